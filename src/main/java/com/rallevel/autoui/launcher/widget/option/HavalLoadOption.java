/*
 * Turns a stored per-slot integer into a labelled option. loadSetting builds a preference key from
 * a fixed prefix plus the given number and reads it with default 0. fromSetting feeds that stored
 * value into of(), which labels codes 1 and 2 and gives every other code the code-0 label.
 */
package com.rallevel.autoui.launcher.widget.option;

import com.rallevel.autoui.R;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.launcher.widget.model.NamedItem;

public class HavalLoadOption implements NamedItem {
    private final String label;
    private final int code;

    public HavalLoadOption(String label, int code) {
        this.label = label;
        this.code = code;
    }


    /**
     * The argument selects the key, not the option: loadSetting(3) reads the key ending in 3 and
     * returns whatever code is stored there.
     */
    public static int loadSetting(int code) {
        return PrefUtil.get("SDATA_HAVAL_LOAD_SET_" + code, 0);
    }


    public static HavalLoadOption fromSetting(int code) {
        return HavalLoadOption.of(loadSetting(code));
    }

    public static HavalLoadOption of(Integer code) {
        if (code == null) {
            code = 0;
        }

        // An unknown code such as 7 gets the code-0 label but keeps 7, so it is not equal to
        // of(0).
        switch (code) {
            case 1:
                return new HavalLoadOption(StringResHelper.getString(R.string.hv_only_use), code);
            case 2:
                return new HavalLoadOption(StringResHelper.getString(R.string.hv_dual_use), code);
            default:
            case 0:
                return new HavalLoadOption(StringResHelper.getString(R.string.hv_null_use), code);
        }
    }


    @Override
    public boolean equals(Object obj) {
        if (obj instanceof HavalLoadOption) {
            return this.code == ((HavalLoadOption) obj).code;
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
