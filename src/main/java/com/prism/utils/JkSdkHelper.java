package com.prism.utils;

import com.alibaba.fastjson.JSONObject;
import com.jinke.track.JKSdk;
import com.unity3d.player.UnityPlayer;

/**
 * Hands the game's JK commands to the JK SDK with the activity that shows the game.
 */
public class JkSdkHelper {
    public static void ShowLogin() {
        JKSdk.login(UnityPlayer.currentActivity);
    }

    public static void Logout() {
        JKSdk.logout(UnityPlayer.currentActivity);
    }

    public static void Pay(JSONObject json) {
        JKSdk.pay(UnityPlayer.currentActivity, json.toJSONString());
    }

    public static void CancelAccount() {
        JKSdk.cancelAccount(UnityPlayer.currentActivity);
    }

    public static void ShowPrivacyAgreement(String name) {
        JKSdk.showPrivacyAgreement(UnityPlayer.currentActivity, name);
    }

    public static void SetPermissionsManagement() {
        JKSdk.setPermissionsManagement(UnityPlayer.currentActivity);
    }

    public static void AddEvent(JSONObject json) {
        JKSdk.addEvent(UnityPlayer.currentActivity, json.toJSONString());
    }

    public static void CustomEvent(JSONObject json) {
        JKSdk.customEvent(UnityPlayer.currentActivity, json.toJSONString());
    }

    public static boolean IsShowIDCardView() {
        return JKSdk.isShowIDCardView(UnityPlayer.currentActivity);
    }

    public static void ShowIDCardView() {
        JKSdk.showIDCardView(UnityPlayer.currentActivity);
    }
}
