package com.prism.utils;

import android.util.Log;

public class Util {
    public static void NLogD(String msg) {
        Log.d("Unity", msg);
    }
}
