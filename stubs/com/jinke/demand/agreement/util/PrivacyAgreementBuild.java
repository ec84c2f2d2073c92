// Stand-in for the outside JK privacy agreement SDK (see README): its build options.
package com.jinke.demand.agreement.util;

public class PrivacyAgreementBuild {
    private boolean debug;

    public void setDebug(boolean debug) {
        this.debug = debug;
    }
}
