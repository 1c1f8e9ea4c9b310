/*
 * Describes the edge-gesture size choices as models holding a key, a label, a ratio and a text
 * size. It stores the chosen key for each of six edge slots in preferences. Each slot has an int
 * getter, a model getter that passes the stored key through fromKey, and two setters. The model
 * setter forwards its key to the Integer setter, which does the write. Models compare and hash by
 * key alone.
 */
package com.rallevel.autoui.ui.accesssibility;

import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.launcher.widget.model.NamedItem;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class EdgeSizeModel implements Serializable, NamedItem {

    /**
     * Only this value is persisted by the setters. Two models with the same key are equal even if
     * their labels differ.
     */
    private final int key;
    private final String label;

    /**
     * fromKey gives 0.65, 0.805 or 0.96 for keys 0, 1 and 2.
     */
    public final float ratio;
    /**
     * Paired with ratio in fromKey: 12, 18 or 24 for keys 0, 1 and 2.
     */
    public final float textSize;

    public EdgeSizeModel(String label, int key, float ratio, float textSize) {
        this.key = key;
        this.label = label;
        this.ratio = ratio;
        this.textSize = textSize;
    }


    /**
     * For an argument that is not an EdgeSizeModel, including null, this falls back to Object
     * identity and returns false.
     */
    @Override
    public boolean equals(Object object) {
        if (object instanceof EdgeSizeModel) {
            return key == ((EdgeSizeModel) object).key;
        } else {
            return super.equals(object);
        }
    }


    /**
     * Null becomes 1. Any other unknown key takes the key-1 values (0.805, 18) but keeps its own
     * key. So fromKey(5) equals no entry returned by getAllModels.
     */
    public static EdgeSizeModel fromKey(Integer key) {

        // The null check runs before the switch so that unboxing a null Integer never throws.
        int scene = key != null ? key : 1;


        // A new instance is built on every call, and its label is looked up through
        // StringResHelper at that moment.
        switch (scene) {
            case 0:
                return new EdgeSizeModel(StringResHelper.getString(2131693065), scene, 0.65f, 12f);
            case 1:
            default:
                return new EdgeSizeModel(StringResHelper.getString(2131691628), scene, 0.805f, 18f);

            case 2:
                return new EdgeSizeModel(StringResHelper.getString(2131691257), scene, 0.96f, 24f);

        }
    }

    public static List<EdgeSizeModel> getAllModels() {

        // The fixed order 0, 1, 2 is the order callers receive. Each call returns a new list of
        // new models.
        int[] keyArray = {0, 1, 2};
        List<EdgeSizeModel> result = new ArrayList<>();

        for (int key : keyArray) {
            result.add(EdgeSizeModel.fromKey(key));
        }

        return result;
    }

    /**
     * Returns 1 when the preference is absent. The stored int is not range-checked here; fromKey
     * maps any value outside 0..2 to the key-1 sizes.
     */
    public static int getLeftSize() {
        return PrefUtil.getInt("SDATA_EDGE_GESTURE_LEFT_SIZE", 1);
    }


    public static EdgeSizeModel getLeftSizeModel() {
        return fromKey(getLeftSize());
    }


    /**
     * A null model leaves the preference unchanged. Every model setter below follows the same
     * rule.
     */
    public static void setLeftSize(EdgeSizeModel mode) {
        if (mode != null)
            setLeftSize(mode.getKey());
    }


    /**
     * A null key writes 1, the same value the getter falls back to, so passing null restores the
     * default. The other Integer setters in this class do the same.
     */
    public static void setLeftSize(Integer key) {
        if (key == null) {
            key = 1;
        }

        PrefUtil.putInt("SDATA_EDGE_GESTURE_LEFT_SIZE", key);
    }


    public static int getLeftSize2() {
        return PrefUtil.getInt("SDATA_EDGE_GESTURE_LEFT_SIZE2", 1);
    }


    public static EdgeSizeModel getLeftSize2Model() {
        return fromKey(getLeftSize2());
    }


    public static void setLeftSize2(EdgeSizeModel mode) {
        if (mode != null)
            setLeftSize2(mode.getKey());
    }


    public static void setLeftSize2(Integer key) {
        if (key == null) {
            key = 1;
        }

        PrefUtil.putInt("SDATA_EDGE_GESTURE_LEFT_SIZE2", key);
    }

    public static int getRightSize2() {
        return PrefUtil.getInt("SDATA_EDGE_GESTURE_RIGHT_SIZE2", 1);
    }


    public static EdgeSizeModel getRightSize2Model() {
        return fromKey(getRightSize2());
    }


    public static void setRightSize2(EdgeSizeModel mode) {
        if (mode != null)
            setRightSize2(mode.getKey());
    }


    public static void setRightSize2(Integer key) {
        if (key == null) {
            key = 1;
        }

        PrefUtil.putInt("SDATA_EDGE_GESTURE_RIGHT_SIZE2", key);
    }


    public static int getRightSize() {
        return PrefUtil.getInt("SDATA_EDGE_GESTURE_RIGHT_SIZE", 1);
    }


    public static EdgeSizeModel getRightSizeModel() {
        return fromKey(getRightSize());
    }


    public static void setRightSize(EdgeSizeModel mode) {
        if (mode != null)
            setRightSize(mode.getKey());
    }


    public static void setRightSize(Integer key) {
        if (key == null) {
            key = 1;
        }

        PrefUtil.putInt("SDATA_EDGE_GESTURE_RIGHT_SIZE", key);
    }


    public static int getBottomSize2() {
        return PrefUtil.getInt("SDATA_EDGE_GESTURE_BOTTOM_SIZE2", 1);
    }


    public static EdgeSizeModel getBottomSize2Model() {
        return fromKey(getBottomSize2());
    }


    public static void setBottomSize2(EdgeSizeModel mode) {
        if (mode != null)
            setBottomSize2(mode.getKey());
    }


    public static void setBottomSize2(Integer key) {
        if (key == null)
            key = 1;

        PrefUtil.putInt("SDATA_EDGE_GESTURE_BOTTOM_SIZE2", key);
    }


    public static int getBottomSize() {
        return PrefUtil.getInt("SDATA_EDGE_GESTURE_BOTTOM_SIZE", 1);
    }


    public static EdgeSizeModel getBottomSizeModel() {
        return fromKey(getBottomSize());
    }


    public static void setBottomSize(EdgeSizeModel mode) {
        if (mode != null)
            setBottomSize(mode.getKey());
    }


    public static void setBottomSize(Integer key) {
        if (key == null)
            key = 1;

        PrefUtil.putInt("SDATA_EDGE_GESTURE_BOTTOM_SIZE", key);
    }


    /**
     * Setters persist this value, not the label or the ratio.
     */
    public int getKey() {
        return key;
    }

    @Override
    public String getName() {
        return label;
    }

    @Override
    public int hashCode() {
        return key;
    }
}
