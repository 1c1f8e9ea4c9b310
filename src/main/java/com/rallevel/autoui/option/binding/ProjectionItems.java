/*
 * Binds HudClbBle2UiStyle choices to a picker and applies a pick through
 * HudClbBle2UiStyle.apply().
 */
package com.rallevel.autoui.option.binding;

import com.rallevel.autoui.common.setting.HudClbBle2UiStyle;
import com.rallevel.autoui.manage.hud.HudManager;
import com.rallevel.autoui.manage.hud2.HudBle2Controller;

import java.util.List;

public class ProjectionItems implements OptionsProvider<HudClbBle2UiStyle> {
    @Override
    public boolean apply(HudClbBle2UiStyle item) {
        HudClbBle2UiStyle.apply(item);
        // The active HUD protocol is told to refresh its UI style only when it is a
        // HudBle2Controller; with any other protocol the style is applied without a refresh.
        if (HudManager.getInstance().getProtocol() instanceof HudBle2Controller) {
            ((HudBle2Controller) HudManager.getInstance().getProtocol()).refreshUiStyle();
        }
        return true;
    }

    @Override
    public List<HudClbBle2UiStyle> values() {
        return HudClbBle2UiStyle.all();
    }

    @Override
    public HudClbBle2UiStyle value() {
        return HudClbBle2UiStyle.current();
    }
}
