package com.prism.utils;

import com.unity3d.player.UnityPlayer;

/**
 * Messages from the shell to the game's NativeBridge object.
 */
public class NeatlyHelper {
    public static void SendBackClick() {
        UnityPlayer.UnitySendMessage("NativeBridge", "OnBackClick", "");
    }
}
