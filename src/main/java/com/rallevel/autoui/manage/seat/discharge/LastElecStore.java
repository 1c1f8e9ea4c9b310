/*
 * Keeps a time-stamped history of a double value as ObjectBox rows, adding a row only when the
 * value differs from the newest one. After such an addition, a pref-stored timestamp limits
 * trimming of old rows to at most once a day. queryLastElec reads back the newest rows up to a
 * caller-given limit.
 */
package com.rallevel.autoui.manage.seat.discharge;

import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.manage.console.impl.byd.db.LastElecConPHMModelInfo;
import com.rallevel.autoui.manage.console.impl.byd.db.OBLastElecConPHMModel;
import com.rallevel.autoui.manage.console.impl.byd.db.ObjectBoxManager;

import io.objectbox.query.Query;
import io.objectbox.query.QueryBuilder;

import java.util.List;

public class LastElecStore {

    public static void recordLastElec(double lastElec) {
        // Lookup, insert and trim all run inside the lambda passed to
        // BackgroundRunner.runInBackground.
        BackgroundRunner.runInBackground(() -> {
                QueryBuilder<OBLastElecConPHMModel> qb = ObjectBoxManager.getInstance().getLastElecConPHMModelBox().query();
                qb.orderDesc(LastElecConPHMModelInfo.idProperty);
                Query<OBLastElecConPHMModel> query1 = qb.build();
                OBLastElecConPHMModel model = null;
                // Any exception from the lookup is swallowed and leaves model null, so the reading
                // is then stored as if no rows existed.
                try {
                    model = query1.findFirst();
                } catch (Exception e) {
                }
                query1.close();
                if (model != null) {
                    // A value equal (==) to the newest row's is dropped, and the trim check is
                    // skipped with it.
                    if (model.getLastElec() == lastElec) {
                        return;
                    }
                    String log = "lastElecConPHM:" + lastElec;
                    // Each distinct value becomes a new row stamped with the current time;
                    // existing rows are never edited.
                    ObjectBoxManager.getInstance().getLastElecConPHMModelBox().put(new OBLastElecConPHMModel(System.currentTimeMillis(), lastElec));
                    // The trim runs after more than 24 hours (86,400,000 ms) since the saved
                    // timestamp, or on first use, because a missing key reads as -1. The timestamp
                    // is saved before the trim is queued.
                    if ((System.currentTimeMillis() - PrefUtil.getLong("ZDATA_LAST_BYD_ELEC_CLEAR", -1)) > 24 * 60 * 60 * 1000) {
                        PrefUtil.put("ZDATA_LAST_BYD_ELEC_CLEAR", System.currentTimeMillis());
                        BackgroundRunner.runInBackground(() -> {
                                QueryBuilder<OBLastElecConPHMModel> qb1 = ObjectBoxManager.getInstance().getLastElecConPHMModelBox().query();
                                qb1.orderDesc(LastElecConPHMModelInfo.idProperty);
                                Query<OBLastElecConPHMModel> query = qb1.build();
                                // Keeps the newest 10000 rows and removes up to 500 beyond them
                                // per trim.
                                List<OBLastElecConPHMModel> list = query.find(10000, 500);
                                query.close();
                                if (!list.isEmpty()) {
                                    ObjectBoxManager.getInstance().getLastElecConPHMModelBox().remove(list);
                                }
                            }
                        );
                    }
                } else {
                    // The first row is written without any trim check.
                    ObjectBoxManager.getInstance().getLastElecConPHMModelBox().put(new OBLastElecConPHMModel(System.currentTimeMillis(), lastElec));
                }
            }
        );
    }

    /**
     * Newest rows first, at most limit of them.
     */
    public static List<OBLastElecConPHMModel> queryLastElec(int limit) {
        QueryBuilder<OBLastElecConPHMModel> qb = ObjectBoxManager.getInstance().getLastElecConPHMModelBox().query();
        qb.orderDesc(LastElecConPHMModelInfo.idProperty);
        Query<OBLastElecConPHMModel> query1 = qb.build();
        List<OBLastElecConPHMModel> list = query1.find(0, limit);
        query1.close();
        return list;
    }
}
