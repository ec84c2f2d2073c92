package com.braletor.utils;

import android.content.Context;

import com.braletor.engine_common.utils.LogUtils;

import java.io.InputStream;
import java.util.Properties;

/**
 * Key-value config read from one properties file in the app's assets, loaded once per process.
 */
public class AssetConfig {
    private final String fileName;
    final Properties values = new Properties();

    protected AssetConfig(String fileName) {
        this.fileName = fileName;
    }

    /**
     * A missing or unreadable file is logged and leaves the config empty, so every get returns null.
     */
    protected synchronized void load(Context context) {
        if (!values.isEmpty()) {
            return;
        }
        try (InputStream in = context.getAssets().open(fileName)) {
            values.load(in);
        } catch (Exception e) {
            LogUtils.i("config " + fileName + " not loaded: " + e);
        }
    }

    public String get(String key) {
        return values.getProperty(key);
    }
}
