/*
 * Binds HudClbBle1TypeOption choices to a picker: values() and value() come from that type, and
 * apply() tells HudManager of mode 1 before applying the option, always reporting success.
 */
package com.rallevel.autoui.option.binding;

import com.rallevel.autoui.common.setting.HudClbBle1TypeOption;
import com.rallevel.autoui.manage.hud.HudManager;

import java.util.List;

public class SoundItems implements OptionsProvider<HudClbBle1TypeOption> {

    @Override
    public boolean apply(HudClbBle1TypeOption item) {
        HudManager.getInstance().onModeChanged(1);
        HudClbBle1TypeOption.apply(item);
        return true;

    }

    @Override
    public List<HudClbBle1TypeOption> values() {
        return HudClbBle1TypeOption.listAll();
    }

    @Override
    public HudClbBle1TypeOption value() {
        return HudClbBle1TypeOption.getCurrent();
    }
}
