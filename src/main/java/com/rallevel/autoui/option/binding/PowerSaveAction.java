package com.rallevel.autoui.option.binding;

import com.rallevel.autoui.common.setting.PowerSaveOption;
import com.rallevel.autoui.manage.remote.RemoteManager;

import java.util.List;

/**
 * Binds PowerSaveOption. RemoteManager refreshes its protocol after the store, so the refresh sees
 * the new option.
 */
public class PowerSaveAction implements OptionsProvider<PowerSaveOption> {

    @Override
    public boolean apply(PowerSaveOption option) {
        PowerSaveOption.apply(option);
        RemoteManager.getInstance().refreshProtocol();
        return true;
    }

    @Override
    public List<PowerSaveOption> values() {
        return PowerSaveOption.getAll();
    }

    @Override
    public PowerSaveOption value() {
        return PowerSaveOption.getCurrent();
    }
}
