/*
 * Shows a 500-wide titled settings page with two stored speed thresholds that split the range 0 to
 * 255 into three bands, plus three further numbers bound straight to preferences. Both threshold
 * rows share one callback. It reads the stored values back, pushes the edited threshold away from
 * the other when they meet or cross, and rewrites the band summary with the current speed unit
 * name.
 */
package com.rallevel.autoui.ui.activity.nnset.content.more.v3;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;

import com.rallevel.autoui.R;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.common.setting.SpeedUnit;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.binding.SpeedSettingsBinding;
import com.rallevel.autoui.ui.activity.nnset.setview.SettingBindings;
import com.rallevel.autoui.ui.base.newUi2.dialog.TitledPage;

public class LocationSpeedPage extends TitledPage<SpeedSettingsBinding> {

    public LocationSpeedPage() {
        super(12, StringResHelper.getString(R.string.a_set_99));
        setWidth(500);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void onBind() {
        super.onBind();

        // The unit name is read once per bind, so the summary keeps this unit until the page is
        // bound again.
        String useUnit = SpeedUnit.getCurrent().getName();
        // The defaults 30 and 70 must match the ones used by the callback and the row bindings
        // below, or an unset preference would show differently in the summary and in the rows.
        content.tvSpeedC.setText("0 - " + PrefUtil.getInt("SDATA_LOCATION_SPEED1_QUJIAN", 30)
                + " - " + PrefUtil.getInt("SDATA_LOCATION_SPEED2_QUJIAN", 70)
                + " - 255(" + useUnit + ")");

        // The check uses the values stored in preferences, not val. Example: with 30 and 70,
        // raising the first row to 80 gives 80 >= 70, so the first is pulled back to 69, then
        // stored and shown. Lowering the second row to 20 instead gives 30 >= 20, so the second
        // becomes 31.
        SettingBindings.NumberCallback numberCallback = (view, val) -> {
            int s1 = PrefUtil.getInt("SDATA_LOCATION_SPEED1_QUJIAN", 30);
            int s2 = PrefUtil.getInt("SDATA_LOCATION_SPEED2_QUJIAN", 70);

            if (s1 >= s2) {
                if (MiscUtils.equalsSafe(view, content.setQspeed1)) {
                    s1 = s2 - 1;
                    PrefUtil.putInt("SDATA_LOCATION_SPEED1_QUJIAN", s1);
                    content.setQspeed1.setVal(s1);
                } else if (MiscUtils.equalsSafe(view, content.setQspeed2)) {
                    s2 = s1 + 1;
                    PrefUtil.putInt("SDATA_LOCATION_SPEED2_QUJIAN", s2);
                    content.setQspeed2.setVal(s2);
                }
            }
            // The summary is rebuilt from the corrected values, so it always shows the first
            // threshold below the second.
            content.tvSpeedC.setText("0 - " + s1 + " - " + s2 + " - 255(" + useUnit + ")");
        };
        SettingBindings.bindNumberSettingWithListener("SDATA_LOCATION_SPEED1_QUJIAN", 30, content.setQspeed1, numberCallback);
        SettingBindings.bindNumberSettingWithListener("SDATA_LOCATION_SPEED2_QUJIAN", 70, content.setQspeed2, numberCallback);
        SettingBindings.bindNumberSetting("SDATA_LOCATION_SPEED1", 0, content.setSpeed1);
        SettingBindings.bindNumberSetting("SDATA_LOCATION_SPEED2", 0, content.setSpeed2);
        SettingBindings.bindNumberSetting("SDATA_LOCATION_SPEED3", 0, content.setSpeed3);
    }

    @Override
    protected SpeedSettingsBinding createContent(LayoutInflater inflater) {
        return SpeedSettingsBinding.inflate(inflater);
    }

}
