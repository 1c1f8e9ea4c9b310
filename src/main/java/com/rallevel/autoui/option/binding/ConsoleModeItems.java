/*
 * Binds HudYjBle1LightOption choices to a picker; apply() calls HudManager.onModeChanged(3) before
 * applying the option, while values() and value() delegate to the option type's listAll() and
 * getCurrent().
 */
package com.rallevel.autoui.option.binding;

import com.rallevel.autoui.common.setting.HudYjBle1LightOption;
import com.rallevel.autoui.manage.hud.HudManager;

import java.util.List;

public class ConsoleModeItems implements OptionsProvider<HudYjBle1LightOption> {

    @Override
    public boolean apply(HudYjBle1LightOption item) {
        HudManager.getInstance().onModeChanged(3);
        HudYjBle1LightOption.apply(item);
        return true;

    }

    @Override
    public List<HudYjBle1LightOption> values() {
        return HudYjBle1LightOption.listAll();
    }

    @Override
    public HudYjBle1LightOption value() {
        return HudYjBle1LightOption.getCurrent();
    }
}
