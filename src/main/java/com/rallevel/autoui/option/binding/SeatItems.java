/*
 * Binds HudClbBle1LightOption choices to a picker: values() and value() come from that type, and
 * apply() tells HudManager of mode 2 before applying the option, always reporting success.
 */
package com.rallevel.autoui.option.binding;

import com.rallevel.autoui.common.setting.HudClbBle1LightOption;
import com.rallevel.autoui.manage.hud.HudManager;

import java.util.List;

public class SeatItems implements OptionsProvider<HudClbBle1LightOption> {
    @Override
    public boolean apply(HudClbBle1LightOption item) {
        HudManager.getInstance().onModeChanged(2);
        HudClbBle1LightOption.apply(item);
        return true;
    }

    @Override
    public List<HudClbBle1LightOption> values() {
        return HudClbBle1LightOption.listAll();
    }

    @Override
    public HudClbBle1LightOption value() {
        return HudClbBle1LightOption.getCurrent();
    }
}
