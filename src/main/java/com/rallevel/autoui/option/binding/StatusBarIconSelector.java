/*
 * Icon option provider for the status bar style. Styles come from getAllStyles, apply delegates to
 * applyStyle, and value delegates to getCurrentStyle.
 */
package com.rallevel.autoui.option.binding;

import com.rallevel.autoui.ui.statebar.settings.StateBarStyle;

import java.util.List;

public class StatusBarIconSelector implements IconOptionsProvider<StateBarStyle> {
    @Override
    public List<StateBarStyle> values() {
        return StateBarStyle.getAllStyles();
    }

    /**
     * Ids 1 to 3 each have their own drawable; any other id, such as 0 or 4, falls back to the
     * fourth.
     */
    @Override
    public int getIconRes(StateBarStyle item) {

        switch (item.getId()) {
            case 1:
                return 2131231575;
            case 2:
                return 2131231577;
            case 3:
                return 2131231579;
            default:
                return 2131231581;
        }
    }

    @Override
    public boolean apply(StateBarStyle item) {
        StateBarStyle.applyStyle(item);
        return true;
    }

    @Override
    public StateBarStyle value() {
        return StateBarStyle.getCurrentStyle();
    }
}
