/*
 * An abstract base view with no-op lifecycle and item hooks for subclasses to override.
 * setItemVisibility calls onItemVisibilityChanged only when the value changes. setAppClazz calls
 * addAppClazz only for a class not already in getAppClazzList.
 */
package com.rallevel.autoui.ui.activity.launcher.minimalism;

import android.content.Context;
import android.util.AttributeSet;

import com.rallevel.autoui.common.PluginAppList;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.ui.activity.launcher.minimalism.carpanel.PipMenuItemView;
import com.rallevel.autoui.ui.base.BaseView;
import androidx.viewbinding.ViewBinding;

public abstract class BasePipView<BV extends ViewBinding> extends BaseView<BV> {
    protected String tag;
    /**
     * Starts at 0, so setItemVisibility(0) on a fresh view does not trigger
     * onItemVisibilityChanged; any other value does.
     */
    protected int itemVisibility;

    public BasePipView(Context context) {
        super(context);
    }

    public BasePipView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 子类可以重写这个方法
     */
    public String[] getAppClazzList() {
        // By default every ignored package counts as already present, so setAppClazz skips those
        // and offers only other classes to addAppClazz.
        return PluginAppList.getIgnoredPackages();
    }

    public String getAppClazz() {
        return null;
    }


    public void init() {
    }

    public void release() {
    }

    public PipMenuItemView getPipItemView() {
        return null;
    }

    public void refresh() {
    }

    public void detach() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void setActive(boolean active) {

    }


    public void setItemVisibility(int instruct) {
        if (itemVisibility != instruct) {
            itemVisibility = instruct;
            onItemVisibilityChanged();
        }
    }

    protected void addAppClazz(String appClass) {
    }

    protected void removeAppClazz(String appClass) {
    }

    protected void onItemVisibilityChanged() {
    }

    public void setAppClazz(String appClass) {
        boolean exist = false;
        // This is a linear scan using equalsSafe. For a list {"a","b"}, setAppClazz("b") stops at
        // the second entry without adding, while setAppClazz("c") reaches the end and calls
        // addAppClazz("c").
        for (String i : getAppClazzList()) {
            if (MiscUtils.equalsSafe(i, appClass)) {
                exist = true;
                break;
            }
        }
        if (!exist) {
            addAppClazz(appClass);
        }
    }

    public void setTag(String tag) {
        this.tag = tag;
    }
}
