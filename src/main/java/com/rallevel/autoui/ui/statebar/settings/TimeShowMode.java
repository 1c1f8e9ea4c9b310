/*
 * A named choice of how the state bar shows time, kept as an int under one preference key. Ids 0,
 * 1 and 2 mean show time, show date and show nothing. fromId builds an instance with the matching
 * localized name, and any other id gets the show-time name but keeps its own number. getAllModes
 * lists the three choices in order, and getCurrentMode reads the stored id (default 0) through
 * fromId. applyMode writes a mode's id back. Equality and hashing use only the id, so fresh
 * instances with the same id compare equal.
 */
package com.rallevel.autoui.ui.statebar.settings;

import com.rallevel.autoui.R;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.launcher.widget.model.NamedItem;

import java.util.ArrayList;
import java.util.List;

public class TimeShowMode implements NamedItem {

    private final String name;

    private final int id;


    public TimeShowMode(String name, int id) {
        this.name = name;
        this.id = id;
    }

    public static void saveMode(Integer id) {
        if (id == null) {
            // Null is stored as 0, matching both the load default and fromId's null rule.
            id = 0;
        }
        PrefUtil.putInt("SDATA_STATEBAR_TIME_SHOW_MODE", id);
    }

    public static TimeShowMode getCurrentMode() {
        int id = loadModeId();
        return fromId(id);
    }

    public static int loadModeId() {
        return PrefUtil.getInt("SDATA_STATEBAR_TIME_SHOW_MODE", 0);
    }

    public static List<TimeShowMode> getAllModes() {
        int[] modes = new int[]{0, 1, 2};
        List<TimeShowMode> result = new ArrayList<>();
        for (int mode : modes) {
            result.add(fromId(mode));
        }
        return result;
    }

    public int getId() {
        return this.id;
    }

    @Override
    public boolean equals(Object obj) {
        // Only the id is compared, so the localized name does not affect equality.
        if (obj instanceof TimeShowMode) {
            return this.id == ((TimeShowMode) obj).id;
        }
        // Any other type, or null, falls back to identity and is unequal.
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

    public static TimeShowMode fromId(Integer id) {
        if (id == null) {
            id = 0;
        }
        switch (id) {
            case 1:
                return new TimeShowMode(StringResHelper.getString(R.string.show_date), id);
            case 2:
                return new TimeShowMode(StringResHelper.getString(R.string.not_show), id);
            // Also covers ids outside 0 to 2; for example, 5 gives the show-time name with id 5,
            // which does not equal the id-0 entry.
            default:
                return new TimeShowMode(StringResHelper.getString(R.string.show_time), id);
        }
    }

    public static void applyMode(TimeShowMode timeShowMode) {
        // A null mode leaves the saved preference untouched.
        if (timeShowMode != null) {
            saveMode(timeShowMode.getId());
        }
    }
}
