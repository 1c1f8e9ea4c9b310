/*
 * Stores a TimeShowMode and then posts StateBarIndexEvent(7) on the default EventBus, so the
 * status bar hears of the change after it is stored. values and value read the mode list and the
 * current mode.
 */
package com.rallevel.autoui.option.binding;

import com.rallevel.autoui.ui.statebar.settings.TimeShowMode;
import com.rallevel.autoui.ui.statebar.events.StateBarIndexEvent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class StatusBarToggleAction implements OptionsProvider<TimeShowMode> {

    @Override
    public boolean apply(TimeShowMode option) {
        TimeShowMode.applyMode(option);
        EventBus.getDefault().post(new StateBarIndexEvent(7));
        return true;
    }

    @Override
    public List<TimeShowMode> values() {
        return TimeShowMode.getAllModes();
    }

    @Override
    public TimeShowMode value() {
        return TimeShowMode.getCurrentMode();
    }
}
