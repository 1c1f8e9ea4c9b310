/*
 * Shows a clock card with the time, date and weekday, using one of two layouts chosen when the
 * binding is created. TimeViewHolder adapts both generated bindings to the same fields, so the
 * rest of the class deals with a single type. The text is refreshed once at init and then on each
 * SixSecondEvent, but it is redrawn only when the wall-clock minute has changed.
 */
package com.rallevel.autoui.ui.activity.launcher.expendView;

import androidx.viewbinding.ViewBinding;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.rallevel.autoui.R;
import com.rallevel.autoui.binding.CalendarCellBinding;
import com.rallevel.autoui.binding.WeekCellBinding;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.setting.TimeFormatMode;
import com.rallevel.autoui.common.util.DateUtils;
import com.rallevel.autoui.manage.monitor.event.SixSecondEvent;
import com.rallevel.autoui.ui.activity.launcher.BaseThemeView;
import com.rallevel.autoui.ui.activity.launcher.LauncherMode;
import com.torlarex.libs.duduSkin.view.SkinLinearLayout;
import com.torlarex.libs.duduSkin.view.SkinTextView;

import java.util.Calendar;
import java.util.Date;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ExpendTimeView extends BaseThemeView<ExpendTimeView.TimeViewHolder> {

    /**
     * Minutes since the epoch at the last redraw. Starting at 0 makes the first refresh always
     * draw.
     */
    private long lastMinute = 0;

    public ExpendTimeView(Context context) {
        super(context);
    }

    public ExpendTimeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * A saved launcher mode of 2 selects the calendar-cell layout, and any other value selects the
     * week-cell layout.
     */
    private static TimeViewHolder createHolder(LayoutInflater inflater) {
        if (LauncherMode.loadSavedMode() == 2) {
            return new TimeViewHolder(CalendarCellBinding.inflate(inflater));
        } else {
            return new TimeViewHolder(WeekCellBinding.inflate(inflater));
        }

    }

    @Override
    protected void onInitViews() {
        super.onInitViews();

        // In the left-to-right configuration the card gets the bg_lock_shape background, and both
        // the time text and the container are right-aligned.
        if (DeviceConfig.isLeftToRight()) {
            getViewBinding().getRoot().setBackgroundResource(R.drawable.bg_lock_shape);
            getViewBinding().timeText.setGravity(Gravity.CENTER_VERTICAL | Gravity.RIGHT);
            getViewBinding().container.setGravity(Gravity.CENTER_VERTICAL | Gravity.RIGHT);
        }


        // The event argument is never read, so null is fine here, and with lastMinute still 0 this
        // call fills in the text.
        timeRefresh(null);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("SetTextI18n")
    public void timeRefresh(SixSecondEvent event) {
        // Integer division gives whole minutes since the epoch. Two calls within the same minute,
        // for example at 12:00:05 and 12:00:50, get the same t, and the second returns without
        // redrawing.
        long t = System.currentTimeMillis() / 60000;
        if (t != lastMinute) {
            lastMinute = t;
        } else {
            return;
        }

        Date currentDate = new Date();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(currentDate);

        // The 12- or 24-hour setting is read on every redraw, so a change to it shows up only at
        // the next minute change.
        getViewBinding().timeText.setText(DateUtils.formatDate(currentDate, TimeFormatMode.is24Hour() ? "HH:mm" : "hh:mm"));
        getViewBinding().dateText.setText(DateUtils.formatDate(currentDate, "yyyy/MM/dd"));

        getViewBinding().weekText.setText(DateUtils.getWeekdayName(currentDate));

    }


    @Override
    protected TimeViewHolder createBinding(LayoutInflater inflater) {
        return createHolder(inflater);
    }

    /**
     * Implements ViewBinding so BaseThemeView can use it as the binding type. Each private
     * constructor maps one layout's differently named views onto the shared fields.
     */
    protected static class TimeViewHolder implements ViewBinding {
        private final SkinLinearLayout root;
        public final SkinTextView timeText;
        public final SkinTextView dateText;
        public final SkinTextView weekText;
        private final LinearLayout container;

        @Override
        public View getRoot() {
            return root;
        }

        private TimeViewHolder(CalendarCellBinding b) {
            this.root = b.getRoot();
            this.timeText = b.timeText;
            this.dateText = b.dateText;
            this.weekText = b.weekText;
            this.container = b.cellLayout;
        }

        private TimeViewHolder(WeekCellBinding b) {
            this.root = b.getRoot();
            this.timeText = b.time;
            this.dateText = b.date;
            this.weekText = b.week;
            this.container = b.cell;
        }
    }

}
