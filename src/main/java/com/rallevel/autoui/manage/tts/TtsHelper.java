/*
 * Speech counts as active when the plugin binder is live or the platform engine has finished
 * initialising successfully.
 */
package com.rallevel.autoui.manage.tts;

public class TtsHelper {
    public static boolean isTtsActive() {
        return TtsManager.getInstance().isServiceConnected()
                || TtsManager.getInstance().isTtsReady();
    }
}
