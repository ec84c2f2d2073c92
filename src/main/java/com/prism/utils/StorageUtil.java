package com.prism.utils;

import android.os.Environment;
import android.os.StatFs;

public class StorageUtil {
    /** Free bytes on the data partition that the app can use. */
    public static long readSystem() {
        return new StatFs(Environment.getDataDirectory().getPath()).getAvailableBytes();
    }
}
