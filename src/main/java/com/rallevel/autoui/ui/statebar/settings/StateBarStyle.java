/*
 * A named state-bar style, kept as an int under one preference key. fromId builds an instance with
 * a localized name: ids 1, 2 and 3 have their own names, and any other id gets the default name
 * but keeps its number. getAllStyles lists four choices in the order 1, 2, 3, 100. getCurrentStyle
 * reads the stored id (default 1) and goes through fromId, and applyStyle writes a style's id
 * back. Equality and hashing use only the id, so two instances with the same id match even though
 * each call builds a new one.
 */
package com.rallevel.autoui.ui.statebar.settings;

import com.rallevel.autoui.R;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.launcher.widget.model.NamedItem;

import java.util.ArrayList;
import java.util.List;

public class StateBarStyle implements NamedItem {

    private final String name;

    private final int id;


    /**
     * Package-private, so code outside this package gets instances only through fromId and the
     * list methods.
     */
    StateBarStyle(String name, int id) {
        this.name = name;
        this.id = id;
    }

    public static void saveStyle(Integer id) {
        if (id == null) {
            // A null id is stored as 1, while fromId turns null into 100, so the two null rules
            // differ.
            id = 1;
        }
        PrefUtil.putInt("SDATA_STATEBAR_STYLE", id);
    }

    public static StateBarStyle getCurrentStyle() {
        int id = loadStyleId();
        return fromId(id);
    }

    public static int loadStyleId() {
        return PrefUtil.getInt("SDATA_STATEBAR_STYLE", 1);
    }

    public static List<StateBarStyle> getAllStyles() {
        // The loop bound 4 must match this array's length.
        int[] modes = new int[]{1, 2, 3, 100};
        List<StateBarStyle> stateBarStyles = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            stateBarStyles.add(fromId(modes[i]));
        }
        return stateBarStyles;
    }

    public int getId() {
        return this.id;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof StateBarStyle) {
            return this.id == ((StateBarStyle) obj).id;
        }
        // A non-StateBarStyle object, or null, falls back to identity, which is false for a
        // different object.
        return super.equals(obj);
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public int hashCode() {
        return id;
    }

    public static StateBarStyle fromId(Integer id) {
        if (id == null) {
            // A stored 7, for example, yields the default name with id 7, which does not equal the
            // id-100 entry from getAllStyles.
            id = 100;
        }
        switch (id) {
            case 1:
                return new StateBarStyle(StringResHelper.getString(R.string.style_1), id);
            case 2:
                return new StateBarStyle(StringResHelper.getString(R.string.style_2), id);
            case 3:
                return new StateBarStyle(StringResHelper.getString(R.string.style_3), id);
            default:
                return new StateBarStyle(StringResHelper.getString(R.string.default_str), id);
        }
    }

    public static void applyStyle(StateBarStyle style) {

        // A null style is ignored and the saved style stays as it was.
        if (style != null) {
            saveStyle(style.getId());
        }
    }
}
