/*
 * Models the screen-sharing scale type as a three-way option stored as an int preference. saveType
 * and apply write under SDATA_SHARE_SCREEN_SCALE_TYPE, and getSavedType reads it back, defaulting
 * to TYPE_100P. fromValue turns ints into named instances that compare and hash by value. getAll
 * lists TYPE_100P first, ahead of the smaller TYPE_GP18 value.
 */
package com.rallevel.autoui.common.setting;

import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.launcher.widget.model.NamedItem;

import java.util.ArrayList;
import java.util.List;

public class ShareScreenScaleType implements NamedItem {

    public static final String SDATA_SHARE_SCREEN_SCALE_TYPE = "SDATA_SHARE_SCREEN_SCALE_TYPE";


    private final String name;
    private final int value;

    ShareScreenScaleType(String name, int value) {
        this.name = name;
        this.value = value;
    }

    /**
     * Value 2 is what null input and a missing preference resolve to, and unknown ints take its
     * name as well.
     */
    public static final int TYPE_100P = 2;
    public static final int TYPE_GP18 = 1;
    public static final int TYPE_UNICUE = 3;

    /**
     * Null becomes TYPE_100P; any other int is stored unchecked.
     */
    public static void saveType(Integer bydUseDmModel) {
        if (bydUseDmModel == null) {
            bydUseDmModel = TYPE_100P;
        }
        PrefUtil.putInt(SDATA_SHARE_SCREEN_SCALE_TYPE, bydUseDmModel);
    }

    public static ShareScreenScaleType getCurrent() {
        return fromValue(getSavedType());
    }

    public static int getSavedType() {
        return PrefUtil.getInt(SDATA_SHARE_SCREEN_SCALE_TYPE, TYPE_100P);
    }

    public static List<ShareScreenScaleType> getAll() {
        // The returned list is ordered 2, 1, 3 rather than by numeric value.
        int[] typeArray = {TYPE_100P, TYPE_GP18, TYPE_UNICUE};
        List<ShareScreenScaleType> list = new ArrayList<>();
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
        if (obj instanceof ShareScreenScaleType) {
            return value == ((ShareScreenScaleType) obj).value;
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
     * Unknown ints get TYPE_100P's name but keep their own value, so they equal none of getAll's
     * entries.
     */
    public static ShareScreenScaleType fromValue(Integer type) {
        if (type == null) {
            type = TYPE_100P;
        }
        switch (type) {
            case TYPE_GP18:
                return new ShareScreenScaleType(
                        StringResHelper.getString(2131692656)
                        , type);
            case TYPE_UNICUE:
                return new ShareScreenScaleType(
                        StringResHelper.getString(2131692658)
                        , type);
            case TYPE_100P:
            default:
                return new ShareScreenScaleType(
                        StringResHelper.getString(2131692657)
                        , type);
        }
    }

    /**
     * A null option is ignored and nothing is written.
     */
    public static void apply(ShareScreenScaleType option) {
        if (option != null) {
            saveType(option.getValue());
        }
    }
}
