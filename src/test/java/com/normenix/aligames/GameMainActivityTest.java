package com.normenix.aligames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Environment;
import android.view.KeyEvent;

import com.jinke.track.JKSdk;
import com.unity3d.player.UnityPlayer;

import java.security.Permission;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowStatFs;

/** Each game command sent through UnityPlayerActivity's bridge, as the game's scripts send it. */
@RunWith(RobolectricTestRunner.class)
public class GameMainActivityTest {
    private ActivityController<GameMainActivity> controller;
    private GameMainActivity activity;

    @Before
    public void setUp() {
        JKSdk.calls.clear();
        JKSdk.idCardViewRequired = false;
        UnityPlayer.messages.clear();
        controller = Robolectric.buildActivity(GameMainActivity.class).setup();
        activity = controller.get();
    }

    @Test
    public void copyClipboardPutsTheContent() {
        activity.UnityCall("CopyClipboard", "{\"content\":\"code-123\"}");
        ClipboardManager cmb = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("code-123", cmb.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void openUrlStartsAViewIntent() {
        activity.UnityCall("OpenUrl", "{\"url\":\"https://game.example/news\"}");
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals("https://game.example/news", started.getDataString());
    }

    @Test
    public void setOrientationFlipsOnlyFromTheOpposite() {
        activity.UnityCall("SetOrientation", "{\"isPortrait\":false}");
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.getRequestedOrientation());
        // The configuration is still portrait, so asking for portrait changes nothing.
        activity.UnityCall("SetOrientation", "{\"isPortrait\":true}");
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.getRequestedOrientation());
    }

    @Test
    public void getFreeDiskSpaceReturnsTheDataPartitionsFreeBytes() {
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 100, 20, 10);
        assertEquals(String.valueOf(10L * 4096), activity.UnityCall("GetFreeDiskSpace", "{}"));
    }

    @Test
    public void saveImageToAlbumSendsTheScanBroadcast() {
        activity.UnityCall("SaveImageToAlbum", "{\"filePath\":\"/sdcard/shot.png\",\"fileName\":\"shot\"}");
        Intent scan = shadowOf(activity.getApplication()).getBroadcastIntents().get(0);
        assertEquals(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, scan.getAction());
        assertEquals("file:///sdcard/shot.png", scan.getDataString());
    }

    @Test
    public void jkCommandsReachTheJkSdk() {
        activity.UnityCall("LoginJK", "{}");
        activity.UnityCall("LogoutJK", "{}");
        activity.UnityCall("JKPay", "{\"productId\":\"gem60\"}");
        activity.UnityCall("JKAccountDelete", "{}");
        activity.UnityCall("JKShowPrivacyAgreement", "{\"name\":\"user_agreement\"}");
        activity.UnityCall("JKSetPermissionsManagement", "{}");
        activity.UnityCall("JKAddEvent", "{\"event\":\"level_up\"}");
        activity.UnityCall("JKCustomEvent", "{\"event\":\"shop_open\"}");
        assertTrue(JKSdk.calls.contains("login:" + activity));
        assertTrue(JKSdk.calls.contains("logout:" + activity));
        assertTrue(JKSdk.calls.contains("pay:{\"productId\":\"gem60\"}"));
        assertTrue(JKSdk.calls.contains("cancelAccount:" + activity));
        assertTrue(JKSdk.calls.contains("showPrivacyAgreement:user_agreement"));
        assertTrue(JKSdk.calls.contains("setPermissionsManagement:" + activity));
        assertTrue(JKSdk.calls.contains("addEvent:{\"event\":\"level_up\"}"));
        assertTrue(JKSdk.calls.contains("customEvent:{\"event\":\"shop_open\"}"));
    }

    @Test
    public void checkIdCardShowsTheViewOnlyWhenAsked() {
        activity.UnityCall("CheckIDCard", "{}");
        assertFalse(JKSdk.calls.contains("showIDCardView:" + activity));
        JKSdk.idCardViewRequired = true;
        activity.UnityCall("CheckIDCard", "{}");
        assertTrue(JKSdk.calls.contains("showIDCardView:" + activity));
    }

    @Test
    public void lifecycleAndBackKeyReachJkSdkAndTheGame() {
        controller.pause().stop().destroy();
        assertTrue(JKSdk.calls.containsAll(java.util.Arrays.asList("onStart:" + activity,
                "onResume:" + activity, "onPause:" + activity, "onStop:" + activity, "onDestroy:" + activity)));
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(JKSdk.calls.contains("onKeyDown:" + KeyEvent.KEYCODE_BACK));
        assertEquals("NativeBridge.OnBackClick()", UnityPlayer.messages.get(0));
    }

    @Test
    public void reStartGameSchedulesTheRestartBeforeExiting() {
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }

            @Override
            public void checkPermission(Permission perm) {
            }
        });
        try {
            assertNull(activity.UnityCall("ReStartGame", "{}"));
        } finally {
            System.setSecurityManager(null);
        }
        AlarmManager mgr = (AlarmManager) activity.getSystemService(Context.ALARM_SERVICE);
        assertNotNull(shadowOf(mgr).getNextScheduledAlarm());
    }
}
