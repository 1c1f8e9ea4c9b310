/*
 * Abstract base that fills values() from CommandMode.getAll() and leaves the other provider
 * methods to subclasses.
 */
package com.rallevel.autoui.option.binding;

import com.rallevel.autoui.common.setting.CommandMode;

import java.util.List;

public abstract class BaseCommandItems implements OptionsProvider<CommandMode> {

    @Override
    public List<CommandMode> values() {
        return CommandMode.getAll();
    }

}
