/*
 * Records battery charge sessions as ObjectBox rows that pair a charge level with the vehicle's
 * total mileage. recordFullElec decides, from the newest row and the static gearLevelMark, whether
 * to insert a row or update the newest one. updateFullElec sets the second level on the newest
 * row, which later decides whether recordFullElec starts a new row. setGearLevelMark changes the
 * branch that recordFullElec takes.
 */
package com.rallevel.autoui.manage.seat.discharge;

import com.rallevel.autoui.BydSystemHelper;
import com.rallevel.autoui.common.util.DateUtils;
import com.rallevel.autoui.manage.console.impl.byd.api.StatisticDevice;
import com.rallevel.autoui.manage.console.impl.byd.db.FullElecMileagetModelInfo;
import com.rallevel.autoui.manage.console.impl.byd.db.OBFullElecMileagetModel;
import com.rallevel.autoui.manage.console.impl.byd.db.ObjectBoxManager;

import io.objectbox.Box;
import io.objectbox.query.Query;
import io.objectbox.query.QueryBuilder;

import java.util.List;

public class FullElecMileageStore {

    /**
     * Starts at 1. The values 1 and 3 select the charge-rise branch in recordFullElec; any other
     * value makes each reading update the newest row.
     */
    private static int gearLevelMark = 1;

    public static void recordFullElec(int newElec) {
        // Levels outside 0 to 100 are dropped before any background work is queued.
        if (newElec < 0 || newElec > 100) {
            return;
        }
        BackgroundRunner.runInBackground(() -> {
                // The newest row by id is the one that every branch below compares with or
                // updates.
                QueryBuilder<OBFullElecMileagetModel> qb = ObjectBoxManager.getInstance().getFullElecMileagetModelBox().query();
                qb.orderDesc(FullElecMileagetModelInfo.idProperty);
                Query<OBFullElecMileagetModel> query = qb.build();
                OBFullElecMileagetModel model = query.findFirst();
                query.close();
                Integer totalMileage = null;
                // Mileage comes from StatisticDevice only when
                // BydSystemHelper.isBydLanvaToAvailable() is true.
                if (BydSystemHelper.isBydLanvaToAvailable()) {
                    totalMileage = StatisticDevice.getInstance().getTotalMileage();
                }
                String log = "TotalMileage:" + totalMileage + "  totalElec:" + newElec;
                // A null or non-positive mileage discards the reading, even when no row exists
                // yet.
                if (totalMileage == null || totalMileage <= 0) {
                    return;
                }
                if (model == null) {
                    // With no rows at all, the first reading starts a row stamped with the current
                    // date-time, mileage and level.
                    ObjectBoxManager.getInstance().getFullElecMileagetModelBox().put(new OBFullElecMileagetModel(DateUtils.getCurrentDateTime(), totalMileage, newElec));
                } else if (gearLevelMark != 1 && gearLevelMark != 3) {
                    // For a mark other than 1 or 3, the newest row's level and the mileage passed
                    // to setEmileaget are overwritten with every reading, however small the
                    // change.
                    Box<OBFullElecMileagetModel> box = ObjectBoxManager.getInstance().getFullElecMileagetModelBox();
                    model.setElec(newElec).setEmileaget(totalMileage);
                    box.put(model);
                } else if (newElec - model.getElec() >= 3 || newElec == 100) {
                    // 两个电量值不一致时新建记录，否则更新当前记录
                    if (model.getElec() != model.getSelec()) {
                        // For mark 1 or 3, a row changes only when the level has risen by at least
                        // 3 over the newest row's level, or has reached 100. Example: stored level
                        // 40 and newElec 43 qualify, but 42 does not. A new row is started when
                        // the row's two levels differ.
                        ObjectBoxManager.getInstance().getFullElecMileagetModelBox().put(new OBFullElecMileagetModel(DateUtils.getCurrentDateTime(), totalMileage, newElec));
                    } else {
                        Box<OBFullElecMileagetModel> box = ObjectBoxManager.getInstance().getFullElecMileagetModelBox();
                        // When the two levels are equal, the rise is written into the same row
                        // instead.
                        model.setElec(newElec);
                        box.put(model);
                    }
                }
            }
        );
    }

    /**
     * Sets the second level on the newest row; with no rows it does nothing.
     */
    public static void updateFullElec(int newElec) {
        BackgroundRunner.runInBackground(() -> {
                QueryBuilder<OBFullElecMileagetModel> qb = ObjectBoxManager.getInstance().getFullElecMileagetModelBox().query();
                qb.orderDesc(FullElecMileagetModelInfo.idProperty);
                Query<OBFullElecMileagetModel> query = qb.build();
                OBFullElecMileagetModel model = query.findFirst();
                query.close();
                if (model != null) {
                    Box<OBFullElecMileagetModel> box = ObjectBoxManager.getInstance().getFullElecMileagetModelBox();
                    model.setSelec(newElec);
                    box.put(model);
                }
            }
        );
    }

    /**
     * Later recordFullElec calls read the new mark when their background work runs.
     */
    public static void setGearLevelMark(int mark) {
        gearLevelMark = mark;
        String log = "gearLevelMark:" + gearLevelMark;
    }

    /**
     * Deletes every stored row on the calling thread, not through BackgroundRunner.
     */
    public static void clear() {
        ObjectBoxManager.getInstance().getFullElecMileagetModelBox().removeAll();
    }

    /**
     * Returns every row, newest first.
     */
    public static List<OBFullElecMileagetModel> queryAll() {
        BydSystemHelper.isBydLanvaToAvailable();
        QueryBuilder<OBFullElecMileagetModel> qb = ObjectBoxManager.getInstance().getFullElecMileagetModelBox().query();
        qb.orderDesc(FullElecMileagetModelInfo.idProperty);
        Query<OBFullElecMileagetModel> query = qb.build();
        List<OBFullElecMileagetModel> list = query.find();
        query.close();
        return list;
    }
}
