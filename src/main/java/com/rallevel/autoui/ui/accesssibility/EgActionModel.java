/*
 * Defines the actions an edge gesture can trigger as key-plus-label models. It keeps the action
 * chosen for each of eighteen gesture slots in preferences: left, right and bottom edges, each
 * with short and long gestures in three variants. fromKey turns a stored int into a model, and
 * getAllModels gives the list to choose from. EdgeGestureDispatcher switches on the same keys to
 * perform the action. Each slot has an int getter, a model getter through fromKey and two setters,
 * and the model setter forwards to the Integer setter. Models compare and hash by key alone.
 */
package com.rallevel.autoui.ui.accesssibility;

import app.warp.codec.ArrayUtil;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.launcher.widget.model.NamedItem;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class EgActionModel implements Serializable, NamedItem {

    /**
     * This key is both the value written to preferences and the value EdgeGestureDispatcher
     * switches on. The label is display text only.
     */
    private final int key;
    private final String label;

    public EgActionModel(String label, int key) {
        this.key = key;
        this.label = label;
    }


    /**
     * Null becomes 0. Key 0 and every key without a case, such as 12 or -1, get the same fallback
     * label but keep their own key. So fromKey(12) does not equal fromKey(0), although both show
     * the same name.
     */
    public static EgActionModel fromKey(Integer key) {
        int scene = key != null ? key : 0;
        switch (scene) {
            case 1:
                return new EgActionModel(StringResHelper.getString(2131691602), scene);

            case 2:
                return new EgActionModel(StringResHelper.getString(2131693387), scene);

            case 3:
                return new EgActionModel(StringResHelper.getString(2131689766), scene);

            case 4:
                return new EgActionModel(StringResHelper.getString(2131692191), scene);

            case 5:
                return new EgActionModel(StringResHelper.getString(2131692192), scene);
            case 6:
                return new EgActionModel(StringResHelper.getString(2131692193), scene);

            case 7:
                return new EgActionModel(StringResHelper.getString(2131693005), scene);
            case 8:
                return new EgActionModel(StringResHelper.getString(2131693818), scene);
            case 9:
                return new EgActionModel(StringResHelper.getString(2131693824), scene);
            case 10:
                return new EgActionModel(StringResHelper.getString(2131691780), scene);
            // Key 11 resolves here whatever DeviceConfig.isTypeTwo returns. A stored 11 still
            // yields a model, and the dispatcher still acts on it, even when getAllModels leaves
            // it out.
            case 11:
                return new EgActionModel(StringResHelper.getString(2131692129), scene);

            default:
                return new EgActionModel(StringResHelper.getString(2131691923), scene);
        }


    }

    /**
     * The list follows the array order, not numeric order: 3 comes before 2, and 7 sits between 2
     * and 4. A list position therefore cannot be used as a key; read getKey from the chosen model.
     */
    public static List<EgActionModel> getAllModels() {
        // key 11 is only listed when DeviceConfig.isTypeTwo() holds
        int[] keyArray = ArrayUtil.concat(new int[]{0, 1, 3, 2, 7, 4, 5, 6, 8, 9, 10}, DeviceConfig.isTypeTwo() ? new int[]{11} : new int[]{});


        // Each call returns a new list of new models, with labels looked up at that moment.
        List<EgActionModel> result = new ArrayList<>();

        for (int key : keyArray) {
            result.add(EgActionModel.fromKey(key));
        }

        return result;
    }


    /**
     * Returns 1 when unset. This is one of only four slots with a non-zero default.
     */
    public static int getBottomShort() {
        return PrefUtil.getInt("SDATA_EDGE_GESTURE_BOTTOM_SHORT", 1);
    }

    public static EgActionModel getBottomShortModel() {
        return fromKey(getBottomShort());
    }

    /**
     * A null model leaves the stored value untouched. A null key passed to setBottomShort
     * writes 1 instead.
     */
    public static void setBottomShort(EgActionModel mode) {
        if (mode != null)
            setBottomShort(mode.getKey());
    }

    public static void setBottomShort(Integer key) {
        if (key == null) {
            key = 1;
        }

        PrefUtil.putInt("SDATA_EDGE_GESTURE_BOTTOM_SHORT", key);
    }


    /**
     * Returns 0 when unset. fromKey maps 0 to the fallback model, and the dispatcher treats it as
     * no action.
     */
    public static int getBottomShort2() {
        return PrefUtil.getInt("SDATA_EDGE_GESTURE_BOTTOM_SHORT2", 0);
    }


    public static EgActionModel getBottomShort2Model() {
        return fromKey(getBottomShort2());
    }


    /**
     * A null model writes nothing, so the stored choice stays as it was.
     */
    public static void setBottomShort2(EgActionModel mode) {
        if (mode != null)
            setBottomShort2(mode.getKey());
    }

    /**
     * The null key is replaced with 0 to match getBottomShort2's default, so null resets the slot.
     * Every slot whose getter defaults to 0 follows this pattern.
     */
    public static void setBottomShort2(Integer key) {
        if (key == null) {
            key = 0;
        }

        PrefUtil.putInt("SDATA_EDGE_GESTURE_BOTTOM_SHORT2", key);
    }


    public static int getBottomShort3() {
        return PrefUtil.getInt("SDATA_EDGE_GESTURE_BOTTOM_SHORT3", 0);
    }


    public static EgActionModel getBottomShort3Model() {
        return fromKey(getBottomShort3());
    }


    public static void setBottomShort3(EgActionModel mode) {
        if (mode != null)
            setBottomShort3(mode.getKey());
    }

    public static void setBottomShort3(Integer key) {
        if (key == null) {
            key = 0;
        }

        PrefUtil.putInt("SDATA_EDGE_GESTURE_BOTTOM_SHORT3", key);
    }


    /**
     * Returns 2 when unset, the key the dispatcher runs as the recents global action.
     */
    public static int getBottomLong() {
        return PrefUtil.getInt("SDATA_EDGE_GESTURE_BOTTOM_LONG", 2);
    }


    public static EgActionModel getBottomLongModel() {
        return fromKey(getBottomLong());
    }


    public static void setBottomLong(EgActionModel mode) {
        if (mode != null)
            setBottomLong(mode.getKey());
    }

    /**
     * A null key writes 2, matching getBottomLong's default rather than the 0 used by the suffixed
     * slots.
     */
    public static void setBottomLong(Integer key) {
        if (key == null) {
            key = 2;
        }

        PrefUtil.putInt("SDATA_EDGE_GESTURE_BOTTOM_LONG", key);
    }


    public static int getBottomLong2() {
        return PrefUtil.getInt("SDATA_EDGE_GESTURE_BOTTOM_LONG2", 0);
    }


    public static EgActionModel getBottomLong2Model() {
        return fromKey(getBottomLong2());
    }


    public static void setBottomLong2(EgActionModel mode) {
        if (mode != null)
            setBottomLong2(mode.getKey());
    }

    public static void setBottomLong2(Integer key) {
        if (key == null) {
            key = 0;
        }

        PrefUtil.putInt("SDATA_EDGE_GESTURE_BOTTOM_LONG2", key);
    }


    /**
     * Returns 0 when unset, like the other suffixed bottom slots.
     */
    public static int getBottomLong3() {
        return PrefUtil.getInt("SDATA_EDGE_GESTURE_BOTTOM_LONG3", 0);
    }


    public static EgActionModel getBottomLong3Model() {
        return fromKey(getBottomLong3());
    }


    public static void setBottomLong3(EgActionModel mode) {
        if (mode != null)
            setBottomLong3(mode.getKey());
    }

    public static void setBottomLong3(Integer key) {
        if (key == null) {
            key = 0;
        }

        PrefUtil.putInt("SDATA_EDGE_GESTURE_BOTTOM_LONG3", key);
    }


    public static int getLeftLong2() {
        return PrefUtil.getInt("SDATA_EDGE_GESTURE_LEFT_LONG2", 0);
    }


    public static EgActionModel getLeftLong2Model() {
        return fromKey(getLeftLong2());
    }


    public static void setLeftLong2(EgActionModel mode) {
        if (mode != null)
            setLeftLong2(mode.getKey());
    }


    /**
     * The value is stored as given, with no range check. A key outside 0..11 is kept and read back
     * through fromKey as the fallback model.
     */
    public static void setLeftLong2(Integer key) {
        if (key == null) {
            key = 0;
        }

        PrefUtil.putInt("SDATA_EDGE_GESTURE_LEFT_LONG2", key);
    }


    public static int getLeftLong3() {
        return PrefUtil.getInt("SDATA_EDGE_GESTURE_LEFT_LONG3", 0);
    }


    public static EgActionModel getLeftLong3Model() {
        return fromKey(getLeftLong3());
    }


    public static void setLeftLong3(EgActionModel mode) {
        if (mode != null)
            setLeftLong3(mode.getKey());
    }


    public static void setLeftLong3(Integer key) {
        if (key == null) {
            key = 0;
        }

        PrefUtil.putInt("SDATA_EDGE_GESTURE_LEFT_LONG3", key);
    }


    /**
     * Unlike the left short slot, the unsuffixed left long slot defaults to 0 and so does nothing
     * until set.
     */
    public static int getLeftLong() {
        return PrefUtil.getInt("SDATA_EDGE_GESTURE_LEFT_LONG", 0);
    }


    public static EgActionModel getLeftLongModel() {
        return fromKey(getLeftLong());
    }


    public static void setLeftLong(EgActionModel mode) {
        if (mode != null)
            setLeftLong(mode.getKey());
    }


    /**
     * A null key writes 0, matching getLeftLong's default.
     */
    public static void setLeftLong(Integer key) {
        if (key == null) {
            key = 0;
        }

        PrefUtil.putInt("SDATA_EDGE_GESTURE_LEFT_LONG", key);
    }


    public static int getLeftShort2() {
        return PrefUtil.getInt("SDATA_EDGE_GESTURE_LEFT_SHORT2", 0);
    }


    public static EgActionModel getLeftShort2Model() {
        return fromKey(getLeftShort2());
    }


    public static void setLeftShort2(EgActionModel mode) {
        if (mode != null)
            setLeftShort2(mode.getKey());
    }


    public static void setLeftShort2(Integer key) {
        if (key == null) {
            key = 0;
        }

        PrefUtil.putInt("SDATA_EDGE_GESTURE_LEFT_SHORT2", key);
    }


    public static int getLeftShort3() {
        return PrefUtil.getInt("SDATA_EDGE_GESTURE_LEFT_SHORT3", 0);
    }


    public static EgActionModel getLeftShort3Model() {
        return fromKey(getLeftShort3());
    }


    public static void setLeftShort3(EgActionModel mode) {
        if (mode != null)
            setLeftShort3(mode.getKey());
    }


    public static void setLeftShort3(Integer key) {
        if (key == null) {
            key = 0;
        }

        PrefUtil.putInt("SDATA_EDGE_GESTURE_LEFT_SHORT3", key);
    }


    /**
     * Returns 3 when unset, the key the dispatcher runs as the back global action.
     */
    public static int getLeftShort() {
        return PrefUtil.getInt("SDATA_EDGE_GESTURE_LEFT_SHORT", 3);
    }

    public static EgActionModel getLeftShortModel() {
        return fromKey(getLeftShort());
    }

    public static void setLeftShort(EgActionModel mode) {
        if (mode != null)
            setLeftShort(mode.getKey());
    }

    /**
     * A null key writes 3, matching getLeftShort's default, so null restores back as the left
     * short action.
     */
    public static void setLeftShort(Integer key) {
        if (key == null) {
            key = 3;
        }

        PrefUtil.putInt("SDATA_EDGE_GESTURE_LEFT_SHORT", key);
    }


    /**
     * The right-edge slots mirror the left-edge ones key for key, including their defaults.
     */
    public static int getRightLong2() {
        return PrefUtil.getInt("SDATA_EDGE_GESTURE_RIGHT_LONG2", 0);
    }


    public static EgActionModel getRightLong2Model() {
        return fromKey(getRightLong2());
    }


    public static void setRightLong2(EgActionModel mode) {
        if (mode != null)
            setRightLong2(mode.getKey());
    }


    public static void setRightLong2(Integer key) {
        if (key == null) {
            key = 0;
        }

        PrefUtil.putInt("SDATA_EDGE_GESTURE_RIGHT_LONG2", key);
    }


    public static int getRightLong3() {
        return PrefUtil.getInt("SDATA_EDGE_GESTURE_RIGHT_LONG3", 0);
    }


    public static EgActionModel getRightLong3Model() {
        return fromKey(getRightLong3());
    }


    public static void setRightLong3(EgActionModel mode) {
        if (mode != null)
            setRightLong3(mode.getKey());
    }


    public static void setRightLong3(Integer key) {
        if (key == null) {
            key = 0;
        }

        PrefUtil.putInt("SDATA_EDGE_GESTURE_RIGHT_LONG3", key);
    }


    /**
     * Returns 0 when unset, like getLeftLong.
     */
    public static int getRightLong() {
        return PrefUtil.getInt("SDATA_EDGE_GESTURE_RIGHT_LONG", 0);
    }


    public static EgActionModel getRightLongModel() {
        return fromKey(getRightLong());
    }


    public static void setRightLong(EgActionModel mode) {
        if (mode != null)
            setRightLong(mode.getKey());
    }


    public static void setRightLong(Integer key) {
        if (key == null) {
            key = 0;
        }

        PrefUtil.putInt("SDATA_EDGE_GESTURE_RIGHT_LONG", key);
    }


    public static int getRightShort2() {
        return PrefUtil.getInt("SDATA_EDGE_GESTURE_RIGHT_SHORT2", 0);
    }


    public static EgActionModel getRightShort2Model() {
        return fromKey(getRightShort2());
    }


    public static void setRightShort2(EgActionModel mode) {
        if (mode != null)
            setRightShort2(mode.getKey());
    }


    public static void setRightShort2(Integer key) {
        if (key == null) {
            key = 0;
        }

        PrefUtil.putInt("SDATA_EDGE_GESTURE_RIGHT_SHORT2", key);
    }


    public static int getRightShort3() {
        return PrefUtil.getInt("SDATA_EDGE_GESTURE_RIGHT_SHORT3", 0);
    }


    public static EgActionModel getRightShort3Model() {
        return fromKey(getRightShort3());
    }


    public static void setRightShort3(EgActionModel mode) {
        if (mode != null)
            setRightShort3(mode.getKey());
    }


    /**
     * A null key writes 0. A non-null key is stored even if fromKey has no case for it.
     */
    public static void setRightShort3(Integer key) {
        if (key == null) {
            key = 0;
        }

        PrefUtil.putInt("SDATA_EDGE_GESTURE_RIGHT_SHORT3", key);
    }


    /**
     * Returns 3 when unset, the same default as getLeftShort.
     */
    public static int getRightShort() {
        return PrefUtil.getInt("SDATA_EDGE_GESTURE_RIGHT_SHORT", 3);
    }

    public static EgActionModel getRightShortModel() {
        return fromKey(getRightShort());
    }


    public static void setRightShort(EgActionModel mode) {
        if (mode != null)
            setRightShort(mode.getKey());
    }

    /**
     * A null key writes 3, matching getRightShort's default.
     */
    public static void setRightShort(Integer key) {
        if (key == null) {
            key = 3;
        }

        PrefUtil.putInt("SDATA_EDGE_GESTURE_RIGHT_SHORT", key);
    }


    /**
     * Setters persist this value, and EdgeGestureDispatcher switches on it.
     */
    public int getKey() {
        return key;
    }

    @Override
    public String getName() {
        return label;
    }

    /**
     * Shows the key together with the label as it was resolved when the model was built.
     */
    @Override
    public String toString() {
        return "EgActionModel{key=" + key +
                ", name='" + label + '\'' +
                '}';
    }


    @Override
    public boolean equals(Object object) {
        // For an argument that is not an EgActionModel, including null, this falls back to Object
        // identity and returns false. Labels are ignored, so fromKey(0) equals any model built
        // with key 0.
        if (object instanceof EgActionModel) {
            return key == ((EgActionModel) object).key;
        } else {
            return super.equals(object);
        }
    }

    /**
     * Returning the key keeps hashCode consistent with equals: models with equal keys hash alike.
     */
    @Override
    public int hashCode() {
        return key;
    }
}
