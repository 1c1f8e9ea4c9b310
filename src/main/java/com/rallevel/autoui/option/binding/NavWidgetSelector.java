/*
 * Navigation widget version of the music widget selector, with its own preference key. It filters
 * values by the same two flags and applies in the same save-then-warn way for style 2. Its icon
 * mappings send every id other than 2 and 3 to a default drawable instead of 0.
 */
package com.rallevel.autoui.option.binding;

import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.common.PluginAppList;
import com.rallevel.autoui.common.ToastManager;
import com.rallevel.autoui.ui.activity.launcher.widget.WidgetStyle;

import java.util.List;

public class NavWidgetSelector implements IconOptionsProvider<WidgetStyle> {

    /**
     * apply saves under this key and value reads from it.
     */
    private final String prefKey;
    private final boolean enabledOnly;
    private final boolean visibleOnly;


    public NavWidgetSelector(boolean enabledOnly, boolean visibleOnly) {
        this.prefKey = "SDATA_NAV_WIDGET_WORK_TYPE";
        this.enabledOnly = enabledOnly;
        this.visibleOnly = visibleOnly;
    }

    @Override
    public List<WidgetStyle> values() {
        return WidgetStyle.listAvailable(enabledOnly, visibleOnly);
    }

    @Override
    public boolean apply(WidgetStyle item) {
        WidgetStyle.saveStyle(prefKey, item);
        // Saving happens first, so the style is kept even when the toast warns that
        // PluginAppList.isPipAvailable() is false.
        if (item.getId() == 2) {
            if (!PluginAppList.isPipAvailable()) {
                ToastManager.getInstance().show(StringResHelper.getString(2131690062));
            }
        }
        return true;
    }

    @Override
    public WidgetStyle value() {
        return WidgetStyle.fromKey(prefKey);
    }

    /**
     * Any id other than 2 or 3, including 1, gets the default drawable.
     */
    @Override
    public int getIconRes(WidgetStyle item) {
        switch (item.getId()) {
            case 2:
                return 2131231452;
            case 3:
                return 2131231454;
            default:
                return 2131231450;
        }
    }

    /**
     * Styles 2 and 3 share one drawable, and every other id gets the second one.
     */
    public static int iconForWidget(WidgetStyle item) {
        switch (item.getId()) {
            case 2:
            case 3:
                return 2131231756;
            default:
                return 2131231760;
        }
    }
}
