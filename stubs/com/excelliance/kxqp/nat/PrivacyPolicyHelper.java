// Stand-in for the outside LeBian SDK that Application loads by name (see README).
package com.excelliance.kxqp.nat;

public class PrivacyPolicyHelper {
    public static int acceptCalls;

    public static boolean onPrivacyPolicyAccepted() {
        acceptCalls++;
        return true;
    }
}
