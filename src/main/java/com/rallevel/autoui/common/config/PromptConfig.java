package com.rallevel.autoui.common.config;

import com.rallevel.autoui.common.DeviceInfo;

/**
 * Launcher prompt bar style: 1 is the Nbl prompt (the one NblRootView hosts), 0 the standard one.
 */
public class PromptConfig {

    // Taken from the device's Nbl model flags, the same ones that pick the Nbl-specific views.
    public static int getStyle() {
        return DeviceInfo.isNblModel() || DeviceInfo.isNblAltModel() ? 1 : 0;
    }
}
