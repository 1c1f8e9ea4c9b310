/*
 * Lists MusicDefaultType choices with an icon for each, applies a pick through applyDefaultType()
 * and reads back getDefaultType().
 */
package com.rallevel.autoui.option.binding;

import com.rallevel.autoui.ui.activity.launcher.music.MusicDefaultType;

import java.util.List;

public class LauncherModeItems implements IconOptionsProvider<MusicDefaultType> {
    /**
     * 返回选项对应的图标资源
     */
    public static int iconOf(MusicDefaultType item) {
        // Values 2 and 3 have their own icons; any other value, such as 0 or 1, falls to the
        // default id, so no item ever gets 0.
        switch (item.getValue()) {
            case 2:
                return 2131231448;
            case 3:
                return 2131231444;
            default:
                return 2131231446;
        }
    }

    @Override
    public List<MusicDefaultType> values() {
        return MusicDefaultType.values();
    }

    @Override
    public int getIconRes(MusicDefaultType item) {
        return iconOf(item);
    }

    @Override
    public boolean apply(MusicDefaultType item) {
        MusicDefaultType.applyDefaultType(item);
        return true;
    }

    @Override
    public MusicDefaultType value() {
        return MusicDefaultType.getDefaultType();
    }
}
