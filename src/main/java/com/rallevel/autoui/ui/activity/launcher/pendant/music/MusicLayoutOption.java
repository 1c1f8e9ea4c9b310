/*
 * Stores and restores the music pendant's layout choice for each screen. Each option pairs a type
 * number with a display name. The chosen type is kept in preferences under "SDATA_MUSIC_LAYOUT"
 * followed by the screen index. loadOption turns the stored type into an option through fromType,
 * and saveOption and saveType write a type back. listAll yields the options for types 1, 2 and 3,
 * in that order.
 */
package com.rallevel.autoui.ui.activity.launcher.pendant.music;

import com.rallevel.autoui.R;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.launcher.widget.model.NamedItem;
import com.rallevel.autoui.repertory.sp.PendantSharedPreUtil;

import java.util.ArrayList;
import java.util.List;

public class MusicLayoutOption implements NamedItem {
    private final int type;
    private final String name;

    MusicLayoutOption(String name, int type) {
        this.name = name;
        this.type = type;
    }

    /**
     * A screen with nothing saved reads as 2, so loadOption then returns the type-2 option.
     */
    public static int getSavedType(int index) {
        return PendantSharedPreUtil.getInteger("SDATA_MUSIC_LAYOUT" + index, 2);
    }

    public static List<MusicLayoutOption> listAll() {
        int[] types = new int[]{1, 2, 3};
        List<MusicLayoutOption> list = new ArrayList<>();

        for (int i = 0; i < types.length; i++) {
            list.add(fromType(types[i]));
        }

        return list;
    }

    public int getType() {
        return type;
    }

    @Override
    public boolean equals(Object obj) {
        // Two options are equal when their types match, whatever their names, and hashCode returns
        // that same type so hashed collections agree. Any other object falls through to
        // Object.equals, which is false here because it cannot be this instance.
        if (obj instanceof MusicLayoutOption)
            return this.type == ((MusicLayoutOption) obj).type;
        return super.equals(obj);
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public int hashCode() {
        return type;
    }

    public static MusicLayoutOption fromType(Integer type) {

        if (type == null) {
            type = 2;
        }

        // Types 2 and 3 get their own names. Every other value, such as 1 or an unknown 7, gets
        // the type-1 name but keeps its own number, so fromType(7).getType() is still 7.
        switch (type) {
            case 2: {
                return new MusicLayoutOption(StringResHelper.getString(R.string.launcher_widget_music_setting_type_2), type);
            }
            case 3: {
                return new MusicLayoutOption(StringResHelper.getString(R.string.launcher_widget_music_setting_type_3), type);
            }
            default: {
                return new MusicLayoutOption(StringResHelper.getString(R.string.launcher_widget_music_setting_type_1), type);
            }
        }
    }

    public static MusicLayoutOption loadOption(int screen) {
        Integer type = getSavedType(screen);

        return MusicLayoutOption.fromType(type);
    }

    public static void saveOption(int screen, MusicLayoutOption option) {
        if (option != null) {
            saveType(screen, option.getType());
        }
    }

    public static void saveType(int screen, Integer type) {

        // A null type is stored as 2, the same default that getSavedType reads back.
        if (type == null) {
            type = 2;
        }

        PendantSharedPreUtil.saveInteger("SDATA_MUSIC_LAYOUT" + screen, type);
    }
}
