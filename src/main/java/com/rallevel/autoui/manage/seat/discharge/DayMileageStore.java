/*
 * Stores one ObjectBox row per day index, holding the odometer-style total mileage and the
 * distance covered since the previous day's total. recordDayMileage computes that distance against
 * yesterday's row and inserts or updates today's row. The read methods return one day's distance,
 * the sum over an inclusive range of days, or all rows for a month label.
 */
package com.rallevel.autoui.manage.seat.discharge;

import com.rallevel.autoui.common.util.DateUtils;
import com.rallevel.autoui.manage.console.impl.byd.db.DayMileagetModelInfo;
import com.rallevel.autoui.manage.console.impl.byd.db.OBDayMileagetModel;
import com.rallevel.autoui.manage.console.impl.byd.db.ObjectBoxManager;

import io.objectbox.Box;
import io.objectbox.query.Query;
import io.objectbox.query.QueryBuilder;

import java.util.List;

public class DayMileageStore {
    public static void recordDayMileage(int totalMileage) {
        // The work happens in the lambda handed to BackgroundRunner.runInBackground.
        BackgroundRunner.runInBackground(() -> {
                int dayIndex = DateUtils.getTodayIndex();
                QueryBuilder<OBDayMileagetModel> qbPre = ObjectBoxManager.getInstance().getDayMileagetModelBox().query();
                // Yesterday is taken as the day index one below today's; its stored total becomes
                // the baseline, or 0 if no row exists.
                qbPre.equal(DayMileagetModelInfo.dayProperty, (long) (dayIndex - 1));
                Query<OBDayMileagetModel> queryPre = qbPre.build();
                OBDayMileagetModel mileageModel = queryPre.findFirst();
                queryPre.close();
                int beforeTotalMileage = 0;
                if (mileageModel != null) {
                    beforeTotalMileage = mileageModel.getTotalMileaget();
                }

                QueryBuilder<OBDayMileagetModel> qb = ObjectBoxManager.getInstance().getDayMileagetModelBox().query();
                qb.equal(DayMileagetModelInfo.dayProperty, (long) dayIndex);
                Query<OBDayMileagetModel> query = qb.build();
                OBDayMileagetModel dm = query.findFirst();
                query.close();
                // Example: baseline 15230 and totalMileage 15262 give 32. A baseline of 0 (no row
                // yesterday) or a total at or below the baseline gives 0, so the first recorded
                // day never shows a distance.
                int dayMile = (beforeTotalMileage > 0 && totalMileage > beforeTotalMileage) ? totalMileage - beforeTotalMileage : 0;
                if (dm == null) {
                    // With no row for today, a new one is inserted, labelled by the current yyyyMM
                    // month.
                    ObjectBoxManager.getInstance().getDayMileagetModelBox().put(new OBDayMileagetModel(
                        DateUtils.formatNow("yyyyMM"), dayIndex, dayMile, totalMileage));
                } else if (dm.getTotalMileaget() < totalMileage) {
                    // A strictly larger total refreshes both fields; an equal total is ignored.
                    Box<OBDayMileagetModel> box = ObjectBoxManager.getInstance().getDayMileagetModelBox();
                    dm.setMileaget(dayMile);
                    dm.setTotalMileaget(totalMileage);
                    box.put(dm);
                } else if (dm.getTotalMileaget() > totalMileage) {
                    Box<OBDayMileagetModel> box = ObjectBoxManager.getInstance().getDayMileagetModelBox();
                    // A smaller total than stored replaces the stored total and resets the day's
                    // distance to 0.
                    dm.setMileaget(0);
                    dm.setTotalMileaget(totalMileage);
                    box.put(dm);
                }
            }
        );


    }

    /**
     * Returns 0 when today's or any requested day has no row.
     */
    public static int getDayMileage(int dayIndex) {
        QueryBuilder<OBDayMileagetModel> qb = ObjectBoxManager.getInstance().getDayMileagetModelBox().query();
        qb.equal(DayMileagetModelInfo.dayProperty, (long) dayIndex);
        Query<OBDayMileagetModel> query = qb.build();
        OBDayMileagetModel dm = query.findFirst();
        query.close();
        if (dm != null) {
            return dm.getMileaget();
        }
        return 0;
    }


    /**
     * Sums the stored daily distances for day indexes from startDayIndex to endDayIndex, both ends
     * included. Example: rows for days 100, 101 and 103 holding 20, 0 and 15, with a range of 100
     * to 103, give 35. An empty or reversed range returns 0.
     */
    public static int summarizeMileage(int startDayIndex, int endDayIndex) {
        QueryBuilder<OBDayMileagetModel> qb = ObjectBoxManager.getInstance().getDayMileagetModelBox().query();
        qb.greaterOrEqual(DayMileagetModelInfo.dayProperty, startDayIndex);
        qb.lessOrEqual(DayMileagetModelInfo.dayProperty, endDayIndex);
        Query<OBDayMileagetModel> query = qb.build();
        List<OBDayMileagetModel> list = query.find();
        query.close();
        int totalMileage = 0;
        for (OBDayMileagetModel model : list) {
            totalMileage += model.getMileaget();
        }
        return totalMileage;
    }


    /**
     * Rows whose month label equals date exactly, with the highest id first.
     */
    public static List<OBDayMileagetModel> queryByDate(String date) {
        QueryBuilder<OBDayMileagetModel> qb = ObjectBoxManager.getInstance().getDayMileagetModelBox().query();
        qb.equal(DayMileagetModelInfo.monthProperty, date, QueryBuilder.StringOrder.CASE_SENSITIVE);
        qb.orderDesc(DayMileagetModelInfo.idProperty);
        Query<OBDayMileagetModel> query = qb.build();
        List<OBDayMileagetModel> list = query.find();
        query.close();
        return list;
    }
}
