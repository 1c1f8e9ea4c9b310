/*
 * Wraps the stored music default-type preference as a named, selectable item: the integer kept
 * under one preference key becomes an object holding a label looked up from resources and that
 * integer. saveDefaultType and applyDefaultType write the key, getSavedType and getDefaultType
 * read it with 1 as fallback, and values builds the three choices through fromValue. Equality and
 * hash code use only the integer, so two separately built instances for the same value compare
 * equal.
 */
package com.rallevel.autoui.ui.activity.launcher.music;

import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.launcher.widget.model.NamedItem;

import java.util.ArrayList;
import java.util.List;

public class MusicDefaultType implements NamedItem {

    private final String name;
    private final int value;


    MusicDefaultType(String name, int value) {
        this.name = name;
        this.value = value;
    }


    /**
     * A null argument is stored as 1, the same fallback that getSavedType uses when nothing is
     * stored.
     */
    public static void saveDefaultType(Integer type) {
        if (type == null) {
            type = 1;
        }
        PrefUtil.putInt("SDATA_ITEM_MUSIC_DEFAULT_TYPE", type);
    }

    public static MusicDefaultType getDefaultType() {
        int type = getSavedType();
        return fromValue(type);
    }

    public static int getSavedType() {
        return PrefUtil.getInt("SDATA_ITEM_MUSIC_DEFAULT_TYPE", 1);
    }

    /**
     * Any value other than 2 or 3 gets the default label but keeps its own number. Null becomes 1,
     * and an out-of-range value keeps its number, so fromValue(7).getValue() returns 7.
     */
    public static MusicDefaultType fromValue(Integer value) {
        if (value == null) {
            value = 1;
        }

        switch (value) {
            case 2: {
                return new MusicDefaultType(StringResHelper.getString(2131693181), value);
            }
            case 3: {
                return new MusicDefaultType(StringResHelper.getString(2131693182), value);
            }
            default: {
                return new MusicDefaultType(StringResHelper.getString(2131693183), value);
            }
        }
    }

    public static void applyDefaultType(MusicDefaultType defaultType) {
        if (defaultType != null) {
            saveDefaultType(defaultType.getValue());
        }
    }

    public static List<MusicDefaultType> values() {
        int[] values = new int[]{1, 2, 3};

        List<MusicDefaultType> actions = new ArrayList<>();

        for (int v : values) {
            actions.add(fromValue(v));
        }

        return actions;
    }

    public int getValue() {
        return value;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof MusicDefaultType) {
            return value == ((MusicDefaultType) obj).value;
        }
        return super.equals(obj);
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public int hashCode() {
        return value;
    }


}
