/*
 * Models one selectable expand state for a car-control pendant as a label and an integer value.
 * Values are stored per pendant type through PendantSharedPreUtil. getAll builds the option list
 * by running fixed values through fromValue, fromIndex reads a stored value and converts it, and
 * applyExpendState writes a chosen option back. Equality and hashing depend only on the value, so
 * an option from getAll matches one rebuilt from storage.
 */
package com.rallevel.autoui.common.setting;

import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.launcher.widget.model.NamedItem;
import com.rallevel.autoui.repertory.sp.PendantSharedPreUtil;

import java.util.ArrayList;
import java.util.List;

public class CarControlExpendState implements NamedItem {
    private final String label;
    private final int value;

    CarControlExpendState(String label, int value) {
        this.label = label;
        this.value = value;
    }

    /**
     * The key is the prefix plus the type number, so type 2 reads
     * SDATA_BYD_CAR_CONTROL_EXPEND_STATE_2, and an unset key yields 4.
     */
    public static int loadExpendState(int type) {
        return PendantSharedPreUtil.getInteger("SDATA_BYD_CAR_CONTROL_EXPEND_STATE_" + type, 4);
    }

    public static List<CarControlExpendState> getAll() {
        // Options are listed in the order 1, 2, 4, 3, not in numeric order.
        int[] options = new int[]{
            1,
            2,
            4,
            3
        };

        List<CarControlExpendState> result = new ArrayList<CarControlExpendState>();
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
        if (obj instanceof CarControlExpendState) {
            return value == ((CarControlExpendState) obj).value;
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
     * A null value becomes 4, matching the storage default. Values outside 1 to 4 keep their
     * number but take the label used for 3, so fromValue(7) has value 7 and equals no getAll
     * entry.
     */
    public static CarControlExpendState fromValue(Integer value) {
        if (value == null) {
            value = 4;
        }

        switch (value) {
            case 1:
                return new CarControlExpendState(StringResHelper.getString(2131690686), value);
            case 2:
                return new CarControlExpendState(StringResHelper.getString(2131690745), value);
            case 3:
                return new CarControlExpendState(StringResHelper.getString(2131689961), value);
            case 4:
                return new CarControlExpendState(StringResHelper.getString(2131689962), value);
        }
        return new CarControlExpendState(StringResHelper.getString(2131689961), value);
    }

    /**
     * The argument is passed through as the type suffix of the storage key, so fromIndex(2) reads
     * the state saved for type 2.
     */
    public static CarControlExpendState fromIndex(int index) {
        return fromValue(loadExpendState(index));
    }

    public static void applyExpendState(CarControlExpendState opt, int type) {
        if (opt == null) {
            return;
        }
        saveExpendState(opt.getValue(), type);
    }

    public static void saveExpendState(Integer value, int type) {
        if (value == null) {
            value = 4;
        }
        PendantSharedPreUtil.saveInteger("SDATA_BYD_CAR_CONTROL_EXPEND_STATE_" + type, value);
    }


}
