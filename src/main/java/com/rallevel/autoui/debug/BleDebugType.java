/*
 * Models a selectable BLE debug mode as an integer code paired with a localized label, with the
 * current code kept in preferences under one key (default 1). fromType builds a new instance on
 * every call, and values lists the modes offered. Equality and hash use only the code, so a
 * freshly built instance matches its entry in the list.
 */
package com.rallevel.autoui.debug;

import com.rallevel.autoui.R;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.launcher.widget.model.NamedItem;

import java.util.ArrayList;
import java.util.List;

public class BleDebugType implements NamedItem {

    private final String name;
    private final int type;

    public BleDebugType(String name, int type) {
        this.name = name;
        this.type = type;
    }


    /**
     * A null code is stored as 1, so the preference always holds a number.
     */
    public static void setDebugType(Integer type) {
        if (type == null) type = 1;
        PrefUtil.putInt("ZDATA_BLE_DEBUG_TYPE", type);
    }

    public static BleDebugType getCurrent() {
        return fromType(getDebugType());
    }

    public static int getDebugType() {
        return PrefUtil.getInt("ZDATA_BLE_DEBUG_TYPE", 1);
    }

    public static List<BleDebugType> values() {
        List<BleDebugType> list = new ArrayList<>();
        // Sets the picker order, with code 1 placed last; labels are resolved at call time through
        // fromType.
        int[] types = new int[]{2, 3, 4, 5, 1};
        for (int type : types) {
            list.add(fromType(type));
        }
        return list;
    }

    public int getType() {
        return type;
    }

    @Override
    public boolean equals(Object obj) {
        // Compares by code only; for any other class the call falls to Object identity, which
        // gives false.
        if (obj instanceof BleDebugType) {
            return type == ((BleDebugType) obj).type;
        }
        return super.equals(obj);
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public int hashCode() {
        return type;
    }

    /**
     * Null becomes 1, but any other unknown code keeps its value: fromType(7) gets the
     * character_data label with code 7, which is not equal to the code-1 entry.
     */
    public static BleDebugType fromType(Integer type) {
        if (type == null) type = 1;
        switch (type) {
            case 2:
                return new BleDebugType(StringResHelper.getString(R.string.app_redefined), type);
            case 3:
                return new BleDebugType(StringResHelper.getString(R.string.launcher_info), type);
            case 4:
                return new BleDebugType(StringResHelper.getString(R.string.picker_ble_debug_types_bluetooth_service), type);
            case 5:
                return new BleDebugType(StringResHelper.getString(R.string.both_service), type);
            case 1:
            default:
                return new BleDebugType(StringResHelper.getString(R.string.character_data), type);
        }
    }

    /**
     * A null argument leaves the stored preference unchanged.
     */
    public static void applyType(BleDebugType type) {
        if (type != null) setDebugType(type.getType());
    }
}
