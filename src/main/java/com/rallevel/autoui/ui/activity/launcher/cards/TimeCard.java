/*
 * Launcher clock card that shows the time, the date and weekday, and in the normal region also a
 * lunar date. A periodic event and view setup both call the refresh. Texts are rewritten only when
 * the wall-clock minute has changed since the last refresh, which one field tracks. Region decides
 * which text view holds the date and whether the top text is shown at all.
 */
package com.rallevel.autoui.ui.activity.launcher.cards;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;

import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.RegionManager;
import com.rallevel.autoui.common.setting.TimeFormatMode;
import com.rallevel.autoui.common.util.DateUtils;
import com.rallevel.autoui.common.util.LunarCalendar;
import com.rallevel.autoui.manage.monitor.event.SixSecondEvent;
import com.rallevel.autoui.ui.activity.launcher.LauncherItem;
import com.rallevel.autoui.ui.activity.launcher.binding.LauncherClockPanel;

import java.util.Calendar;
import java.util.Date;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@SuppressLint("ViewConstructor")
public class TimeCard extends BaseItem<LauncherClockPanel> {


    /**
     * Epoch minute of the last update; starting at 0 makes the first call always update.
     */
    private long lastMinute = 0;

    public TimeCard(Context context, CardHost clickGate) {
        super(context, clickGate);
        itemType = LauncherItem.TIME;

    }

    @Override
    protected void onInitViews() {
        super.onInitViews();
        // Called directly with null to fill the texts during setup; the handler never reads its
        // event.
        timeRefresh(null);

        if (RegionManager.isNormalRegion()) {
            getItemViewBinding().textOne.setVisibility(VISIBLE);
        } else {
            // Outside the normal region textOne is hidden and the time text is enlarged to 32 dip.
            getItemViewBinding().textOne.setVisibility(GONE);
            getItemViewBinding().textThree.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 32);
        }


        if (DeviceConfig.isType7()) {
            getItemViewBinding().textOne.setIncludeFontPadding(true);
            getItemViewBinding().textThree.setIncludeFontPadding(true);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("SetTextI18n")
    public void timeRefresh(SixSecondEvent event) {
        // Whole minutes since the epoch. With events six seconds apart, about ten arrive each
        // minute, and only the first after a minute boundary passes this check.
        long minute = System.currentTimeMillis() / (60 * 1000);
        if (minute != lastMinute) {
            lastMinute = minute;
            Date date = new Date();
            Calendar pCalendar = Calendar.getInstance();
            pCalendar.setTime(date);

            getItemViewBinding().textThree.setText(DateUtils.formatDate(
                    date,
                    TimeFormatMode.is24Hour() ? "HH:mm" : "hh:mm"));

            if (RegionManager.isNormalRegion()) {
                getItemViewBinding().textOne.setText(DateUtils.formatDate(date, "yyyy/MM/dd")
                        + " " + DateUtils.getWeekdayName(date));
                if (getItemViewBinding().textTwo != null) {
                    // Lunar date built from the same instant, with dashes in its string form
                    // turned into spaces; written only when the panel has textTwo.
                    LunarCalendar c = new LunarCalendar(pCalendar);
                    getItemViewBinding().textTwo.setText(c.toString().replace("-", " "));
                }
            } else {
                if (getItemViewBinding().textTwo != null) {
                    // Other regions put the Gregorian date and weekday in textTwo instead, since
                    // textOne is hidden.
                    getItemViewBinding().textTwo.setText(DateUtils.formatDate(date, "yyyy/MM/dd")
                            + " " + DateUtils.getWeekdayName(date));
                }
            }
            // Asks the clock view to redraw, at most once per changed minute.
            getItemViewBinding().clockView.postInvalidate();
        }
    }

    @Override
    protected LauncherClockPanel createItemBinding(LayoutInflater inflater) {
        return LauncherClockPanel.inflate(inflater);
    }

}
