/*
 * Builds the main settings page for this feature, where the saved launcher mode decides which rows
 * are live and stored preferences back each switch and number. In mode 1 the app-slot row is shown
 * and clickable. In mode 2 the keep-full switch is bound and slides in or out with the compatible
 * switch. The check-apps row loads a delimited package string, preselects the apps still known,
 * and rewrites the whole string on every selection change. onClick is the single listener and
 * tells rows apart by comparing views.
 */
package com.rallevel.autoui.ui.activity.nnset.content.home.pip;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;

import com.rallevel.autoui.binding.PipSettingsBinding;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.ToastManager;
import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.util.AppUtils;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.common.util.SettingsCache;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.manage.action.AppInfo;
import com.rallevel.autoui.manage.action.LauncherAppManager;
import com.rallevel.autoui.option.select.AppSelectItem;
import com.rallevel.autoui.option.binding.HeadsUpAction;
import com.rallevel.autoui.launcher.widget.option.PipDpiOption;
import com.rallevel.autoui.repertory.sp.BydSharedPreUtil;
import com.rallevel.autoui.ui.activity.launcher.LauncherMode;
import com.rallevel.autoui.ui.activity.nnset.setview.PrefBinder;
import com.rallevel.autoui.ui.activity.nnset.setview.SettingBinder;
import com.rallevel.autoui.ui.activity.nnset.setview.SettingBindings;
import com.rallevel.autoui.ui.activity.nnset.setview.ViewAnimUtil;
import com.rallevel.autoui.ui.activity.set.event.SettingIntQ;
import com.rallevel.autoui.ui.base.newUi2.MenuItemFactory;
import com.rallevel.autoui.ui.base.newUi2.NContentActivity;
import com.rallevel.autoui.ui.base.newUi2.NTitledView;
import com.rallevel.autoui.ui.base.newUi2.dialog.ButtonDialog;
import com.rallevel.autoui.ui.base.newUi2.dialog.DualSelectPage;
import com.rallevel.autoui.ui.base.newUi2.dialog.MultiSelectPage;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;

@SuppressLint("ViewConstructor")
public class PipSettingsPage
        extends NTitledView<PipSettingsBinding>
        implements View.OnClickListener {

    /**
     * Empty, so the app picker built from it excludes no package.
     */
    private final String[] packages = new String[]{};

    public PipSettingsPage(NContentActivity activity) {
        super(activity);
    }

    @Override
    protected String getTitleString() {
        return StringResHelper.getString(2131692328);
    }

    @Override
    protected void onViewsInitialized() {
        super.onViewsInitialized();

        // Only mode 1 attaches the listener and reveals the row. In any other mode svApps gets no
        // listener here, so onClick's first branch is not reached from it.
        int launcherMode = LauncherMode.loadSavedMode();
        if (launcherMode == 1) {
            binding.svApps.setButtonClickListener(this);
            binding.mainShow.setVisibility(View.VISIBLE);
        }

        // Integer setting with a default of 3.
        SettingBinder.bindIntSetting("SDATA_PIP_BACK_YANCHI", 3, binding.pipBackYanchi);

        // Same flow as the density button on the extra page: save the option, then restart the app
        // 300 ms later.
        SettingBindings.bindItemButton(StringResHelper.getString(2131692358), new HeadsUpAction() {
                    @Override
                    public boolean apply(PipDpiOption option) {
                        ButtonDialog buttonDialog = new ButtonDialog(3);
                        buttonDialog.setTitle(StringResHelper.getString(2131691686));
                        buttonDialog.setBottomText(StringResHelper.getString(2131691993));
                        buttonDialog.setLeftText(StringResHelper.getString(2131692573));
                        buttonDialog.setLeftClickListener(v -> {
                            PipDpiOption.save(option);
                            ThreadManager.getInstance().schedule(AppUtils::restartApp, 300L);
                        });
                        buttonDialog.show();
                        return false;
                    }
                }, binding.setPipDip);

        binding.pipCheckDn.setButtonClickListener(this);

        // The listener animates the keep-full row only in mode 2, which matches the block below
        // that binds that row only in that mode.
        PrefBinder.bindBoolSettingWithListener("ZDATA_BYD_PIP_COMPATIBLE", false, binding.setPipCompatible, enabled -> {
            if (LauncherMode.loadSavedMode() == 2) {
                ViewAnimUtil.animateHorizontal(getActivity(), binding.setPipCompatibleKeepFull, enabled, true);
            }
        });

        if (LauncherMode.loadSavedMode() == 2) {
            PrefBinder.bindBoolSettingWithListener("ZDATA_BYD_PIP_COMPATIBLE_KEEP_FULL", false, binding.setPipCompatibleKeepFull, value -> {
                if (value) {
                    ToastManager.getInstance().showResource(2131689934);
                }
            });
            // The initial state follows the stored compatible flag: the row is hidden but keeps
            // its space while the flag is off, and is shown while it is on. The listener above
            // animates any later changes.
            binding.setPipCompatibleKeepFull.setVisibility(!SettingsCache.getBoolean("ZDATA_BYD_PIP_COMPATIBLE", false) ? View.INVISIBLE : View.VISIBLE);
        } else {
            // Outside mode 2 the keep-full row stays hidden and is never bound.
            binding.setPipCompatibleKeepFull.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        if (MiscUtils.equalsSafe(binding.svApps, v)) {

            List<DualSelectPage.DualOption> options = new ArrayList<>();
            options.add(new DualSelectPage.DualOption(StringResHelper.getString(2131692361), "SDATA_WIDGET_HZH_DEFAULT_APP"));
            options.add(new DualSelectPage.DualOption(StringResHelper.getString(2131692362), "SDATA_WIDGET_HZH_APP2"));
            options.add(new DualSelectPage.DualOption(StringResHelper.getString(2131692363), "SDATA_WIDGET_HZH_APP3"));

            DualSelectPage dualSelectPage = new DualSelectPage(StringResHelper.getString(2131689651), options, MenuItemFactory.buildMenuItemsExcluding(packages));
            // Unlike the same-screen pages, a selection here only posts SettingIntQ(4), with no
            // availability toast.
            dualSelectPage.setListener((key, item) -> EventBus.getDefault().post(new SettingIntQ(4)));
            dualSelectPage.show();

        } else if (MiscUtils.equalsSafe(binding.pipCheckDn, v)) {

            Set<String> preSet = new HashSet<>();
            String saved = BydSharedPreUtil.getString("SDATA_PIP_CHECK_APPS");
            // The length check keeps substring in range, because a one-character value would make
            // substring(1, 0) throw and two characters leave nothing inside. For example, "|a||b|"
            // gives the inner "a||b", which splits into "a" and "b".
            if (MiscUtils.isNotEmpty(saved) && saved.length() > 2) {
                // Strip the outer delimiters, then split the packages on "||"
                String inner = saved.substring(1, saved.length() - 1);
                // The pipes are escaped because split takes a regex, and in a regex a bare | means
                // alternation.
                String[] parts = inner.split("\\|\\|");
                for (String pkg : parts) {
                    // Packages no longer known to LauncherAppManager are dropped, so only apps it
                    // still lists start preselected.
                    if (LauncherAppManager.getInstance().containsPackage(pkg)) {
                        preSet.add(pkg);
                    }
                }
            }

            List appList = new ArrayList<>();
            // Works on a copy of the sorted launchable apps, so the picker keeps that sort order.
            List<AppInfo> appInfos = new ArrayList<>(LauncherAppManager.getInstance().getSortedLaunchableApps());

            // Navigation and music apps are left out of the selectable list
            for (AppInfo app : appInfos) {
                String clazzName = app.clazz;
                // Compares the clazz field with six fixed names, and an app matching any of them
                // is not offered.
                if (MiscUtils.notEquals(clazzName, "com.autonavi.amapauto")
                        && MiscUtils.notEquals(clazzName, "com.tencent.wecarnavi")
                        && MiscUtils.notEquals(clazzName, "com.byd.automap")
                        && MiscUtils.notEquals(clazzName, "com.byd.launchermap")
                        && MiscUtils.notEquals(clazzName, "com.torlarex.dudu.music2")
                        && MiscUtils.notEquals(clazzName, "com.salt.music")
                ) {
                    appList.add(new AppSelectItem(app));
                }
            }

            new MultiSelectPage(StringResHelper.getString(2131692783), preSet, appList) {
                @Override
                protected void onSelectionChanged(Set<String> selected) {
                    // Rebuilds the whole stored value from the current selection on every change,
                    // wrapping each package with DeviceConfig.pipeWrap. An empty selection stores
                    // an empty string, which fails the check in the loader above and yields no
                    // preselection.
                    StringBuilder sb = new StringBuilder();
                    for (String pkg : selected) {
                        sb.append(DeviceConfig.pipeWrap(pkg));
                    }
                    BydSharedPreUtil.saveString("SDATA_PIP_CHECK_APPS", sb.toString());
                }
            }.show();
        }
    }

    @Override
    protected PipSettingsBinding inflateContent(LayoutInflater inflater) {
        return PipSettingsBinding.inflate(inflater);
    }
}
