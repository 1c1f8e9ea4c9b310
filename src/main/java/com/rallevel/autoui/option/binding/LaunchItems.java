/*
 * Binds HudClbBle2Light choices; unlike AudioItems, SeatItems and SoundItems, apply() applies the
 * option first and only then calls HudManager.onModeChanged(1), and values() and value() delegate
 * to all() and current().
 */
package com.rallevel.autoui.option.binding;

import com.rallevel.autoui.common.setting.HudClbBle2Light;
import com.rallevel.autoui.manage.hud.HudManager;

import java.util.List;

public class LaunchItems implements OptionsProvider<HudClbBle2Light> {
    @Override
    public boolean apply(HudClbBle2Light item) {
        HudClbBle2Light.apply(item);
        HudManager.getInstance().onModeChanged(1);
        return true;
    }

    @Override
    public List<HudClbBle2Light> values() {
        return HudClbBle2Light.all();
    }

    @Override
    public HudClbBle2Light value() {
        return HudClbBle2Light.current();
    }
}
