/*
 * Saves an OBD ControllerType and then has the OBD ProtocolManager refresh its protocol with the
 * new type already stored. values lists every type, and value reads the current one.
 */
package com.rallevel.autoui.option.binding;

import com.rallevel.autoui.manage.obd.ControllerType;
import com.rallevel.autoui.manage.obd.ProtocolManager;

import java.util.List;

public class ServiceStopAction implements OptionsProvider<ControllerType> {

    @Override
    public boolean apply(ControllerType option) {
        ControllerType.saveSelected(option);
        ProtocolManager.getInstance().refreshProtocol();
        return true;
    }

    @Override
    public List<ControllerType> values() {
        return ControllerType.listAll();
    }

    @Override
    public ControllerType value() {
        return ControllerType.getCurrent();
    }
}
