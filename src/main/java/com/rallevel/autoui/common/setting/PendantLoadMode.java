/*
 * Stores the launcher pendant load mode, value 1 or 2, in PrefUtil and exposes it as labeled items
 * for selection. getCurrent reads the stored number and converts it with fromValue, getAll offers
 * both modes, and applyMode saves the chosen item. Equality and hashing use only the value.
 */
package com.rallevel.autoui.common.setting;

import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.launcher.widget.model.NamedItem;

import java.util.ArrayList;
import java.util.List;

public class PendantLoadMode implements NamedItem {
    private final String label;
    private final int value;

    PendantLoadMode(String label, int value) {
        this.label = label;
        this.value = value;
    }

    public static void saveLoadMode(Integer value) {
        if (value == null) {
            value = 2;
        }
        PrefUtil.putInt("SDATA_LAUNCHER_PENDANT_LOAD_MODE", value);
    }

    public static PendantLoadMode getCurrent() {
        return fromValue(loadLoadMode());
    }

    /**
     * An unset key gives 2, the same value saveLoadMode writes for null and fromValue assumes for
     * null.
     */
    public static int loadLoadMode() {
        return PrefUtil.getInt("SDATA_LAUNCHER_PENDANT_LOAD_MODE", 2);
    }

    public static List<PendantLoadMode> getAll() {
        // Mode 2 is listed before mode 1.
        int[] options = new int[]{
            2,
            1
        };

        List<PendantLoadMode> result = new ArrayList<PendantLoadMode>();
        for (int op : options) {
            result.add(fromValue(op));
        }
        return result;
    }

    public int getValue() {
        return value;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof PendantLoadMode) {
            return value == ((PendantLoadMode) obj).value;
        } else {
            return super.equals(obj);
        }
    }

    @Override
    public String getName() {
        return label;
    }

    @Override
    public int hashCode() {
        return value;
    }

    /**
     * Any value other than 1 gets the label of mode 2 but keeps its own number, so fromValue(0)
     * has value 0 and equals neither getAll entry.
     */
    public static PendantLoadMode fromValue(Integer value) {
        if (value == null) {
            value = 2;
        }

        switch (value) {
            case 1:
                return new PendantLoadMode(StringResHelper.getString(2131692321), value);
            case 2:
                return new PendantLoadMode(StringResHelper.getString(2131692289), value);
        }
        return new PendantLoadMode(StringResHelper.getString(2131692289), value);
    }

    public static void applyMode(PendantLoadMode opt) {
        if (opt == null) {
            return;
        }
        saveLoadMode(opt.getValue());
    }


}
