// Stand-in for an outside SDK wrapper (see README and RecordingSdk).
package com.braletor.engine_common.SdkImpl;

public class HioImpl extends RecordingSdk {
    private static final HioImpl INSTANCE = new HioImpl();

    public static HioImpl getInstance() {
        return INSTANCE;
    }
}
