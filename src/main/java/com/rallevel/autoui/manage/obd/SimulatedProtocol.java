/*
 * Fake data source used when no real controller applies. If the ZDATA_SKIN_MAKE setting is on, it
 * reports itself connected and emits a repeating ramp of speed, rpm, temperatures and voltage.
 * Otherwise it stays disconnected and silent.
 */
package com.rallevel.autoui.manage.obd;

import android.content.Context;

import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.util.SettingsCache;

import java.util.concurrent.ScheduledFuture;

public class SimulatedProtocol extends BaseProtocol {
    private ScheduledFuture<?> timer;
    private int tick = 0;

    public SimulatedProtocol(Context context, ProtocolListener listener) {
        super(context, listener);

        final boolean isOpen = SettingsCache.getBoolean("ZDATA_SKIN_MAKE", false);
        setConnected(isOpen);

        if (isOpen) {
            // Cycles the simulated values up and back down every 200 ticks
            timer = ThreadManager.getInstance().scheduleRepeating(() -> {
                if (tick == 200) {
                    tick = 0;
                }
                tick++;

                // Ticks 1 to 100 rise and 101 to 200 fall symmetrically: tick 50 and tick 150 both
                // give speed 100, rpm 3000, temperatures 50 and 7.2 V.
                if (tick > 100) {
                    int st = (200 - tick) * 2;
                    if (st > 200) {
                        st = 200;
                    }
                    notifyData(st, 60 * (200 - tick), (200 - tick), (200 - tick), (200 - tick) / 100.0F * 14.4);
                } else {
                    int st = tick * 2;
                    if (st > 200) {
                        st = 200;
                    }
                    notifyData(st, 60 * tick, tick, tick, tick / 100.0 * 14.4);
                }
            }, 1000L);
        }
    }

    @Override
    public void run() {
        super.run();
        // The timer is null when the setting was off.
        if (timer != null) {
            timer.cancel(true);
        }
    }
}
