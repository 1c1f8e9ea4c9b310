/*
 * Has no fields; the constructor's int argument is not kept.
 */
package com.rallevel.autoui.ui.activity.set.event;

public class SettingCtorOnlyA {
    public SettingCtorOnlyA(int desiredFieldHint) {
    }
}
