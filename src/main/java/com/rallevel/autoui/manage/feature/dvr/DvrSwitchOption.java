/*
 * On/off option stored as the boolean preference SDATA_OPEN_LS_DVR and shown as a NamedItem with a
 * display label. Code 1 means on and any other code means off; readSwitchState and saveSwitchState
 * convert between the preference and the code, and fromCode picks the label.
 */
package com.rallevel.autoui.manage.feature.dvr;

import com.rallevel.autoui.manage.skin2.SkinUtils;

import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.launcher.widget.model.NamedItem;

import java.util.ArrayList;
import java.util.List;

 public class DvrSwitchOption implements NamedItem {
    private final int code;
    private final String name;

    DvrSwitchOption(String name, int code) {
        this.name = name;
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    /**
     * A null code is treated as 0. Code 1 takes a label that depends on dark mode; every other
     * code shares one label but keeps its own value, so fromCode(7) has code 7 and the off label.
     */
    public static DvrSwitchOption fromCode(Integer code) {

        if (code == null) {
            code = 0;
        }

        switch (code) {
            case 1:
                if (SkinUtils.isDarkMode()) {
                    return new DvrSwitchOption(StringResHelper.getString(2131691475), code);
                } else {
                    return new DvrSwitchOption(StringResHelper.getString(2131691474), code);
                }
            default:
                return new DvrSwitchOption(StringResHelper.getString(2131691924), code);
        }
    }

    @Override
    public String getName() {
        return name;
    }

    public static void saveOption(DvrSwitchOption item) {
        if (item != null) {
            int code = item.getCode();
            saveSwitchState(code);
        }
    }

    public static void saveSwitchState(Integer code) {
        if (code == null) {
            code = 0;
        }
        // Stores true only for code 1, so saveSwitchState(2) stores false and reads back as 0.
        PrefUtil.putBoolean("SDATA_OPEN_LS_DVR", MiscUtils.equalsSafe(1, code));
    }

    public static DvrSwitchOption current() {
        int state = readSwitchState();
        return fromCode(state);
    }

    public static int readSwitchState() {
        if (PrefUtil.getBoolean("SDATA_OPEN_LS_DVR", false)) {
            return 1;
        }
        return 0;
    }

    /**
     * Always returns two options, code 0 first and then code 1.
     */
    public static List<DvrSwitchOption> values() {
        int[] stateArray = new int[]{0, 1};
        List<DvrSwitchOption> hudOptionList = new ArrayList<>();
        for (int hudState : stateArray) {
            hudOptionList.add(fromCode(hudState));
        }
        return hudOptionList;
    }

    /**
     * Equality and hashCode both use only the code, so two options with the same code but
     * different labels are equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj instanceof DvrSwitchOption) {
            return this.code == ((DvrSwitchOption) obj).code;
        }
        return super.equals(obj);
    }

    @Override
    public int hashCode() {
        return this.code;
    }
}
