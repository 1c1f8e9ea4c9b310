package com.rallevel.autoui.option.binding;

import com.rallevel.autoui.common.setting.ThemeOption;
import com.rallevel.autoui.ui.activity.set.event.SettingIntB;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Binds ThemeOption. Applying stores it, then posts SettingIntB(3), so listeners hear of it only
 * after the store.
 */
public class ThemeRefreshAction implements OptionsProvider<ThemeOption> {

    @Override
    public boolean apply(ThemeOption option) {
        ThemeOption.apply(option);
        EventBus.getDefault().post(new SettingIntB(3));
        return true;
    }

    @Override
    public List<ThemeOption> values() {
        return ThemeOption.getAll();
    }

    @Override
    public ThemeOption value() {
        return ThemeOption.getCurrent();
    }
}
