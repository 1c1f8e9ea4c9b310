/*
 * Reports a feature as disabled: isEnabled always returns false.
 */
package com.rallevel.autoui;

public class FeatureStub {

    public static boolean isEnabled() {
        return false;
    }
}
