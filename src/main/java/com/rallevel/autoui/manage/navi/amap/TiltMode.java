/*
 * Represents a map tilt choice, an angle with a localized label, stored as an int preference that
 * defaults to 60. of() maps an angle to its label and values() offers 0, 30, 60 and 65. apply()
 * saves a chosen item, and current() reads the saved angle back through of(). Equality and hash
 * use only the angle, so current() equals the matching entry of values().
 */
package com.rallevel.autoui.manage.navi.amap;

import com.rallevel.autoui.R;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.launcher.widget.model.NamedItem;

import java.util.ArrayList;
import java.util.List;

public class TiltMode implements NamedItem {

    private final String label;
    private final int tilt;


    public TiltMode(String label, int tilt) {
        this.label = label;
        this.tilt = tilt;
    }

    /**
     * A null tilt is saved as 60, matching the default readSavedTilt returns.
     */
    public static void saveTilt(Integer tilt) {
        if (tilt == null) {
            tilt = 60;
        }
        PrefUtil.putInt("SDATA_DUDU_AMAP_TILT", tilt);
    }

    public static TiltMode current() {
        int tilt = readSavedTilt();
        return of(tilt);
    }

    public static int readSavedTilt() {
        return PrefUtil.getInt("SDATA_DUDU_AMAP_TILT", 60);
    }

    public static List<TiltMode> values() {
        int[] vs = new int[]{0, 30, 60, 65};
        List<TiltMode> list = new ArrayList<>();
        for (int v : vs) {
            list.add(of(v));
        }
        return list;
    }


    public int getTilt() {
        return tilt;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof TiltMode) {
            return tilt == ((TiltMode) o).tilt;
        }
        return super.equals(o);
    }

    @Override
    public String getName() {
        return label;
    }

    @Override
    public int hashCode() {
        return tilt;
    }

    /**
     * A null tilt becomes 0 here, not the saved default of 60. Any unlisted angle, such as 45,
     * gets the 0 label but keeps 45 as its value, so it equals no entry of values().
     */
    public static TiltMode of(Integer tilt) {
        if (tilt == null) {
            tilt = 0;
        }
        switch (tilt) {
            case 30:
                return new TiltMode(StringResHelper.getString(R.string.dudu_amap_tilt_30), tilt);
            case 60:
                return new TiltMode(StringResHelper.getString(R.string.dudu_amap_tilt_60), tilt);
            case 65:
                return new TiltMode(StringResHelper.getString(R.string.dudu_amap_tilt_65), tilt);
            default:
                return new TiltMode(StringResHelper.getString(R.string.dudu_amap_tilt_0), tilt);
        }
    }

    public static void apply(TiltMode tiltMode) {
        if (tiltMode != null) {
            saveTilt(tiltMode.getTilt());
        }
    }
}
