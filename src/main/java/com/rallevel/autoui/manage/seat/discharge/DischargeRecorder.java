/*
 * Appends a discharge reading to a 400-slot history kept as a JSON int array in shared
 * preferences, then posts an Empty event. Running on BackgroundRunner's single thread keeps
 * concurrent calls' read, shift and save steps from interleaving.
 */
package com.rallevel.autoui.manage.seat.discharge;

import com.rallevel.autoui.common.util.JsonUtils;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.manage.car.byd.stats.event.Empty;
import com.rallevel.autoui.repertory.sp.BydSharedPreUtil;

import org.greenrobot.eventbus.EventBus;

public class DischargeRecorder {

    public static void recordDischarge(double value) {
        BackgroundRunner.runInBackground(() -> {
            String json = BydSharedPreUtil.getString("ZDATA_BYD_REAL_TIME_DISCHARGE");

            if (MiscUtils.isNotEmpty((Object) json)) {
                int[] history = JsonUtils.getGson().fromJson(json, int[].class);
                // A shorter array is right-aligned with leading zeros, e.g. 3 values land in slots
                // 397–399; a longer one keeps its length.
                if (history.length < 400) {
                    // 不足 400 个时在前面补 0
                    int[] padded = new int[400];
                    System.arraycopy(history, 0, padded, padded.length - history.length, history.length);
                    history = padded;
                }

                // 整体左移一位，最新值放在末尾
                System.arraycopy(history, 1, history, 0, history.length - 1);
                // Stored in tenths, truncated by the cast, e.g. 12.34 → 123.
                history[history.length - 1] = (int) (value * 10);

                json = JsonUtils.getGson().toJson(history);

                BydSharedPreUtil.saveString("ZDATA_BYD_REAL_TIME_DISCHARGE", json);
            } else {
                // No stored history yet: 400 zeros with only the newest slot filled.
                int[] history = new int[400];
                history[history.length - 1] = (int) (value * 10);
                json = JsonUtils.getGson().toJson(history);
                BydSharedPreUtil.saveString("ZDATA_BYD_REAL_TIME_DISCHARGE", json);
            }

            // Posted after the save in both branches, from the background thread.
            EventBus.getDefault().post(new Empty());
        });

    }

}
