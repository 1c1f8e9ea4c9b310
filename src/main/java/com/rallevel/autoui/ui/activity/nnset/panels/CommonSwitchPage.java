/*
 * Lays out six item buttons, all labelled with the same resource text. Each button is bound
 * through SettingBindings.bindItemButton to a LevelOptions built from a different number. The page
 * keeps no state; what a press does is decided by LevelOptions and the binder.
 */
package com.rallevel.autoui.ui.activity.nnset.panels;

import android.view.LayoutInflater;

import com.rallevel.autoui.R;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.binding.NdSetAcBinding;
import com.rallevel.autoui.option.binding.LevelOptions;
import com.rallevel.autoui.ui.activity.nnset.setview.SettingBindings;
import com.rallevel.autoui.ui.base.newUi2.dialog.TitledPage;

public class CommonSwitchPage extends TitledPage<NdSetAcBinding> {
    public CommonSwitchPage() {
        super(12, StringResHelper.getString(R.string.tab_set_ac_switch_title));
        heightDp = 500;
    }

    @Override
    protected void onBind() {
        super.onBind();
        // Each row pairs one LevelOptions number with one view. Changing a number here changes
        // which option that row drives.
        SettingBindings.bindItemButton(StringResHelper.getString(R.string.tab_set_ac_okey), new LevelOptions(21), content.setAcPower);
        SettingBindings.bindItemButton(StringResHelper.getString(R.string.tab_set_ac_okey), new LevelOptions(24), content.setAcAuto);
        SettingBindings.bindItemButton(StringResHelper.getString(R.string.tab_set_ac_okey), new LevelOptions(27), content.setAcXunhuan);
        SettingBindings.bindItemButton(StringResHelper.getString(R.string.tab_set_ac_okey), new LevelOptions(50), content.setAcTongfeng);
        SettingBindings.bindItemButton(StringResHelper.getString(R.string.tab_set_ac_okey), new LevelOptions(20), content.setAcQcs);
        SettingBindings.bindItemButton(StringResHelper.getString(R.string.tab_set_ac_okey), new LevelOptions(19), content.setAcHcs);
    }

    @Override
    protected NdSetAcBinding createContent(LayoutInflater inflater) {
        return NdSetAcBinding.inflate(inflater);
    }
}
