package com.braletor.engine_common.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.util.Log;

/**
 * Decides whether LogUtils prints: on in a debuggable build, or when the tag is made loggable,
 * e.g. with "adb shell setprop log.tag.braletor DEBUG".
 */
public class LogConfig {
    static final String TAG = "braletor";
    static boolean enabled;

    public static void init(Context context) {
        enabled = (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0
                || Log.isLoggable(TAG, Log.DEBUG);
    }
}
