/*
 * Emits generated readings on a one-second schedule when a saved boolean setting is on; otherwise
 * it only reports the disabled flag. The flag is sent from the constructor, with isSupported()
 * false.
 */
package com.rallevel.autoui.manage.incar;

import android.content.Context;

import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.util.SettingsCache;

import java.util.concurrent.ScheduledFuture;

public class TimedProtocol extends BaseProtocol {

    private ScheduledFuture<?> ticker;
    private int counter = 0;
    private final boolean enabled;

    public TimedProtocol(Context context, ProtocolListener listener) {
        super(context,listener);
        enabled = SettingsCache.getBoolean("ZDATA_SKIN_MAKE", false);
        sendFlag(enabled);
        if (enabled) {
            // The counter cycles from 1 to 10: when it reaches 10, the next tick resets it to 0
            // and increments it to 1, so voltage runs 11 to 20 and level 51 to 60.
            ticker = ThreadManager.getInstance().scheduleRepeating(() -> {
                if (counter == 10) {
                    counter = 0;
                }
                int level = ++counter;
                sendLevel(10 + level, 50 + level);
            }, 1000);
        }
    }


    @Override
    public void run() {
        // ticker is null when the setting is off; cancel(true) may interrupt a tick that is
        // running.
        if (ticker != null) ticker.cancel(true);
    }

    @Override
    public boolean isReady() {
        return enabled;
    }
}
