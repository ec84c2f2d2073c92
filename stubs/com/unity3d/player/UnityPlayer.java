// Stand-in for the Unity engine (see README): an empty view with the calls the shell makes;
// messages to the game are logged and recorded.
package com.unity3d.player;

import android.app.Activity;
import android.util.Log;
import android.view.View;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class UnityPlayer extends View {
    public static Activity currentActivity;
    public static final List<String> messages = new CopyOnWriteArrayList<>();
    public String state = "created";

    public UnityPlayer(Activity activity) {
        super(activity);
        currentActivity = activity;
    }

    public static void UnitySendMessage(String gameObject, String method, String arg) {
        String message = gameObject + "." + method + "(" + arg + ")";
        Log.i("Unity", message);
        messages.add(message);
    }

    public void resume() {
        state = "resumed";
    }

    public void pause() {
        state = "paused";
    }

    public void destroy() {
        state = "destroyed";
    }
}
