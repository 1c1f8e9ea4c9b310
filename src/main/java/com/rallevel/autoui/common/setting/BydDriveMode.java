/*
 * Models a three-way drive mode whose state is split across two boolean preferences held in two
 * stores, PrefUtil and BydSharedPreUtil. saveMode maps a mode onto that pair of flags and caches
 * it in currentMode, and getSavedMode reverses the mapping, giving the fuel-only flag priority.
 * The is* predicates read only the cached currentMode, while getCurrent rereads storage. The two
 * agree as long as writes go through saveMode or apply. fromValue builds named instances that
 * compare and hash by value.
 */
package com.rallevel.autoui.common.setting;

import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.launcher.widget.model.NamedItem;
import com.rallevel.autoui.repertory.sp.BydSharedPreUtil;

import java.util.ArrayList;
import java.util.List;

public class BydDriveMode implements NamedItem {


    private final String name;
    private final int value;

    BydDriveMode(String name, int value) {
        this.name = name;
        this.value = value;
    }

    public static final int DM_NORMAL = 1;
    public static final int DM_DM = 2;
    public static final int DM_FUEL_ONLY = 3;
    /**
     * Initialized from storage when the class loads; afterwards only saveMode changes it, so a
     * preference changed by other means is not reflected in the is* checks.
     */
    private static int currentMode = getSavedMode();

    public static void saveMode(Integer bydUseDmModel) {
        if (bydUseDmModel == null) {
            bydUseDmModel = DM_NORMAL;
        }

        // Fuel-only sets the fuel flag and clears the DM flag, and DM does the reverse. Every
        // other int, DM_NORMAL included, clears both flags. currentMode then keeps the raw
        // argument: saveMode(5) stores both flags false, yet isNormalMode, isDmMode and
        // isFuelOnlyMode all return false.
        if (DM_FUEL_ONLY == bydUseDmModel) {
            PrefUtil.putBoolean("SDATA_BYD_USE_DM_MODEL", false);
            BydSharedPreUtil.saveBoolean("SDATA_BYD_ONLY_FUEL", true);
        } else if (DM_DM == bydUseDmModel) {
            PrefUtil.putBoolean("SDATA_BYD_USE_DM_MODEL", true);
            BydSharedPreUtil.saveBoolean("SDATA_BYD_ONLY_FUEL", false);
        } else {
            PrefUtil.putBoolean("SDATA_BYD_USE_DM_MODEL", false);
            BydSharedPreUtil.saveBoolean("SDATA_BYD_ONLY_FUEL", false);
        }
        currentMode = bydUseDmModel;
    }

    public static BydDriveMode getCurrent() {
        return fromValue(getSavedMode());
    }

    public static int getSavedMode() {

        // The fuel-only flag is checked first, so it wins even if the DM flag is also true. With
        // neither key stored, the DM flag's default of true makes the result DM_DM.
        if (BydSharedPreUtil.getBoolean("SDATA_BYD_ONLY_FUEL", false)) {
            return DM_FUEL_ONLY;
        }

        boolean model = PrefUtil.getBoolean("SDATA_BYD_USE_DM_MODEL", true);
        return model ? DM_DM : DM_NORMAL;
    }


    public static boolean isNormalMode() {
        return currentMode == DM_NORMAL;
    }

    public static boolean isFuelOnlyMode() {
        return currentMode == DM_FUEL_ONLY;
    }

    public static boolean isDmMode() {
        return currentMode == DM_DM;
    }

    /**
     * True for DM_NORMAL and DM_DM; false for fuel-only and for any other cached int.
     */
    public static boolean isNotFuelOnly() {
        return currentMode == DM_NORMAL || currentMode == DM_DM;
    }

    public static boolean isNotNormal() {
        return currentMode == DM_FUEL_ONLY || currentMode == DM_DM;
    }


    public static List<BydDriveMode> getAll() {
        int[] typeArray = {DM_NORMAL, DM_DM, DM_FUEL_ONLY};
        List<BydDriveMode> list = new ArrayList<>();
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
        if (obj instanceof BydDriveMode) {
            return value == ((BydDriveMode) obj).value;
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
     * Null becomes DM_NORMAL; unknown ints get DM_NORMAL's name but keep their own value.
     */
    public static BydDriveMode fromValue(Integer type) {
        if (type == null) {
            type = DM_NORMAL;
        }

        switch (type) {
            case DM_DM:
                return new BydDriveMode(
                        StringResHelper.getString(2131690043)
                        , type);
            case DM_FUEL_ONLY:
                return new BydDriveMode(
                        StringResHelper.getString(2131690031)
                        , type);
            case DM_NORMAL:
            default:
                return new BydDriveMode(
                        StringResHelper.getString(2131690077)
                        , type);
        }

    }


    /**
     * A null mode is ignored and nothing is written.
     */
    public static void apply(BydDriveMode mode) {
        if (mode != null) {
            saveMode(mode.getValue());
        }
    }
}
