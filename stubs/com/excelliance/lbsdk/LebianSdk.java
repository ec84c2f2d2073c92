// Stand-in for the outside LeBian SDK that Application loads by name (see README).
package com.excelliance.lbsdk;

import android.app.Application;
import android.content.Context;

public class LebianSdk {
    public static boolean privacyChecked;

    static boolean setPrivacyChecked(Application application, Context context) {
        privacyChecked = true;
        return true;
    }
}
