/*
 * Binds MusicTitleAction choices to a picker: values() lists them, value() returns
 * getDefaultAction(), and apply() hands the pick to applyDefaultAction() and reports success.
 */
package com.rallevel.autoui.option.binding;

import com.rallevel.autoui.ui.activity.launcher.music.MusicTitleAction;

import java.util.List;

public class LauncherSlotItems implements OptionsProvider<MusicTitleAction> {
    @Override
    public boolean apply(MusicTitleAction item) {
        MusicTitleAction.applyDefaultAction(item);
        return true;
    }

    @Override
    public List<MusicTitleAction> values() {
        return MusicTitleAction.values();
    }

    @Override
    public MusicTitleAction value() {
        return MusicTitleAction.getDefaultAction();
    }
}
