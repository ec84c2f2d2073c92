package com.braletor.utils;

import com.braletor.engine_common.utils.SdkConfig;

/** Sets config values in tests; reset() makes the next launch read the asset files again. */
public class TestConfigs {
    public static void track(String key, String value) {
        ((AssetConfig) TrackSdkConfig.getInstance()).values.setProperty(key, value);
    }

    public static void sdk(String key, String value) {
        ((AssetConfig) SdkConfig.getInstance()).values.setProperty(key, value);
    }

    public static void reset() {
        ((AssetConfig) TrackSdkConfig.getInstance()).values.clear();
        ((AssetConfig) SdkConfig.getInstance()).values.clear();
    }
}
