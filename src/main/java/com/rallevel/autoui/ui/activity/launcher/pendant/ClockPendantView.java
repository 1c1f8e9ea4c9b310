/*
 * Shows the time and the date with weekday, redrawing only when the wall-clock minute changes. It
 * draws once during view setup, then SixSecondEvent drives the checks. A click on the pendant
 * itself posts IntEvent(11).
 */
package com.rallevel.autoui.ui.activity.launcher.pendant;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.rallevel.autoui.binding.DatePendantBinding;
import com.rallevel.autoui.common.util.DateUtils;
import com.rallevel.autoui.common.util.DensityUtils;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.common.setting.TimeFormatMode;
import com.rallevel.autoui.manage.monitor.event.SixSecondEvent;
import com.rallevel.autoui.ui.activity.launcher.events.IntEvent;

import java.util.Calendar;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@SuppressLint("ViewConstructor")
public class ClockPendantView extends BasePendantView<DatePendantBinding>
        implements View.OnClickListener {

    /**
     * Minutes since the epoch at the last redraw. Starting at 0 makes the first check draw.
     */
    private long lastMinute = 0;

    public ClockPendantView(Context context, int position) {
        super(context, position);
    }

    @Override
    public int getPendantHeight() {
        return DensityUtils.dpToPx(getActivity(), 80);
    }

    @Override
    protected void onInitViews() {
        super.onInitViews();
        timeRefresh(null);

        setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Acts only when the clicked view is this pendant itself.
        if (MiscUtils.equalsSafe(this, v)) {
            EventBus.getDefault().post(new IntEvent(11));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("SetTextI18n")
    public void timeRefresh(SixSecondEvent event) {
        // Whole minutes since the epoch: 125,000 ms and 179,999 ms both give 2. Checks within one
        // minute skip the redraw, and the labels change on the first check after the minute turns.
        long minuteNow = System.currentTimeMillis() / 60000;

        if (minuteNow != lastMinute) {
            lastMinute = minuteNow;
            Date date = new Date();
            Calendar c = Calendar.getInstance();
            c.setTime(date);
            // The 24-hour setting picks HH:mm, otherwise the 12-hour hh:mm. The date label puts
            // yyyy/MM/dd on the line above the weekday name.
            getViewBinding().time.setText(DateUtils.formatDate(date, TimeFormatMode.is24Hour() ? "HH:mm" : "hh:mm"));
            getViewBinding().date.setText(DateUtils.formatDate(date, "yyyy/MM/dd") + "\n" + DateUtils.getWeekdayName(date));
        }
    }

    @Override
    protected DatePendantBinding createBinding(LayoutInflater inflater) {
        return DatePendantBinding.inflate(inflater);
    }
}
