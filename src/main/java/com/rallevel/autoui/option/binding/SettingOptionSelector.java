/*
 * Option provider for DisplayModeStore. Choices come from getAll and the current one from
 * getCurrent, and apply passes the pick to applyNavMode and returns true unconditionally.
 */
package com.rallevel.autoui.option.binding;

import com.rallevel.autoui.common.setting.DisplayModeStore;

import java.util.List;

public class SettingOptionSelector implements OptionsProvider<DisplayModeStore> {
    @Override
    public boolean apply(DisplayModeStore item) {
        DisplayModeStore.applyNavMode(item);
        return true;
    }

    @Override
    public List<DisplayModeStore> values() {
        return DisplayModeStore.getAll();
    }

    @Override
    public DisplayModeStore value() {
        return DisplayModeStore.getCurrent();
    }
}
