/*
 * Selectable controller kind, persisted as an int code in preferences. create maps a code to a
 * display name, and listAll offers the default and BLE key choices in that order. Equality and
 * hashing use only the code.
 */
package com.rallevel.autoui.manage.menu2;

import com.rallevel.autoui.R;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.launcher.widget.model.NamedItem;

import java.util.ArrayList;
import java.util.List;

public class ControllerType implements NamedItem {

    public static final int BLE_KEY_CODE = 10001;
    public static final int DEFAULT_CODE = 10000;

    private final int code;

    private final String name;


    ControllerType(String name, int code) {
        this.name = name;
        this.code = code;
    }

    public static void saveCode(Integer i) {

        if (i == null) {
            i = DEFAULT_CODE;
        }

        PrefUtil.putInt("SDATA_FANGKONG_CONTROLLER2", i);
    }

    public static ControllerType loadController() {
        return create(loadSavedCode());
    }

    /**
     * Falls back to DEFAULT_CODE when nothing has been saved.
     */
    public static int loadSavedCode() {
        return PrefUtil.getInt("SDATA_FANGKONG_CONTROLLER2", DEFAULT_CODE);
    }

    public static List<ControllerType> listAll() {
        int[] fks = new int[]{
                DEFAULT_CODE, BLE_KEY_CODE
        };

        List<ControllerType> items = new ArrayList<>();

        for (int fk : fks) {
            ControllerType t = create(fk);
            items.add(t);
        }

        return items;
    }

    public int getCode() {
        return code;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof ControllerType) {
            return this.code == ((ControllerType) o).code;
        }
        // Objects that are not a ControllerType fall back to identity comparison.
        return super.equals(o);
    }

    @Override
    public String getName() {
        return name;
    }

    /**
     * Matches equals, which compares only the code.
     */
    @Override
    public int hashCode() {
        return this.code;
    }


    /**
     * Any code other than BLE_KEY_CODE, such as 42, gets the USB name but keeps its own code; null
     * becomes DEFAULT_CODE.
     */
    public static ControllerType create(Integer fk) {

        if (fk == null) {
            fk = DEFAULT_CODE;
        }

        if (fk == BLE_KEY_CODE) {
            return new ControllerType(StringResHelper.getString(R.string.controller_duduble), fk);
        }

        return new ControllerType(StringResHelper.getString(R.string.controller_usb), fk);
    }

    /**
     * A null selection leaves the stored code unchanged.
     */
    public static void saveSelection(ControllerType type) {
        if (type != null) {
            ControllerType.saveCode(type.getCode());
        }
    }
}
