/*
 * Tracks daily fuel in one ObjectBox row per day index: a running total plus the rise since the
 * previous day's total. recordDayFuel takes yesterday's row as a baseline, then inserts or
 * rewrites today's row. getDayFuel and queryByDate read rows back by day index or by month label.
 */
package com.rallevel.autoui.manage.seat.discharge;

import com.rallevel.autoui.common.util.DateUtils;
import com.rallevel.autoui.manage.console.impl.byd.db.DayFuelModelInfo;
import com.rallevel.autoui.manage.console.impl.byd.db.OBDayFuelModel;
import com.rallevel.autoui.manage.console.impl.byd.db.ObjectBoxManager;

import io.objectbox.Box;
import io.objectbox.query.Query;
import io.objectbox.query.QueryBuilder;

import java.util.List;

public class DayFuelStore {

    public static void recordDayFuel(double totalFuel) {
        // The lookups and writes run inside the lambda passed to BackgroundRunner.runInBackground.
        BackgroundRunner.runInBackground(() -> {
                int dayIndex = DateUtils.getTodayIndex();
                QueryBuilder<OBDayFuelModel> qbPre = ObjectBoxManager.getInstance().getDayFuelModelBox().query();
                qbPre.equal(DayFuelModelInfo.dayProperty, (long) (dayIndex - 1));
                Query<OBDayFuelModel> queryPre = qbPre.build();
                OBDayFuelModel fuelModel = queryPre.findFirst();
                queryPre.close();
                // Starting at -1 instead of 0 gives the same outcome, because the rise below needs
                // a baseline above 0.
                double beforeFuel = -1;
                if (fuelModel != null) {
                    beforeFuel = fuelModel.getTotalFuel();
                }

                QueryBuilder<OBDayFuelModel> qb = ObjectBoxManager.getInstance().getDayFuelModelBox().query();
                qb.equal(DayFuelModelInfo.dayProperty, (long) dayIndex);
                Query<OBDayFuelModel> query = qb.build();
                OBDayFuelModel dm = query.findFirst();
                query.close();
                // Example: yesterday's total 350.2 and totalFuel 362.7 give a rise of 12.5, held
                // in dayMile. With no row for yesterday, or a smaller totalFuel, the rise is 0.
                double dayMile = (beforeFuel > 0 && totalFuel > beforeFuel) ? totalFuel - beforeFuel : 0;
                if (dm == null) {
                    // Today's first reading creates the row, with a month label in yyyyMM form
                    // taken from the current time.
                    ObjectBoxManager.getInstance().getDayFuelModelBox().put(new OBDayFuelModel(
                        DateUtils.formatNow("yyyyMM"), dayIndex, dayMile, totalFuel));
                } else if (dm.getTotalFuel() < totalFuel) {
                    // Only a strictly higher total updates the stored rise and total; an equal
                    // total writes nothing.
                    Box<OBDayFuelModel> box = ObjectBoxManager.getInstance().getDayFuelModelBox();
                    dm.setFuel(dayMile);
                    dm.setTotalFuel(totalFuel);
                    box.put(dm);
                } else if (dm.getTotalFuel() > totalFuel) {
                    Box<OBDayFuelModel> box = ObjectBoxManager.getInstance().getDayFuelModelBox();
                    // A total below the stored one overwrites it and sets the day's rise to 0.
                    dm.setFuel(0);
                    dm.setTotalFuel(totalFuel);
                    box.put(dm);
                }
            }
        );
    }

    /**
     * Gives 0 both for a missing row and for a day whose stored rise is 0.
     */
    public static double getDayFuel(int dayIndex) {
        QueryBuilder<OBDayFuelModel> qb = ObjectBoxManager.getInstance().getDayFuelModelBox().query();
        qb.equal(DayFuelModelInfo.dayProperty, (long) dayIndex);
        Query<OBDayFuelModel> query = qb.build();
        OBDayFuelModel dm = query.findFirst();
        query.close();
        if (dm != null) {
            return dm.getFuel();
        }
        return 0;
    }


    /**
     * Matches the month label exactly and case-sensitively, returning all matches with the highest
     * id first.
     */
    public static List<OBDayFuelModel> queryByDate(String date) {
        QueryBuilder<OBDayFuelModel> qb = ObjectBoxManager.getInstance().getDayFuelModelBox().query();
        qb.equal(DayFuelModelInfo.monthProperty, date, QueryBuilder.StringOrder.CASE_SENSITIVE);
        qb.orderDesc(DayFuelModelInfo.idProperty);
        Query<OBDayFuelModel> query = qb.build();
        List<OBDayFuelModel> list = query.find();
        query.close();
        return list;
    }

}
