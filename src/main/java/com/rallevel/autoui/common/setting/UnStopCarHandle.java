/*
 * Models a two-value setting stored through PrefStore's putInt2 and getInt2 rather than PrefUtil.
 * saveHandle and apply write under SDATA_UN_STOP_CAR_HANDLE, and getSavedHandle reads it back with
 * HANDLE_NEVER as the default. fromValue turns ints into named instances compared by value, and
 * getAll offers HANDLE_TIMEOUT only on isTypeTwo devices.
 */
package com.rallevel.autoui.common.setting;

import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.util.PrefStore;
import com.rallevel.autoui.launcher.widget.model.NamedItem;

import java.util.ArrayList;
import java.util.List;

public class UnStopCarHandle implements NamedItem {

    public static final String SDATA_UN_STOP_CAR_HANDLE = "SDATA_UN_STOP_CAR_HANDLE";


    private final String name;
    private final int value;

    UnStopCarHandle(String name, int value) {
        this.name = name;
        this.value = value;
    }

    public static final int HANDLE_NEVER = 1;
    public static final int HANDLE_TIMEOUT = 2;

    /**
     * Null becomes HANDLE_NEVER; other ints are stored unchecked.
     */
    public static void saveHandle(Integer bydUseDmModel) {
        if (bydUseDmModel == null) {
            bydUseDmModel = HANDLE_NEVER;
        }
        PrefStore.putInt2(SDATA_UN_STOP_CAR_HANDLE, bydUseDmModel);
    }

    public static UnStopCarHandle getCurrent() {
        return fromValue(getSavedHandle());
    }

    public static int getSavedHandle() {
        return PrefStore.getInt2(SDATA_UN_STOP_CAR_HANDLE, HANDLE_NEVER);
    }

    public static List<UnStopCarHandle> getAll() {
        // Devices that are not isTypeTwo get a one-element list, while isTypeTwo devices get
        // HANDLE_TIMEOUT first and then HANDLE_NEVER. On the other devices a stored HANDLE_TIMEOUT
        // still comes back from getCurrent, where it matches no list entry.
        int[] handleArray = {HANDLE_NEVER};
        if (DeviceConfig.isTypeTwo()) {
            handleArray = new int[]{HANDLE_TIMEOUT, HANDLE_NEVER};
        }
        List<UnStopCarHandle> list = new ArrayList<>();
        for (int handle : handleArray) {
            list.add(fromValue(handle));
        }
        return list;
    }

    public int getValue() {
        return value;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof UnStopCarHandle) {
            return value == ((UnStopCarHandle) obj).value;
        }
        return super.equals(obj);
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public int hashCode() {
        return value;
    }

    /**
     * Unknown ints get HANDLE_NEVER's name but keep their own value.
     */
    public static UnStopCarHandle fromValue(Integer type) {
        if (type == null) {
            type = HANDLE_NEVER;
        }
        switch (type) {
            case HANDLE_TIMEOUT:
                return new UnStopCarHandle(
                        StringResHelper.getString(2131690838)
                        , type);
            case HANDLE_NEVER:
            default:
                return new UnStopCarHandle(
                        StringResHelper.getString(2131693127)
                        , type);
        }
    }

    /**
     * A null option is ignored and nothing is written.
     */
    public static void apply(UnStopCarHandle option) {
        if (option != null) {
            saveHandle(option.getValue());
        }
    }
}
