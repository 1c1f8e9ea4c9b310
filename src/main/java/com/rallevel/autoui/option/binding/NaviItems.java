/*
 * Binds LedController choices; apply() saves the chosen controller and then asks LedManager to
 * refresh its protocol, in that order, while values() and value() list the controllers and load
 * the current one.
 */
package com.rallevel.autoui.option.binding;

import com.rallevel.autoui.manage.led.LedController;
import com.rallevel.autoui.manage.led.LedManager;

import java.util.List;

public class NaviItems implements OptionsProvider<LedController> {
    @Override
    public List<LedController> values() {
        return LedController.listControllers();
    }

    @Override
    public LedController value() {
        return LedController.loadCurrent();
    }

    @Override
    public boolean apply(LedController item) {
        LedController.saveController(item);
        LedManager.getInstance().refreshProtocol();
        return true;
    }
}
