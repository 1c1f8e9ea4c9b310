/*
 * Binds AppWidgetShowType to an icon list. Options come from AppWidgetShowType and are stored
 * through it, and each option gets a drawable chosen by whether its value is 1.
 */
package com.rallevel.autoui.option.binding;

import com.rallevel.autoui.R;
import com.rallevel.autoui.common.setting.AppWidgetShowType;

import java.util.List;

public class IconChoiceItem implements IconOptionsProvider<AppWidgetShowType> {

    /**
     * A second static icon set keyed the same way: value 1 gets the filled rounded square and any
     * other value the stroked one. It is not part of the provider interface.
     */
    public static int altIconRes(AppWidgetShowType widgetShowType) {
        if (widgetShowType.getValue() == 1) {
            return R.drawable.ic_square_rounded_corner_fill_dark_normal;
        }
        return R.drawable.ic_square_rounded_corner_strock_dark_normal;
    }

    @Override
    public List<AppWidgetShowType> values() {
        return AppWidgetShowType.getAll();
    }

    /**
     * Value 1 maps to the apps icon, and every other value to the stroked square.
     */
    @Override
    public int getIconRes(AppWidgetShowType widgetShowType) {
        if (widgetShowType.getValue() == 1) {
            return R.drawable.ic_apps_dark_normal;
        }
        return R.drawable.ic_square_strock_dark_normal;
    }

    @Override
    public boolean apply(AppWidgetShowType option) {
        AppWidgetShowType.apply(option);
        return true;
    }

    @Override
    public AppWidgetShowType value() {
        return AppWidgetShowType.getCurrent();
    }
}
