/*
 * Static wrappers around the singleton LauncherPromptWindow. enableWithService sets the window up
 * once its conditions hold, and each of the other methods forwards to exactly one window call.
 */
package com.rallevel.autoui;

import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.launcher.prompt.binding.LauncherPromptWindow;
import com.rallevel.autoui.repertory.sp.BydSharedPreUtil;
import com.rallevel.autoui.service.DuduAccessibilityService;

/**
 * 行为钩子：提示窗口相关
 */
public class VoiceHelper {

    public static void enableWithService(DuduAccessibilityService service) {
        // Both conditions must hold: device type two, and the stored SDATA_PROMPT_REPLACE_AUTO
        // flag, which counts as false when never set. init receives the service before visibility
        // is refreshed.
        if (DeviceConfig.isTypeTwo() && BydSharedPreUtil.getBoolean("SDATA_PROMPT_REPLACE_AUTO", false)) {
            LauncherPromptWindow.getInstance().init(service);
            LauncherPromptWindow.getInstance().refreshVisibility();
        }
    }

    /**
     * Shows the window's mask and hands it the callback; when the callback runs is decided by
     * LauncherPromptWindow.
     */
    public static void speakAsync(Runnable callback) {
        LauncherPromptWindow.getInstance().showMask(callback);
    }

    /**
     * Hides the whole prompt window.
     */
    public static void startListening() {
        LauncherPromptWindow.getInstance().hideWindow();
    }

    public static void stopListening() {
        LauncherPromptWindow.getInstance().hideMask();
    }

    /**
     * Hidden apps are reloaded only while the window reports it is attached; otherwise the call
     * does nothing.
     */
    public static void restartIfActive() {
        if (LauncherPromptWindow.getInstance().isAttached()) {
            LauncherPromptWindow.getInstance().loadHiddenApps();
        }
    }
}
