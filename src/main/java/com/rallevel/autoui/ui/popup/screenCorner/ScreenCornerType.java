/*
 * Describes the three overlay height modes, values 1 to 3, as named items for a selection list,
 * and stores the chosen value under SDATA_SCREEN_CORNER_SHOW_TYPE, defaulting to 1.
 * ScreenCornerManager.updateLayout reads loadShowType() directly, while getAll and getCurrent
 * build fresh instances through fromValue, whose names come from string resources.
 */
package com.rallevel.autoui.ui.popup.screenCorner;

import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.launcher.widget.model.NamedItem;

import java.util.ArrayList;
import java.util.List;

public class ScreenCornerType implements NamedItem {
    private final String name;
    private final int value;

    ScreenCornerType(String name, int value) {
        this.name = name;
        this.value = value;
    }

    public static void saveShowType(Integer i) {
        PrefUtil.putInt("SDATA_SCREEN_CORNER_SHOW_TYPE", i == null ? 1 : i);
    }


    public static ScreenCornerType getCurrent() {
        return ScreenCornerType.fromValue(loadShowType());
    }

    public static int loadShowType() {
        return PrefUtil.getInt("SDATA_SCREEN_CORNER_SHOW_TYPE", 1);
    }

    public static List<ScreenCornerType> getAll() {
        int[] ids = new int[]{1, 2, 3};
        List<ScreenCornerType> controllers = new ArrayList<>();
        for (int id : ids) {
            ScreenCornerType item = ScreenCornerType.fromValue(id);
            controllers.add(item);
        }
        return controllers;

    }

    public int getValue() {
        return value;
    }

    /**
     * Equality and hashCode use only value, so two instances with different names but the same
     * value are equal.
     */
    @Override
    public boolean equals(Object object) {
        if (object instanceof ScreenCornerType) {
            return value == ((ScreenCornerType) object).value;
        }
        return super.equals(object);
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public int hashCode() {
        return this.value;
    }

    /**
     * null maps to 1; an unknown value gets the name of type 1 but keeps its own value, so
     * fromValue(7) is not equal to fromValue(1).
     */
    public static ScreenCornerType fromValue(Integer id) {
        int type = id == null ? 1 : id;
        switch (type) {
            case 1:
                return new ScreenCornerType(StringResHelper.getString(2131690802), type);
            case 2:
                return new ScreenCornerType(StringResHelper.getString(2131693160), type);
            case 3:
                return new ScreenCornerType(StringResHelper.getString(2131690748), type);
            default:
                return new ScreenCornerType(StringResHelper.getString(2131690802), type);
        }
    }

    /**
     * A null selection leaves the stored type unchanged.
     */
    public static void saveSelection(final ScreenCornerType selection) {
        if (selection != null) {
            saveShowType(selection.getValue());
        }
    }
}
