package com.rallevel.autoui.manage.seat.discharge;

import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.manage.console.impl.byd.db.LastElecConPHMModelInfo;
import com.rallevel.autoui.manage.console.impl.byd.db.OBLastElecConPHMModel;
import com.rallevel.autoui.manage.console.impl.byd.db.ObjectBoxManager;

import io.objectbox.query.Query;
import io.objectbox.query.QueryBuilder;

import java.util.List;

public class LastElecStore {

    /**
     * Adds a record when lastElec differs from the current one. The first value is always stored.
     */
    public static void recordLastElec(double lastElec) {
        BackgroundRunner.runInBackground(() -> {
                QueryBuilder<OBLastElecConPHMModel> qb = ObjectBoxManager.getStore().getLastElecConPHMBox().f();
                qb.a(LastElecConPHMModelInfo.id);
                Query<OBLastElecConPHMModel> query1 = qb.a();
                OBLastElecConPHMModel model = null;
                // A failing lookup is swallowed and treated as no record, so the value is stored
                // as a first entry.
                try {
                    model = query1.g();
                } catch (Exception e) {
                }
                query1.close();
                if (model != null) {
                    // Exact double comparison: any change, however small, adds a record.
                    if (model.getConPHM() == lastElec) {
                        return;
                    }
                    String log = "lastElecConPHM:" + lastElec;
                    ObjectBoxManager.getStore().getLastElecConPHMBox().a(new OBLastElecConPHMModel(System.currentTimeMillis(), lastElec));
                    // Runs at most once per 24 h. It uses its own pref key, separate from the
                    // ElecRecordStore schedule.
                    if ((System.currentTimeMillis() - PrefUtil.getLong("ZDATA_LAST_BYD_ELEC_CLEAR", -1)) > 24 * 60 * 60 * 1000) {
                        PrefUtil.put("ZDATA_LAST_BYD_ELEC_CLEAR", System.currentTimeMillis());
                        BackgroundRunner.runInBackground(() -> {
                                QueryBuilder<OBLastElecConPHMModel> qb1 = ObjectBoxManager.getStore().getLastElecConPHMBox().f();
                                qb1.a(LastElecConPHMModelInfo.id);
                                Query<OBLastElecConPHMModel> query = qb1.a();
                                List<OBLastElecConPHMModel> list = query.a(10000, 500);
                                query.close();
                                if (!list.isEmpty()) {
                                    ObjectBoxManager.getStore().getLastElecConPHMBox().a(list);
                                }
                            }
                        );
                    }
                } else {
                    // A first value is stored without the daily check.
                    ObjectBoxManager.getStore().getLastElecConPHMBox().a(new OBLastElecConPHMModel(System.currentTimeMillis(), lastElec));
                }
            }
        );
    }

    /**
     * limit is passed straight to the query as its second bound.
     */
    public static List<OBLastElecConPHMModel> queryLastElec(int limit) {
        QueryBuilder<OBLastElecConPHMModel> qb = ObjectBoxManager.getStore().getLastElecConPHMBox().f();
        qb.a(LastElecConPHMModelInfo.id);
        Query<OBLastElecConPHMModel> query1 = qb.a();
        List<OBLastElecConPHMModel> list = query1.a(0, limit);
        query1.close();
        return list;
    }
}
