/*
 * Offers the launcher's apps as selectable items, stores the chosen app's clazz string under the
 * preference key and resolves it back when read. values() picks the full or the launchable-only
 * sorted app list by mode, then drops any app whose clazz matches an entry from getExcludedKeys(),
 * which subclasses may override. value() looks the saved clazz up again through the manager.
 */
package com.rallevel.autoui.option.binding;

import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.manage.action.AppInfo;
import com.rallevel.autoui.manage.action.LauncherAppManager;
import com.rallevel.autoui.option.select.AppSelectItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 应用列表选项列表
 */
public class AppListSource implements OptionsProvider<AppSelectItem> {
    protected final String prefKey;
    /**
     * 1 selects getSortedApps(); any other value selects getSortedLaunchableApps().
     */
    protected final int mode;

    public AppListSource(String prefKey, int mode) {
        this.prefKey = prefKey;
        this.mode = mode;
    }

    @Override
    public boolean apply(AppSelectItem item) {
        PrefUtil.putString(prefKey, item.getAppInfo().clazz);
        return true;
    }

    @Override
    public List<AppSelectItem> values() {
        // 应用列表
        List<AppSelectItem> list = new ArrayList<>();
        // Copying into a new ArrayList means the loop below walks its own list rather than the
        // manager's.
        List<AppInfo> appInfoList = mode == 1 ? new ArrayList<>(LauncherAppManager.getInstance().getSortedApps()) :
                new ArrayList<>(LauncherAppManager.getInstance().getSortedLaunchableApps());
        String[] keys = getExcludedKeys();
        for (AppInfo appInfo : appInfoList) {
            boolean skip = false;
            for (String key : keys) {
                // With the default empty array nothing is skipped, so every app in the chosen list
                // becomes an item.
                if (MiscUtils.equalsSafe(key, appInfo.clazz)) {
                    skip = true;
                    break;
                }
            }
            if (!skip) {
                list.add(new AppSelectItem(appInfo));
            }
        }
        return list;
    }

    @Override
    public AppSelectItem value() {
        // 查找已保存的应用
        String clazz = PrefUtil.getString(prefKey);
        AppInfo appInfo = LauncherAppManager.getInstance().getApp(clazz);
        // Returns null when the manager finds no app for the stored clazz, so callers must handle
        // a missing selection.
        return appInfo != null ? new AppSelectItem(appInfo) : null;
    }

    /**
     * 返回不需要显示的应用 clazz 列表
     *
     * @return 要排除的 clazz 数组
     */
    public String[] getExcludedKeys() {
        // 默认不排除任何应用
        return new String[]{};
    }
}
