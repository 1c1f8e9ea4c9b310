/*
 * A placeholder pip view in which every lifecycle and state method is empty, getAppClazz returns
 * null and isPipActive returns false. Only setAppClazz has logic: it forwards a name to the
 * onAppClazzSet hook unless the name appears in getAppClazzList, which by default is
 * PluginAppList's ignored packages.
 */
package com.rallevel.autoui.ui.activity.launcher.pip;

import android.content.Context;
import android.view.LayoutInflater;

import com.rallevel.autoui.common.PluginAppList;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.binding.PipEmptyViewBinding;
import com.rallevel.autoui.ui.base.BaseView;

public class BasePipAndroidEmptyView extends BaseView<PipEmptyViewBinding> {


    public BasePipAndroidEmptyView(Context context) {
        super(context);
    }


    public void onPause() {
    }

    public void onResume() {
    }

    public void onDestroy() {
    }


    public void setPipActive(boolean active) {
    }

    public boolean isPipActive() {
        return false;
    }

    public void updateRadius() {
    }


    public String getAppClazz() {
        return null;
    }

    public void setPipSetType(int pipSetType) {
    }

    public void setMyTag(String myTag) {
    }

    public void setAppClazz(String appClazz) {
        boolean use = false;
        // The scan stops at the first match, so duplicate list entries change nothing. A listed
        // name is dropped silently.
        for (String go : getAppClazzList()) {

            if (MiscUtils.equalsSafe(go, appClazz)) {
                use = true;
                break;
            }
        }

        if (!use) {
            onAppClazzSet(appClazz);
        }
    }

    protected void onAppClazzSet(String appClazz) {

    }

    public String[] getAppClazzList() {
        return PluginAppList.getIgnoredPackages();
    }


    @Override
    protected PipEmptyViewBinding createBinding(LayoutInflater inflater) {
        return PipEmptyViewBinding.inflate(inflater);
    }
}
