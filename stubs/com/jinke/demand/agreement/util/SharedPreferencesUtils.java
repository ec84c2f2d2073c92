// Stand-in for the outside JK privacy agreement SDK (see README): flags in real SharedPreferences.
package com.jinke.demand.agreement.util;

import android.content.Context;

public class SharedPreferencesUtils {
    private static final String NAME = "jk_privacy_agreement";

    public static boolean getSpBoolean(Context context, String key) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE).getBoolean(key, false);
    }

    public static void putSpBoolean(Context context, String key, boolean value) {
        context.getSharedPreferences(NAME, Context.MODE_PRIVATE).edit().putBoolean(key, value).apply();
    }
}
