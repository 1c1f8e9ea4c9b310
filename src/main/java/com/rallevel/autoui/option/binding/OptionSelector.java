package com.rallevel.autoui.option.binding;

import com.rallevel.autoui.common.setting.LeftToRightOption;

import java.util.List;

/**
 * Lists the left-to-right options and reports the current one. There is no onSelected override
 * here.
 */
public class OptionSelector implements OptionsProvider<LeftToRightOption> {

    @Override
    public List<LeftToRightOption> values() {
        return LeftToRightOption.listAll();
    }

    @Override
    public LeftToRightOption value() {
        return LeftToRightOption.getCurrent();
    }
}
