/*
 * Builds the location settings page: each row is bound to a stored preference through
 * NSetItemBinder2, and some rows change other rows' visibility or open dialogs. onViewsInitialized
 * binds the delay toggle and delay time, speed-type and unit lists, three speed numbers and the
 * load-compatible toggle. It then builds the speed-interval label, and applyStarterMode runs last.
 * Clicking the interval row opens a RangeSeekDialog, which writes the two inner bounds back to the
 * same preference keys and rebuilds the label the same way.
 */
package com.rallevel.autoui.ui.activity.nset.content.fangkong;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import com.rallevel.autoui.R;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.binding.LocationSettingsBinding;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.setting.SpeedUnit;
import com.rallevel.autoui.common.util.AppUtils;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.option.binding.PowerSaveAction;
import com.rallevel.autoui.option.binding.ServiceItems;
import com.rallevel.autoui.ui.activity.nset.NSetItemBinder2;
import com.rallevel.autoui.ui.activity.nset.ViewVisibilityUtil;
import com.rallevel.autoui.ui.activity.nset.dialogs.RangeSeekDialog;
import com.rallevel.autoui.ui.base.newUi.BaseContentView;
import com.rallevel.autoui.ui.dialog.MessageDialog;

@SuppressLint("ViewConstructor")
public class LocationContentView extends BaseContentView<LocationSettingsBinding> implements View.OnClickListener {

    public LocationContentView(Activity activity) {
        super(activity);
    }

    /**
     * Reads the starter-mode flag once and passes it, row by row, to
     * ViewVisibilityUtil.hideIfVisible for each advanced row. It is called last in
     * onViewsInitialized, after the setVisibility calls on the delay-time and load-compatible
     * rows, so those earlier calls come before it.
     */
    private void applyStarterMode() {
        boolean starter = PrefUtil.getBoolean("SDATA_SETTING_MODE_STARTER", false);
        ViewVisibilityUtil.hideIfVisible(getViewBinding().locationTitleView, starter);
        ViewVisibilityUtil.hideIfVisible(getViewBinding().locationDelayView, starter);
        ViewVisibilityUtil.hideIfVisible(getViewBinding().locationDelayTimeView, starter);
        ViewVisibilityUtil.hideIfVisible(getViewBinding().loadCompatibleView, starter);
        ViewVisibilityUtil.hideIfVisible(getViewBinding().fristSpeedTypeView, starter);
        ViewVisibilityUtil.hideIfVisible(getViewBinding().speedQujianView, starter);
        ViewVisibilityUtil.hideIfVisible(getViewBinding().speed1View, starter);
        ViewVisibilityUtil.hideIfVisible(getViewBinding().speed2View, starter);
        ViewVisibilityUtil.hideIfVisible(getViewBinding().speed3View, starter);
    }

    @Override
    protected void onViewsInitialized() {
        // On devices where DeviceConfig.isType11 holds, the whole location block is hidden, though
        // its rows are still bound below.
        getViewBinding().locationLayout.setVisibility(
                DeviceConfig.isType11() ? View.GONE : View.VISIBLE);

        // The listener keeps the delay-time row in step with the toggle: checked shows it,
        // unchecked removes it from layout with GONE.
        NSetItemBinder2.bindCheck("SDATA_LOCATION_DELAY_LOADED", false, getViewBinding().locationDelayView,
                (NSetItemBinder2.CheckChangeListener) check ->
                        getViewBinding().locationDelayTimeView.setVisibility(check ? View.VISIBLE : View.GONE));
        // Delay time falls back to 5 when nothing has been stored yet.
        NSetItemBinder2.bindNum("SDATA_LOCATION_DELAY_TIME", 5, getViewBinding().locationDelayTimeView);
        NSetItemBinder2.bindSelectList(new PowerSaveAction(), getViewBinding().fristSpeedTypeView);
        getViewBinding().speedQujianView.setOnClickListener(this);

        // The label shows four fixed-format points: 0, the two stored bounds and 255, each
        // followed by the current unit name. With unit name u and nothing stored, the defaults
        // give "0u - 30u - 70u - 255u".
        String unit = SpeedUnit.getCurrent().getName();
        getViewBinding().speedQujianView
                .setValue("0" + unit + " - "
                        + PrefUtil.getInt("SDATA_LOCATION_SPEED1_QUJIAN", 30) + unit + " - "
                        + PrefUtil.getInt("SDATA_LOCATION_SPEED2_QUJIAN", 70) + unit + " - "
                        + "255" + unit);

        NSetItemBinder2.bindNum("SDATA_LOCATION_SPEED1", 0, getViewBinding().speed1View);
        NSetItemBinder2.bindNum("SDATA_LOCATION_SPEED2", 0, getViewBinding().speed2View);
        NSetItemBinder2.bindNum("SDATA_LOCATION_SPEED3", 0, getViewBinding().speed3View);

        // Sets the delay-time row from the stored flag directly, so the row matches the saved
        // state when the page opens, separately from the toggle listener.
        getViewBinding().locationDelayTimeView.setVisibility(
                PrefUtil.getBoolean("SDATA_LOCATION_DELAY_LOADED", false) ? View.VISIBLE : View.GONE);

        // The compatible-loading row is shown only on DeviceConfig.isTypeZeroFamily devices.
        getViewBinding().loadCompatibleView.setVisibility(
                DeviceConfig.isTypeZeroFamily() ? View.VISIBLE : View.GONE);

        // Toggling compatible loading asks to restart the app
        NSetItemBinder2.bindCheck("SDATA_LOCATION_LOAD_COMPATIBLE", false, getViewBinding().loadCompatibleView,
                (NSetItemBinder2.CheckChangeListener) check -> {
                    MessageDialog dialog = new MessageDialog(getActivity(), 3);
                    dialog.setMessage(StringResHelper.getString(2131691686));
                    dialog.setCancelText(StringResHelper.getString(2131691993));
                    dialog.setPositiveText(StringResHelper.getString(2131692573));
                    // Only the positive button calls AppUtils.restartApp; the dialog is built on
                    // every change of the toggle, in either direction.
                    dialog.setPositiveListener(messageDialog -> AppUtils.restartApp());
                    dialog.show();
                });

        // The speed unit list is bound last among the rows; the interval label above reads
        // SpeedUnit.getCurrent() only when it is built.
        NSetItemBinder2.bindSelectList(new ServiceItems(), getViewBinding().speedUnitView);

        applyStarterMode();
    }

    @Override
    protected LocationSettingsBinding createBinding(LayoutInflater inflater) {
        return LocationSettingsBinding.inflate(inflater);
    }

    @Override
    public void onClick(View v) {
        // Only the speed-interval row, registered with this listener earlier in
        // onViewsInitialized, is handled here.
        if (v.getId() == R.id.set_speed_qujian) {
            // The dialog spans a fixed 0 to 255, with its two thumbs starting at the stored
            // bounds, or 30 and 70 when none are stored.
            new RangeSeekDialog(getActivity(),
                    StringResHelper.getString(2131692870),
                    0,
                    PrefUtil.getInt("SDATA_LOCATION_SPEED1_QUJIAN", 30),
                    PrefUtil.getInt("SDATA_LOCATION_SPEED2_QUJIAN", 70),
                    255,
                    new RangeSeekDialog.RangeCallback() {
                        @Override
                        public boolean isValidRange(int minValue, int maxValue) {
                            PrefUtil.putInt("SDATA_LOCATION_SPEED1_QUJIAN", minValue);
                            PrefUtil.putInt("SDATA_LOCATION_SPEED2_QUJIAN", maxValue);
                            String u = SpeedUnit.getCurrent().getName();
                            getViewBinding().speedQujianView
                                    .setValue("0" + u + " - "
                                            + PrefUtil.getInt("SDATA_LOCATION_SPEED1_QUJIAN", 30) + u + " - "
                                            + PrefUtil.getInt("SDATA_LOCATION_SPEED2_QUJIAN", 70) + u + " - "
                                            + "255" + u);
                            return true;
                        }

                        @Override
                        public String format(int value) {
                            // Labels each thumb value with the unit name current at the time of
                            // the call.
                            return value + SpeedUnit.getCurrent().getName();
                        }
                    })
                    .show();
        }
    }
}
