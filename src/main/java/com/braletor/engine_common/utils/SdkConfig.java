package com.braletor.engine_common.utils;

import android.content.Context;

import com.braletor.utils.AssetConfig;

/**
 * SDK config from assets/sdk_config.properties, e.g. open_ad.
 */
public class SdkConfig extends AssetConfig {
    private static final SdkConfig INSTANCE = new SdkConfig();

    private SdkConfig() {
        super("sdk_config.properties");
    }

    public static SdkConfig getInstance() {
        return INSTANCE;
    }

    public static void init(Context context) {
        INSTANCE.load(context);
    }

    public String getKey(String key) {
        return get(key);
    }
}
