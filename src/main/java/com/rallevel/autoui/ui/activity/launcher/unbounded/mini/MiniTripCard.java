/*
 * Shows a three-row trip summary card, and a tap opens TripInfoPage. While TripRecorder is
 * recording, the rows show the current trip's start time, elapsed time and distance. Otherwise
 * they show totals from TripStats: trip count, total time in hours and total distance. refresh()
 * and all four subscribed events rebuild every row through initViews on the main thread.
 */
package com.rallevel.autoui.ui.activity.launcher.unbounded.mini;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.rallevel.autoui.R;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.binding.InfoRowsBinding;
import com.rallevel.autoui.common.util.DateUtils;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.manage.limits.TripStats;
import com.rallevel.autoui.manage.model.BooleanFlag;
import com.rallevel.autoui.manage.stats.event.TripStatsEvent;
import com.rallevel.autoui.manage.trip2.TripRecorder;
import com.rallevel.autoui.manage.trip2.TripUpdatedEvent;
import com.rallevel.autoui.ui.activity.launcher.unbounded.UnboundedRootView;
import com.rallevel.autoui.ui.activity.launcher.unbounded.UnboundedBaseView;
import com.rallevel.autoui.ui.activity.launcher.unbounded.panels.TripInfoPage;
import com.rallevel.autoui.ui.activity.set.event.SettingEmptyE;

import java.math.BigDecimal;
import java.util.Date;
import java.util.Locale;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@SuppressLint("ViewConstructor")
public class MiniTripCard extends UnboundedBaseView<InfoRowsBinding> implements View.OnClickListener {
    public MiniTripCard(Context context, UnboundedRootView rootView) {
        super(context, rootView);
    }

    @Override
    protected InfoRowsBinding createBinding(LayoutInflater inflater) {
        return InfoRowsBinding.inflate(inflater);
    }

    @SuppressLint("SetTextI18n")
    private void initViews() {
        // Both branches rewrite all three labels and all three values, so switching between
        // recording and not recording leaves no stale rows.
        if (TripRecorder.getInstance().isRecording()) {
            getViewBinding().textName1.setText(R.string.trip_start_time);
            getViewBinding().textName2.setText(R.string.trip_duration);
            getViewBinding().textName3.setText(R.string.ui_6_4_210);
            getViewBinding().textValue1.setText(DateUtils.formatDate(new Date(TripRecorder.getInstance().getStartTime()), "MM-dd HH:mm"));
            // The elapsed value is in milliseconds since getStartTime(). Hours exclude whole days
            // and minutes exclude whole hours. For example, 3,900,000 gives hours 1 and minutes 5.
            long seconds = System.currentTimeMillis() - TripRecorder.getInstance().getStartTime();
            String hours = "" + (seconds % (24 * 60 * 60 * 1000) / (60 * 60 * 1000));
            String minutes = "" + (seconds % (60 * 60 * 1000) / (60 * 1000));
            // Hours are compared as text. When they are "0", the minutes-only format is used.
            if (!hours.equals("0")) {
                getViewBinding().textValue2.setText(String.format(StringResHelper.getString(R.string.ui_4_3_12), hours, minutes));
            } else {
                getViewBinding().textValue2.setText(String.format(StringResHelper.getString(R.string.ui_4_3_10), minutes));
            }
            // getDistance() is divided by 1000 and rounded half-up to one decimal before the km
            // suffix is added. For example, 12345 gives 12.3.
            getViewBinding().textValue3.setText(BigDecimal.valueOf(TripRecorder.getInstance().getDistance() / 1000D).setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue() + StringResHelper.getString(R.string.km));
        } else {
            getViewBinding().textName1.setText(R.string.trip_count);
            getViewBinding().textName2.setText(R.string.trip_time);
            getViewBinding().textName3.setText(R.string.ui_6_4_18);

            getViewBinding().textValue1.setText(String.format(StringResHelper.getString(R.string.ui_4_3_17), TripStats.getInstance().getTripCount()));
            // A zero total time shows a fixed string instead of a formatted number of hours.
            if (TripStats.getInstance().getDtime() == 0) {
                getViewBinding().textValue2.setText(StringResHelper.getString(R.string.ui_4_3_20));
            } else {
                // getDtime() is divided by 3600 and shown with one decimal in the default locale.
                // For example, 5400 gives 1.5.
                getViewBinding().textValue2.setText(String.format(StringResHelper.getString(2131693085), String.format(Locale.getDefault(), "%.1f", (TripStats.getInstance().getDtime() / 60D) / 60D)));
            }

            getViewBinding().textValue3.setText(String.format(StringResHelper.getString(R.string.ui_4_3_18), TripStats.getInstance().getDistance() / 1000));
        }
    }


    @Override
    protected void onInitViews() {
        super.onInitViews();
        // Only the root is registered as a click target, so the check in onClick matches every tap
        // on the card.
        getViewBinding().getRoot().setOnClickListener(this);
    }

    @Override
    public void refresh() {
        initViews();
    }

    @Override
    public void onClick(View v) {
        if (MiscUtils.equalsSafe(getViewBinding().getRoot(), v)) {
            rootView.showPanel(new TripInfoPage(rootView));
        }
    }

    /**
     * Each of these events triggers a full rebuild, and none of them reads the event's contents.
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
    public void onEvent(TripStatsEvent tripStatsEvent) {
        initViews();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SettingEmptyE tripStatsEvent) {
        initViews();
    }

}
