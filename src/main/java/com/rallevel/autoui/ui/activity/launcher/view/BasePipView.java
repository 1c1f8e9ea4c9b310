/*
 * Abstract base for picture-in-picture views built on a view binding. Its only logic is in
 * setAppClazz: the value is compared against the package list returned by initViews and passed to
 * launchAppClazz only if nothing matches. Every lifecycle and state hook is empty here, so a
 * subclass supplies any behavior.
 */
package com.rallevel.autoui.ui.activity.launcher.view;

import androidx.viewbinding.ViewBinding;

import android.content.Context;
import android.util.AttributeSet;

import com.rallevel.autoui.common.PluginAppList;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.ui.base.BaseView;

public abstract class BasePipView<BV extends ViewBinding> extends BaseView<BV> {

    protected String tag;

    /**
     * Supplies the ignore list read by setAppClazz; overriding it changes which values are
     * dropped.
     */
    public String[] initViews() {
        return PluginAppList.getIgnoredPackages();
    }

    public BasePipView(Context context) {
        super(context);
    }


    public void onDestroyView() {

    }

    public void onRefresh() {

    }

    public BasePipView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAppClazz(String appClazz) {
        String[] ignoredPackages = initViews();
        boolean ignore = false;
        // The scan stops at the first match; a value that matches no entry is forwarded.
        for (String p : ignoredPackages) {
            if (MiscUtils.equalsSafe(p, appClazz)) {
                ignore = true;
                break;
            }
        }

        if (!ignore) {
            launchAppClazz(appClazz);
        }
    }

    public String getAppClazz() {
        // Always returns null at this level.
        return null;
    }

    /**
     * Empty here, so without an override an accepted value has no effect.
     */
    protected void launchAppClazz(String clazz) {


    }

    protected void onAppClazzChanged(String old) {

    }

    public void onResume() {

    }

    public void onPause() {

    }

    public void onShow() {
    }

    public void onHide() {

    }

    public void setEditMode(boolean editMode) {

    }

    /** Re-applies the corner radius after a style change. */
    public void updateRadius() {
    }

    /** Whether picture-in-picture is active for this view. */
    public void setPipActive(boolean active) {
    }

    /**
     * With a String argument Java picks this overload over View.setTag(Object), so the value is
     * stored in the protected field tag.
     */
    public void setTag(String tag) {
        this.tag = tag;
    }
}
