/*
 * Status-bar hooks that change nothing: resetApp and clearState are empty, and isEnabled always
 * returns false.
 */
package com.rallevel.autoui;

import android.content.Context;

import com.rallevel.autoui.ui.statebar.BaseStateBarItemView;
import com.rallevel.autoui.ui.statebar.StateBarItem;

/**
 * 状态栏辅助类
 * 行为钩子：状态栏项管理
 */
public class StateBarHelper {

    public static void resetApp(AppEx app) {
    }

    public static void clearState() {
    }

    public static boolean isEnabled() {
        return false;
    }

    /**
     * Always returns null, so any caller must cope with having no item view.
     */
    public static BaseStateBarItemView<?> createStateBarItem(Context context, StateBarItem item) {
        return null;
    }
}
