package com.rallevel.autoui.manage.control.idle;

/**
 * Whether the car model's SDK is on this device. No caller names an SDK class to probe for,
 * so the check reports false.
 */
public class ModelSupport {

    public static boolean isModelSupported() {
        return false;
    }
}
