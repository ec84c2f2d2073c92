// Stand-in for an outside SDK wrapper (see README and RecordingSdk).
package com.braletor.engine_common.SdkImpl;

public class AiqiyiImpl extends RecordingSdk {
    private static final AiqiyiImpl INSTANCE = new AiqiyiImpl();

    public static AiqiyiImpl getInstance() {
        return INSTANCE;
    }
}
