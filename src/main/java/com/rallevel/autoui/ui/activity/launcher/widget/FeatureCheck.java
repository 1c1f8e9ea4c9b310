/*
 * Reports every feature key as disabled: isEnabled ignores its argument and returns false.
 */
package com.rallevel.autoui.ui.activity.launcher.widget;

public class FeatureCheck {

    public static boolean isEnabled(String key) {
        return false;
    }
}
