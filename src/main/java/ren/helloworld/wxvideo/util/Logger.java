/*
 * Logcat wrapper under one shared tag; the debug flag switches all output, stack traces included,
 * on or off at runtime.
 */
package ren.helloworld.wxvideo.util;

import android.text.TextUtils;
import android.util.Log;

public class Logger {

    private static final String TAG = "FanFanVideo";
    /**
     * Public and mutable, so any caller can silence logging.
     */
    public static boolean debug = true;

    public static void logException(Exception e) {
        if (debug) {
            e.printStackTrace();
        }
    }

    public static void logInfo(String message) {
        // Null or empty messages become the text NULL, so a visible line is still logged.
        if (TextUtils.isEmpty(message)) {
            message = "NULL";
        }
        if (debug) {
            Log.i(TAG,message);
        }
    }

    public static void logDebug(String message) {
        if (TextUtils.isEmpty(message)) {
            message = "NULL";
        }
        if (debug) {
            Log.d(TAG,message);
        }
    }

    public static void logError(String message) {
        if (TextUtils.isEmpty(message)) {
            message = "NULL";
        }
        if (debug) {
            Log.e(TAG,message);
        }
    }
}
