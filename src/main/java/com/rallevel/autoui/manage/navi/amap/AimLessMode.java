/*
 * Represents one of three numbered modes (1, 2 or 3) with a localized label, and stores the choice
 * as an int preference that defaults to 3. of() builds an instance from a number and values()
 * lists all three for a picker. apply() writes a chosen item back, and current() reads the stored
 * int and rebuilds it through of(). Equality and hash depend only on the mode number, so the item
 * from current() matches the equal entry of values().
 */
package com.rallevel.autoui.manage.navi.amap;

import com.rallevel.autoui.R;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.launcher.widget.model.NamedItem;

import java.util.ArrayList;
import java.util.List;

public class AimLessMode implements NamedItem {

    private final String label;
    private final int mode;


    public AimLessMode(String label, int mode) {
        this.label = label;
        this.mode = mode;
    }

    /**
     * A null mode is stored as 3, the same default readSavedMode returns when nothing has been
     * saved.
     */
    public static void saveMode(Integer mode) {
        if (mode == null) {
            mode = 3;
        }
        PrefUtil.putInt("SDATA_DUDU_AMAP_SET_AIM_LESS_MODE", mode);
    }

    public static AimLessMode current() {
        int tilt = readSavedMode();
        return of(tilt);
    }

    public static int readSavedMode() {
        return PrefUtil.getInt("SDATA_DUDU_AMAP_SET_AIM_LESS_MODE", 3);
    }

    public static List<AimLessMode> values() {
        int[] vs = new int[]{1, 2, 3};
        List<AimLessMode> list = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            list.add(of(vs[i]));
        }
        return list;
    }


    public int getMode() {
        return mode;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof AimLessMode) {
            return mode == ((AimLessMode) o).mode;
        }
        return super.equals(o);
    }

    @Override
    public String getName() {
        return label;
    }

    @Override
    public int hashCode() {
        return mode;
    }

    /**
     * Any number other than 1 or 2 gets the third label but keeps its own value, including 3 and
     * stray stored numbers: of(7) is labelled like 3 yet getMode() returns 7 and it equals no
     * entry of values().
     */
    public static AimLessMode of(Integer mode) {
        if (mode == null) {
            mode = 3;
        }
        switch (mode) {
            case 1:
                return new AimLessMode(StringResHelper.getString(R.string.amap_controller_auto_travel), mode);
            case 2:
                return new AimLessMode(StringResHelper.getString(R.string.amap_controller_normal_mode), mode);
            default:
                return new AimLessMode(StringResHelper.getString(R.string.amap_controller_save_source), mode);
        }
    }

    /**
     * A null item leaves the stored preference unchanged.
     */
    public static void apply(AimLessMode item) {
        if (item != null) {
            saveMode(item.getMode());
        }
    }
}
