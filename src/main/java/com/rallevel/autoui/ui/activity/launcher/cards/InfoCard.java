/*
 * Launcher card that shows either the trip now being recorded or summary trip statistics, in a
 * grid of up to ten text views. The end of view setup and every subscribed event all lead to one
 * refresh method. That method asks the trip recorder each time whether it is recording and picks a
 * branch, so the card itself keeps no state. Views four, five, nine and ten may be missing from
 * the inflated panel, so they are filled only when present.
 */
package com.rallevel.autoui.ui.activity.launcher.cards;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;

import com.rallevel.autoui.R;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.setting.SpeedUnit;
import com.rallevel.autoui.common.util.DateUtils;
import com.rallevel.autoui.manage.limits.TripStats;
import com.rallevel.autoui.manage.model.BooleanFlag;
import com.rallevel.autoui.manage.stats.event.TripStatsEvent;
import com.rallevel.autoui.manage.trip2.TripRecorder;
import com.rallevel.autoui.manage.trip2.TripUpdatedEvent;
import com.rallevel.autoui.screen.ScreenMetrics;
import com.rallevel.autoui.ui.activity.launcher.LauncherItem;
import com.rallevel.autoui.ui.activity.launcher.binding.LauncherGridPanel;
import com.rallevel.autoui.ui.activity.set.event.SettingEmptyE;

import java.math.BigDecimal;
import java.util.Date;
import java.util.Locale;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@SuppressLint("ViewConstructor")
public class InfoCard extends BaseItem<LauncherGridPanel> {


    public InfoCard(Context context, CardHost clickGate) {
        super(context, clickGate);
        itemType = LauncherItem.INFO;
    }

    @SuppressLint("SetTextI18n")
    private void updateInfo() {

        // The branch is chosen again on every refresh, so a recording start or stop shows up with
        // the next event that reaches this method.
        if (TripRecorder.getInstance().isRecording()) {
            getItemViewBinding().textOne.setText(R.string.btn_is_recording);
            getItemViewBinding().textTwo.setText(R.string.trip_stop_hint);
            getItemViewBinding().textThree.setText(R.string.trip_msg_records);
            // textFour/textFive and textNine/textTen are null-checked in pairs because the panel
            // may not contain them; textOne to textThree and textSix to textEight are used without
            // checks.
            if (getItemViewBinding().textFour != null && getItemViewBinding().textFive != null) {
                getItemViewBinding().textFour.setText(R.string.tab_tx);
                getItemViewBinding().textFive.setText(R.string.record_detail);
            }

            getItemViewBinding().textSix.setText((DateUtils.formatDate(new Date(TripRecorder.getInstance().getStartTime()), "MM-dd HH:mm")));
            long diffTime = System.currentTimeMillis() - TripRecorder.getInstance().getStartTime();
            // Elapsed hours wrap at 24 and minutes at 60. Example: 90 minutes is 5,400,000 ms, so
            // hours = 5,400,000 % 86,400,000 / 3,600,000 = 1 and mins = 5,400,000 % 3,600,000 /
            // 60,000 = 30.
            String hours = "" + diffTime % (1000 * 60 * 60 * 24) / (1000 * 60 * 60);
            String mins = "" + diffTime % (1000 * 60 * 60) / (1000 * 60);

            // Below one hour the minutes-only template is used; the test compares the string
            // against "0".
            if (!hours.equals("0")) {
                getItemViewBinding().textSeven.setText(String.format(StringResHelper.getString(R.string.launcher_driving_hint_h), hours, mins));
            } else {
                getItemViewBinding().textSeven.setText(String.format(StringResHelper.getString(R.string.launcher_driving_hint_m), mins));
            }

            // The distance is divided by 1000 and rounded half-up to one decimal, so 12345 becomes
            // 12.3 and 12350 becomes 12.4, with the km unit string appended.
            getItemViewBinding().textEight.setText(BigDecimal.valueOf(TripRecorder.getInstance().getDistance() / 1000.0).setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue() + StringResHelper.getString(R.string.distance_km));

            if (getItemViewBinding().textNine != null && getItemViewBinding().textTen != null) {
                getItemViewBinding().textNine.setText(SpeedUnit.formatWithUnit(TripRecorder.getInstance().getAverageSpeed()));
                getItemViewBinding().textTen.setText(SpeedUnit.formatWithUnit(TripRecorder.getInstance().getMaxSpeed()));
            }
        } else {
            getItemViewBinding().textOne.setText(R.string.record_stats);
            getItemViewBinding().textTwo.setText(R.string.record_recent);
            getItemViewBinding().textThree.setText(R.string.record_yearly);
            if (getItemViewBinding().textFour != null && getItemViewBinding().textFive != null) {
                getItemViewBinding().textFour.setText(R.string.record_tab_tx);
                getItemViewBinding().textFive.setText(R.string.record_trips);
            }
            getItemViewBinding().textSix.setText(String.format(StringResHelper.getString(R.string.stats_count), TripStats.getInstance().getTripCount()));
            // A zero total shows a fixed string instead of a formatted value.
            if (TripStats.getInstance().getDtime() == 0) {
                getItemViewBinding().textSeven.setText(StringResHelper.getString(R.string.stats_on_time));
            } else {
                // The value is divided by 3600 and shown with one decimal in the default locale,
                // so 5400 becomes 1.5.
                getItemViewBinding().textSeven.setText(String.format(StringResHelper.getString(R.string.stats_time), String.format(Locale.getDefault(), "%.1f", (double) TripStats.getInstance().getDtime() / 60 / 60)));
            }

            getItemViewBinding().textEight.setText(String.format(StringResHelper.getString(R.string.stats_distance), TripStats.getInstance().getDistance() / 1000));
            if (getItemViewBinding().textNine != null && getItemViewBinding().textTen != null) {
                getItemViewBinding().textNine.setText(String.format(StringResHelper.getString(R.string.stats_distance_avg), TripStats.getInstance().getAvgDistance() / 1000));
                if (TripStats.getInstance().getAvgDtime() == 0) {
                    getItemViewBinding().textTen.setText(StringResHelper.getString(R.string.stats_on_time_avg));
                } else {
                    getItemViewBinding().textTen.setText(String.format(StringResHelper.getString(R.string.stats_time_avg), String.format(Locale.getDefault(), "%.1f", (double) TripStats.getInstance().getAvgDtime() / 60 / 60)));
                }
            }
        }
    }

    @Override
    protected void onInitViews() {
        super.onInitViews();

        if (DeviceConfig.isType7()) {
            if (!ScreenMetrics.isLayout2() && !ScreenMetrics.isCompactLayout()) {
            }

        }
    }

    @Override
    public void onViewsInitialized() {
        // Fills the texts as soon as the views exist, without waiting for any event.
        updateInfo();
    }

    /**
     * Each handler below ignores its event's contents and only runs a full refresh on the main
     * thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BooleanFlag e) {
        updateInfo();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TripUpdatedEvent e) {
        updateInfo();
    }

    @Override
    protected LauncherGridPanel createItemBinding(LayoutInflater inflater) {
        return LauncherGridPanel.inflate(inflater);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TripStatsEvent e) {
        updateInfo();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SettingEmptyE e) {
        updateInfo();
    }

}
