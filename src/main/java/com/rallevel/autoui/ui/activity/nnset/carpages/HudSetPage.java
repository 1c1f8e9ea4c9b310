/*
 * Settings page for HUD speed ranges: two boundary numbers split the 0 to 255 scale into three
 * ranges, shown in a label with the current speed unit, and three further numeric settings are
 * bound below. Every accepted change calls HudManager.onModeChanged(1). A boundary edit that
 * breaks the order is corrected and makes no such call.
 */
package com.rallevel.autoui.ui.activity.nnset.carpages;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;

import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.binding.NumSettingsBinding;
import com.rallevel.autoui.common.setting.SpeedUnit;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.manage.hud.HudManager;
import com.rallevel.autoui.ui.activity.nnset.setview.SettingBindings;
import com.rallevel.autoui.ui.base.newUi2.dialog.TitledPage;

public class HudSetPage extends TitledPage<NumSettingsBinding> {

    public HudSetPage() {
        super(12, StringResHelper.getString(2131693130));
        widthDp = 500;
    }

    @Override
    protected NumSettingsBinding createContent(LayoutInflater inflater) {
        return NumSettingsBinding.inflate(inflater);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void onBind() {
        super.onBind();

        String unitName = SpeedUnit.getCurrent().getName();

        // Shows the stored boundaries with the same defaults as the bindings; e.g. with 30, 70 and
        // unit name U the label reads "0 - 30 - 70 - 255(U)".
        content.speedCText.setText("0 - " + PrefUtil.getInt("SDATA_HUD_CLB_BLE2_SPEED1_QUJIAN", 30)
                + " - " + PrefUtil.getInt("SDATA_HUD_CLB_BLE2_SPEED2_QUJIAN", 70)
                + " - 255("+ unitName +")");

        // Reads both boundaries back from preferences rather than using val. If the first is not
        // below the second, the edited one is pushed back: with the second at 70, setting the
        // first to 75 stores and shows 69; with the first at 30, setting the second to 20 stores
        // 31. It then returns without updating the label or HudManager.
        SettingBindings.NumberCallback clbListener = (numberView, val) -> {
            int speed1 = PrefUtil.getInt("SDATA_HUD_CLB_BLE2_SPEED1_QUJIAN", 30);
            int speed2 = PrefUtil.getInt("SDATA_HUD_CLB_BLE2_SPEED2_QUJIAN", 70);

            // keep the first boundary below the second one
            if(speed1 >= speed2) {
                if(MiscUtils.equalsSafe(numberView, content.qspeed1Setting)) {
                    PrefUtil.putInt("SDATA_HUD_CLB_BLE2_SPEED1_QUJIAN", speed2 - 1);
                    content.qspeed1Setting.setVal(speed2 - 1);
                } else if(MiscUtils.equalsSafe(numberView, content.qspeed2Setting)) {
                    PrefUtil.putInt("SDATA_HUD_CLB_BLE2_SPEED2_QUJIAN", speed1 + 1);
                    content.qspeed2Setting.setVal(speed1 + 1);
                }
                return;
            }
            content.speedCText.setText("0 - " + speed1
                    + " - " + speed2 + " - 255("+ unitName +")");

            HudManager.getInstance().onModeChanged(1);
        };

        SettingBindings.NumberCallback modeChangeListener = (numberView, val) -> {
            HudManager.getInstance().onModeChanged(1);
        };

        SettingBindings.bindNumberSettingWithListener("SDATA_HUD_CLB_BLE2_SPEED1_QUJIAN", 30, content.qspeed1Setting, clbListener);
        SettingBindings.bindNumberSettingWithListener("SDATA_HUD_CLB_BLE2_SPEED2_QUJIAN", 70, content.qspeed2Setting, clbListener);

        // These three values share modeChangeListener, which only notifies HudManager and has no
        // range check.
        SettingBindings.bindNumberSettingWithListener("SDATA_HUD_CLB_BLE2_SPEED1", 0, content.speed1Setting, modeChangeListener);
        SettingBindings.bindNumberSettingWithListener("SDATA_HUD_CLB_BLE2_SPEED2", 0, content.speed2Setting, modeChangeListener);
        SettingBindings.bindNumberSettingWithListener("SDATA_HUD_CLB_BLE2_SPEED3", 0, content.speed3Setting, modeChangeListener);

    }
}
