/*
 * Logs battery level readings as ObjectBox rows, each stamped with the time, the vehicle's total
 * mileage and the distance since the previous row. recordElec compares each new level with the
 * newest row and either skips it, updates that row in place, or appends a row, then at most once a
 * day trims old rows. queryElecRecords returns the newest 200 rows.
 */
package com.rallevel.autoui.manage.seat.discharge;

import com.rallevel.autoui.BydSystemHelper;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.manage.console.impl.byd.api.StatisticDevice;
import com.rallevel.autoui.manage.console.impl.byd.db.ElecModelInfo;
import com.rallevel.autoui.manage.console.impl.byd.db.OBElecModel;
import com.rallevel.autoui.manage.console.impl.byd.db.ObjectBoxManager;

import io.objectbox.query.Query;
import io.objectbox.query.QueryBuilder;

import java.util.List;

public class ElecRecordStore {

    public static void recordElec(int elec) {
        // All reading, writing and trimming happen inside the lambda given to
        // BackgroundRunner.runInBackground.
        BackgroundRunner.runInBackground(() -> {
            Integer totalMileage = null;
            // Total mileage is read only when BydSystemHelper.isBydLanvaToAvailable() is true;
            // otherwise it stays null and nothing is recorded.
            if (BydSystemHelper.isBydLanvaToAvailable()) {
                totalMileage = StatisticDevice.getInstance().getTotalMileage();
            }

            if (totalMileage == null) {
                return;
            }
            QueryBuilder<OBElecModel> qbLast = ObjectBoxManager.getInstance().getElecModelBox().query();
            // Ordering by id descending makes findFirst return the most recently inserted row.
            qbLast.orderDesc(ElecModelInfo.idProperty);
            Query<OBElecModel> queryLast = qbLast.build();
            OBElecModel model = queryLast.findFirst();  //最新一条
            queryLast.close();
            if (model != null) {
                // An unchanged level returns early, which also skips the daily trim below.
                if (model.getElec() == elec) {
                    return;
                }
                //电量上升且无里程时更新最新一条，否则新增记录
                if (model.getElec() < elec && model.getDvalueMileage() == 0){
                    // A rising level on a row with zero mileage difference overwrites that row's
                    // level instead of adding a row, so repeated rises without driving collapse
                    // into one row.
                    model.setElec(elec);
                    ObjectBoxManager.getInstance().getElecModelBox().put(model);
                }else {
                    // Distance since the newest row, clamped at 0. Example: newest row total 15230
                    // and current total 15262 give 32. A lower current total gives 0.
                    int total = (totalMileage - model.getTotalMileage());
                    if (total < 0) {
                        total = 0;
                    }
                    ObjectBoxManager.getInstance().getElecModelBox().put(new OBElecModel(
                        System.currentTimeMillis(), elec, totalMileage, total));
                }
            } else {
                // The very first row gets a distance of 0, since there is nothing to measure
                // against.
                ObjectBoxManager.getInstance().getElecModelBox().put(new OBElecModel(
                    System.currentTimeMillis(), elec, totalMileage, 0));
            }

            // The trim runs when more than 86,400,000 ms (24 hours) have passed since the stored
            // timestamp. A missing key reads as -1, so the first call always trims. The timestamp
            // is saved before the trim is queued.
            if ((System.currentTimeMillis() - PrefUtil.getLong("ZDATA_LAST_BYD_ELECS_CLEAR", -1)) > 24 * 60 * 60 * 1000) {
                PrefUtil.put("ZDATA_LAST_BYD_ELECS_CLEAR", System.currentTimeMillis());
                BackgroundRunner.runInBackground(() -> {
                        QueryBuilder<OBElecModel> qb = ObjectBoxManager.getInstance().getElecModelBox().query();
                        qb.orderDesc(ElecModelInfo.idProperty);
                        Query<OBElecModel> query1 = qb.build();
                        // Skips the newest 10000 rows and deletes at most 500 of the older ones
                        // per trim, so a large backlog shrinks by 500 per day.
                        List<OBElecModel> list = query1.find(10000, 500);
                        query1.close();
                        if (!list.isEmpty()) {
                            ObjectBoxManager.getInstance().getElecModelBox().remove(list);
                        }
                    }
                );
            }
        });
    }

    /**
     * Newest 200 rows, highest id first.
     */
    public static List<OBElecModel> queryElecRecords() {
        QueryBuilder<OBElecModel> qb = ObjectBoxManager.getInstance().getElecModelBox().query();
        qb.orderDesc(ElecModelInfo.idProperty);
        Query<OBElecModel> query = qb.build();
        List<OBElecModel> list = query.find(0, 200);
        query.close();
        return list;
    }
}
