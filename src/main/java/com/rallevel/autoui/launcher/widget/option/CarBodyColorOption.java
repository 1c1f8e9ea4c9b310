/*
 * Maps a stored integer colour code to a labelled option. saveBodyColor writes the code and
 * loadBodyColor reads it under one preference key. current() reads the code and passes it through
 * of(), which picks the localized label for that code. Code 2 is the default at every entry point,
 * so a null save, a missing preference and a null or unknown code all resolve to it. Options
 * compare and hash by code alone.
 */
package com.rallevel.autoui.launcher.widget.option;

import com.rallevel.autoui.R;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.launcher.widget.model.NamedItem;

public class CarBodyColorOption implements NamedItem {
    private final String label;
    private final int code;

    public CarBodyColorOption(String label, int code) {
        this.label = label;
        this.code = code;
    }


    /**
     * A null argument is stored as 2, which matches the load default.
     */
    public static void saveBodyColor(Integer code) {
        if (null == code) {
            code = 2;
        }

        PrefUtil.put("SDATA_CAR3D_BODY_COLOR", code);
    }

    public static int loadBodyColor() {
        return PrefUtil.get("SDATA_CAR3D_BODY_COLOR", 2);
    }


    public static CarBodyColorOption current() {
        return CarBodyColorOption.of(loadBodyColor());
    }

    public static CarBodyColorOption of(Integer code) {
        if (code == null) {
            code = 2;
        }

        // default sits above case 2, so any unlisted code falls into the case-2 label but keeps
        // its own code. For example, of(12) yields that label with code 12 and is not equal to
        // of(2).
        switch (code) {
            default:
            case 2:
                return new CarBodyColorOption(StringResHelper.getString(R.string.bda_wight), code);
            case 1:
                return new CarBodyColorOption(StringResHelper.getString(R.string.bda_blank), code);
            case 3:
                return new CarBodyColorOption(StringResHelper.getString(R.string.bda_gray), code);
            case 4:
                return new CarBodyColorOption(StringResHelper.getString(R.string.bda_bule), code);
            case 5:
                return new CarBodyColorOption(StringResHelper.getString(R.string.bda_goldenbrown), code);
            case 6:
                return new CarBodyColorOption(StringResHelper.getString(R.string.bda_pink), code);
            case 7:
                return new CarBodyColorOption(StringResHelper.getString(R.string.bda_purple), code);
            case 8:
                return new CarBodyColorOption(StringResHelper.getString(R.string.bda_red), code);
        }
    }


    @Override
    public boolean equals(Object obj) {
        if (obj instanceof CarBodyColorOption) {
            return this.code == ((CarBodyColorOption) obj).code;
        }

        return super.equals(obj);
    }

    @Override
    public String getName() {
        return this.label;
    }

    @Override
    public int hashCode() {
        return this.code;
    }
}
