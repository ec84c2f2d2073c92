// Stand-in for an outside SDK wrapper (see README and RecordingSdk).
package com.braletor.engine_common.SdkImpl;

public class UserCenterImpl extends RecordingSdk {
    private static final UserCenterImpl INSTANCE = new UserCenterImpl();

    public static UserCenterImpl getInstance() {
        return INSTANCE;
    }
}
