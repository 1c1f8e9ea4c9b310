package com.rallevel.autoui.ui.accesssibility;

import app.warp.codec.e_2;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.launcher.widget.model.NamedItem;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Names one edge-gesture action by its integer key. The key is what gets stored in preferences and
 * what EdgeGestureDispatcher switches on. The label is display text only.
 */
public class EgActionModel implements Serializable, NamedItem {

    private final int key;
    private final String label;

    /**
     * Arguments come label first, then key, which is the reverse of the field order.
     */
    public EgActionModel(String label, int key) {
        this.key = key;
        this.label = label;
    }


    /**
     * Builds the model for a stored key, and null becomes 0. A key without its own case gets the
     * default label but keeps the key it was given. This covers 0, negatives and values above 11,
     * so fromKey(42).getKey() is still 42.
     */
    public static EgActionModel fromKey(Integer key) {
        int scene = key != null ? key : 0;
        // Each call builds a fresh instance, so compare results with equals and never with ==.
        switch (scene) {
            case 1:
                return new EgActionModel(StringResHelper.getString7(2131691602), scene);

            case 2:
                return new EgActionModel(StringResHelper.getString7(2131693387), scene);

            case 3:
                return new EgActionModel(StringResHelper.getString7(2131689766), scene);

            case 4:
                return new EgActionModel(StringResHelper.getString7(2131692191), scene);

            case 5:
                return new EgActionModel(StringResHelper.getString7(2131692192), scene);
            case 6:
                return new EgActionModel(StringResHelper.getString7(2131692193), scene);

            case 7:
                return new EgActionModel(StringResHelper.getString7(2131693005), scene);
            case 8:
                return new EgActionModel(StringResHelper.getString7(2131693818), scene);
            case 9:
                return new EgActionModel(StringResHelper.getString7(2131693824), scene);
            case 10:
                return new EgActionModel(StringResHelper.getString7(2131691780), scene);
            case 11:
                return new EgActionModel(StringResHelper.getString7(2131692129), scene);

            default:
                return new EgActionModel(StringResHelper.getString7(2131691923), scene);
        }


    }

    /**
     * Returns one model per selectable key in display order, not numeric order: 3 comes before 2,
     * and 7 comes before 4. Keys are unique, so the list holds 11 entries, or 12 when key 11 is
     * included.
     */
    public static List<EgActionModel> getAllActions() {
        // key 11 is only listed when DeviceConfig.isTypeTwo() holds
        int[] keyArray = e_2.a(new int[][]{new int[]{0, 1, 3, 2, 7, 4, 5, 6, 8, 9, 10}, DeviceConfig.isTypeTwo() ? new int[]{11} : new int[]{}});


        List<EgActionModel> result = new ArrayList<>();

        for (int key : keyArray) {
            result.add(EgActionModel.fromKey(key));
        }

        return result;
    }


    /**
     * This is the stored key for this gesture slot. 1 is returned when nothing has been stored
     * yet.
     */
    public static int getBottomShortKey() {
        return PrefUtil.getInt("SDATA_EDGE_GESTURE_BOTTOM_SHORT", 1);
    }

    public static EgActionModel getBottomShort() {
        return fromKey(getBottomShortKey());
    }

    /**
     * A null model leaves the stored value untouched. A null key passed to setBottomShortKey
     * writes 1 instead.
     */
    public static void setBottomShort(EgActionModel mode) {
        if (mode != null)
            setBottomShortKey(mode.getKey());
    }

    /**
     * The key is stored as given and is not checked against the cases fromKey knows. An unlisted
     * key can be saved and later reads back with the default label.
     */
    public static void setBottomShortKey(Integer key) {
        if (key == null) {
            key = 1;
        }

        PrefUtil.putInt("SDATA_EDGE_GESTURE_BOTTOM_SHORT", key);
    }


    /**
     * The numbered slots 2 and 3 of every edge read 0 when unset. EdgeGestureDispatcher treats 0
     * as no action, so these slots stay silent until chosen.
     */
    public static int getBottomShort2Key() {
        return PrefUtil.getInt("SDATA_EDGE_GESTURE_BOTTOM_SHORT2", 0);
    }


    public static EgActionModel getBottomShort2() {
        return fromKey(getBottomShort2Key());
    }


    public static void setBottomShort2(EgActionModel mode) {
        if (mode != null)
            setBottomShort2Key(mode.getKey());
    }

    public static void setBottomShort2Key(Integer key) {
        if (key == null) {
            key = 0;
        }

        PrefUtil.putInt("SDATA_EDGE_GESTURE_BOTTOM_SHORT2", key);
    }


    public static int getBottomShort3Key() {
        return PrefUtil.getInt("SDATA_EDGE_GESTURE_BOTTOM_SHORT3", 0);
    }


    public static EgActionModel getBottomShort3() {
        return fromKey(getBottomShort3Key());
    }


    public static void setBottomShort3(EgActionModel mode) {
        if (mode != null)
            setBottomShort3Key(mode.getKey());
    }

    public static void setBottomShort3Key(Integer key) {
        if (key == null) {
            key = 0;
        }

        PrefUtil.putInt("SDATA_EDGE_GESTURE_BOTTOM_SHORT3", key);
    }


    /**
     * Bottom long press reads 2 when nothing is stored.
     */
    public static int getBottomLongKey() {
        return PrefUtil.getInt("SDATA_EDGE_GESTURE_BOTTOM_LONG", 2);
    }


    public static EgActionModel getBottomLong() {
        return fromKey(getBottomLongKey());
    }


    public static void setBottomLong(EgActionModel mode) {
        if (mode != null)
            setBottomLongKey(mode.getKey());
    }

    public static void setBottomLongKey(Integer key) {
        if (key == null) {
            key = 2;
        }

        PrefUtil.putInt("SDATA_EDGE_GESTURE_BOTTOM_LONG", key);
    }


    public static int getBottomLong2Key() {
        return PrefUtil.getInt("SDATA_EDGE_GESTURE_BOTTOM_LONG2", 0);
    }


    public static EgActionModel getBottomLong2() {
        return fromKey(getBottomLong2Key());
    }


    public static void setBottomLong2(EgActionModel mode) {
        if (mode != null)
            setBottomLong2Key(mode.getKey());
    }

    public static void setBottomLong2Key(Integer key) {
        if (key == null) {
            key = 0;
        }

        PrefUtil.putInt("SDATA_EDGE_GESTURE_BOTTOM_LONG2", key);
    }


    public static int getBottomLong3Key() {
        return PrefUtil.getInt("SDATA_EDGE_GESTURE_BOTTOM_LONG3", 0);
    }


    public static EgActionModel getBottomLong3() {
        return fromKey(getBottomLong3Key());
    }


    public static void setBottomLong3(EgActionModel mode) {
        if (mode != null)
            setBottomLong3Key(mode.getKey());
    }

    public static void setBottomLong3Key(Integer key) {
        if (key == null) {
            key = 0;
        }

        PrefUtil.putInt("SDATA_EDGE_GESTURE_BOTTOM_LONG3", key);
    }


    public static int getLeftLong2Key() {
        return PrefUtil.getInt("SDATA_EDGE_GESTURE_LEFT_LONG2", 0);
    }


    public static EgActionModel getLeftLong2() {
        return fromKey(getLeftLong2Key());
    }


    public static void setLeftLong2(EgActionModel mode) {
        if (mode != null)
            setLeftLong2Key(mode.getKey());
    }


    public static void setLeftLong2Key(Integer key) {
        if (key == null) {
            key = 0;
        }

        PrefUtil.putInt("SDATA_EDGE_GESTURE_LEFT_LONG2", key);
    }


    public static int getLeftLong3Key() {
        return PrefUtil.getInt("SDATA_EDGE_GESTURE_LEFT_LONG3", 0);
    }


    public static EgActionModel getLeftLong3() {
        return fromKey(getLeftLong3Key());
    }


    public static void setLeftLong3(EgActionModel mode) {
        if (mode != null)
            setLeftLong3Key(mode.getKey());
    }


    public static void setLeftLong3Key(Integer key) {
        if (key == null) {
            key = 0;
        }

        PrefUtil.putInt("SDATA_EDGE_GESTURE_LEFT_LONG3", key);
    }


    public static int getLeftLongKey() {
        return PrefUtil.getInt("SDATA_EDGE_GESTURE_LEFT_LONG", 0);
    }


    public static EgActionModel getLeftLong() {
        return fromKey(getLeftLongKey());
    }


    public static void setLeftLong(EgActionModel mode) {
        if (mode != null)
            setLeftLongKey(mode.getKey());
    }


    public static void setLeftLongKey(Integer key) {
        if (key == null) {
            key = 2;
        }

        PrefUtil.putInt("SDATA_EDGE_GESTURE_LEFT_LONG", key);
    }


    public static int getLeftShort2Key() {
        return PrefUtil.getInt("SDATA_EDGE_GESTURE_LEFT_SHORT2", 0);
    }


    public static EgActionModel getLeftShort2() {
        return fromKey(getLeftShort2Key());
    }


    public static void setLeftShort2(EgActionModel mode) {
        if (mode != null)
            setLeftShort2Key(mode.getKey());
    }


    public static void setLeftShort2Key(Integer key) {
        if (key == null) {
            key = 0;
        }

        PrefUtil.putInt("SDATA_EDGE_GESTURE_LEFT_SHORT2", key);
    }


    public static int getLeftShort3Key() {
        return PrefUtil.getInt("SDATA_EDGE_GESTURE_LEFT_SHORT3", 0);
    }


    public static EgActionModel getLeftShort3() {
        return fromKey(getLeftShort3Key());
    }


    public static void setLeftShort3(EgActionModel mode) {
        if (mode != null)
            setLeftShort3Key(mode.getKey());
    }


    public static void setLeftShort3Key(Integer key) {
        if (key == null) {
            key = 0;
        }

        PrefUtil.putInt("SDATA_EDGE_GESTURE_LEFT_SHORT3", key);
    }


    /**
     * Left short press reads 3 when nothing is stored.
     */
    public static int getLeftShortKey() {
        return PrefUtil.getInt("SDATA_EDGE_GESTURE_LEFT_SHORT", 3);
    }

    public static EgActionModel getLeftShort() {
        return fromKey(getLeftShortKey());
    }

    public static void setLeftShort(EgActionModel mode) {
        if (mode != null)
            setLeftShortKey(mode.getKey());
    }

    public static void setLeftShortKey(Integer key) {
        if (key == null) {
            key = 3;
        }

        PrefUtil.putInt("SDATA_EDGE_GESTURE_LEFT_SHORT", key);
    }


    public static int getRightLong2Key() {
        return PrefUtil.getInt("SDATA_EDGE_GESTURE_RIGHT_LONG2", 0);
    }


    public static EgActionModel getRightLong2() {
        return fromKey(getRightLong2Key());
    }


    public static void setRightLong2(EgActionModel mode) {
        if (mode != null)
            setRightLong2Key(mode.getKey());
    }


    public static void setRightLong2Key(Integer key) {
        if (key == null) {
            key = 0;
        }

        PrefUtil.putInt("SDATA_EDGE_GESTURE_RIGHT_LONG2", key);
    }


    public static int getRightLong3Key() {
        return PrefUtil.getInt("SDATA_EDGE_GESTURE_RIGHT_LONG3", 0);
    }


    public static EgActionModel getRightLong3() {
        return fromKey(getRightLong3Key());
    }


    public static void setRightLong3(EgActionModel mode) {
        if (mode != null)
            setRightLong3Key(mode.getKey());
    }


    public static void setRightLong3Key(Integer key) {
        if (key == null) {
            key = 0;
        }

        PrefUtil.putInt("SDATA_EDGE_GESTURE_RIGHT_LONG3", key);
    }


    public static int getRightLongKey() {
        return PrefUtil.getInt("SDATA_EDGE_GESTURE_RIGHT_LONG", 0);
    }


    public static EgActionModel getRightLong() {
        return fromKey(getRightLongKey());
    }


    public static void setRightLong(EgActionModel mode) {
        if (mode != null)
            setRightLongKey(mode.getKey());
    }


    public static void setRightLongKey(Integer key) {
        if (key == null) {
            key = 0;
        }

        PrefUtil.putInt("SDATA_EDGE_GESTURE_RIGHT_LONG", key);
    }


    public static int getRightShort2Key() {
        return PrefUtil.getInt("SDATA_EDGE_GESTURE_RIGHT_SHORT2", 0);
    }


    public static EgActionModel getRightShort2() {
        return fromKey(getRightShort2Key());
    }


    public static void setRightShort2(EgActionModel mode) {
        if (mode != null)
            setRightShort2Key(mode.getKey());
    }


    public static void setRightShort2Key(Integer key) {
        if (key == null) {
            key = 0;
        }

        PrefUtil.putInt("SDATA_EDGE_GESTURE_RIGHT_SHORT2", key);
    }


    public static int getRightShort3Key() {
        return PrefUtil.getInt("SDATA_EDGE_GESTURE_RIGHT_SHORT3", 0);
    }


    public static EgActionModel getRightShort3() {
        return fromKey(getRightShort3Key());
    }


    public static void setRightShort3(EgActionModel mode) {
        if (mode != null)
            setRightShort3Key(mode.getKey());
    }


    public static void setRightShort3Key(Integer key) {
        if (key == null) {
            key = 0;
        }

        PrefUtil.putInt("SDATA_EDGE_GESTURE_RIGHT_SHORT3", key);
    }


    /**
     * Right short press reads 3 when nothing is stored.
     */
    public static int getRightShortKey() {
        return PrefUtil.getInt("SDATA_EDGE_GESTURE_RIGHT_SHORT", 3);
    }

    public static EgActionModel getRightShort() {
        return fromKey(getRightShortKey());
    }


    public static void setRightShort(EgActionModel mode) {
        if (mode != null)
            setRightShortKey(mode.getKey());
    }

    public static void setRightShortKey(Integer key) {
        if (key == null) {
            key = 1;
        }

        PrefUtil.putInt("SDATA_EDGE_GESTURE_RIGHT_SHORT", key);
    }


    public int getKey() {
        return key;
    }

    @Override
    public String getName() {
        return label;
    }

    @Override
    public String toString() {
        return "EgActionModel{key=" + key +
                ", name='" + label + '\'' +
                '}';
    }


    /**
     * Equality uses only the key, so two models with the same key but different labels are equal.
     * Any object that is not an EgActionModel falls back to identity and compares unequal.
     */
    @Override
    public boolean equals(Object object) {
        if (object instanceof EgActionModel) {
            return key == ((EgActionModel) object).key;
        } else {
            return super.equals(object);
        }
    }

    /**
     * The hash is the key itself, which matches equals. Keep the two in step if either changes.
     */
    @Override
    public int hashCode() {
        return key;
    }
}
