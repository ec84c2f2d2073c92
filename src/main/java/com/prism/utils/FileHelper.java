package com.prism.utils;

import android.app.Activity;
import android.content.Context;

/**
 * Keeps the application context for file access, set when the game activity starts.
 */
public class FileHelper {
    private static Context context;

    public static void Init(Activity activity) {
        context = activity.getApplicationContext();
    }
}
