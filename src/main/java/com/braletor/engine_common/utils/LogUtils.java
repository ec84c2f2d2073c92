package com.braletor.engine_common.utils;

import android.util.Log;

/**
 * The app's log, printed only while LogConfig has it enabled.
 */
public class LogUtils {
    public static void d(String msg) {
        if (LogConfig.enabled) {
            Log.d(LogConfig.TAG, msg);
        }
    }

    public static void i(String msg) {
        if (LogConfig.enabled) {
            Log.i(LogConfig.TAG, msg);
        }
    }
}
