// Stand-in for an outside SDK wrapper (see README and RecordingSdk).
package com.braletor.engine_common.SdkImpl;

import android.app.Application;

public class HuaweianaImpl extends RecordingSdk {
    private static final HuaweianaImpl INSTANCE = new HuaweianaImpl();

    public static HuaweianaImpl getInstance() {
        return INSTANCE;
    }

    public void initPush(Application application) {
        record("initPush", application);
    }
}
