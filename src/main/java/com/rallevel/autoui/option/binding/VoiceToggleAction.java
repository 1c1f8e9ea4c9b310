package com.rallevel.autoui.option.binding;

import com.rallevel.autoui.common.setting.TimeFormatMode;

import java.util.List;

/**
 * Binds TimeFormatMode; applying only stores the mode, posts no event and refreshes nothing.
 */
public class VoiceToggleAction implements OptionsProvider<TimeFormatMode> {

    @Override
    public boolean apply(TimeFormatMode option) {
        TimeFormatMode.apply(option);
        return true;
    }

    @Override
    public List<TimeFormatMode> values() {
        return TimeFormatMode.all();
    }

    @Override
    public TimeFormatMode value() {
        return TimeFormatMode.current();
    }
}
