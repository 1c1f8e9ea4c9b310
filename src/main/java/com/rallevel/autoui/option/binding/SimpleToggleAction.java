/*
 * Binds BleDebugType to a settings list: applyType stores a pick, and the list and the current
 * type come from its statics. apply always returns true.
 */
package com.rallevel.autoui.option.binding;

import com.rallevel.autoui.debug.BleDebugType;

import java.util.List;

public class SimpleToggleAction implements OptionsProvider<BleDebugType> {


    @Override
    public boolean apply(BleDebugType option) {
        BleDebugType.applyType(option);
        return true;
    }

    @Override
    public List<BleDebugType> values() {
        return BleDebugType.values();
    }

    @Override
    public BleDebugType value() {
        return BleDebugType.getCurrent();
    }
}
