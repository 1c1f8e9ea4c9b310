/*
 * Stores a TiltMode and then posts SettingIntAC(2) on the default EventBus, so listeners are told
 * only after the store. values and value read TiltMode's list and current mode.
 */
package com.rallevel.autoui.option.binding;

import com.rallevel.autoui.manage.navi.amap.TiltMode;
import com.rallevel.autoui.ui.activity.set.event.SettingIntAC;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SettingsResetAction implements OptionsProvider<TiltMode> {

    @Override
    public boolean apply(TiltMode option) {
        TiltMode.apply(option);
        EventBus.getDefault().post(new SettingIntAC(2));
        return true;
    }

    @Override
    public List<TiltMode> values() {
        return TiltMode.values();
    }

    @Override
    public TiltMode value() {
        return TiltMode.current();
    }
}
