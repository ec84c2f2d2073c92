package com.braletor.utils;

import android.content.Context;

/**
 * Tracking config from assets/track_sdk_config.properties: app_id, single, store_name,
 * screen_always_on and jk_library.
 */
public class TrackSdkConfig extends AssetConfig {
    private static final TrackSdkConfig INSTANCE = new TrackSdkConfig();

    private TrackSdkConfig() {
        super("track_sdk_config.properties");
    }

    public static TrackSdkConfig getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        load(context);
    }
}
