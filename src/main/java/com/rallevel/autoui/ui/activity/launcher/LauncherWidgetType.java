/*
 * Describes the widgets that can rotate in the launcher's loop, identified by small integer ids,
 * and stores each widget's order and on/off state in preferences. getEnabledWidgets picks the id
 * list from a model preference and the device type, and fromId turns each id into a labelled
 * object. The two loop methods pair those objects with stored sort and open values.
 * saveLoopWidgets writes back to the same per-id keys that those methods read.
 */
package com.rallevel.autoui.ui.activity.launcher;

import com.rallevel.autoui.R;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.common.util.PrefUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class LauncherWidgetType {
    private final String label;
    private final int id;
    /**
     * Equals the id, so with nothing saved the widgets sort in id order.
     */
    private final int defaultSort;

    LauncherWidgetType(String label, int id) {
        this.label = label;
        this.id = id;
        this.defaultSort = id;
    }


    public static List<LauncherWidgetType> getEnabledWidgets() {
        int[] widgetIds;
        // The new model, which is the default, leaves out ids 1, 2 and 3. For example, a device
        // that is neither DuduOS nor type two gets {0, 4, 6} instead of {0, 1, 2, 3, 4, 6}.
        if (PrefUtil.getBoolean("SDATA_LAUNCHER_WIDGET_USE_NEW_MODEL", true)) {
            if (DeviceConfig.isDuduOsDevice()) {
                if (DeviceConfig.isType8()) {
                    widgetIds = new int[]{0, 4, 6, 9, 5, 7, 8};
                } else {
                    DeviceConfig.isTypeThree();
                    widgetIds = new int[]{0, 4, 6, 5};
                }
            } else if (DeviceConfig.isTypeTwo()) {
                widgetIds = new int[]{0, 4, 6, 9, 5};
            } else {
                widgetIds = new int[]{0, 4, 6};
            }
        } else {
            if (DeviceConfig.isDuduOsDevice()) {
                if (DeviceConfig.isType8()) {
                    widgetIds = new int[]{0, 1, 2, 3, 4, 6, 9, 5, 7, 8};
                } else {
                    DeviceConfig.isTypeThree();
                    widgetIds = new int[]{0, 1, 2, 3, 4, 6, 5};
                }
            } else if (DeviceConfig.isTypeTwo()) {
                widgetIds = new int[]{0, 1, 2, 3, 4, 6, 9, 5};
            } else {
                widgetIds = new int[]{0, 1, 2, 3, 4, 6};
            }
        }

        List<LauncherWidgetType> out = new ArrayList<>();
        for (int widgetId : widgetIds) {
            // fromId builds a fresh object for every id, so the list order is exactly the array
            // order.
            out.add(fromId(widgetId));
        }

        return out;
    }

    /**
     * Returns every enabled widget, shown or not, for a settings screen. Ids 5 and 9 default to
     * closed. For example, id 6 with nothing saved gives sort 6 and open true.
     */
    public static List<WidgetSetting> getLoopWidgetSettings() {
        List<WidgetSetting> list = new ArrayList<>();
        List<LauncherWidgetType> types = getEnabledWidgets();
        for (LauncherWidgetType type : types) {
            list.add(new WidgetSetting(type
                    , PrefUtil.getInt("SDATA_LAUNCHER_LOOP_WIDGET_SORT_" + type.getId(), type.defaultSort)
                    , PrefUtil.getBoolean("SDATA_LAUNCHER_LOOP_WIDGET_OPEN_" + type.getId(), type.id != 5 && type.id != 9)
            ));
        }
        return list;
    }

    public static List<WidgetSetting> getVisibleLoopWidgets() {
        List<WidgetSetting> list = new ArrayList<>();
        List<LauncherWidgetType> types = getEnabledWidgets();
        for (LauncherWidgetType type : types) {
            // Here a missing open flag counts as shown, unlike the closed default that the
            // returned setting uses for ids 5 and 9.
            boolean show = PrefUtil.getBoolean("SDATA_LAUNCHER_LOOP_WIDGET_OPEN_" + type.getId(), true);
            // widgets 5, 7 and 8 only count once their app setting is filled in
            if (show && (type.getId() == 2 || (type.getId() == 5
                    ? MiscUtils.isNotEmpty(PrefUtil.getString("SDATA_WIDGET_HZH_DEFAULT_APP"))
                    : type.getId() == 7
                    ? MiscUtils.isNotEmpty(PrefUtil.getString("SDATA_WIDGET_HZH_APP2"))
                    : type.getId() == 8
                    ? MiscUtils.isNotEmpty(PrefUtil.getString("SDATA_WIDGET_HZH_APP3"))
                    : type.getId() != 9))) {
                list.add(new WidgetSetting(type
                        , PrefUtil.getInt("SDATA_LAUNCHER_LOOP_WIDGET_SORT_" + type.getId(), type.defaultSort)
                        , PrefUtil.getBoolean("SDATA_LAUNCHER_LOOP_WIDGET_OPEN_" + type.getId(), type.id != 5 && type.id != 9)
                ));
            }
        }
        // Sorts ascending by the stored sort value. Collections.sort is stable, so equal values
        // keep their enabled-list order.
        Collections.sort(list, (o1, o2) -> o1.sort - o2.sort);
        return list;
    }

    public int getId() {
        return id;
    }

    public String getLabel() {
        return label;
    }

    public static LauncherWidgetType fromId(Integer id) {
        // A null id is treated as 0. Both 0 and any unknown id get the default label.
        if (id == null) {
            id = 0;
        }
        switch (id) {
            case 1:
                return new LauncherWidgetType(StringResHelper.getString(R.string.s_191), id);

            case 2:
                return new LauncherWidgetType(StringResHelper.getString(R.string.s_190), id);

            case 3:
                return new LauncherWidgetType(StringResHelper.getString(2131689950), id);

            case 4:
                return new LauncherWidgetType("APP", id);

            case 5:
                return new LauncherWidgetType(StringResHelper.getString(2131689689), id);

            case 6:
                return new LauncherWidgetType(StringResHelper.getString(2131693875), id);

            case 7:
                return new LauncherWidgetType(StringResHelper.getString(2131689687), id);

            case 8:
                return new LauncherWidgetType(StringResHelper.getString(2131689688), id);

            case 9:
                // Id 9 is labelled differently on DuduOS devices.
                if (DeviceConfig.isDuduOsDevice()) {
                    return new LauncherWidgetType(StringResHelper.getString(R.string.s_16627), id);
                }
                return new LauncherWidgetType(StringResHelper.getString(R.string.s_10099), id);

            default:
                return new LauncherWidgetType(StringResHelper.getString(R.string.s_16722), id);
        }
    }

    /**
     * Mutable holder that the settings code edits in place and then passes to saveLoopWidgets.
     */
    public static class WidgetSetting {
        public LauncherWidgetType widget;
        public int sort;
        public boolean open;

        public WidgetSetting(LauncherWidgetType widget, int sort, boolean open) {
            this.widget = widget;
            this.sort = sort;
            this.open = open;
        }
    }

    /**
     * Writes both keys for each entry, keyed by widget id. Widgets missing from the list keep
     * their saved values.
     */
    public static void saveLoopWidgets(List<WidgetSetting> list) {
        for (WidgetSetting setting : list) {
            PrefUtil.putInt("SDATA_LAUNCHER_LOOP_WIDGET_SORT_" + setting.widget.getId(), setting.sort);
            PrefUtil.putBoolean("SDATA_LAUNCHER_LOOP_WIDGET_OPEN_" + setting.widget.getId(), setting.open);
        }
    }
}
