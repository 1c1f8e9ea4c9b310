/*
 * resetLevel has an empty body, and getMaxLevel always returns the fixed value 100.
 */
package com.rallevel.autoui;

/**
 * 设置辅助类
 * 行为钩子：设置项特殊处理
 */
public class SettingsHelper {

    public static void resetLevel() {
    }

    public static int getMaxLevel() {
        return 100;
    }
}
