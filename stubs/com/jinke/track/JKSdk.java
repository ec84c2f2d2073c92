// Stand-in for the outside JK SDK (sign-in, billing, tracking; see README): every call is logged
// and recorded, nobody is signed in and nothing is ever paid.
package com.jinke.track;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class JKSdk {
    public static final List<String> calls = new CopyOnWriteArrayList<>();
    /** Whether the player still has to verify the ID card; the stand-in never asks by itself. */
    public static boolean idCardViewRequired;

    private static void record(String call, Object arg) {
        Log.i("JKSdk", call + ":" + arg);
        calls.add(call + ":" + arg);
    }

    public static void login(Activity activity) {
        record("login", activity);
    }

    public static void logout(Activity activity) {
        record("logout", activity);
    }

    public static void pay(Activity activity, String order) {
        record("pay", order);
        record("payResult", "unpaid");
    }

    public static void cancelAccount(Activity activity) {
        record("cancelAccount", activity);
    }

    public static void showPrivacyAgreement(Activity activity, String name) {
        record("showPrivacyAgreement", name);
    }

    public static void setPermissionsManagement(Activity activity) {
        record("setPermissionsManagement", activity);
    }

    public static void addEvent(Activity activity, String event) {
        record("addEvent", event);
    }

    public static void customEvent(Activity activity, String event) {
        record("customEvent", event);
    }

    public static boolean isShowIDCardView(Activity activity) {
        return idCardViewRequired;
    }

    public static void showIDCardView(Activity activity) {
        record("showIDCardView", activity);
    }

    public static void onResume(Activity activity) {
        record("onResume", activity);
    }

    public static void onPause(Activity activity) {
        record("onPause", activity);
    }

    public static void onNewIntent(Activity activity, Intent intent) {
        record("onNewIntent", intent);
    }

    public static void onStart(Activity activity) {
        record("onStart", activity);
    }

    public static void onStop(Activity activity) {
        record("onStop", activity);
    }

    public static void onRestart(Activity activity) {
        record("onRestart", activity);
    }

    public static void onDestroy(Activity activity) {
        record("onDestroy", activity);
    }

    /** Returns true when the result is not one of the SDK's own, so the activity handles it. */
    public static boolean onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        record("onActivityResult", requestCode);
        return true;
    }

    public static void onSaveInstanceState(Activity activity, Bundle outState) {
        record("onSaveInstanceState", activity);
    }

    /** Returns false: the stand-in consumes no key. */
    public static boolean onKeyDown(Activity activity, int keyCode, KeyEvent event) {
        record("onKeyDown", keyCode);
        return false;
    }

    public static void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
        record("onRequestPermissionsResult", requestCode);
    }
}
