/*
 * Builds the selectable warning entries for the current vehicle. forCurrentCar picks an ordered
 * list of integer codes based on device configuration and region. fromCode then turns each code
 * into an option whose display name is looked up through StringResHelper. Options compare and hash
 * by code alone, so two options with the same code but different names are equal. The same 100–129
 * ids drive the per-warning tables in WarnRules.
 */
package com.rallevel.autoui.manage.warn;

import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.RegionManager;
import com.rallevel.autoui.launcher.widget.model.NamedItem;

import java.util.ArrayList;
import java.util.List;

public class WarnOption implements NamedItem {
    private final String name;
    private final int code;

    /**
     * This code is given to every option that fromCode cannot map, so all unrecognised inputs
     * collapse into one option.
     */
    private static final int OTHER = 0;

    /**
     * The device checks run in order, so a device matching isTypeTwo gets the largest list even if
     * it would also match a later check. Array order is list order; for example, on type-two
     * devices 108 follows 112. The minim model drops 100 and 101 outside the normal region,
     * leaving 13 codes.
     */
    public static List<WarnOption> forCurrentCar() {
        int[] warnList;

        if (DeviceConfig.isTypeTwo()) {
            warnList = new int[]{100, 101, 102, 103, 104, 105, 106, 107, 109, 110, 111, 112, 108, 114, 115, 116, 117, 118, 119, 120, 121, 122, 123, 124, 125, 126, 127, 128, 129};
        } else if (DeviceConfig.isMinimModel()) {
            if (RegionManager.isNormalRegion()) {
                warnList = new int[]{100, 101, 102, 103, 104, 105, 106, 107, 113, 115, 117, 118, 119, 120, 121};
            } else {
                warnList = new int[]{102, 103, 104, 105, 106, 107, 113, 115, 117, 118, 119, 120, 121};
            }
        } else if (DeviceConfig.isTypeThirteenOrSixteen()) {
            warnList = new int[]{100, 101, 102, 115};
        } else {
            warnList = new int[]{100, 101, 102, 103, 104, 105, 106, 107, 115, 117, 118, 119, 120, 121};
        }

        // Each code goes through fromCode, so a code with no case there would show up as the
        // fallback option with code 0. Every code in these arrays does have a case.
        List<WarnOption> finalLis = new ArrayList<>();
        for (int item : warnList) {
            finalLis.add(fromCode(item));
        }
        return finalLis;
    }

    /**
     * The string resource is resolved at construction time, so the name is fixed for the option's
     * lifetime rather than re-read on each getName call.
     */
    WarnOption(int title, int code) {
        this(StringResHelper.getString(title), code);
    }

    WarnOption(String name, int code) {
        this.name = name;
        this.code = code;
    }

    @Override
    public String getName() {
        return name;
    }

    public int getCode() {
        return code;
    }

    /**
     * Only the code is compared, and the name is ignored. An argument of another type falls
     * through to Object identity, which cannot match a non-WarnOption.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj instanceof WarnOption) {
            return this.code == ((WarnOption) obj).code;
        }
        return super.equals(obj);
    }

    /**
     * Returning the code keeps hashing consistent with equals, so options work as set members or
     * map keys by code.
     */
    @Override
    public int hashCode() {
        return code;
    }

    /**
     * Null is treated as 0, which has no case and so yields the fallback. Any code outside 100–129
     * returns an option whose code is OTHER rather than the input: fromCode(999).getCode() is 0.
     * Each call builds a new instance.
     */
    public static WarnOption fromCode(Integer code) {
        if (code == null) {
            code = 0;
        }
        switch (code) {
            case 100:
                return new WarnOption(2131689824, code);
            case 101:
                return new WarnOption(2131691001, code);
            case 102:
                return new WarnOption(2131693384, code);
            case 103:
                return new WarnOption(2131693902, code);
            case 104:
                return new WarnOption(2131693904, code);
            case 105:
                return new WarnOption(2131693903, code);
            case 106:
                return new WarnOption(2131693905, code);
            case 107:
                return new WarnOption(2131693901, code);
            case 108:
                return new WarnOption(2131693934, code);
            case 109:
                return new WarnOption(2131690032, code);
            case 110:
                return new WarnOption(2131690033, code);
            case 111:
                return new WarnOption(2131690034, code);
            case 112:
                return new WarnOption(2131690035, code);
            case 113:
                return new WarnOption(2131692561, code);
            case 114:
                return new WarnOption(2131689996, code);
            case 115:
                return new WarnOption(2131690074, code);
            case 116:
                return new WarnOption(2131692455, code);
            case 117:
                return new WarnOption(2131693897, code);
            case 118:
                return new WarnOption(2131693899, code);
            case 119:
                return new WarnOption(2131693898, code);
            case 120:
                return new WarnOption(2131693900, code);
            case 121:
                return new WarnOption(2131693896, code);
            case 122:
                return new WarnOption(2131690029, code);
            case 123:
                return new WarnOption(2131690028, code);
            case 124:
                return new WarnOption(2131690080, code);
            case 125:
                return new WarnOption(2131690079, code);
            case 126:
                return new WarnOption(2131689994, code);
            // Codes 127 to 129 share one bracketed prefix string, followed by a per-code string,
            // giving names of the form "[" + prefix + "]" + text.
            case 127:
                return new WarnOption("[" + StringResHelper.getString(2131691474) + "]" + StringResHelper.getString(2131690766), code);
            case 128:
                return new WarnOption("[" + StringResHelper.getString(2131691474) + "]" + StringResHelper.getString(2131693571), code);
            case 129:
                return new WarnOption("[" + StringResHelper.getString(2131691474) + "]" + StringResHelper.getString(2131690767), code);
        }
        return new WarnOption(2131693666, OTHER);
    }

}
