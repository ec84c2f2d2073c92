// Stand-in for an outside SDK wrapper (see README and RecordingSdk).
package com.braletor.engine_common.SdkImpl;

import android.app.Activity;

public class GdtImpl extends RecordingSdk {
    private static final GdtImpl INSTANCE = new GdtImpl();

    public static GdtImpl getInstance() {
        return INSTANCE;
    }

    public void startApp(Activity activity) {
        record("startApp", activity);
    }
}
