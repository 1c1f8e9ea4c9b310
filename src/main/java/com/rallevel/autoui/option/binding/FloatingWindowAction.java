/*
 * Stores a tyre ControllerType and then has TyreManager refresh its protocol. values and value
 * read the available types and the saved one.
 */
package com.rallevel.autoui.option.binding;

import com.rallevel.autoui.manage.tyre.core.ControllerType;
import com.rallevel.autoui.manage.tyre.core.TyreManager;

import java.util.List;

public class FloatingWindowAction implements OptionsProvider<ControllerType> {

    @Override
    public boolean apply(ControllerType option) {
        ControllerType.saveCurrent(option);
        // The refresh follows saveCurrent, so the new type is already stored when it runs.
        TyreManager.getInstance().refreshProtocol();
        return true;
    }

    @Override
    public List<ControllerType> values() {
        return ControllerType.listAvailable();
    }

    @Override
    public ControllerType value() {
        return ControllerType.loadCurrent();
    }
}
