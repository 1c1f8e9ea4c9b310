/*
 * Binds a single switch, SDATA_OPEN_SYSTEM_LAUNCHER, to its layout row.
 */
package com.rallevel.autoui.ui.activity.nset.content.panel;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;

import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.binding.LauncherSetBinding;
import com.rallevel.autoui.ui.activity.nset.NSetItemBinder2;
import com.rallevel.autoui.ui.base.newUi.BaseContentView;

@SuppressLint("ViewConstructor")
public class SystemLauncherView extends BaseContentView<LauncherSetBinding> {
    public SystemLauncherView(Activity activity) {
        super(activity);
    }

    @Override
    protected void onViewsInitialized() {
        // With no stored value, the switch takes DeviceConfig.isVersionTwo as its default, so its
        // starting state depends on the device configuration.
        NSetItemBinder2.bindCheck("SDATA_OPEN_SYSTEM_LAUNCHER", DeviceConfig.isVersionTwo, getViewBinding().openSystemLauncher);
    }

    @Override
    protected LauncherSetBinding createBinding(LayoutInflater inflater) {
        return LauncherSetBinding.inflate(inflater);
    }
}
