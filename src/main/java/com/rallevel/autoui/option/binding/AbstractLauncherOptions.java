/*
 * Supplies the choice list for an UnboundedItem setting from UnboundedItem.allItemsWithNone(), and
 * leaves apply and value to subclasses, which store and read the pick.
 */
package com.rallevel.autoui.option.binding;

import com.rallevel.autoui.ui.activity.launcher.unbounded.UnboundedItem;

import java.util.List;

public abstract class AbstractLauncherOptions implements OptionsProvider<UnboundedItem>{

    @Override
    public List<UnboundedItem> values() {
        return UnboundedItem.allItemsWithNone();
    }
}
