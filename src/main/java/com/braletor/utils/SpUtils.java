package com.braletor.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's own flags, kept in one SharedPreferences file.
 */
public class SpUtils {
    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("braletor_sp", Context.MODE_PRIVATE);
    }

    public static boolean getBoolean(Context context, String key) {
        return prefs(context).getBoolean(key, false);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        prefs(context).edit().putBoolean(key, value).apply();
    }
}
