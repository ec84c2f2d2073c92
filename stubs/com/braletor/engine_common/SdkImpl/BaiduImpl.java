// Stand-in for an outside SDK wrapper (see README and RecordingSdk).
package com.braletor.engine_common.SdkImpl;

public class BaiduImpl extends RecordingSdk {
    private static final BaiduImpl INSTANCE = new BaiduImpl();

    public static BaiduImpl getInstance() {
        return INSTANCE;
    }
}
