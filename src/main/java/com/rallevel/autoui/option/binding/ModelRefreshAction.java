/*
 * Binds AimLessMode to a settings list, delegating storing, listing and reading the current mode
 * to its static methods; apply always reports success.
 */
package com.rallevel.autoui.option.binding;

import com.rallevel.autoui.manage.navi.amap.AimLessMode;

import java.util.List;

public class ModelRefreshAction implements OptionsProvider<AimLessMode> {

    @Override
    public boolean apply(AimLessMode option) {
        AimLessMode.apply(option);
        return true;
    }

    @Override
    public List<AimLessMode> values() {
        return AimLessMode.values();
    }

    @Override
    public AimLessMode value() {
        return AimLessMode.current();
    }
}
