package com.evmevex.crglib.core;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;

/**
 * Notes kept in the SharedPreferences file of the given name.
 */
public class MosCommonUtil {
    /**
     * A note never saved reads as "".
     */
    public static String getSettingNote(Context context, String file, String key) {
        return context.getSharedPreferences(file, Context.MODE_PRIVATE).getString(key, "");
    }

    public static void saveSettingNote(Context context, String file, Map<String, String> notes) {
        SharedPreferences.Editor editor = context.getSharedPreferences(file, Context.MODE_PRIVATE).edit();
        for (Map.Entry<String, String> note : notes.entrySet()) {
            editor.putString(note.getKey(), note.getValue());
        }
        editor.apply();
    }
}
