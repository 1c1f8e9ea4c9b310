/*
 * Chooses between ClickAction's long-click slot and its normal click slot by a flag fixed at
 * construction. apply writes and value reads the slot the flag selects, and both work over the
 * shared list of all actions.
 */
package com.rallevel.autoui.option.binding;

import com.rallevel.autoui.popup2.ClickAction;

import java.util.List;

public class BoolModeAction implements OptionsProvider<ClickAction> {
    private final boolean enabled;

    public BoolModeAction(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public boolean apply(ClickAction option) {
        // True selects the long-click slot; either branch returns true.
        if (enabled) {
            ClickAction.saveLongClickAction(option);
            return true;
        }
        ClickAction.saveClickAction(option);
        return true;
    }

    @Override
    public List<ClickAction> values() {
        return ClickAction.getAllActions();
    }

    @Override
    public ClickAction value() {
        if (enabled) {
            return ClickAction.getLongClickAction();
        }
        return ClickAction.getClickAction();
    }
}
