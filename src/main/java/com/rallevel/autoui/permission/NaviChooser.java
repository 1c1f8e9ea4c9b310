/*
 * Shows a picker for the navigation app, listing launchable apps minus the ignored packages. Known
 * navigation packages are moved to the front, and the stored choice is preselected. Picking an
 * entry stores its package under SDATA_NORMAL_NAVI_CLASS, asks NavEngineManager to refresh, and
 * runs the optional callback.
 */
package com.rallevel.autoui.permission;

import com.rallevel.autoui.R;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.PluginAppList;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.manage.action.AppInfo;
import com.rallevel.autoui.manage.action.LauncherAppManager;
import com.rallevel.autoui.manage.nav.NavEngineManager;
import com.rallevel.autoui.manage.nav.NavIconResolver;
import com.rallevel.autoui.option.select.AppSelectItem;
import com.rallevel.autoui.ui.base.newUi2.dialog.ItemPickPage;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class NaviChooser {
    public static void showNaviPicker(Runnable afterSelect) {
        // A set gives constant-time lookups inside the sort comparator.
        Set<String> navPkgs = new HashSet<>(Arrays.asList(NavIconResolver.navPackages));

        List<AppInfo> infos = LauncherAppManager.getInstance().getSortedLaunchableApps();
        List<AppSelectItem> list = new ArrayList<>();
        String[] ignored = PluginAppList.getIgnoredPackages();
        for (AppInfo appInfo : infos) {
            boolean hidden = false;
            // Linear scan over the ignored packages; a match drops the app from the list.
            for (String pkg : ignored) {
                if (MiscUtils.equalsSafe(appInfo.clazz, pkg)) {
                    hidden = true;
                    break;
                }
            }
            if (hidden) {
                continue;
            }
            list.add(new AppSelectItem(appInfo));
        }

        // The comparator only separates navigation apps from the rest, and Collections.sort is
        // stable. Each group therefore keeps its order from getSortedLaunchableApps: [A, N1, B,
        // N2] becomes [N1, N2, A, B].
        Collections.sort(list, (a, b) -> {
            boolean aNav = navPkgs.contains(a.getAppInfo().clazz);
            boolean bNav = navPkgs.contains(b.getAppInfo().clazz);
            if (aNav && !bNav) return -1;
            if (!aNav && bNav) return 1;
            return 0;
        });

        // Falls back to DeviceConfig.navigationPackage when nothing is stored.
        String currentNavi = PrefUtil.getString("SDATA_NORMAL_NAVI_CLASS", DeviceConfig.navigationPackage);
        // Stays -1 when the current app is not in the list, for example when it is an ignored
        // package.
        int currentIdx = -1;
        int idx = -1;
        for (AppSelectItem item : list) {
            idx++;
            if (MiscUtils.equalsSafe(item.getAppInfo().clazz, currentNavi)) {
                currentIdx = idx;
                break;
            }
        }

        ItemPickPage page = new ItemPickPage(
                StringResHelper.getString(R.string.atb),
                currentIdx,
                list,
                item -> {
                    // The choice is stored before refreshEngine runs.
                    PrefUtil.putString("SDATA_NORMAL_NAVI_CLASS", item.getAppInfo().clazz);
                    NavEngineManager.getInstance().refreshEngine();
                    if (afterSelect != null) {
                        afterSelect.run();
                    }
                }
        );
        page.show();
    }
}
