/*
 * Binds six select lists, each driven by an AccessibilityToggleByCode with its own code from 10 to
 * 15. The lists cover the width and height rows for the bottom, right and left groups. onBind may
 * make the bottom and left groups visible depending on device type and navigation bar position;
 * the right group keeps its layout visibility.
 */
package com.rallevel.autoui.ui.activity.nnset.content.more.v3;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;

import com.rallevel.autoui.R;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.binding.SizeSettingsBinding;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.util.NavBarUtils;
import com.rallevel.autoui.option.binding.AccessibilityToggleByCode;
import com.rallevel.autoui.ui.activity.nnset.setview.SettingBindings;
import com.rallevel.autoui.ui.base.newUi2.dialog.TitledPage;

public class FeatureSwitchPage extends TitledPage<SizeSettingsBinding> {

    public FeatureSwitchPage() {
        super(12, StringResHelper.getString(R.string.autoui_text_autoui_setting_fnesz));
        // Fixed height of 500 dp, whatever the device.
        heightDp = 500;
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void onBind() {
        super.onBind();
        // Codes map to rows one to one: 10 bottom W, 13 bottom H, 12 right H, 15 right W, 11 left
        // H, 14 left W.
        SettingBindings.bindSelectList(new AccessibilityToggleByCode(10), content.setBottomW);
        SettingBindings.bindSelectList(new AccessibilityToggleByCode(13), content.setBottomH);
        SettingBindings.bindSelectList(new AccessibilityToggleByCode(12), content.setRightH);
        SettingBindings.bindSelectList(new AccessibilityToggleByCode(15), content.setRightW);
        SettingBindings.bindSelectList(new AccessibilityToggleByCode(11), content.setLeftH);
        SettingBindings.bindSelectList(new AccessibilityToggleByCode(14), content.setLeftW);

        // These checks only ever make views visible. When a condition fails, the group keeps the
        // visibility set in the layout.
        if (!DeviceConfig.isTypeTwo() && !NavBarUtils.isRightNavBar()) {
            content.vBottomSize.setVisibility(View.VISIBLE);
        }
        if (!NavBarUtils.isLeftNavBarShown()) {
            content.vLeftSize.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected SizeSettingsBinding createContent(LayoutInflater inflater) {
        return SizeSettingsBinding.inflate(inflater);
    }
}
