package com.evmevex.crglib.core;

import android.content.Context;

/**
 * Resource ids looked up by name; 0 when there is none.
 */
public class ResourceUtil {
    public static int getId(Context context, String name) {
        return context.getResources().getIdentifier(name, "id", context.getPackageName());
    }

    public static int getLayoutId(Context context, String name) {
        return context.getResources().getIdentifier(name, "layout", context.getPackageName());
    }
}
