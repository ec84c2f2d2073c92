// Stand-in for the outside JK privacy agreement SDK (see README): asks for agreement in a dialog
// on the first activity that resumes and reports acceptance to the registered listener.
package com.jinke.demand.agreement;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.os.Bundle;

import com.jinke.demand.agreement.util.PrivacyAgreementBuild;

public class JkPrivacyAgreementSDK {
    private static JkPrivacyAgreement.ApplicationListener listener;

    public static void registerApplicationListener(JkPrivacyAgreement.ApplicationListener applicationListener) {
        listener = applicationListener;
    }

    public static void registerInit(final Application application, PrivacyAgreementBuild build) {
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            private AlertDialog dialog;

            @Override
            public void onActivityResumed(final Activity activity) {
                if (dialog != null) {
                    return;
                }
                final Application.ActivityLifecycleCallbacks self = this;
                dialog = new AlertDialog.Builder(activity)
                        .setTitle("Privacy agreement")
                        .setMessage("Please read and agree to the privacy agreement to continue.")
                        .setCancelable(false)
                        .setPositiveButton("Agree", (d, which) -> {
                            application.unregisterActivityLifecycleCallbacks(self);
                            if (listener != null) {
                                listener.agreementAccept();
                            }
                        })
                        .setNegativeButton("Decline", (d, which) -> activity.finish())
                        .show();
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                dialog = null;
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }
        });
    }
}
