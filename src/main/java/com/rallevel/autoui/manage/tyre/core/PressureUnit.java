/*
 * Pressure display unit option with codes 0 to 3 and labels from string resources. fromCode builds
 * each instance, and equality and hashing use only the code.
 */
package com.rallevel.autoui.manage.tyre.core;

import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.launcher.widget.model.NamedItem;

import java.util.ArrayList;
import java.util.List;

public class PressureUnit implements NamedItem {
    private final String label;
    private final int code;

    /**
     * Package-private, so callers outside the package get instances through fromCode or listAll.
     */
    PressureUnit(String label, int code) {
        this.label = label;
        this.code = code;
    }

    public static List<PressureUnit> listAll() {
        int[] codes = new int[]{0, 1, 2, 3};
        List<PressureUnit> result = new ArrayList<>();
        for (int code : codes) {
            result.add(fromCode(code));
        }
        return result;
    }

    public int getCode() {
        return code;
    }

    @Override
    public boolean equals(Object obj) {
        // Equal codes mean equal units, so a new instance matches a stored selection.
        if (obj instanceof PressureUnit) {
            return this.code == ((PressureUnit) obj).code;
        }
        return super.equals(obj);
    }

    @Override
    public String getName() {
        return label;
    }

    @Override
    public int hashCode() {
        return code;
    }

    public static PressureUnit fromCode(Integer code) {
        // A null code is treated as 0.
        if (code == null) {
            code = 0;
        }
        switch (code) {
            case 1:
                return new PressureUnit(StringResHelper.getString(2131691293), code);
            case 2:
                return new PressureUnit(StringResHelper.getString(2131692608), code);
            case 3:
                return new PressureUnit(StringResHelper.getString(2131692599), code);
            case 0:
            // Unknown codes collapse to 0, unlike ControllerType, so fromCode(7).getCode() is 0.
            default:
                return new PressureUnit(StringResHelper.getString(2131691302), 0);
        }
    }

}
