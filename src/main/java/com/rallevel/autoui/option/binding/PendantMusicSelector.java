/*
 * Option provider for the music pendant layout, scoped by a mode passed to the constructor. apply
 * saves the layout for that mode and posts SettingIntPairAB(1, mode) on the default EventBus.
 * value loads the layout saved for the same mode.
 */
package com.rallevel.autoui.option.binding;

import com.rallevel.autoui.ui.activity.launcher.pendant.music.MusicLayoutOption;
import com.rallevel.autoui.ui.activity.set.event.SettingIntPairAB;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PendantMusicSelector implements OptionsProvider<MusicLayoutOption> {
    /**
     * This mode is passed to saveOption, loadOption and the posted event, keeping all three tied
     * to one mode.
     */
    private final int mode;

    public PendantMusicSelector(int mode) {
        this.mode = mode;
    }

    @Override
    public boolean apply(MusicLayoutOption item) {
        MusicLayoutOption.saveOption(mode, item);
        EventBus.getDefault().post(new SettingIntPairAB(1, mode));
        return true;
    }

    @Override
    public List<MusicLayoutOption> values() {
        return MusicLayoutOption.listAll();
    }

    @Override
    public MusicLayoutOption value() {
        return MusicLayoutOption.loadOption(mode);
    }
}
