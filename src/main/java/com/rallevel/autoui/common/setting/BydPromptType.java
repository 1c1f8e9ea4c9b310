/*
 * Models a two-level prompt type stored as an int preference under SDATA_BYD_PROMPT_TYPE.
 * getSavedType consults storage only on devices that match at least one of three DeviceConfig
 * checks. Elsewhere it reports TYPE_LIGHT whatever saveType wrote. getCurrent and getAll build
 * instances through fromValue, which takes names from string resources, and instances compare and
 * hash by value.
 */
package com.rallevel.autoui.common.setting;

import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.launcher.widget.model.NamedItem;

import java.util.ArrayList;
import java.util.List;

public class BydPromptType implements NamedItem {

    public static final String SDATA_BYD_PROMPT_TYPE = "SDATA_BYD_PROMPT_TYPE";


    private final String name;
    private final int value;

    BydPromptType(String name, int value) {
        this.name = name;
        this.value = value;
    }

    public static final int TYPE_LIGHT = 1;
    public static final int TYPE_COMPLETE = 2;

    /**
     * Null becomes TYPE_LIGHT; other ints are stored unchecked.
     */
    public static void saveType(Integer bydUseDmModel) {
        if (bydUseDmModel == null) {
            bydUseDmModel = TYPE_LIGHT;
        }
        PrefUtil.putInt(SDATA_BYD_PROMPT_TYPE, bydUseDmModel);
    }

    public static BydPromptType getCurrent() {
        return fromValue(getSavedType());
    }

    public static int getSavedType() {

        // On a device matching none of isTypeTwo, isDuduOsDevice or isTypeZeroFamily, the stored
        // value is never read, so on such devices getCurrent stays TYPE_LIGHT after apply.
        if (!DeviceConfig.isTypeTwo() && !DeviceConfig.isDuduOsDevice() && !DeviceConfig.isTypeZeroFamily()) {
            return TYPE_LIGHT;
        }

        // When nothing is stored, isTypeTwo devices default to TYPE_COMPLETE (2) and the other
        // qualifying devices default to TYPE_LIGHT (1).
        return PrefUtil.getInt(SDATA_BYD_PROMPT_TYPE, DeviceConfig.isTypeTwo() ?  TYPE_COMPLETE : TYPE_LIGHT);
    }

    public static List<BydPromptType> getAll() {
        int[] typeArray = {TYPE_LIGHT, TYPE_COMPLETE};
        List<BydPromptType> list = new ArrayList<>();
        for (int type : typeArray) {
            list.add(fromValue(type));
        }
        return list;
    }

    public int getValue() {
        return value;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof BydPromptType) {
            return value == ((BydPromptType) obj).value;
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
     * Anything other than TYPE_COMPLETE, null and unknown ints included, gets TYPE_LIGHT's name;
     * unknown ints keep their own value.
     */
    public static BydPromptType fromValue(Integer type) {
        if (type == null) {
            type = TYPE_LIGHT;
        }
        switch (type) {
            case TYPE_COMPLETE:
                return new BydPromptType(
                        StringResHelper.getString(2131692444)
                        , type);
            case TYPE_LIGHT:
            default:
                return new BydPromptType(
                        StringResHelper.getString(2131692445)
                        , type);
        }
    }

    /**
     * A null option is ignored.
     */
    public static void apply(BydPromptType option) {
        if (option != null) {
            saveType(option.getValue());
        }
    }
}
