/*
 * Validation hooks with no effect: isValid returns false for every input, null included, and both
 * check methods are empty.
 */
package com.rallevel.autoui;

/**
 * 验证辅助类
 * 行为钩子：验证逻辑
 */
public class ValidationHelper {

    public static boolean isValid(String input) {
        return false;
    }

    public static void checkApp(AppEx app) {
    }

    public static void checkDefault() {
    }
}
