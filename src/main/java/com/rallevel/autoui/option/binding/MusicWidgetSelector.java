/*
 * Icon option provider for the music widget style, stored under a fixed preference key. values
 * filters styles by the two constructor flags. apply saves the style and shows a toast when style
 * 2 is chosen while PluginAppList.isPipAvailable() is false. Two icon mappers pick drawables by
 * style id, and for style 1 they read the launcher new-model preference.
 */
package com.rallevel.autoui.option.binding;

import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.common.PluginAppList;
import com.rallevel.autoui.common.ToastManager;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.ui.activity.launcher.widget.WidgetStyle;

import java.util.List;

public class MusicWidgetSelector implements IconOptionsProvider<WidgetStyle> {

    /**
     * apply writes under this key and value reads from it, so value returns what apply last saved.
     */
    private final String prefKey;
    private final boolean enabledOnly;
    private final boolean visibleOnly;

    public MusicWidgetSelector(boolean enabledOnly, boolean visibleOnly) {
        this.prefKey = "SDATA_MUSIC_WIDGET_WORK_TYPE";
        this.enabledOnly = enabledOnly;
        this.visibleOnly = visibleOnly;
    }

    @Override
    public List<WidgetStyle> values() {
        return WidgetStyle.listAvailable(enabledOnly, visibleOnly);
    }

    /**
     * Style 1 chooses between two drawables by SDATA_LAUNCHER_WIDGET_USE_NEW_MODEL, which defaults
     * to true. Styles 2 and 3 share one drawable, and any other id returns 0.
     */
    public static int iconForWidget(WidgetStyle item) {
        switch (item.getId()) {
            case 1:
                int n = PrefUtil.getBoolean("SDATA_LAUNCHER_WIDGET_USE_NEW_MODEL", true) ? 1 : 0;
                return n == 1 ? 2131231856 : 2131231852;
            case 2:
            case 3:
                return 2131231850;
        }
        return 0;
    }

    @Override
    public boolean apply(WidgetStyle item) {
        WidgetStyle.saveStyle(prefKey, item);
        if (item.getId() == 2) {
            // The style is already saved at this point, so the toast only warns and does not undo
            // the choice.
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
     * Style 1 again depends on the new-model preference, style 3 reuses style 1's old-model
     * drawable, and ids outside 1 to 3 give 0.
     */
    @Override
    public int getIconRes(WidgetStyle item) {
        switch (item.getId()) {
            case 1:
                return PrefUtil.getBoolean("SDATA_LAUNCHER_WIDGET_USE_NEW_MODEL", true) ? 2131231408 : 2131231412;
            case 2:
                return 2131231410;
            case 3:
                return 2131231412;
            default:
                return 0;
        }
    }
}
