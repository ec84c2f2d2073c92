// Stand-in for an outside SDK wrapper (see README and RecordingSdk).
package com.braletor.engine_common.SdkImpl;

public class TrackingIoImpl extends RecordingSdk {
    private static final TrackingIoImpl INSTANCE = new TrackingIoImpl();

    public static TrackingIoImpl getInstance() {
        return INSTANCE;
    }
}
