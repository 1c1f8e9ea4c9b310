package com.rallevel.autoui.ui.activity.nnset.statebar2;

import android.view.LayoutInflater;
import android.view.View;

import com.rallevel.autoui.R;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.binding.SettingsScrollBinding2;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.option.binding.MiniStatebarItems;
import com.rallevel.autoui.ui.activity.nnset.setview.SettingBindings;
import com.rallevel.autoui.ui.activity.nnset.setview.ViewAnimUtil;
import com.rallevel.autoui.ui.base.newUi2.dialog.TitledPage;

/**
 * Page for the basic status bar options. Its content is a scrolling settings layout.
 */
public class StateBarBasicPage extends TitledPage<SettingsScrollBinding2> {

    public StateBarBasicPage() {
        super(12, StringResHelper.getString(R.string.page_statesett));
        heightDp = 400;
    }

    @Override
    protected void onBind() {
        super.onBind();

        // The listener only runs when the switch changes, so the cell layout's starting visibility
        // is set just below.
        SettingBindings.bindBoolSettingWithListener("SDATA_STATEBAR_ALL_CAN_USE", false,
                content.allAppStateBarView, k -> ViewAnimUtil.animateVisibility(content.cellLayout, k));
        // The key and the default (false) here must match the binding above. Otherwise the
        // layout's starting state would disagree with the switch.
        content.cellLayout.setVisibility(PrefUtil.getBoolean("SDATA_STATEBAR_ALL_CAN_USE", false) ? View.VISIBLE : View.GONE);

        // The first label maps to true and the second to false, both when reading and when saving.
        // Keep the label order in step with the i == 0 test.
        SettingBindings.bindSelectSetting(new String[]{
                StringResHelper.getString(R.string.m_right_left),
                StringResHelper.getString(R.string.m_right_right)
        }, PrefUtil.getBoolean("SDATA_STATEBAR_EXPAND_RIGHT", true) ? 0 : 1,
                content.expandRightView, i -> PrefUtil.putBoolean("SDATA_STATEBAR_EXPAND_RIGHT", i == 0));

        SettingBindings.bindItemButton(StringResHelper.getString(R.string.statebar_mini_appset),
                new MiniStatebarItems(), content.miniDefaultView);
    }

    @Override
    protected SettingsScrollBinding2 createContent(LayoutInflater inflater) {
        return SettingsScrollBinding2.inflate(inflater);
    }
}
