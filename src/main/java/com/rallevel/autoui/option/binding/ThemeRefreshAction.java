package com.rallevel.autoui.option.binding;

import com.rallevel.autoui.common.setting.PaperChangeTransition;
import com.rallevel.autoui.ui.activity.set.event.SettingIntB;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Binds PaperChangeTransition. Applying stores it, then posts SettingIntB(3), so listeners hear of it only
 * after the store.
 */
public class ThemeRefreshAction implements OptionsProvider<PaperChangeTransition> {

    @Override
    public boolean apply(PaperChangeTransition option) {
        PaperChangeTransition.applyTransition(option);
        EventBus.getDefault().post(new SettingIntB(3));
        return true;
    }

    @Override
    public List<PaperChangeTransition> values() {
        return PaperChangeTransition.getAll();
    }

    @Override
    public PaperChangeTransition value() {
        return PaperChangeTransition.getCurrent();
    }
}
