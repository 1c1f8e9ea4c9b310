/*
 * Settings page for the energy-flow display: a list picks the energy type and a switch sets
 * right-to-left line direction. Both changes post SettingIntK(2). The direction switch is visible
 * only while the selected type has value 2.
 */
package com.rallevel.autoui.ui.activity.launcher.unbounded.settings;

import android.view.LayoutInflater;
import android.view.View;

import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.R;
import com.rallevel.autoui.binding.SetBydEnergyBinding;
import com.rallevel.autoui.common.setting.BydETypeOption;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.option.binding.ConfigOptions;
import com.rallevel.autoui.ui.activity.nnset.setview.SelectBinder;
import com.rallevel.autoui.ui.activity.nnset.setview.ViewAnimUtil;
import com.rallevel.autoui.ui.activity.set.event.SettingIntK;
import com.rallevel.autoui.ui.base.newUi2.dialog.TitledPage;

import org.greenrobot.eventbus.EventBus;

public class BydEnergyDirectionPage extends TitledPage<SetBydEnergyBinding> {
    public BydEnergyDirectionPage() {
        super(12, StringResHelper.getString(R.string.set_naviview_byd_enery));
    }

    @Override
    protected void onBind() {
        super.onBind();

        SelectBinder.bindSelectListWithListener(new ConfigOptions(), content.bydEnergyTypeView, option -> {
            // Selecting value 2 animates the direction switch into view and any other value hides
            // it; the event is posted either way.
            ViewAnimUtil.animateVisibilityWithFlags(AppEx.getInstance(), content.bydEnergyLineToLeftView, option.getValue() == 2, true);
            EventBus.getDefault().post(new SettingIntK(2));
        });

        SelectBinder.bindBoolSettingWithListener("SDATA_UN_BYD_ENERGY_RIGHT_TO_LEFT", false, content.bydEnergyLineToLeftView, aBoolean -> {
            EventBus.getDefault().post(new SettingIntK(2));
        });

        // Initial visibility uses the stored option from BydETypeOption, so the switch matches the
        // list before any selection. INVISIBLE keeps its layout space.
        content.bydEnergyLineToLeftView.setVisibility(BydETypeOption.getOption() != 2 ? View.INVISIBLE : View.VISIBLE);
    }

    @Override
    protected SetBydEnergyBinding createContent(LayoutInflater inflater) {
        return SetBydEnergyBinding.inflate(inflater);
    }
}
