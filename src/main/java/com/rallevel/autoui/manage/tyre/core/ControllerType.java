/*
 * One selectable tyre-pressure source shown in list UI: a code paired with a name and a subtitle
 * from string resources. The chosen code lives in the SDATA_TY_CONTROLLER preference. fromCode
 * builds a fresh instance on each call, so equality and hashing use the code alone. listAvailable
 * picks which codes to offer for the edition and device, and TyreManager reads the saved code to
 * choose its device.
 */
package com.rallevel.autoui.manage.tyre.core;

import com.rallevel.autoui.ThemeHelper;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.launcher.widget.model.NamedItem;
import com.rallevel.autoui.launcher.widget.model.SubtitledItem;

import java.util.ArrayList;
import java.util.List;

public class ControllerType implements NamedItem, SubtitledItem {
    private final String description;
    private final String name;
    private final int code;

    public ControllerType(String name, int code, String description, boolean recommand) {
        this.description = description;
        this.name = name;
        this.code = code;
    }

    public static ControllerType loadCurrent() {
        // With nothing saved the preference yields 0, which gives the default entry.
        return fromCode(loadSavedCode());
    }

    public static int loadSavedCode() {
        return PrefUtil.getInt("SDATA_TY_CONTROLLER", 0);
    }

    public static List<ControllerType> listAvailable() {
        // Array order is display order. The checks run in sequence, so the special edition wins
        // over both device checks: it drops code 3, types thirteen or sixteen offer only 0 and 1,
        // and type three offers 0, 5, 3 and 1.
        int[] codes = new int[]{0, 5, 4, 2, 1, 3};
        if (ThemeHelper.isSpecialEdition()) {
            codes = new int[]{0, 5, 4, 2, 1};
        } else if (DeviceConfig.isTypeThirteenOrSixteen()) {
            codes = new int[]{0, 1};
        } else if (DeviceConfig.isTypeThree()) {
            codes = new int[]{0, 5, 3, 1};
        }
        List<ControllerType> result = new ArrayList<>();
        for (int aCode : codes) {
            result.add(fromCode(aCode));
        }
        return result;
    }

    public int getCode() {
        return code;
    }

    @Override
    public String getSubtitle() {
        return description;
    }

    @Override
    public boolean equals(Object obj) {
        // Comparing by code lets a new instance from fromCode match one already selected; any
        // other object falls back to identity.
        if (obj instanceof ControllerType) {
            return this.code == ((ControllerType) obj).code;
        }
        return super.equals(obj);
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public int hashCode() {
        // Returning the code keeps hashing consistent with equals.
        return code;
    }

    public static ControllerType fromCode(Integer code) {
        // A null code is treated as 0.
        if (code == null) {
            code = 0;
        }
        switch (code) {
            case 1:
                return new ControllerType(
                        StringResHelper.getString(2131694039), code,
                        StringResHelper.getString(2131694047), true
                );
            case 2:
                return new ControllerType(
                        StringResHelper.getString(2131693500), code,
                        StringResHelper.getString(2131693501), true
                );
            case 3:
                return new ControllerType(
                        StringResHelper.getString(2131691481), code,
                        StringResHelper.getString(2131691482), true
                );
            case 4:
                return new ControllerType(
                        StringResHelper.getString(2131693288), code,
                        StringResHelper.getString(2131693289), true
                );
            case 5:
                // Code 5 gets a different name in the special edition but keeps the same subtitle.
                if (ThemeHelper.isSpecialEdition()) {
                    return new ControllerType(
                            StringResHelper.getString(2131691484), code,
                            StringResHelper.getString(2131691485), true
                    );
                }
                return new ControllerType(
                        StringResHelper.getString(2131691483), code,
                        StringResHelper.getString(2131691485), true
                );
            // Any other code, 0 included, gets the default entry but keeps its own value, so
            // fromCode(9).getCode() is 9.
            default:
                return new ControllerType(
                        StringResHelper.getString(2131691924), code,
                        StringResHelper.getString(2131691919), false
                );
        }
    }

    public static void saveSelected(Integer code) {
        // A null code is stored as 0.
        if (code == null) {
            code = 0;
        }
        PrefUtil.putInt("SDATA_TY_CONTROLLER", code);
    }

    public static void saveCurrent(ControllerType item) {
        // A null item is ignored, and the saved value stays as it was.
        if (item != null) {
            saveSelected(item.getCode());
        }
    }
}
