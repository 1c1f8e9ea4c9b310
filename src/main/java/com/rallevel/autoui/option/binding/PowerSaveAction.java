package com.rallevel.autoui.option.binding;

import com.rallevel.autoui.common.setting.SpeedTypeOption;
import com.rallevel.autoui.manage.remote.RemoteManager;

import java.util.List;

/**
 * Binds SpeedTypeOption. RemoteManager refreshes its protocol after the store, so the refresh sees
 * the new option.
 */
public class PowerSaveAction implements OptionsProvider<SpeedTypeOption> {

    @Override
    public boolean apply(SpeedTypeOption option) {
        SpeedTypeOption.applyOption(option);
        RemoteManager.getInstance().refreshProtocol();
        return true;
    }

    @Override
    public List<SpeedTypeOption> values() {
        return SpeedTypeOption.getAll();
    }

    @Override
    public SpeedTypeOption value() {
        return SpeedTypeOption.getCurrent();
    }
}
