package com.rallevel.autoui.ui.activity.launcher.widget;

import com.rallevel.autoui.R;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.launcher.widget.model.NamedItem;

import java.util.ArrayList;
import java.util.List;

/**
 * How the nav or music widget works, stored per widget under its own key: 1 the plain widget,
 * 2 the app shown picture-in-picture, 3 the app's S-widget. Styles 2 and 3 use the strengthened
 * widget.
 */
public class WidgetStyle implements NamedItem {

    private final String name;
    private final int id;

    WidgetStyle(String name, int id) {
        this.name = name;
        this.id = id;
    }

    public static int loadStyleId(String key) {
        return PrefUtil.getInt(key, 1);
    }

    public static void saveStyleId(String key, int id) {
        PrefUtil.putInt(key, id);
    }

    public static void saveStyle(String key, WidgetStyle style) {
        if (style != null) {
            saveStyleId(key, style.getId());
        }
    }

    public static WidgetStyle fromKey(String key) {
        return fromId(loadStyleId(key));
    }

    /** True when the widget runs strengthened (PiP or S-widget) rather than plain. */
    public static boolean isEnabled(String key) {
        return loadStyleId(key) != 1;
    }

    /** The plain style, then PiP and S-widget where the app supports them. */
    public static List<WidgetStyle> listAvailable(boolean pipSupported, boolean swidgetSupported) {
        List<WidgetStyle> styles = new ArrayList<>();
        styles.add(fromId(1));
        if (pipSupported) styles.add(fromId(2));
        if (swidgetSupported) styles.add(fromId(3));
        return styles;
    }

    public static WidgetStyle fromId(int id) {
        switch (id) {
            case 2:
                return new WidgetStyle(StringResHelper.getString(R.string.launcher_widget_music_setting_type_2), 2);
            case 3:
                return new WidgetStyle(StringResHelper.getString(R.string.launcher_widget_music_setting_type_3), 3);
            default:
                return new WidgetStyle(StringResHelper.getString(R.string.launcher_widget_music_setting_type_1), 1);
        }
    }

    public int getId() {
        return id;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof WidgetStyle && ((WidgetStyle) obj).id == id;
    }

    @Override
    public int hashCode() {
        return id;
    }
}
