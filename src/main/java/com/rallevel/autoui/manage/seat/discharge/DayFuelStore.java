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
        BackgroundRunner.runInBackground(() -> {
                int dayIndex = DateUtils.getTodayIndex();
                QueryBuilder<OBDayFuelModel> qbPre = ObjectBoxManager.getStore().getDayFuelBox().f();
                qbPre.a(DayFuelModelInfo.day, (long) (dayIndex - 1));
                Query<OBDayFuelModel> queryPre = qbPre.a();
                OBDayFuelModel fuelModel = queryPre.g();
                queryPre.close();
                // The -1 default and the > 0 test below give zero usage when yesterday has no
                // record. A stored total of exactly 0 also gives zero.
                double beforeFuel = -1;
                if (fuelModel != null) {
                    beforeFuel = fuelModel.getTotalFuel();
                }

                QueryBuilder<OBDayFuelModel> qb = ObjectBoxManager.getStore().getDayFuelBox().f();
                qb.a(DayFuelModelInfo.day, (long) dayIndex);
                Query<OBDayFuelModel> query = qb.a();
                OBDayFuelModel dm = query.g();
                query.close();
                // Example: yesterday 40.0, now 46.5 gives 6.5. A lower or equal total gives 0.
                double dayMile = (beforeFuel > 0 && totalFuel > beforeFuel) ? totalFuel - beforeFuel : 0;
                if (dm == null) {
                    ObjectBoxManager.getStore().getDayFuelBox().a(new OBDayFuelModel(
                        DateUtils.formatNow("yyyyMM"), dayIndex, dayMile, totalFuel));
                } else if (dm.getTotalFuel() < totalFuel) {
                    Box<OBDayFuelModel> box = ObjectBoxManager.getStore().getDayFuelBox();
                    dm.setDayFuel(dayMile);
                    dm.setTotalFuel(totalFuel);
                    box.a(dm);
                } else if (dm.getTotalFuel() > totalFuel) {
                    Box<OBDayFuelModel> box = ObjectBoxManager.getStore().getDayFuelBox();
                    dm.setDayFuel(0);
                    dm.setTotalFuel(totalFuel);
                    box.a(dm);
                }
            }
        );
    }

    /**
     * Returns 0 when no record exists for dayIndex, the same as a day with zero fuel.
     */
    public static double getDayFuel(int dayIndex) {
        QueryBuilder<OBDayFuelModel> qb = ObjectBoxManager.getStore().getDayFuelBox().f();
        qb.a(DayFuelModelInfo.day, (long) dayIndex);
        Query<OBDayFuelModel> query = qb.a();
        OBDayFuelModel dm = query.g();
        query.close();
        if (dm != null) {
            return dm.getDayFuel();
        }
        return 0;
    }


    /**
     * date is matched case-sensitively against the month that recordDayFuel stores in yyyyMM form.
     */
    public static List<OBDayFuelModel> queryByDate(String date) {
        QueryBuilder<OBDayFuelModel> qb = ObjectBoxManager.getStore().getDayFuelBox().f();
        qb.a(DayFuelModelInfo.month, date, QueryBuilder.StringOrder.CASE_SENSITIVE);
        qb.a(DayFuelModelInfo.id);
        Query<OBDayFuelModel> query = qb.a();
        List<OBDayFuelModel> list = query.f();
        query.close();
        return list;
    }

}
