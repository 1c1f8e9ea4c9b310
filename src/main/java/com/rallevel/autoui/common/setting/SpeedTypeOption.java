/*
 * Stores which speed type is selected as an integer in PrefUtil and offers the options as labeled
 * items. The device type from DeviceConfig changes the storage default and the label of option 4.
 * The device model together with RegionManager decides whether option 2 is offered at all.
 * getCurrent reads through loadSpeedType and fromValue, and applyOption saves a chosen item.
 */
package com.rallevel.autoui.common.setting;

import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.RegionManager;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.launcher.widget.model.NamedItem;

import java.util.ArrayList;
import java.util.List;

public class SpeedTypeOption implements NamedItem {
    private final String label;
    private final int value;

    SpeedTypeOption(String label, int value) {
        this.label = label;
        this.value = value;
    }

    /**
     * Null is replaced by the same device-dependent default that loadSpeedType uses: 4 when
     * isTypeTwo is true, otherwise 1.
     */
    public static void saveSpeedType(Integer integer) {
        if (integer == null) {
            integer = DeviceConfig.isTypeTwo() ? 4 : 1;
        }
        PrefUtil.putInt("SDATA_FRIST_SPEED_TYPE", integer);
    }

    public static SpeedTypeOption getCurrent() {
        return fromValue(loadSpeedType());
    }

    public static int loadSpeedType() {
        return PrefUtil.getInt("SDATA_FRIST_SPEED_TYPE", DeviceConfig.isTypeTwo() ? 4 : 1);
    }

    public static List<SpeedTypeOption> getAll() {
        int[] options = new int[]{
            1,
            3,
            2,
            4
        };

        // On a minim model outside the normal region option 2 is dropped, leaving 1, 3 and 4. A
        // stored 2 still converts through fromValue but has no matching entry in this list.
        if (DeviceConfig.isMinimModel() && !RegionManager.isNormalRegion()) {
            options = new int[]{
                1,
                3,
                4
            };
        }

        List<SpeedTypeOption> result = new ArrayList<SpeedTypeOption>();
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
        if (obj instanceof SpeedTypeOption) {
            return value == ((SpeedTypeOption) obj).value;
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
     * Null becomes 1 regardless of device type, unlike the storage default. Unknown values keep
     * their number with the label of option 1, and the label for option 4 is chosen on each call
     * from isTypeTwo.
     */
    public static SpeedTypeOption fromValue(Integer value) {
        if (value == null) {
            value = 1;
        }

        switch (value) {
            case 1:
                return new SpeedTypeOption(StringResHelper.getString(2131690901), value);
            case 2:
                return new SpeedTypeOption(StringResHelper.getString(2131689631), value);
            case 3:
                return new SpeedTypeOption(StringResHelper.getString(2131692033), value);
            case 4:
                return new SpeedTypeOption(StringResHelper.getString(DeviceConfig.isTypeTwo() ? 2131690102 : 2131691581), value);

        }
        return new SpeedTypeOption(StringResHelper.getString(2131690901), value);
    }

    public static void applyOption(SpeedTypeOption opt) {
        if (opt == null) {
            return;
        }
        saveSpeedType(opt.getValue());
    }


}
