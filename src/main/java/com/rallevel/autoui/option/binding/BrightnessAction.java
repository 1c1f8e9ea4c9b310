/*
 * Lets a settings list show and change TopHeadOpenType by delegating to its static methods: all()
 * supplies the choices, current() the selected one, and apply stores a pick. The class keeps no
 * state of its own.
 */
package com.rallevel.autoui.option.binding;

import com.rallevel.autoui.common.setting.TopHeadOpenType;

import java.util.List;

/**
 * Binds TopHeadOpenType; applying only stores the option and always returns true.
 */
public class BrightnessAction implements OptionsProvider<TopHeadOpenType> {


    @Override
    public boolean apply(TopHeadOpenType option) {
        TopHeadOpenType.apply(option);
        return true;
    }

    @Override
    public List<TopHeadOpenType> values() {
        return TopHeadOpenType.all();
    }

    @Override
    public TopHeadOpenType value() {
        return TopHeadOpenType.current();
    }
}
