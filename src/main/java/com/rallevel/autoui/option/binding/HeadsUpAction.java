/*
 * Binds PipDpiOption to a settings list: save stores a pick, all() lists the choices and current()
 * reads the selected one, with no state kept here.
 */
package com.rallevel.autoui.option.binding;

import com.rallevel.autoui.launcher.widget.option.PipDpiOption;

import java.util.List;

public class HeadsUpAction implements OptionsProvider<PipDpiOption> {

    @Override
    public boolean apply(PipDpiOption option) {
        PipDpiOption.save(option);
        return true;
    }

    @Override
    public List<PipDpiOption> values() {
        return PipDpiOption.all();
    }

    @Override
    public PipDpiOption value() {
        return PipDpiOption.current();
    }
}
