package com.rallevel.autoui.ui.activity.bydStat;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.hardware.bydauto.BYDAutoFeatureIds;
import android.view.View;
import android.widget.TextView;

import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.R;
import com.rallevel.autoui.common.util.DateUtils;
import com.rallevel.autoui.manage.action.AppInfo;
import com.rallevel.autoui.manage.action.LauncherAppManager;
import com.rallevel.autoui.manage.console.impl.byd.api.StatisticDevice;
import com.rallevel.autoui.manage.console.impl.byd.db.OBDayMileagetModel;
import com.rallevel.autoui.manage.console.impl.byd.db.ObjectBoxManager;
import com.rallevel.autoui.manage.seat.discharge.DayMileageStore;
import com.rallevel.autoui.ui.activity.bydStat.BydStatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * Energy statistics (action byd.car_info) from the values the console received from the car SDK stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h720dp-land-mdpi")
public class BydStatActivityTest {

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            ShadowLooper.shadowMainLooper().idleFor(Duration.ofMillis(20));
        }
        assertTrue(done.getAsBoolean());
    }

    /** Yesterday's odometer is kept; today's reading from the car is recorded by the console and shown as today's distance. */
    @Test
    public void energyStatisticsShowTheDayTheConsoleRecorded() throws Exception {
        int today = DateUtils.getTodayIndex();
        ObjectBoxManager.getInstance().getDayMileagetModelBox()
                .put(new OBDayMileagetModel(DateUtils.formatNow("yyyyMM"), today - 1, 40, 15230));
        // Thirty days ago belongs to the month before, not to the last 30 days.
        ObjectBoxManager.getInstance().getDayMileagetModelBox()
                .put(new OBDayMileagetModel(DateUtils.formatNow("yyyyMM"), today - 30, 500, 14000));
        StatisticDevice.getInstance().set(1014, BYDAutoFeatureIds.STATISTIC_TOTAL_MILEAGE, 15302);
        await(() -> DayMileageStore.getDayMileage(today) == 72);

        LauncherAppManager.getInstance().launchItem(new AppInfo("car", "com.rallevel.action.byd.car_info", 3), null);
        ShadowLooper.shadowMainLooper().idle();
        Intent started = shadowOf(AppEx.getInstance()).getNextStartedActivity();
        BydStatActivity stat = Robolectric.buildActivity(BydStatActivity.class, started).setup().get();
        View day = stat.findViewById(R.id.siv_day);
        await(() -> "72km".contentEquals(((TextView) day.findViewById(R.id.tv_value)).getText()));
        View month = stat.findViewById(R.id.siv_30d);
        await(() -> "112km".contentEquals(((TextView) month.findViewById(R.id.tv_value)).getText()));
        // The menu is a column beside the page, and each statistic shows its title.
        View menu = stat.findViewById(R.id.lmenu);
        assertTrue(menu.getWidth() > 0 && stat.findViewById(R.id.rcontent).getLeft() >= menu.getRight());
        assertTrue(((TextView) day.findViewById(R.id.tv_title)).getText().length() > 0);
    }
}
