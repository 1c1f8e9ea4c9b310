package com.rallevel.autoui.option.binding;

import com.rallevel.autoui.common.setting.HudUiStyleOption;
import com.rallevel.autoui.manage.hud.HudManager;

import java.util.List;

public class ChannelSelector implements OptionsProvider<HudUiStyleOption> {

    @Override
    public boolean onSelected(HudUiStyleOption item) {
        HudUiStyleOption.apply(item);
        // When no HUD protocol is active, the style is only stored. Otherwise the protocol is
        // refreshed after the new style is applied.
        if (HudManager.getInstance().getProtocol() != null) {
            HudManager.getInstance().getProtocol().refresh();
        }
        return true;
    }

    @Override
    public List<HudUiStyleOption> values() {
        return HudUiStyleOption.listAll();
    }

    @Override
    public HudUiStyleOption value() {
        return HudUiStyleOption.getCurrent();
    }
}
