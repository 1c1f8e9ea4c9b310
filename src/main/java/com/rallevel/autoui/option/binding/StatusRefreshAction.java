/*
 * Binds LanguageOption to a settings list: apply stores a pick through its static apply, and
 * values and value read the full list and the current option. Nothing else happens on apply.
 */
package com.rallevel.autoui.option.binding;

import com.rallevel.autoui.common.setting.LanguageOption;

import java.util.List;

public class StatusRefreshAction implements OptionsProvider<LanguageOption> {

    @Override
    public boolean apply(LanguageOption option) {
        LanguageOption.apply(option);
        return true;
    }

    @Override
    public List<LanguageOption> values() {
        return LanguageOption.getAll();
    }

    @Override
    public LanguageOption value() {
        return LanguageOption.getCurrentOption();
    }
}
