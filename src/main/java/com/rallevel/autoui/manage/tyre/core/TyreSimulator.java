/*
 * Fake tyre source controlled by the ZDATA_SKIN_MAKE setting. When the setting is on, it reports
 * connected and schedules a repeating task that sends random pressures through dispatchPressures.
 * When it is off, it stays disconnected and schedules nothing. run() marks it disconnected and
 * cancels the task.
 */
package com.rallevel.autoui.manage.tyre.core;

import android.content.Context;

import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.util.SettingsCache;

import java.util.Random;
import java.util.concurrent.ScheduledFuture;

/**
 * 胎压模拟器 - 定期生成模拟胎压数据
 */
public class TyreSimulator extends TyreDeviceBase {

    private ScheduledFuture<?> refreshTask;

    public TyreSimulator(Context context, TyreDataListener listener) {
        super(context, listener);

        boolean running = SettingsCache.getBoolean("ZDATA_SKIN_MAKE", false);
        setConnected(running);

        if (running) {
            // Scheduled with a period argument of 60000 and only when the setting is on;
            // refreshTask stays null otherwise.
            this.refreshTask = ThreadManager.getInstance().scheduleRepeating(() -> {
                Random sRandom = new Random();
                // Each pressure is (nextInt(10) + 20) / 10f, which ranges from 2.0 to 2.9 in steps
                // of 0.1, so a draw of 7 gives 2.7; each alarm is 0 to 19.
                dispatchPressures(
                        ((sRandom.nextInt(10) + 20) / 10f), sRandom.nextInt(20),
                        ((sRandom.nextInt(10) + 20) / 10f), sRandom.nextInt(20),
                        ((sRandom.nextInt(10) + 20) / 10f), sRandom.nextInt(20),
                        ((sRandom.nextInt(10) + 20) / 10f), sRandom.nextInt(20)
                );
            }, 60000);
        }
    }

    @Override
    public void run() {
        super.run();
        if (refreshTask != null) {
            // cancel(true) may interrupt a run in progress; super.run() has already marked the
            // source disconnected.
            refreshTask.cancel(true);
        }
    }
}
