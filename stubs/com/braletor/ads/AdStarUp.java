// Stand-in for the outside ad library that Application loads by name (see README).
package com.braletor.ads;

import android.app.Application;
import android.util.Log;

public class AdStarUp {
    public static boolean started;

    public static void initApplicatcion(Application application) {
        started = true;
        Log.i("AdStarUp", "ad stand-in started");
    }
}
