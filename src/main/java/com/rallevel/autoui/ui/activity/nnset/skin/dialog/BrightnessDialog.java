/*
 * Dialog page for brightness and day/night timing settings. The rows shown depend on the saved
 * mode id, read once per bind. Each setting row is tied to a preference key through
 * SettingBindings. The fixed start and end times are stored in milliseconds but edited in minutes,
 * and a shared callback keeps the start before the end and refreshes the time summary. Extra cell
 * views are added by device type.
 */
package com.rallevel.autoui.ui.activity.nnset.skin.dialog;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;

import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.R;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.binding.NightSettingsBinding;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.RegionManager;
import com.rallevel.autoui.common.ToastManager;
import com.rallevel.autoui.common.util.AppUtils;
import com.rallevel.autoui.common.util.DateUtils;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.manage.daynight.DayNightMode;
import com.rallevel.autoui.ui.activity.nnset.content.home.dialog.LsDnAdvanceCellView;
import com.rallevel.autoui.ui.activity.nnset.content.home.dialog.LsDnAndroidCellView;
import com.rallevel.autoui.ui.activity.nnset.content.home.dialog.LsGtDnAndroidCellView;
import com.rallevel.autoui.ui.activity.nnset.setview.SettingBindings;
import com.rallevel.autoui.ui.base.newUi2.dialog.TitledPage;

public class BrightnessDialog extends TitledPage<NightSettingsBinding> {

    public BrightnessDialog() {
        super(12, StringResHelper.getString(R.string.s00654));
    }



    @SuppressLint("SetTextI18n")
    @Override
    protected void onBind() {
        super.onBind();
        int modeId = DayNightMode.getSavedId();
        // Mode ids 5 and 7 show the skin brightness row; ids 6, 7 and 8 show the fixed-time
        // section.
        content.vSkinLd.setVisibility((modeId == 5) || (modeId == 7) ? View.VISIBLE : View.GONE);
        content.shijian.setVisibility((modeId == 6) || (modeId == 7) || (modeId == 8) ? View.VISIBLE : View.GONE);

        // The delay row needs mode id 3 or 8 and a device that is not type two.
        content.dengguangDelay.setVisibility(((modeId == 3) || (modeId == 8)) && !DeviceConfig.isTypeTwo() ? View.VISIBLE : View.GONE);
        SettingBindings.bindNumberSetting("SDATA_DAY_NIGHT_DENGGUANG_DELAY_TIME", DeviceConfig.bottomInset, content.dengguangDelay);
        // Brightness threshold defaults to 800 and the invert switch to false when nothing is
        // stored.
        SettingBindings.bindNumberSetting("SDATA_CHANGE_SKIN_LIANGDU", 800, content.changeLiangdu);
        SettingBindings.bindBoolSetting("SDATA_CHANGE_SKIN_LIANGDU_FANZHUAN", false, content.systemLiangduFanzhuan);
        content.changeLiangdu.setSupportButton(StringResHelper.getString(R.string.s00898));
        // The support button shows a toast with the current screen brightness formatted into a
        // string resource.
        content.changeLiangdu.setButtonClickListener(v -> ToastManager.getInstance().show(String.format(StringResHelper.getString(R.string.s00501), AppUtils.getScreenBrightness(AppEx.getInstance()))));

        // Defaults in milliseconds become minutes: 28800000 / 60000 = 480 and 64800000 / 60000 =
        // 1080.
        content.tvTimeC.setText(DateUtils.formatMinutes(PrefUtil.getInt("SDATA_FIXED_TIME_START", 28800000) / (60 * 1000)) + " - " + DateUtils.formatMinutes(PrefUtil.getInt("SDATA_FIXED_TIME_END", 64800000) / (60 * 1000)));

        // Keeps the start time before the end time after either one changes
        SettingBindings.NumberCallback callback = (v, i) -> {
            // Reads back values just written by the row listeners, converted to minutes.
            int tStart = PrefUtil.getInt("SDATA_FIXED_TIME_START", 28800000) / (60 * 1000);
            int tEnd = PrefUtil.getInt("SDATA_FIXED_TIME_END", 64800000) / (60 * 1000);
            // Only the row that moved is corrected. Example: end 600, start set to 700 → start
            // becomes 599 and is stored as 35940000 ms. Moving the end to or below the start sets
            // end = start + 1 instead. The summary is refreshed in every case.
            if (tStart >= tEnd) {
                if (MiscUtils.equalsSafe(v, content.startTime)) {
                    tStart = tEnd - 1;
                    PrefUtil.put("SDATA_FIXED_TIME_START", tStart * (60 * 1000));
                    content.startTime.setVal(tStart);
                } else if (MiscUtils.equalsSafe(v, content.endTime)) {
                    tEnd = tStart + 1;
                    PrefUtil.put("SDATA_FIXED_TIME_END", tEnd * (60 * 1000));
                    content.endTime.setVal(tEnd);
                }
            }

            content.tvTimeC.setText(DateUtils.formatMinutes(tStart) + " - " + DateUtils.formatMinutes(tEnd));
        };
        content.startTime.setVal(PrefUtil.getInt("SDATA_FIXED_TIME_START", 28800000) / (60 * 1000));
        // The new value is stored before the callback runs, because the callback reads it back
        // from preferences.
        content.startTime.setOnNumChangeListener((v, i) -> {
            PrefUtil.put("SDATA_FIXED_TIME_START", i * (60 * 1000));
            callback.onNumberChanged(v, i);
        });
        // The raw minute value is shown as formatted time instead of a number.
        content.startTime.setNumTextConvert((val, text) -> DateUtils.formatMinutes(val));

        content.endTime.setVal(PrefUtil.getInt("SDATA_FIXED_TIME_END", 64800000) / (60 * 1000));
        content.endTime.setOnNumChangeListener((v, i) -> {
            PrefUtil.put("SDATA_FIXED_TIME_END", i * (60 * 1000));
            callback.onNumberChanged(v, i);
        });
        content.endTime.setNumTextConvert((val, text) -> DateUtils.formatMinutes(val));


        // At most one Android cell is added, chosen by device type; the advanced cell is always
        // added.
        if (DeviceConfig.isMiniOrTypeThree()) {
            content.vLsAndroid.addView(new LsDnAndroidCellView(AppEx.getInstance()));
        } else if (DeviceConfig.isTypeThirteenOrSixteen()) {
            content.vLsAndroid.addView(new LsGtDnAndroidCellView(AppEx.getInstance()));
        }
        content.vLs.addView(new LsDnAdvanceCellView(AppEx.getInstance()));
        // For one selected region the delay row gets an extra summary line.
        if (RegionManager.getSelectedRegion() == 101) {
            content.dengguangDelay.setSummary2(StringResHelper.getString(R.string.s10925));
        }
    }

    @Override
    protected NightSettingsBinding createContent(LayoutInflater inflater) {
        return NightSettingsBinding.inflate(inflater);
    }


}
