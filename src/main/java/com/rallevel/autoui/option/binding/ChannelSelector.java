/*
 * Connects the HUD UI style setting to the option pickers: values come from listAll, value from
 * getCurrent, and apply stores the choice, refreshes the HUD protocol when one exists, then
 * reports success.
 */
package com.rallevel.autoui.option.binding;

import com.rallevel.autoui.common.setting.DuduHudUiStyleOption;
import com.rallevel.autoui.manage.hud.HudManager;

import java.util.List;

public class ChannelSelector implements OptionsProvider<DuduHudUiStyleOption> {

    @Override
    public boolean apply(DuduHudUiStyleOption item) {
        DuduHudUiStyleOption.apply(item);
        // The refresh is skipped when HudManager has no protocol, but apply still returns true.
        if (HudManager.getInstance().getProtocol() != null) {
            HudManager.getInstance().getProtocol().refresh();
        }
        return true;
    }

    @Override
    public List<DuduHudUiStyleOption> values() {
        return DuduHudUiStyleOption.listAll();
    }

    @Override
    public DuduHudUiStyleOption value() {
        return DuduHudUiStyleOption.getCurrent();
    }
}
