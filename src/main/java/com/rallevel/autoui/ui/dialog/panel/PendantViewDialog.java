/*
 * Settings page that binds two option lists, VolumeOptions into the loadMode view and HomeItems
 * into myphoneScaleType, and has no other behaviour.
 */
package com.rallevel.autoui.ui.dialog.panel;

import android.view.LayoutInflater;
import android.view.View;

import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.binding.LoadModeBinding;
import com.rallevel.autoui.option.binding.HomeItems;
import com.rallevel.autoui.option.binding.VolumeOptions;
import com.rallevel.autoui.ui.activity.nnset.setview.SettingBindings;
import com.rallevel.autoui.ui.base.newUi2.dialog.TitledPage;

public class PendantViewDialog extends TitledPage<LoadModeBinding> implements View.OnClickListener {

    public PendantViewDialog() {
        super(12, StringResHelper.getString(2131690438));
        // widthDp is assigned in the constructor so it is set before the page is bound;
        // IconSettingsDialog uses 400 in the same way.
        widthDp = 600;
    }

    @Override
    public void onBind() {
        SettingBindings.bindSelectList(new VolumeOptions(), getContent().loadMode);
        SettingBindings.bindSelectList(new HomeItems(), getContent().myphoneScaleType);
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    protected LoadModeBinding createContent(LayoutInflater inflater) {
        return LoadModeBinding.inflate(inflater);
    }
}
