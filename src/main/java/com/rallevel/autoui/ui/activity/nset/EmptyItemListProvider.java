/*
 * Supplies the empty menu list that NSetActivity uses on type-4 devices: a new mutable ArrayList
 * on each call, with the activity argument unused.
 */
package com.rallevel.autoui.ui.activity.nset;

import android.app.Activity;

import com.rallevel.autoui.ui.base.newUi.MenuItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 空列表提供器
 */
public class EmptyItemListProvider {

    /**
     * 创建空菜单项列表
     *
     * @param activity 上下文
     * @return 空列表
     */
    public static List<MenuItem> createEmptyItems(Activity activity) {
        return new ArrayList<>();
    }
}
