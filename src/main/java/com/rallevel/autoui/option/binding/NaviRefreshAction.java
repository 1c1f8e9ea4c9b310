/*
 * Stores a remote ControllerType with setCurrent and then has RemoteManager refresh its protocol,
 * so the refresh runs with the new type in place. values and value read the available types and
 * the current one.
 */
package com.rallevel.autoui.option.binding;

import com.rallevel.autoui.manage.remote.ControllerType;
import com.rallevel.autoui.manage.remote.RemoteManager;

import java.util.List;

public class NaviRefreshAction implements OptionsProvider<ControllerType> {

    @Override
    public boolean apply(ControllerType option) {
        ControllerType.setCurrent(option);
        RemoteManager.getInstance().refreshProtocol();
        return true;
    }

    @Override
    public List<ControllerType> values() {
        return ControllerType.listAvailable();
    }

    @Override
    public ControllerType value() {
        return ControllerType.getCurrent();
    }
}
