// Stand-in for the outside billing library (see README): starts nothing; nothing is ever paid.
package com.braletor.lib_billing.common;

import android.app.Application;
import android.util.Log;

public class BillStartUp {
    public static void initApplication(Application application) {
        Log.i("BillStartUp", "billing stand-in started, unpaid");
    }
}
