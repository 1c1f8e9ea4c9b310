/*
 * Saves a menu2 ControllerType and then starts FangkongController, so the controller starts after
 * the selection is stored. values lists every type, and value loads the saved one.
 */
package com.rallevel.autoui.option.binding;

import com.rallevel.autoui.manage.menu2.ControllerType;
import com.rallevel.autoui.manage.menu2.FangkongController;

import java.util.List;

public class ScreenOffAction implements OptionsProvider<ControllerType> {


    @Override
    public boolean apply(ControllerType option) {
        ControllerType.saveSelection(option);
        FangkongController.getInstance().start();
        return true;
    }

    @Override
    public List<ControllerType> values() {
        return ControllerType.listAll();
    }

    @Override
    public ControllerType value() {
        return ControllerType.loadController();
    }
}
