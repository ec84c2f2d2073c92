// Stand-in for an outside SDK wrapper (see README and RecordingSdk).
package com.braletor.engine_common.SdkImpl;

import android.app.Activity;

public class ToutiaoImpl extends RecordingSdk {
    private static final ToutiaoImpl INSTANCE = new ToutiaoImpl();

    public static ToutiaoImpl getInstance() {
        return INSTANCE;
    }

    public void onResume(Activity activity) {
        record("onResume", activity);
    }

    public void onPause(Activity activity) {
        record("onPause", activity);
    }
}
