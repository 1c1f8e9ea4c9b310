/*
 * Holds an ignition flag that defaults to false. When the foreground count is above 3 at
 * construction, setIgnitionOff clears it and posts type code 5.
 */
package com.rallevel.autoui.manage.protocol.carinfo.source;

import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.manage.protocol.carinfo.event.DataChangedEvent;

import org.greenrobot.eventbus.EventBus;

public class IgnitionSource {

    private boolean ignitionOn;

    public IgnitionSource() {
        if (AppEx.getInstance().getForegroundCount() > 3L) {
            setIgnitionOff();
        }
    }

    private void setIgnitionOff() {
        // The flag is cleared before the post so that any subscriber that reads isIgnitionOn
        // during delivery sees false.
        ignitionOn = false;
        EventBus.getDefault().post(new DataChangedEvent(5));
    }

    // 引擎点火
    public boolean isIgnitionOn() {
        return ignitionOn;
    }

}
