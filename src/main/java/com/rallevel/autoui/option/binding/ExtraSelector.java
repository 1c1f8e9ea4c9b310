/*
 * Option provider for UnStopCarHandle. Choices come from getAll and the current one from
 * getCurrent, and apply hands the pick to UnStopCarHandle.apply, returning true so the picker
 * treats every choice as accepted.
 */
package com.rallevel.autoui.option.binding;

import com.rallevel.autoui.common.setting.UnStopCarHandle;

import java.util.List;

public class ExtraSelector implements OptionsProvider<UnStopCarHandle> {
    @Override
    public boolean apply(UnStopCarHandle item) {
        UnStopCarHandle.apply(item);
        return true;
    }

    @Override
    public List<UnStopCarHandle> values() {
        return UnStopCarHandle.getAll();
    }

    @Override
    public UnStopCarHandle value() {
        return UnStopCarHandle.getCurrent();
    }
}
