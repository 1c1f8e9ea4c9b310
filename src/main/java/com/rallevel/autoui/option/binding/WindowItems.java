/*
 * Binds MusicLrcSizeOption choices to a picker, saving a pick with save() and reading it back with
 * current(); values() comes from all().
 */
package com.rallevel.autoui.option.binding;

import com.rallevel.autoui.launcher.widget.option.MusicLrcSizeOption;

import java.util.List;

public class WindowItems implements OptionsProvider<MusicLrcSizeOption> {
    @Override
    public boolean apply(MusicLrcSizeOption item) {
        MusicLrcSizeOption.save(item);
        return true;
    }

    @Override
    public List<MusicLrcSizeOption> values() {
        return MusicLrcSizeOption.all();
    }

    @Override
    public MusicLrcSizeOption value() {
        return MusicLrcSizeOption.current();
    }
}
