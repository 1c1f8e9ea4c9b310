/*
 * Binds WheelMode choices: values() and value() delegate to getAll() and getCurrent(), and apply()
 * passes the pick to applyFixMode(), always returning true.
 */
package com.rallevel.autoui.option.binding;

import com.rallevel.autoui.common.setting.WheelMode;

import java.util.List;

public class WheelItems implements OptionsProvider<WheelMode> {
    @Override
    public boolean apply(WheelMode item) {
        WheelMode.applyFixMode(item);
        return true;
    }

    @Override
    public List<WheelMode> values() {
        return WheelMode.getAll();
    }

    @Override
    public WheelMode value() {
        return WheelMode.getCurrent();
    }
}
