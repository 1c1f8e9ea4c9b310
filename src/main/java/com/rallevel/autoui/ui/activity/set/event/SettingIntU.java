/*
 * Holds one mutable public int, amount, which starts at zero.
 */
package com.rallevel.autoui.ui.activity.set.event;

public class SettingIntU {
    public int amount;
}
