/*
 * Binds the HudClbBle1SpeedOption choices to a picker: values() and value() come straight from
 * that type, and apply() tells HudManager of mode 2 before applying the option, always reporting
 * success.
 */
package com.rallevel.autoui.option.binding;

import com.rallevel.autoui.common.setting.HudClbBle1SpeedOption;
import com.rallevel.autoui.manage.hud.HudManager;

import java.util.List;

public class AudioItems implements OptionsProvider<HudClbBle1SpeedOption> {
    @Override
    public boolean apply(HudClbBle1SpeedOption item) {
        HudManager.getInstance().onModeChanged(2);
        HudClbBle1SpeedOption.apply(item);
        return true;
    }

    @Override
    public List<HudClbBle1SpeedOption> values() {
        return HudClbBle1SpeedOption.listAll();
    }

    @Override
    public HudClbBle1SpeedOption value() {
        return HudClbBle1SpeedOption.getCurrent();
    }
}
