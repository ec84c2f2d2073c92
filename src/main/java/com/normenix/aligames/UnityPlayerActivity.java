package com.normenix.aligames;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.unity3d.player.UnityPlayer;

import java.lang.reflect.Method;

/**
 * Shows the Unity player and passes the game's commands to this activity's methods.
 */
public class UnityPlayerActivity extends Activity {
    protected UnityPlayer mUnityPlayer;

    /** Hook for subclasses, run once the player is shown. */
    protected void init() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mUnityPlayer = new UnityPlayer(this);
        setContentView(mUnityPlayer);
        mUnityPlayer.requestFocus();
        init();
    }

    /**
     * Called by the game's scripts: runs this activity's method named command, which takes one
     * JSONObject parsed from json, and returns its result as text, or null for a void method or a
     * failure.
     */
    public String UnityCall(String command, String json) {
        try {
            Method method = getClass().getDeclaredMethod(command, JSONObject.class);
            method.setAccessible(true);
            Object result = method.invoke(this, JSON.parseObject(json));
            return result == null ? null : String.valueOf(result);
        } catch (Exception e) {
            Log.e("UNITYCALL", command + " failed", e);
            return null;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        mUnityPlayer.resume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mUnityPlayer.pause();
    }

    @Override
    protected void onDestroy() {
        mUnityPlayer.destroy();
        super.onDestroy();
    }
}
