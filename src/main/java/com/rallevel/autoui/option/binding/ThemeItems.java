/*
 * Binds HudYjBle1SpeedOption choices to a picker: values() and value() come from that type, and
 * apply() tells HudManager of mode 3 before applying the option, always reporting success.
 */
package com.rallevel.autoui.option.binding;

import com.rallevel.autoui.common.setting.HudYjBle1SpeedOption;
import com.rallevel.autoui.manage.hud.HudManager;

import java.util.List;

public class ThemeItems implements OptionsProvider<HudYjBle1SpeedOption> {
    @Override
    public boolean apply(HudYjBle1SpeedOption item) {
        HudManager.getInstance().onModeChanged(3);
        HudYjBle1SpeedOption.apply(item);
        return true;
    }

    @Override
    public List<HudYjBle1SpeedOption> values() {
        return HudYjBle1SpeedOption.listAll();
    }

    @Override
    public HudYjBle1SpeedOption value() {
        return HudYjBle1SpeedOption.getCurrent();
    }
}
