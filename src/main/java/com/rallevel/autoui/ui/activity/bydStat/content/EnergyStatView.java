/*
 * Shows a page of driving statistics that compares recent periods with the periods just before
 * them. On each attach, one worker task reads mileage, fuel and electricity from the day stores by
 * day index. After each pair of reads it posts a main-thread update that writes the current value
 * and the percentage change into the bound rows. The five updates are posted separately, so the
 * rows fill in one after another rather than all at once.
 */
package com.rallevel.autoui.ui.activity.bydStat.content;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;

import com.rallevel.autoui.R;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.binding.StatDaysBinding;
import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.util.DateUtils;
import com.rallevel.autoui.manage.seat.discharge.DayElecStore;
import com.rallevel.autoui.manage.seat.discharge.DayFuelStore;
import com.rallevel.autoui.manage.seat.discharge.DayMileageStore;
import com.rallevel.autoui.ui.base.newUi2.NContentActivity;
import com.rallevel.autoui.ui.base.newUi2.NTitledIconView;

@SuppressLint("ViewConstructor")
public class EnergyStatView extends NTitledIconView<StatDaysBinding> {

    public EnergyStatView(NContentActivity activity) {
        super(activity);
    }

    @Override
    protected View getContentView() {
        return contentView.vRoot;
    }

    @Override
    protected String getTitleString() {
        return StringResHelper.getString(R.string.energy_consumption_stats);
    }

    @Override
    protected void onAttached() {
        super.onAttached();


        // Store reads run off the main thread; only the captured final locals cross into the
        // posted lambdas, and every view write happens inside postToMain.
        ThreadManager.getInstance().execute(() -> {
            final int day = DayMileageStore.getDayMileage(DateUtils.getTodayIndex());
            final int day1 = DayMileageStore.getDayMileage(DateUtils.getTodayIndex() - 1);
            ThreadManager.getInstance().postToMain(() -> {
                contentView.day.setValue(day + "km");
                // Change shows as --% whenever the earlier value is zero, which avoids dividing by
                // it. Otherwise the float cast keeps the fraction: 5 km today against 8 km
                // yesterday gives -300 / 8 = -37.5, printed "-37.5%", where integer division would
                // give -37.
                if (day1 == 0 && day == 0) {
                    contentView.dayB.setValue("--%");
                } else if (day1 == 0) {
                    contentView.dayB.setValue("--%");
                } else {
                    contentView.dayB.setValue(((float) (day - day1)) * 100 / day1 + "%");
                }
            });


            // With a today index of 100, the week compares the span from 94 to 100 with the span
            // from 87 to 93, and the 30-day block below compares 71 to 100 with 41 to 70; the
            // paired spans never overlap.
            final int day7 = DayMileageStore.summarizeMileage(DateUtils.getTodayIndex() - 6, DateUtils.getTodayIndex());
            final int day71 = DayMileageStore.summarizeMileage(DateUtils.getTodayIndex() - 13, DateUtils.getTodayIndex() - 7);

            ThreadManager.getInstance().postToMain(() -> {
                contentView.week.setValue(day7 + "km");
                if (day71 == 0 && day7 == 0) {
                    contentView.weekB.setValue("--%");
                } else if (day71 == 0) {
                    contentView.weekB.setValue("--%");
                } else {
                    contentView.weekB.setValue(((float) (day7 - day71)) * 100 / day71 + "%");
                }
            });


            final int day30 = DayMileageStore.summarizeMileage(DateUtils.getTodayIndex() - 29, DateUtils.getTodayIndex());
            final int day301 = DayMileageStore.summarizeMileage(DateUtils.getTodayIndex() - 59, DateUtils.getTodayIndex() - 30);
            ThreadManager.getInstance().postToMain(() -> {
                contentView.day30Before.setValue(day30 + "km");
                if (day301 == 0 && day30 == 0) {
                    contentView.day30BeforeB.setValue("--%");
                } else if (day301 == 0) {
                    contentView.day30BeforeB.setValue("--%");
                } else {
                    contentView.day30BeforeB.setValue(((float) (day30 - day301)) * 100 / day301 + "%");
                }
            });


            // Fuel and electricity come back as doubles, so no cast is needed and Java's default
            // double text is used: 6.0 litres against 4.0 gives "50.0%".
            final double dayF = DayFuelStore.getDayFuel(DateUtils.getTodayIndex());
            final double dayF1 = DayFuelStore.getDayFuel(DateUtils.getTodayIndex() - 1);
            ThreadManager.getInstance().postToMain(() -> {
                contentView.dayF.setValue(dayF + "L");
                if (dayF1 == 0 && dayF == 0) {
                    contentView.dayE.setValue("--%");
                } else if (dayF1 == 0) {
                    contentView.dayE.setValue("--%");
                } else {
                    contentView.dayE.setValue((dayF - dayF1) * 100 / dayF1 + "%");
                }
            });


            final double bfe = DayElecStore.getDayElec(DateUtils.getTodayIndex());
            final double bfe1 = DayElecStore.getDayElec(DateUtils.getTodayIndex() - 1);
            ThreadManager.getInstance().postToMain(() -> {
                contentView.dayBf.setValue(bfe + "kW·h");
                if (bfe1 == 0 && bfe == 0) {
                    contentView.dayBe.setValue("--%");
                } else if (bfe1 == 0) {
                    contentView.dayBe.setValue("--%");
                } else {
                    contentView.dayBe.setValue((bfe - bfe1) * 100 / bfe1 + "%");
                }
            });


        });
    }

    @Override
    protected StatDaysBinding inflateContent(LayoutInflater inflater) {
        return StatDaysBinding.inflate(inflater);
    }
}
