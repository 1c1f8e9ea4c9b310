/*
 * Configures how the skin switches between day and night: a mode picker, a brightness threshold
 * with an invert switch, a fixed time window and a headlight delay, all stored as settings.
 * updateVisibility decides which rows appear from a mode id. It runs once with the saved id and
 * again each time the ModeSelector accepts a new mode. The fixed window is stored in milliseconds
 * but shown and edited in minutes of the day, so each read divides by 60000 and each write
 * multiplies by it. Row clicks reach onClick, which either shows the screen brightness or opens a
 * RangeSeekDialog.
 */
package com.rallevel.autoui.ui.activity.nset.content.panel;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import com.rallevel.autoui.R;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.common.util.AppUtils;
import com.rallevel.autoui.common.util.DateUtils;
import com.rallevel.autoui.common.ToastManager;
import com.rallevel.autoui.common.RegionManager;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.binding.SettingsItemBinding2;
import com.rallevel.autoui.manage.daynight.DayNightMode;
import com.rallevel.autoui.option.binding.ModeSelector;
import com.rallevel.autoui.ui.activity.nnskin.NNSkinActivity;
import com.rallevel.autoui.ui.activity.nset.NSetItemBinder2;
import com.rallevel.autoui.ui.activity.nset.dialogs.RangeSeekDialog;
import com.rallevel.autoui.ui.base.newUi.BaseContentView;

@SuppressLint("ViewConstructor")
public class SkinTimeView extends BaseContentView<SettingsItemBinding2> implements View.OnClickListener {
    public SkinTimeView(Activity activity) {
        super(activity);
    }

    /**
     * Mode 5 or 7 shows the brightness group; mode 6, 7 or 8 shows the fixed-time row; mode 3 or 8
     * shows the headlight delay unless DeviceConfig.isTypeTwo(). For id 7, brightness and fixed
     * time show and the headlight delay hides; ids outside 3 and 5 to 8 hide all three.
     */
    private void updateVisibility(int id) {
        getViewBinding().brightnessGroup.setVisibility(id == 5 || id == 7 ? View.VISIBLE : View.GONE);
        getViewBinding().toFixedOpt.setVisibility(id == 6
                || id == 7
                || id == 8
                ? View.VISIBLE : View.GONE);
        getViewBinding().headlightDelay.setVisibility((id == 3 || id == 8) && !DeviceConfig.isTypeTwo() ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onViewsInitialized() {
        // The current activity is finished and NNSkinActivity is started in its place.
        getViewBinding().toSkin.setOnClickListener(view -> {
            this.getActivity().finish();
            this.getActivity().startActivity(new Intent(this.getActivity(), NNSkinActivity.class));
        });
        // The rows are refreshed only when super.apply accepts the mode, and the accepted mode's
        // id is used.
        NSetItemBinder2.bindSelectValueAlt(getActivity(), StringResHelper.getString(2131692796), new ModeSelector() {
            @Override
            public boolean apply(DayNightMode mode) {
                boolean res = super.apply(mode);
                if (res) {
                    updateVisibility(mode.getId());
                }
                return res;
            }
        }, getViewBinding().autoSkinMode);

        // The threshold defaults to 800 and each change is written straight to
        // SDATA_CHANGE_SKIN_LIANGDU.
        getViewBinding().brightnessThreshold.setNum(PrefUtil.getInt("SDATA_CHANGE_SKIN_LIANGDU", 800));
        getViewBinding().brightnessThreshold
                .setOnNumChangeListener((view, num) -> PrefUtil.putInt("SDATA_CHANGE_SKIN_LIANGDU", num));
        // This view is the click listener for both rows, and onClick branches on the clicked
        // view's id.
        getViewBinding().toLightOpt.setOnClickListener(this);

        getViewBinding().toFixedOpt.setOnClickListener(this);
        // The defaults 28800000 and 64800000 ms divide to 480 and 1080 minutes, which
        // formatMinutes renders as the start and end of the window.
        getViewBinding().toFixedOpt
                .setValue(DateUtils.formatMinutes(
                        PrefUtil.getInt("SDATA_FIXED_TIME_START", 28800000) / 60000)
                        + " - " +
                        DateUtils.formatMinutes(
                                PrefUtil.getInt("SDATA_FIXED_TIME_END", 64800000) / 60000));
        NSetItemBinder2.bindNum("SDATA_DAY_NIGHT_DENGGUANG_DELAY_TIME", DeviceConfig.bottomInset, getViewBinding().headlightDelay);
        // Runs after every row is bound, so the starting visibility follows the saved mode id
        // rather than the layout's defaults.
        updateVisibility(DayNightMode.getSavedId());
        NSetItemBinder2.bindCheck("SDATA_CHANGE_SKIN_LIANGDU_FANZHUAN",false,getViewBinding().brightnessInvert);
        // Region 101 replaces the headlight delay's summary with a different string resource.
        if(RegionManager.getSelectedRegion()==101){
            getViewBinding().headlightDelay.setSummary(StringResHelper.getString(2131691347));
        }
    }

    @Override
    protected SettingsItemBinding2 createBinding(LayoutInflater inflater) {
        return SettingsItemBinding2.inflate(inflater);
    }

    @Override
    public void onClick(View v) {
        // Formats the current screen brightness from AppUtils into a resource string and shows it
        // as a toast.
        if (v.getId() == R.id.set_system_liangdu) {
            ToastManager.getInstance().show(String.format(StringResHelper.getString(2131690318),
                    AppUtils.getScreenBrightness(getContext())));
        } else if (v.getId() == R.id.set_shijian) {
            (new RangeSeekDialog(getActivity(),
                    StringResHelper.getString(2131692874),
                    0,
                    PrefUtil.getInt("SDATA_FIXED_TIME_START", 28800000) / 60000,
                    PrefUtil.getInt("SDATA_FIXED_TIME_END", 64800000) / 60000,
                    1439,
                    new RangeSeekDialog.RangeCallback() {

                        // The dialog spans 0 to 1439, the minutes of one day, starting at the
                        // stored values. This callback always returns true: it saves both ends in
                        // milliseconds (e.g. 480 becomes 28800000) and updates the row text.
                        @Override
                        public boolean isValidRange(int startTime, int endTime) {

                            PrefUtil.putInt("SDATA_FIXED_TIME_START", startTime * 60000);
                            PrefUtil.putInt("SDATA_FIXED_TIME_END", endTime * 60000);
                            getViewBinding().toFixedOpt.setValue(
                                    DateUtils.formatMinutes(startTime) + " - " + DateUtils.formatMinutes(endTime));
                            return true;
                        }

                        @Override
                        public String format(int minutes) {
                            return DateUtils.formatMinutes(minutes);
                        }
                    })).show();
        }

    }
}
