/*
 * Portrait Unity host activity with handlers that each take a fastjson JSONObject of arguments.
 * The handlers restart the app, use the clipboard, open URLs, switch orientation, report free disk
 * space, save images to the gallery, or pass account, payment and event requests to JkSdkHelper.
 * Every lifecycle, activity-result, permission and key event is also forwarded to JKSdk, and the
 * back key goes to NeatlyHelper unless JKSdk consumes it.
 */
package com.normenix.aligames;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.KeyEvent;

import com.alibaba.fastjson.JSONObject;
import com.jinke.track.JKSdk;
import com.prism.utils.FileHelper;
import com.prism.utils.JkSdkHelper;
import com.prism.utils.NeatlyHelper;
import com.prism.utils.StorageUtil;
import com.prism.utils.Util;

import java.io.File;
import java.io.FileNotFoundException;

public class GameMainActivity extends UnityPlayerActivity {
    /**
     * Overrides the base hook so that FileHelper is set up with this activity.
     */
    @Override
    protected void init() {
        FileHelper.Init(this);
    }

    /**
     * Schedules an RTC alarm 100 ms ahead that launches UnityPlayerActivity, not this subclass,
     * and then kills the process with System.exit(0). FLAG_CANCEL_CURRENT with request code 0
     * replaces any earlier restart intent that has not fired yet. The json argument is ignored.
     */
    void ReStartGame(JSONObject json) {
        PendingIntent restartIntent = PendingIntent.getActivity(
                this, 0,
                new Intent(this, UnityPlayerActivity.class),
                PendingIntent.FLAG_CANCEL_CURRENT);
        AlarmManager mgr = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
        mgr.set(AlarmManager.RTC, System.currentTimeMillis() + 100, restartIntent); // 100毫秒后重启应用
        System.exit(0);
    }

    void CopyClipboard(JSONObject json) {
        ClipboardManager cmb = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        cmb.setPrimaryClip(ClipData.newPlainText("Label", json.getString("content")));
    }

    /**
     * If no installed app handles ACTION_VIEW for this URI, startActivity throws
     * ActivityNotFoundException.
     */
    void OpenUrl(JSONObject json) {
        String url = json.getString("url");
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        startActivity(intent);
    }

    /**
     * A change is requested only when the current orientation is the opposite one. For example,
     * isPortrait true while in landscape requests portrait, and isPortrait true while already in
     * portrait does nothing. onCreate forces portrait again whenever the activity is recreated.
     */
    void SetOrientation(JSONObject json) {
        boolean isPortrait = json.getBoolean("isPortrait");
        if (isPortrait) {
            if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE)
                this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else {
            if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT)
                this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
    }

    /**
     * Returns StorageUtil.readSystem() unchanged, in whatever unit that helper uses; json is
     * ignored.
     */
    long GetFreeDiskSpace(JSONObject json) {
        long space = StorageUtil.readSystem();
        Util.NLogD("GetFreeDiskSpace" + space);
        return space;
    }

    /**
     * insertImage copies the file into the MediaStore image collection with fileName as its title.
     * A missing file is printed, but the scan broadcast for filePath is still sent.
     */
    void SaveImageToAlbum(JSONObject json) {
        String filePath = json.getString("filePath");
        String fileName = json.getString("fileName");
        try {
            MediaStore.Images.Media.insertImage(getContentResolver(), filePath, fileName, null);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri uri = Uri.fromFile(new File(filePath));
        intent.setData(uri);
        sendBroadcast(intent);
    }



    /**
     * The JK handlers pass straight through to JkSdkHelper. JKPay, JKAddEvent and JKCustomEvent
     * forward the whole JSON, JKShowPrivacyAgreement passes only its name field, and the others
     * ignore the argument.
     */
    void LoginJK(JSONObject json) {
        JkSdkHelper.ShowLogin();
    }

    void LogoutJK(JSONObject json) {
        JkSdkHelper.Logout();
    }

    void JKPay(JSONObject json) {
        JkSdkHelper.Pay(json);
    }

    void JKAccountDelete(JSONObject json) {
        JkSdkHelper.CancelAccount();
    }

    void JKShowPrivacyAgreement(JSONObject json) {
        JkSdkHelper.ShowPrivacyAgreement(json.getString("name"));
    }

    void JKSetPermissionsManagement(JSONObject json) {
        JkSdkHelper.SetPermissionsManagement();
    }

    void JKAddEvent(JSONObject json) {
        JkSdkHelper.AddEvent(json);
    }

    void JKCustomEvent(JSONObject json) {
        JkSdkHelper.CustomEvent(json);
    }

    /**
     * The ID-card view is shown only when the helper reports that it should be.
     */
    void CheckIDCard(JSONObject json) {
        if(JkSdkHelper.IsShowIDCardView()){
            JkSdkHelper.ShowIDCardView();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each lifecycle override calls super first and then passes the same event to JKSdk.
        JKSdk.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        JKSdk.onPause(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        JKSdk.onNewIntent(this, intent);
    }

    @Override
    protected void onStart() {
        super.onStart();
        JKSdk.onStart(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        JKSdk.onStop(this);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        JKSdk.onRestart(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        JKSdk.onDestroy(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Util.NLogD("onActivityResult requestCode=" + requestCode + "resultCode=" + resultCode);
        // super.onActivityResult runs only when JKSdk returns true; when it returns false, the
        // base activity never sees the result.
        if (JKSdk.onActivityResult(this, requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        JKSdk.onSaveInstanceState(this, outState);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // JKSdk gets the key first, and a true result consumes it. An unconsumed back key is
        // reported to NeatlyHelper and still passed to the base onKeyDown.
        if (JKSdk.onKeyDown(this, keyCode, event)) {
            return true;
        }
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            NeatlyHelper.SendBackClick();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Util.NLogD("onRequestPermissionsResult requestCode=" + requestCode);
        // super runs before JKSdk here, so the base activity handles the permission result first.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        JKSdk.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }
}
