/*
 * Appends a time-stamped row of a double value whenever it differs from the newest stored one,
 * keeping a fuel history in ObjectBox. After such an append, old rows beyond the newest 10000 are
 * trimmed, at most once a day, under a pref-stored timestamp. queryLastFuel returns the most
 * recent rows up to a limit.
 */
package com.rallevel.autoui.manage.seat.discharge;

import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.manage.console.impl.byd.db.LastFuelConPHMModelInfo;
import com.rallevel.autoui.manage.console.impl.byd.db.OBLastFuelConPHMModel;
import com.rallevel.autoui.manage.console.impl.byd.db.ObjectBoxManager;

import io.objectbox.query.Query;
import io.objectbox.query.QueryBuilder;

import java.util.List;

public class LastFuelStore {

    public static void recordLastFuel(double lastFuel) {
        // All database work is done inside the lambda handed to BackgroundRunner.runInBackground.
        BackgroundRunner.runInBackground(() -> {
                QueryBuilder<OBLastFuelConPHMModel> qb = ObjectBoxManager.getInstance().getLastFuelConPHMModelBox().query();
                qb.orderDesc(LastFuelConPHMModelInfo.idProperty);
                Query<OBLastFuelConPHMModel> query1 = qb.build();
                OBLastFuelConPHMModel model = null;
                // A failing lookup is ignored and treated as "no rows", so the value is then
                // inserted through the else branch.
                try {
                    model = query1.findFirst();
                } catch (Exception e) {
                }
                query1.close();
                if (model != null) {
                    // An unchanged value (compared with ==) returns before both the insert and the
                    // trim check.
                    if (model.getLastFuel() == lastFuel) {
                        return;
                    }
                    // Changes are appended as new rows with the current time, never written over
                    // the newest row.
                    ObjectBoxManager.getInstance().getLastFuelConPHMModelBox().put(new OBLastFuelConPHMModel(System.currentTimeMillis(), lastFuel));
                    // The trim fires when more than 24 hours have passed since the stored
                    // timestamp; a missing key gives -1, so it fires on first use. The timestamp
                    // is written before the trim is queued.
                    if ((System.currentTimeMillis() - PrefUtil.getLong("ZDATA_LAST_BYD_FULE_CLEAR", -1)) > 24 * 60 * 60 * 1000) {
                        PrefUtil.put("ZDATA_LAST_BYD_FULE_CLEAR", System.currentTimeMillis());
                        BackgroundRunner.runInBackground(() -> {
                                QueryBuilder<OBLastFuelConPHMModel> qb1 = ObjectBoxManager.getInstance().getLastFuelConPHMModelBox().query();
                                qb1.orderDesc(LastFuelConPHMModelInfo.idProperty);
                                Query<OBLastFuelConPHMModel> query = qb1.build();
                                // Offset 10000 and limit 500 delete at most 500 rows older than
                                // the newest 10000 on each trim.
                                List<OBLastFuelConPHMModel> list = query.find(10000, 500);
                                query.close();
                                if (!list.isEmpty()) {
                                    ObjectBoxManager.getInstance().getLastFuelConPHMModelBox().remove(list);
                                }
                            }
                        );
                    }
                } else {
                    // The first stored value skips the trim check.
                    ObjectBoxManager.getInstance().getLastFuelConPHMModelBox().put(new OBLastFuelConPHMModel(System.currentTimeMillis(), lastFuel));
                }
            }
        );
    }

    /**
     * Up to limit rows, highest id first.
     */
    public static List<OBLastFuelConPHMModel> queryLastFuel(int limit) {
        QueryBuilder<OBLastFuelConPHMModel> qb = ObjectBoxManager.getInstance().getLastFuelConPHMModelBox().query();
        qb.orderDesc(LastFuelConPHMModelInfo.idProperty);
        Query<OBLastFuelConPHMModel> query1 = qb.build();
        List<OBLastFuelConPHMModel> list = query1.find(0, limit);
        query1.close();
        return list;
    }
}
