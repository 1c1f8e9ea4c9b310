/*
 * Shows one vehicle-data cell, a title plus a value, chosen by an integer id and refreshed from
 * EventBus events. setCarInfo stores the id, sets the title from CarInfoItem and fills the value
 * from the current ProtocolManager snapshot. After that, each onEvent handler checks the stored id
 * and rewrites only the value text when its event carries data for that id. Trip cells are rebuilt
 * through initViews on trip and flag events, while speed and trip-statistics ids are filled only
 * by their own events. The inner Binding hides which of three layouts was inflated, so the rest of
 * the class only sees valueView, titleView and an optional layout.
 */
package com.rallevel.autoui.ui.activity.launcher.item.ls;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.binding.TitleValueBinding;
import com.rallevel.autoui.binding.TitleValueBinding2;
import com.rallevel.autoui.binding.TitleValueItemBinding;
import com.rallevel.autoui.common.data.EngineData;
import com.rallevel.autoui.common.setting.SpeedUnit;
import com.rallevel.autoui.common.setting.TemperatureUnit;
import com.rallevel.autoui.common.util.DateUtils;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.common.util.NumberUtils;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.manage.console.impl.duduos.state.StateManager;
import com.rallevel.autoui.manage.console.impl.duduos.state.channel.ChannelConfig;
import com.rallevel.autoui.manage.model.BooleanFlag;
import com.rallevel.autoui.manage.speed.SpeedEvent;
import com.rallevel.autoui.manage.stats.event.TripStatsEvent;
import com.rallevel.autoui.manage.trip.TripResetEvent;
import com.rallevel.autoui.manage.trip.TripStats;
import com.rallevel.autoui.manage.trip2.TripUpdatedEvent;
import com.rallevel.autoui.manage.obd.ProtocolManager;
import com.rallevel.autoui.manage.obd.model.CarStatusData;
import com.rallevel.autoui.manage.obd.model.TyrePressureData;
import com.rallevel.autoui.screen.ScreenMetrics;
import com.rallevel.autoui.ui.activity.launcher.LauncherMode;
import com.rallevel.autoui.ui.activity.launcher.carinfo2.CarInfoItem;
import com.rallevel.autoui.ui.base.BaseView;
import com.torlarex.libs.duduSkin.view.SkinTextView;

import java.util.Date;
import java.util.Locale;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LsCarInfoCellView extends BaseView<LsCarInfoCellView.Binding> {
    /**
     * Id of the item this cell shows; 0 means an empty cell, and every handler either skips 0
     * explicitly or compares against fixed ids that 0 never matches.
     */
    private int carInfoId = 0;

    public LsCarInfoCellView(Context context) {
        super(context);
    }

    public LsCarInfoCellView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected Binding createBinding(LayoutInflater inflater) {
        return createBinding4(inflater);
    }

    /**
     * Picks the layout from saved launcher settings at inflation time, so changing the mode or the
     * mini2 preference later does not affect a cell that already exists.
     */
    public static Binding createBinding4(LayoutInflater inflater) {
        // Saved mode 2 and car mode inflate the same TitleValueBinding2 layout; they are checked
        // separately, but both lead to the same result.
        if (LauncherMode.loadSavedMode() == 2) {
            return new Binding(TitleValueBinding2.inflate(inflater));
        } else if (LauncherMode.isCarMode()) {
            return new Binding(TitleValueBinding2.inflate(inflater));
        } else if (ScreenMetrics.isLayout2()
                && PrefUtil.getBoolean("SDATA_LAUNCHER_LAYOUT_USE_MINI2", false)) {
            // The mini2 layout only applies when ScreenMetrics reports layout 2 and the preference
            // is set. Neither it nor TitleValueBinding2 exposes a content layout, so setGravity
            // has no effect there.
            return new Binding(TitleValueBinding.inflate(inflater));
        } else {
            // Default layout; it is the only one whose Binding keeps a non-null layout.
            return new Binding(TitleValueItemBinding.inflate(inflater));
        }
    }


    /**
     * Rebuilds the value for the trip ids 1902, 1903, 1904, 1905 and 1911 from the trip-package
     * TripStats singleton. Any other id leaves the text unchanged. It is driven only by the
     * BooleanFlag, TripUpdatedEvent and TripResetEvent handlers, never by setCarInfo, so these
     * cells show "--" until one of those events arrives.
     */
    @SuppressLint("SetTextI18n")
    private void initViews() {

        if (carInfoId == 1902) {
            // The distance is divided by 1000 before "Km" is appended. If getDistance returns an
            // integral type, the division drops the remainder, so 2500 would show as 2Km.
            getViewBinding().valueView.setText(TripStats.getInstance().getDistance() / 1000 + "Km");
        } else if (carInfoId == 1903) {
            // A start time of 0 or less is treated as no trip running, and the cell shows "--"
            // instead of a clock time.
            if (TripStats.getInstance().getStartTime() > 0) {
                getViewBinding().valueView.setText(DateUtils.formatDate(new Date(TripStats.getInstance().getStartTime()), "HH:mm"));
            } else {
                getViewBinding().valueView.setText("--");
            }
        } else if (carInfoId == 1904) {

            getViewBinding().valueView.setText(SpeedUnit.formatWithUnit(TripStats.getInstance().getMaxSpeed()));

        } else if (carInfoId == 1905) {

            getViewBinding().valueView.setText(SpeedUnit.formatWithUnit(TripStats.getInstance().getAverageSpeed()));

        } else if (carInfoId == 1911) {
            if (TripStats.getInstance().getStartTime() > 0) {
                // Elapsed time is measured against the wall clock on each call. The text therefore
                // only advances when one of the triggering events fires, not continuously.
                long duration = System.currentTimeMillis() - TripStats.getInstance().getStartTime();
                if (duration > 0) {
                    float duration_minute = (duration / 1000.0f) / 60;
                    // Durations over 60 minutes are shown in hours with one decimal, formatted
                    // with the default locale's separator. For example, 5,400,000 ms gives 90.0
                    // minutes, which shows "1.5" plus resource string 2131691000. A 45-minute trip
                    // shows "45" plus resource string 2131691654. A zero or negative duration
                    // leaves the text as it was.
                    if (duration_minute > 60) {
                        getViewBinding().valueView.setText(String.format(Locale.getDefault(), "%.1f", duration_minute / 60.0) + StringResHelper.getString(2131691000));
                    } else {
                        getViewBinding().valueView.setText(((int) (duration_minute)) + StringResHelper.getString(2131691654));
                    }
                }
            } else {
                // With no start time, the placeholder takes the same suffix string used for the
                // over-an-hour case.
                getViewBinding().valueView.setText("--" + StringResHelper.getString(2131691000));
            }
        }
    }

    /**
     * When a ChannelConfig event arrives, ids that CarInfoItem treats as DuduOs ids re-read their
     * value from StateManager. An empty name keeps the previous text rather than blanking it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ChannelConfig channelConfig) {
        if (carInfoId != 0) {
            if (CarInfoItem.isDuduOsId(carInfoId)) {
                String str = StateManager.getInstance().getName(carInfoId);
                if (MiscUtils.isNotEmpty(str)) {
                    getViewBinding().valueView.setText(str);
                }
            }
        }
    }

    /**
     * Binds the cell to a new id and fills it immediately from the latest known data, so it does
     * not have to wait for the next event. Calling it again with a different id fully replaces the
     * title and value.
     */
    @SuppressLint({"SetTextI18n", "SwitchIntDef"})
    public void setCarInfo(int carInfoId) {
        this.carInfoId = carInfoId;
        // The item is created even for id 0, but its label is only read when the id is non-zero.
        CarInfoItem carInfoItem = CarInfoItem.createItem(carInfoId);
        if (carInfoId != 0) {
            getViewBinding().titleView.setText(carInfoItem.label);
            // "--" is the default value, and the branches below only overwrite it when real data
            // is available. Ids missing from the switch, such as the 19xx trip ids, keep "--"
            // until their own event handler runs.
            getViewBinding().valueView.setText("--");
        } else {
            getViewBinding().titleView.setText("");
            getViewBinding().valueView.setText("");
        }

        if (carInfoId != 0) {
            if (CarInfoItem.isDuduOsId(carInfoId)) {
                // DuduOs ids get their value as a name string from StateManager instead of from
                // OBD data.
                String str = StateManager.getInstance().getName(carInfoId);
                if (MiscUtils.isNotEmpty(str)) {
                    getViewBinding().valueView.setText(str);
                }
            } else {
                // Each case reads the polled ProtocolManager snapshot and applies the same
                // sentinel-to-"--" rule as the matching event handler below. A change to one
                // case's formatting has to be repeated in the handler to stay consistent.
                switch (carInfoId) {
                    case 1002: {
                        // Engine cases read getCarInfo; -1 for speed and load, 0 for voltage and
                        // -40 for temperature are the values shown as "--".
                        EngineData engineData = ProtocolManager.getInstance().getCarInfo();
                        if (engineData.getEngineSpeed() != -1) {
                            getViewBinding().valueView.setText(engineData.getEngineSpeed() + "R/M");
                        } else {
                            getViewBinding().valueView.setText("--");
                        }
                    }
                    break;
                    case 1003: {
                        EngineData engineData = ProtocolManager.getInstance().getCarInfo();
                        if (engineData.getVoltage() != 0) {
                            getViewBinding().valueView.setText(NumberUtils.formatOneDecimal(engineData.getVoltage()) + "V");
                        } else {
                            getViewBinding().valueView.setText("--");
                        }
                    }
                    break;
                    case 1004: {
                        EngineData engineData = ProtocolManager.getInstance().getCarInfo();
                        if (engineData.getEngineTemp() != -40) {
                            getViewBinding().valueView.setText(TemperatureUnit.format(engineData.getEngineTemp()));
                        } else {
                            getViewBinding().valueView.setText("--");
                        }
                    }
                    break;
                    case 1005: {
                        EngineData engineData = ProtocolManager.getInstance().getCarInfo();
                        if (engineData.getEngineLoad() != -1) {
                            getViewBinding().valueView.setText(engineData.getEngineLoad() + "%");
                        } else {
                            getViewBinding().valueView.setText("--");
                        }
                    }
                    break;
                    case 1006: {
                        // Tyre cases read getRunData; -1 for most fields, -40 for some
                        // temperatures and -65.0f for alarmThreshold are the values shown as "--".
                        TyrePressureData tyrePressureData = ProtocolManager.getInstance().getRunData();
                        if (tyrePressureData.lfPressure != -1) {
                            getViewBinding().valueView.setText("" + tyrePressureData.lfPressure);
                        } else {
                            getViewBinding().valueView.setText("--");
                        }
                    }
                    break;
                    case 1007: {
                        TyrePressureData tyrePressureData = ProtocolManager.getInstance().getRunData();
                        if (tyrePressureData.rfPressure != -1) {
                            getViewBinding().valueView.setText("" + tyrePressureData.rfPressure);
                        } else {
                            getViewBinding().valueView.setText("--");
                        }
                    }
                    break;
                    case 1008: {
                        TyrePressureData tyrePressureData = ProtocolManager.getInstance().getRunData();
                        if (tyrePressureData.lfTemperature != -40) {
                            getViewBinding().valueView.setText(TemperatureUnit.format(tyrePressureData.lfTemperature));
                        } else {
                            getViewBinding().valueView.setText("--");
                        }
                    }
                    break;
                    case 1009: {
                        TyrePressureData tyrePressureData = ProtocolManager.getInstance().getRunData();
                        if (tyrePressureData.lbPressure != -1) {
                            getViewBinding().valueView.setText(tyrePressureData.lbPressure + "kPa");
                        } else {
                            getViewBinding().valueView.setText("--");
                        }
                    }
                    break;
                    case 1010: {
                        TyrePressureData tyrePressureData = ProtocolManager.getInstance().getRunData();
                        if (tyrePressureData.rbPressure != -1) {
                            getViewBinding().valueView.setText(String.format(Locale.getDefault(), "%.1fL", tyrePressureData.rbPressure / 1000.0f));
                        } else {
                            getViewBinding().valueView.setText("--");
                        }
                    }
                    break;
                    case 1011: {
                        TyrePressureData tyrePressureData = ProtocolManager.getInstance().getRunData();
                        if (tyrePressureData.rfTemperature != -1) {
                            getViewBinding().valueView.setText(tyrePressureData.rfTemperature + "kPa");
                        } else {
                            getViewBinding().valueView.setText("--");
                        }
                    }
                    break;
                    case 1012: {
                        TyrePressureData tyrePressureData = ProtocolManager.getInstance().getRunData();
                        if (tyrePressureData.rbTemperature != -40) {
                            getViewBinding().valueView.setText(TemperatureUnit.format(tyrePressureData.rbTemperature));
                        } else {
                            getViewBinding().valueView.setText("--");
                        }
                    }
                    break;
                    case 1013: {
                        TyrePressureData tyrePressureData = ProtocolManager.getInstance().getRunData();
                        if (tyrePressureData.alarmThreshold != -65.0f) {
                            getViewBinding().valueView.setText(tyrePressureData.alarmThreshold + "°");
                        } else {
                            getViewBinding().valueView.setText("--");
                        }
                    }
                    break;
                    case 1014: {
                        TyrePressureData tyrePressureData = ProtocolManager.getInstance().getRunData();
                        if (tyrePressureData.lfAlarm != -1) {
                            getViewBinding().valueView.setText(tyrePressureData.lfAlarm + "%");
                        } else {
                            getViewBinding().valueView.setText("--");
                        }
                    }
                    break;
                    case 1015: {
                        TyrePressureData tyrePressureData = ProtocolManager.getInstance().getRunData();
                        if (tyrePressureData.lbAlarm != -1) {
                            getViewBinding().valueView.setText(tyrePressureData.lbAlarm + "kPa");
                        } else {
                            getViewBinding().valueView.setText("--");
                        }
                    }
                    break;
                    case 1016: {
                        TyrePressureData tyrePressureData = ProtocolManager.getInstance().getRunData();
                        if (tyrePressureData.rfAlarm != -1) {
                            getViewBinding().valueView.setText(tyrePressureData.rfAlarm + "%");
                        } else {
                            getViewBinding().valueView.setText("--");
                        }
                    }
                    break;
                }
            }
        }
    }

    /**
     * Pushed engine data updates only ids 1002 to 1005, using the same text and sentinels as
     * setCarInfo. DuduOs ids and all other ids ignore the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint({"SetTextI18n", "SwitchIntDef"})
    public void onEvent(CarStatusData engineData) {
        if (carInfoId != 0) {
            if (!CarInfoItem.isDuduOsId(carInfoId)) {
                switch (carInfoId) {
                    case 1002: {
                        if (engineData.getEngineSpeed() != -1) {
                            getViewBinding().valueView.setText(engineData.getEngineSpeed() + "R/M");
                        } else {
                            getViewBinding().valueView.setText("--");
                        }
                    }
                    break;
                    case 1003: {
                        if (engineData.getVoltage() != 0) {
                            getViewBinding().valueView.setText(NumberUtils.formatOneDecimal(engineData.getVoltage()) + "V");
                        } else {
                            getViewBinding().valueView.setText("--");
                        }
                    }
                    break;
                    case 1004: {
                        if (engineData.getEngineTemp() != -40) {
                            getViewBinding().valueView.setText(TemperatureUnit.format(engineData.getEngineTemp()));
                        } else {
                            getViewBinding().valueView.setText("--");
                        }
                    }
                    break;
                    case 1005: {
                        if (engineData.getEngineLoad() != -1) {
                            getViewBinding().valueView.setText(engineData.getEngineLoad() + "%");
                        } else {
                            getViewBinding().valueView.setText("--");
                        }
                    }
                    break;
                }
            }
        }
    }

    /**
     * Pushed tyre data updates only ids 1006 to 1016, with the same per-id formatting and
     * sentinels as the setCarInfo switch.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint({"SetTextI18n", "SwitchIntDef"})
    public void onEvent(TyrePressureData tyrePressureData) {
        if (carInfoId != 0) {
            if (!CarInfoItem.isDuduOsId(carInfoId)) {
                switch (carInfoId) {
                    case 1006: {
                        if (tyrePressureData.lfPressure != -1) {
                            getViewBinding().valueView.setText("" + tyrePressureData.lfPressure);
                        } else {
                            getViewBinding().valueView.setText("--");
                        }
                    }
                    break;
                    case 1007: {
                        if (tyrePressureData.rfPressure != -1) {
                            getViewBinding().valueView.setText("" + tyrePressureData.rfPressure);
                        } else {
                            getViewBinding().valueView.setText("--");
                        }
                    }
                    break;
                    case 1008: {
                        if (tyrePressureData.lfTemperature != -40) {
                            getViewBinding().valueView.setText(TemperatureUnit.format(tyrePressureData.lfTemperature));
                        } else {
                            getViewBinding().valueView.setText("--");
                        }
                    }
                    break;
                    case 1009: {
                        if (tyrePressureData.lbPressure != -1) {
                            getViewBinding().valueView.setText(tyrePressureData.lbPressure + "kPa");
                        } else {
                            getViewBinding().valueView.setText("--");
                        }
                    }
                    break;
                    case 1010: {
                        if (tyrePressureData.rbPressure != -1) {
                            getViewBinding().valueView.setText(String.format(Locale.getDefault(), "%.1fL", tyrePressureData.rbPressure / 1000.0f));
                        } else {
                            getViewBinding().valueView.setText("--");
                        }
                    }
                    break;
                    case 1011: {
                        if (tyrePressureData.rfTemperature != -1) {
                            getViewBinding().valueView.setText(tyrePressureData.rfTemperature + "kPa");
                        } else {
                            getViewBinding().valueView.setText("--");
                        }
                    }
                    break;
                    case 1012: {
                        if (tyrePressureData.rbTemperature != -40) {
                            getViewBinding().valueView.setText(TemperatureUnit.format(tyrePressureData.rbTemperature));
                        } else {
                            getViewBinding().valueView.setText("--");
                        }
                    }
                    break;
                    case 1013: {
                        if (tyrePressureData.alarmThreshold != -65.0f) {
                            getViewBinding().valueView.setText(tyrePressureData.alarmThreshold + "°");
                        } else {
                            getViewBinding().valueView.setText("--");
                        }
                    }
                    break;
                    case 1014: {
                        if (tyrePressureData.lfAlarm != -1) {
                            getViewBinding().valueView.setText(tyrePressureData.lfAlarm + "%");
                        } else {
                            getViewBinding().valueView.setText("--");
                        }
                    }
                    break;
                    case 1015: {
                        if (tyrePressureData.lbAlarm != -1) {
                            getViewBinding().valueView.setText(tyrePressureData.lbAlarm + "kPa");
                        } else {
                            getViewBinding().valueView.setText("--");
                        }
                    }
                    break;
                    case 1016: {
                        if (tyrePressureData.rfAlarm != -1) {
                            getViewBinding().valueView.setText(tyrePressureData.rfAlarm + "%");
                        } else {
                            getViewBinding().valueView.setText("--");
                        }
                    }
                    break;
                }
            }
        }
    }


    /**
     * This handler and the two trip handlers below carry no data of their own; they only trigger a
     * rebuild of the trip cells from TripStats.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BooleanFlag booleanFlag) {
        initViews();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TripUpdatedEvent tripUpdatedEvent) {
        initViews();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TripResetEvent tripResetEvent) {
        initViews();
    }

    /**
     * Only id 1900 reacts, formatting the event's speed through SpeedUnit so the configured unit
     * is applied.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("SetTextI18n")
    public void onEvent(SpeedEvent speedEvent) {
        if (carInfoId == 1900) {
            getViewBinding().valueView.setText(SpeedUnit.formatWithUnit(speedEvent.speed));
        }
    }

    /**
     * Ids 1906 to 1910 read a different TripStats singleton, from the limits package, than
     * initViews uses, and they refresh only when a TripStatsEvent arrives.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("SetTextI18n")
    public void onEvent(TripStatsEvent statsEvent) {
        if (carInfoId == 1906) {
            getViewBinding().valueView.setText(com.rallevel.autoui.manage.limits.TripStats.getInstance().getDistance() / 1000 + "Km");
        } else if (carInfoId == 1907) {
            // getDtime is divided by 60.0, and again by 60 once the result exceeds 60. A value of
            // 5400 gives 90.0 and shows "1.5" plus resource 2131691000, while 2700 gives 45.0 and
            // shows "45" plus resource 2131691654.
            double duration = (com.rallevel.autoui.manage.limits.TripStats.getInstance().getDtime() / 60.0);

            if (duration > 60) {

                getViewBinding().valueView.setText(String.format(Locale.getDefault(), "%.1f", duration / 60) + StringResHelper.getString(2131691000));

            } else {
                getViewBinding().valueView.setText(((int) (duration)) + StringResHelper.getString(2131691654));

            }
        } else if (carInfoId == 1908) {
            getViewBinding().valueView.setText(com.rallevel.autoui.manage.limits.TripStats.getInstance().getAvgDistance() / 1000 + "Km");

        } else if (carInfoId == 1909) {
            // Same two-step scaling as 1907, applied to getAvgDtime, but with resource strings
            // 2131693087 and 2131693103 as suffixes.
            double duration = (com.rallevel.autoui.manage.limits.TripStats.getInstance().getAvgDtime() / 60.0);

            if (duration > 60) {


                getViewBinding().valueView.setText(String.format(Locale.getDefault(), "%.1f", duration / 60) + StringResHelper.getString(2131693087));

            } else {
                getViewBinding().valueView.setText(((int) (duration)) + StringResHelper.getString(2131693103));

            }
        } else if (carInfoId == 1910) {
            // The trip count is appended directly to resource string 2131693527 with no separator.
            getViewBinding().valueView.setText(com.rallevel.autoui.manage.limits.TripStats.getInstance().getTripCount() + StringResHelper.getString(2131693527));

        }

    }

    /**
     * Adapts the three generated layout bindings to one shape, so the rest of the view can use
     * valueView and titleView regardless of which layout createBinding4 picked.
     */
    protected static class Binding implements ViewBinding {

        public final SkinTextView valueView;
        public final SkinTextView titleView;
        /**
         * Only set from TitleValueItemBinding's contentLayout; the other two constructors leave it
         * null, and setGravity checks for that.
         */
        private final LinearLayout layout;
        private final View rootView;

        private Binding(TitleValueItemBinding binding) {
            rootView = binding.getRoot();
            this.layout = binding.contentLayout;
            valueView = binding.valueText;
            titleView = binding.titleText;
        }

        private Binding(TitleValueBinding binding) {
            rootView = binding.getRoot();
            this.layout = null;
            valueView = binding.valueText;
            titleView = binding.titleText;
        }

        private Binding(TitleValueBinding2 binding) {
            this.rootView = binding.getRoot();
            this.layout = null;
            this.valueView = binding.value;
            this.titleView = binding.title;
        }

        @Override
        public View getRoot() {
            return rootView;
        }
    }


    /**
     * Moves the content block to the bottom or top of its parent. It does nothing for the two
     * layouts without a content layout.
     */
    public void setGravity(boolean bottom) {
        if (getViewBinding().layout != null) {
            // The cast assumes contentLayout sits inside a FrameLayout; a different parent would
            // throw ClassCastException here.
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) getViewBinding().layout.getLayoutParams();
            layoutParams.gravity = bottom ? Gravity.BOTTOM : Gravity.TOP;
            getViewBinding().layout.setLayoutParams(layoutParams);
        }
    }
}
