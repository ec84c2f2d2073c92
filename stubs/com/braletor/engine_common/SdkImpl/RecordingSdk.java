// Shared base of the stand-ins for the outside ad, attribution and sign-in SDK wrappers in this
// package (see README): each call is logged and recorded, nothing is sent anywhere.
package com.braletor.engine_common.SdkImpl;

import android.content.Context;
import android.util.Log;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class RecordingSdk {
    public final List<String> calls = new CopyOnWriteArrayList<>();

    protected void record(String call, Object arg) {
        String entry = call + ":" + arg;
        Log.i(getClass().getSimpleName(), entry);
        calls.add(entry);
    }

    public void init(Context context) {
        record("init", context);
    }
}
