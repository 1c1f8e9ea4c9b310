/*
 * Supplies the popup width value, chosen by DeviceConfig.isMinimModel().
 */
package com.rallevel.autoui.popup;

import com.rallevel.autoui.common.DeviceConfig;

/**
 * 按设备配置返回尺寸数值。
 */
public class PopupSizeUtil {

    /**
     * DeviceConfig.isMinimModel() 为真时返回 400，否则返回 300。
     */
    public static int getPopupWidth() {
        return DeviceConfig.isMinimModel() ? 400 : 300;
    }
}
