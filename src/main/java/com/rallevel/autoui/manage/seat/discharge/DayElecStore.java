/*
 * Keeps one ObjectBox row per day index, holding a cumulative electricity total and that day's
 * increase over the previous day's total. recordDayElec looks up yesterday's row, then today's
 * row, and inserts or rewrites today's row. getDayElec and queryByDate read the rows back by day
 * index or by month string.
 */
package com.rallevel.autoui.manage.seat.discharge;

import com.rallevel.autoui.common.util.DateUtils;
import com.rallevel.autoui.manage.console.impl.byd.db.DayElecModelInfo;
import com.rallevel.autoui.manage.console.impl.byd.db.OBDayElecModel;
import com.rallevel.autoui.manage.console.impl.byd.db.ObjectBoxManager;

import io.objectbox.Box;
import io.objectbox.query.Query;
import io.objectbox.query.QueryBuilder;

import java.util.List;

public class DayElecStore {
    public static void recordDayElec(double totalElec) {
        // All lookups and writes happen inside the lambda given to
        // BackgroundRunner.runInBackground, not directly in the caller's body.
        BackgroundRunner.runInBackground(() -> {
                int dayIndex = DateUtils.getTodayIndex();
                QueryBuilder<OBDayElecModel> qbPre = ObjectBoxManager.getInstance().getDayElecModelBox().query();
                // The row for the day index one below today's supplies the baseline; with no such
                // row the baseline stays 0.
                qbPre.equal(DayElecModelInfo.dayProperty, (long) (dayIndex - 1));
                Query<OBDayElecModel> queryPre = qbPre.build();
                OBDayElecModel ELECModel = queryPre.findFirst();
                queryPre.close();
                double beforeELEC = 0;
                if (ELECModel != null) {
                    beforeELEC = ELECModel.getTotalElec();
                }

                QueryBuilder<OBDayElecModel> qb = ObjectBoxManager.getInstance().getDayElecModelBox().query();
                qb.equal(DayElecModelInfo.dayProperty, (long) dayIndex);
                Query<OBDayElecModel> query = qb.build();
                OBDayElecModel dm = query.findFirst();
                query.close();
                // The increase is positive only when a baseline above 0 exists and the new total
                // exceeds it. Example: baseline 1200.5 and totalElec 1210.0 give 9.5, while
                // totalElec 1195.0 gives 0 rather than a negative value.
                double dayElec = (beforeELEC > 0 && totalElec > beforeELEC) ? totalElec - beforeELEC : 0;
                if (dm == null) {
                    // The first reading of the day creates the row, labelled with the yyyyMM form
                    // of the current time.
                    ObjectBoxManager.getInstance().getDayElecModelBox().put(new OBDayElecModel(
                        DateUtils.formatNow("yyyyMM"), dayIndex, dayElec, totalElec));
                } else if (dm.getTotalElec() < totalElec) {
                    // A higher total than the one stored rewrites both the increase and the total;
                    // an equal total falls through every branch and leaves the row untouched.
                    Box<OBDayElecModel> box = ObjectBoxManager.getInstance().getDayElecModelBox();
                    dm.setElec(dayElec);
                    dm.setTotalElec(totalElec);
                    box.put(dm);
                } else if (dm.getTotalElec() > totalElec) {
                    Box<OBDayElecModel> box = ObjectBoxManager.getInstance().getDayElecModelBox();
                    // A lower total than the one stored replaces it and zeroes the day's increase.
                    dm.setElec(0);
                    dm.setTotalElec(totalElec);
                    box.put(dm);
                }
            }
        );


    }

    /**
     * Returns 0 when no row exists for dayIndex, so a missing day reads the same as a day with no
     * increase.
     */
    public static double getDayElec(int dayIndex) {
        QueryBuilder<OBDayElecModel> qb = ObjectBoxManager.getInstance().getDayElecModelBox().query();
        qb.equal(DayElecModelInfo.dayProperty, (long) dayIndex);
        Query<OBDayElecModel> query = qb.build();
        OBDayElecModel dm = query.findFirst();
        query.close();
        if (dm != null) {
            return dm.getElec();
        }
        return 0;
    }


    /**
     * Returns every row whose month string equals date exactly, newest id first.
     */
    public static List<OBDayElecModel> queryByDate(String date) {
        QueryBuilder<OBDayElecModel> qb = ObjectBoxManager.getInstance().getDayElecModelBox().query();
        qb.equal(DayElecModelInfo.monthProperty, date, QueryBuilder.StringOrder.CASE_SENSITIVE);
        qb.orderDesc(DayElecModelInfo.idProperty);
        Query<OBDayElecModel> query = qb.build();
        List<OBDayElecModel> list = query.find();
        query.close();
        return list;
    }

}
