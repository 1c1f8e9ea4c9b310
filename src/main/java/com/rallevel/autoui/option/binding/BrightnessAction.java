package com.rallevel.autoui.option.binding;

import com.rallevel.autoui.common.setting.HeadOpenType;

import java.util.List;

/**
 * Binds HeadOpenType; applying only stores the option and always returns true.
 */
public class BrightnessAction implements OptionsProvider<HeadOpenType> {


    @Override
    public boolean apply(HeadOpenType option) {
        HeadOpenType.apply(option);
        return true;
    }

    @Override
    public List<HeadOpenType> values() {
        return HeadOpenType.all();
    }

    @Override
    public HeadOpenType value() {
        return HeadOpenType.current();
    }
}
