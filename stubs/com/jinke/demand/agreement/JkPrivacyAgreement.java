// Stand-in for the outside JK privacy agreement SDK (see README): only what the app calls.
package com.jinke.demand.agreement;

public class JkPrivacyAgreement {
    public interface ApplicationListener {
        void agreementAccept();
    }
}
