/*
 * Supplies the choice list for a GearDisplayMode setting from GearDisplayMode.all(), and leaves
 * apply and value to subclasses.
 */
package com.rallevel.autoui.option.binding;

import com.rallevel.autoui.common.setting.GearDisplayMode;

import java.util.List;

public abstract class AbstractItemOptions implements OptionsProvider<GearDisplayMode>{

    @Override
    public List<GearDisplayMode> values() {
        return GearDisplayMode.all();
    }
}
