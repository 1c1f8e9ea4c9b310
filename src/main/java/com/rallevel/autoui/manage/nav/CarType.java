package com.rallevel.autoui.manage.nav;

import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.launcher.widget.model.NamedItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Car picture shown on the navigation widget, stored as an int preference with default 1.
 * Types 2, 3 and 5 have their own picture; the others share the default one.
 */
public class CarType implements NamedItem {

    private final int value;

    CarType(int value) {
        this.value = value;
    }

    public static int loadCarType() {
        return PrefUtil.getInt("SDATA_NAV_CAR_TYPE", 1);
    }

    public static CarType currentCarType() {
        return new CarType(loadCarType());
    }

    public static List<CarType> allCarTypes() {
        List<CarType> list = new ArrayList<>();
        for (int value = 1; value <= 5; value++) {
            list.add(new CarType(value));
        }
        return list;
    }

    public static void apply(CarType item) {
        if (item != null) {
            PrefUtil.putInt("SDATA_NAV_CAR_TYPE", item.value);
        }
    }

    public int getValue() {
        return value;
    }

    @Override
    public String getName() {
        return String.valueOf(value);
    }

    public boolean equals(Object o) {
        return o instanceof CarType ? value == ((CarType) o).value : super.equals(o);
    }

    public int hashCode() {
        return value;
    }
}
