package celb.utils;

import android.util.Log;

/**
 * 日志工具: impo for what must stand out, then error, info and debug, all over android.util.Log.
 */
public class MLog {
    private static final String TAG = "celb";

    public static void impo(String tag, String msg) {
        Log.w(tag, msg);
    }

    public static void error(String tag, String msg) {
        Log.e(tag, msg);
    }

    public static void info(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void debug(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void log(String msg) {
        Log.d(TAG, msg);
    }
}
