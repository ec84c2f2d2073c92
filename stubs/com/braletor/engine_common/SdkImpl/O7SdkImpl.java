// Stand-in for an outside SDK wrapper (see README and RecordingSdk).
package com.braletor.engine_common.SdkImpl;

import android.app.Application;

public class O7SdkImpl extends RecordingSdk {
    private static final O7SdkImpl INSTANCE = new O7SdkImpl();

    public static O7SdkImpl getInstance() {
        return INSTANCE;
    }

    public void initApplication(Application application, boolean enable, String channel) {
        record("initApplication", channel);
    }
}
