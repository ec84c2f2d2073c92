package com.braletor.utils;

import android.content.Context;

/**
 * Ad config from assets/ad_sdk_config.properties.
 */
public class AdSdkConfig extends AssetConfig {
    private static final AdSdkConfig INSTANCE = new AdSdkConfig();

    private AdSdkConfig() {
        super("ad_sdk_config.properties");
    }

    public static AdSdkConfig getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        load(context);
    }
}
