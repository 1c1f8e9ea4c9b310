package com.rallevel.autoui.ui.activity.launcher.unbounded.pip;

import androidx.viewbinding.ViewBinding;

import android.content.Context;
import android.util.AttributeSet;

import com.rallevel.autoui.common.PluginAppList;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.ui.activity.launcher.BaseThemeView;

/**
 * Base for launcher pip views. Every lifecycle hook below is an empty default, and subclasses
 * override only the ones they need.
 */
public abstract class UnBasePipView<BV extends ViewBinding> extends BaseThemeView<BV> {

    /**
     * Stays -1 until setNowUnItem is called.
     */
    protected int nowUnItem = -1;

    public void setNowUnItem(int nowUnItem) {
        this.nowUnItem = nowUnItem;
    }

    public UnBasePipView(Context context) {
        super(context);
    }

    public UnBasePipView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public String getAppClazz() {
        return null;
    }

    /**
     * Returns the packages that setAppClazz must never pass on to addAppClazz.
     */
    public String[] initViews() {
        return PluginAppList.getIgnoredPackages();
    }

    protected void onAppClazzChanged(String appClazz) {
    }

    protected void addAppClazz(String appClazz) {
    }

    /**
     * Only a value missing from the initViews list reaches addAppClazz. A listed value is dropped
     * without any notice.
     */
    public void setAppClazz(String appClazz) {
        String[] appClazzs = initViews();
        boolean find = false;
        for (String clazz : appClazzs) {
            if (MiscUtils.equalsSafe(clazz, appClazz)) {
                find = true;
                break;
            }
        }

        if (!find) {
            addAppClazz(appClazz);
        }
    }

    @Override
    public void apply() {

    }

    public void onResume() {

    }

    /**
     * Returns true for every subclass that does not override it.
     */
    public boolean isPipEnabled() {

        return true;
    }

    public void onPause() {

    }

    public void onDestroy() {

    }

    public void onStop() {

    }

    public void onPipVisibilityChanged(boolean visible) {

    }

    /** The car's ACC (ignition) state changed; empty unless a subclass reacts. */
    public void setAccState(boolean accOn) {

    }

    /** Drops a refresh the view has scheduled but not yet run. */
    public void cancelPendingTask() {

    }

    public void onShow() {

    }

    /** A touch gesture over the root view started; empty unless a subclass reacts. */
    public void onTouchStart() {

    }

    /** The touch gesture ended (UP or CANCEL). */
    public void onTouchEnd() {

    }

}
