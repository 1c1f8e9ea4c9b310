/*
 * Models the app widget show type as a named option stored as an int preference. saveType and
 * apply write the value under SDATA_APP_WIDGET_SHOW_TYPE, and getSavedType reads it back with a
 * device-dependent default. getCurrent and getAll turn ints into instances through fromValue,
 * which takes each display name from a string resource. Instances compare and hash by value alone,
 * so an option from getAll equals the one from getCurrent when their ints match.
 */
package com.rallevel.autoui.common.setting;

import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.launcher.widget.model.NamedItem;

import java.util.ArrayList;
import java.util.List;

public class AppWidgetShowType implements NamedItem {


    /**
     * Preference key shared by saveType and getSavedType.
     */
    public static final String SDATA_APP_WIDGET_SHOW_TYPE = "SDATA_APP_WIDGET_SHOW_TYPE";

    private final String name;
    private final int value;

    AppWidgetShowType(String name, int value) {
        this.name = name;
        this.value = value;
    }

    public static final int TYPE_NORMAL = 1;
    public static final int TYPE_CONTAIN_SAFE_AREA = 2;

    /**
     * A null argument is stored as TYPE_NORMAL; any other int is stored as given, even one outside
     * the two constants.
     */
    public static void saveType(Integer bydUseDmModel) {
        if (bydUseDmModel == null) {
            bydUseDmModel = TYPE_NORMAL;
        }
        PrefUtil.putInt(SDATA_APP_WIDGET_SHOW_TYPE, bydUseDmModel);
    }

    public static AppWidgetShowType getCurrent() {
        return fromValue(getSavedType());
    }

    public static int getSavedType() {
        // When nothing is stored yet, devices where DeviceConfig.isTypeTwo() holds default to
        // TYPE_CONTAIN_SAFE_AREA (2), and all others default to TYPE_NORMAL (1).
        return PrefUtil.getInt(SDATA_APP_WIDGET_SHOW_TYPE, DeviceConfig.isTypeTwo() ? TYPE_CONTAIN_SAFE_AREA : TYPE_NORMAL);
    }

    public static List<AppWidgetShowType> getAll() {
        int[] typeArray = {TYPE_NORMAL, TYPE_CONTAIN_SAFE_AREA};
        List<AppWidgetShowType> list = new ArrayList<>();
        for (int type : typeArray) {
            list.add(fromValue(type));
        }
        return list;
    }

    public int getValue() {
        return value;
    }

    /**
     * Equality uses only value, so the name is ignored; hashCode returns that same int to stay
     * consistent.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj instanceof AppWidgetShowType) {
            return value == ((AppWidgetShowType) obj).value;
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
     * Unknown ints fall into the default branch and get TYPE_CONTAIN_SAFE_AREA's name but keep
     * their own value; e.g. fromValue(7) is named like type 2 yet equals no entry of getAll.
     */
    public static AppWidgetShowType fromValue(Integer type) {
        if (type == null) {
            type = TYPE_NORMAL;
        }
        switch (type) {
            case TYPE_NORMAL:
                return new AppWidgetShowType(
                        StringResHelper.getString(2131689811)
                        , type);
            case TYPE_CONTAIN_SAFE_AREA:
            default:
                return new AppWidgetShowType(
                        StringResHelper.getString(2131692423)
                        , type);
        }
    }

    /**
     * A null option is ignored, leaving the stored preference untouched.
     */
    public static void apply(AppWidgetShowType option) {
        if (option != null) {
            saveType(option.getValue());
        }
    }
}
