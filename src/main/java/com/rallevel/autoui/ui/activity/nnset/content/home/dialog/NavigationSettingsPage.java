/*
 * Builds the navigation settings panel. onBind reads the current nav type and the stored widget
 * style once and uses them to decide which rows show. The page itself is the click listener for
 * the car-number, nav-app and widget-style rows, and onClick tells them apart by comparing the
 * clicked view. Dialog callbacks write preferences, update row text and post NavWidgetEvent or
 * SettingIntS events, each with a code for its setting. Picking a widget style recomputes the
 * visibility of the dependent rows, so the page stays consistent without a rebind.
 */
package com.rallevel.autoui.ui.activity.nnset.content.home.dialog;

import android.view.LayoutInflater;
import android.view.View;

import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.binding.NavSettingsBinding;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.RegionManager;
import com.rallevel.autoui.common.ToastManager;
import com.rallevel.autoui.common.setting.DisplayModeStore;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.manage.action.AppInfo;
import com.rallevel.autoui.manage.action.LauncherAppManager;
import com.rallevel.autoui.manage.nav.NavType;
import com.rallevel.autoui.option.binding.ItemSelector;
import com.rallevel.autoui.option.binding.NavWidgetSelector;
import com.rallevel.autoui.option.binding.SettingOptionSelector;
import com.rallevel.autoui.permission.NaviChooser;
import com.rallevel.autoui.screen.ScreenMetrics;
import com.rallevel.autoui.ui.activity.launcher.widget.WidgetStyle;
import com.rallevel.autoui.ui.activity.nnset.dialog.OptionSelectDialog;
import com.rallevel.autoui.ui.activity.nnset.setview.SettingBindings;
import com.rallevel.autoui.ui.activity.set.event.NavWidgetEvent;
import com.rallevel.autoui.ui.activity.set.event.SettingIntS;
import com.rallevel.autoui.ui.base.newUi2.dialog.InputDialog;
import com.rallevel.autoui.ui.base.newUi2.dialog.TitledPage;

import org.greenrobot.eventbus.EventBus;

/**
 * 导航设置页
 */
public class NavigationSettingsPage extends TitledPage<NavSettingsBinding> implements View.OnClickListener {

    public NavigationSettingsPage() {
        super(12, StringResHelper.getString(2131691820));
    }

    @Override
    protected NavSettingsBinding createContent(LayoutInflater inflater) {
        return NavSettingsBinding.inflate(inflater);
    }

    @Override
    protected void onBind() {
        super.onBind();

        NavType navType = NavType.getCurrent();
        // Loaded from its preference key. Style id 2 hides the pip and plugin rows, and id 1 shows
        // the open-app row.
        WidgetStyle navWidgetWorkType = WidgetStyle.fromKey("SDATA_NAV_WIDGET_WORK_TYPE");
        // && binds tighter than ||. The row therefore shows when the device group matches and the
        // nav type supports pip, or whenever the nav type supports the S widget, whatever the
        // device.
        boolean mostShowGpsX = (DeviceConfig.isDuduOsDevice() || DeviceConfig.isTypeTwo()
                || DeviceConfig.isLegacyGroup()) && navType.isSupportPip() || navType.isSupportSWidget();
        content.navWidgetWorkTypeView.setVisibility(mostShowGpsX ? View.VISIBLE : View.GONE);

        content.navWidgetWorkTypeView.setButtonClickListener(this);
        content.navWidgetWorkTypeView.setRightIcon(NavWidgetSelector.iconForWidget(navWidgetWorkType));
        content.navWidgetWorkTypeView.setValue(navWidgetWorkType.getName());

        // Shown when the style id is not 2 and either the nav is not embedded, or it is embedded
        // with stored nav mode 100. For example, embedded with mode 100 and style 1 gives VISIBLE,
        // while style 2 gives GONE in every case.
        content.pipHideLayout.setVisibility(
                (NavType.isEmbeddedNav() && DisplayModeStore.loadNavMode() == 100
                        || !NavType.isEmbeddedNav())
                        && navWidgetWorkType.getId() != 2 ? View.VISIBLE : View.GONE
        );
        content.pluginModeView.setVisibility(NavType.isEmbeddedNav() && navWidgetWorkType.getId() != 2 ? View.VISIBLE : View.GONE);
        // When the plugin mode changes, the pip row is recomputed from the newly chosen style
        // value instead of the stored mode. The widget style is re-read from its key rather than
        // taken from the navWidgetWorkType captured at bind time.
        SettingBindings.bindSelectListWithListener(new SettingOptionSelector(),
                content.pluginModeView,
                style -> {
                    EventBus.getDefault().post(new NavWidgetEvent(5));
                    content.pipHideLayout.setVisibility(
                            ((NavType.isEmbeddedNav() && style.getValue() == 100
                                    || !NavType.isEmbeddedNav()) && WidgetStyle.loadStyleId("SDATA_NAV_WIDGET_WORK_TYPE") != 2) ? View.VISIBLE : View.GONE
                    );
                }
        );

        // On DuduOs devices outside the normal region this row is hidden and gets no click
        // listener, so onClick never sees it.
        if (DeviceConfig.isDuduOsDevice() && !RegionManager.isNormalRegion()) {
            content.navAppView.setVisibility(View.GONE);
        } else {
            content.navAppView.setButtonClickListener(this);
            // Only nav type id 99 shows this row. The app is looked up by the stored class key,
            // which defaults to DeviceConfig.navigationPackage, and a placeholder string is shown
            // when no app matches.
            content.navAppView.setVisibility(navType.getTypeId() == 99 ? View.VISIBLE : View.GONE);
            AppInfo appInfo = LauncherAppManager.getInstance().getApp(PrefUtil.getString("SDATA_NORMAL_NAVI_CLASS", DeviceConfig.navigationPackage));
            if (appInfo != null) {
                // Concatenating with "" yields a String, and a null name becomes the text "null"
                // instead of throwing.
                content.navAppView.setValue(appInfo.name + "");
            } else {
                content.navAppView.setValue(StringResHelper.getString(2131691914));
            }
        }

        if (DeviceConfig.isTypeThirteenOrSixteen()) {
            content.sysNavFollowView.setSummary2(StringResHelper.getString(2131690001));
        }
        // Everywhere else the switch is hidden, and its preference is forced to true on every
        // bind, so the hidden setting always reads as on.
        if (DeviceConfig.isDuduOsDevice() && RegionManager.isNormalRegion()) {
            SettingBindings.bindBoolSetting("SDATA_SYS_NAV_FOLLOW", DeviceConfig.notLegacyDevice, content.sysNavFollowView);
            content.sysNavFollowView.setVisibility(View.VISIBLE);
        } else {
            PrefUtil.putBoolean("SDATA_SYS_NAV_FOLLOW", true);
            content.sysNavFollowView.setVisibility(View.GONE);
        }

        // Index 1 maps to true: stored true selects the second option, and picking index 0 stores
        // false. No event is posted for this row.
        SettingBindings.bindSelectSetting(
                new String[]{StringResHelper.getString(2131690667), StringResHelper.getString(2131690631)},
                PrefUtil.getBoolean("SDATA_NAV_GO_APP", false) ? 1 : 0,
                content.navOpenAppView,
                (SettingBindings.IndexCallback) index -> {
                    PrefUtil.putBoolean("SDATA_NAV_GO_APP", index == 1);
                }
        );
        // Shown only for style id 1; onClick updates this when the style changes.
        content.navOpenAppView.setVisibility(
                navWidgetWorkType.getId() == 1 ? View.VISIBLE : View.GONE
        );

        // On DuduOs devices only the sync row is hidden here, and the force-show row keeps its
        // layout default. On other devices both rows show only for nav type id 1.
        if (DeviceConfig.isDuduOsDevice()) {
            content.amapSynDayNightView.setVisibility(View.GONE);
        } else if (navType.getTypeId() == 1) {
            content.amapSynDayNightView.setVisibility(View.VISIBLE);
            content.navItemForceShowView.setVisibility(View.VISIBLE);
        } else {
            content.amapSynDayNightView.setVisibility(View.GONE);
            content.navItemForceShowView.setVisibility(View.GONE);
        }
        // Both switches are bound whatever their visibility.
        SettingBindings.bindBoolSetting("SDATA_AMAP_SYNC_SKIN", false, content.amapSynDayNightView);
        SettingBindings.bindBoolSetting("SDATA_NAV_ITEM_FORCE_SHOW", true, content.navItemForceShowView);


        content.navCarNumView.setButtonClickListener(this);
        // Shows DeviceConfig.promptText until a number has been saved.
        content.navCarNumView.setValue(PrefUtil.getString("SDATA_WIDGET_CAR_NUM", DeviceConfig.promptText));

        SettingBindings.bindItemButton(StringResHelper.getString(2131691821), new ItemSelector(), content.navCarTypeView);

        SettingBindings.bindBoolSettingWithListener("SDATA_WIDGET_NAV_SHOW_OBD", true, content.navShowObdView,
                newValue -> {
                    EventBus.getDefault().post(new NavWidgetEvent(3));
                });

        // Along with event 4, a toast appears on the second layout when either mini flag is set,
        // using the same defaults as the hiding rule below.
        SettingBindings.bindBoolSettingWithListener("SDATA_ITEM_NAV_TITLE_USE_APPNAME", true, content.navItemTitleView,
                newValue -> {
                    EventBus.getDefault().post(new NavWidgetEvent(4));
                    if (ScreenMetrics.isLayout2() && (PrefUtil.getBoolean("SDATA_LAUNCHER_LAYOUT_USE_MINI2", false)
                            || PrefUtil.getBoolean("SDATA_LAUNCHER_LAYOUT_USE_MINI", true))) {
                        ToastManager.getInstance().showResource(2131692209);
                    }
                });
        // With the 2K flag on (default true), the row hides when either mini flag is set, and the
        // mini flag defaults to true. Otherwise it follows the separate DLAYOUT mini flag. For
        // example, with no stored values the result is GONE.
        if (PrefUtil.getBoolean("SDATA_LAUNCHER_LAYOUT_USE_2K_LAYOUT2", true)) {
            content.navItemTitleView.setVisibility(PrefUtil.getBoolean("SDATA_LAUNCHER_LAYOUT_USE_MINI", true)
                    || PrefUtil.getBoolean("SDATA_LAUNCHER_LAYOUT_USE_MINI2", false) ? View.GONE : View.VISIBLE);
        } else {
            content.navItemTitleView.setVisibility(PrefUtil.getBoolean("SDATA_LAUNCHER_DLAYOUT_USE_MINI", false) ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        // Only the three rows that were given this listener in onBind can match here.
        if (MiscUtils.equalsSafe(content.navCarNumView, v)) {
            // The dialog opens with the current number filled in; the empty string and 240 are
            // passed unchanged. On confirm the text is saved, shown on the row and announced with
            // NavWidgetEvent(1).
            new InputDialog(
                    StringResHelper.getString(2131691823),
                    PrefUtil.getString("SDATA_WIDGET_CAR_NUM", DeviceConfig.promptText),
                    "", 240,
                    (text) -> {
                        PrefUtil.putString("SDATA_WIDGET_CAR_NUM", text);
                        content.navCarNumView.setValue(text);
                        EventBus.getDefault().post(new NavWidgetEvent(1));
                        return true;
                    }).show();
        } else if (MiscUtils.equalsSafe(content.navAppView, v)) {
            // When the picker finishes, the app is looked up again from the stored key, with the
            // same fallback as in onBind.
            NaviChooser.showNaviPicker(() -> {
                AppInfo info = LauncherAppManager.getInstance().getApp(
                        PrefUtil.getString("SDATA_NORMAL_NAVI_CLASS", DeviceConfig.navigationPackage));
                if (info != null) {
                    content.navAppView.setValue(info.name + "");
                } else {
                    content.navAppView.setValue(StringResHelper.getString(2131691914));
                }
            });
        } else if (MiscUtils.equalsSafe(content.navWidgetWorkTypeView, v)) {
            NavType navType = NavType.getCurrent();
            // Passes 3 when the nav type supports both pip and the S widget, and 2 otherwise. The
            // selector gets both flags, so its options follow the same support.
            int index = (navType.isSupportPip()) && navType.isSupportSWidget() ? 3 : 2;
            OptionSelectDialog<WidgetStyle> dialog = new OptionSelectDialog<>(StringResHelper.getString(2131691504),
                    index, new NavWidgetSelector(navType.isSupportPip(), navType.isSupportSWidget()));
            dialog.setOnSelectListener((panel, style) -> {
                content.navWidgetWorkTypeView.setRightIcon(NavWidgetSelector.iconForWidget(style));
                content.navWidgetWorkTypeView.setValue(style.getName());

                // Dependent rows are updated as soon as a style is picked, then
                // SettingIntS(1) is posted.
                content.pipHideLayout.setVisibility((NavType.isEmbeddedNav() && DisplayModeStore.loadNavMode() == 100
                        || !NavType.isEmbeddedNav()) && style.getId() != 2 ? View.VISIBLE : View.GONE);
                // Here the plugin row depends on NavType.loadType() == 20 together with the style
                // id, while onBind uses NavType.isEmbeddedNav().
                content.pluginModeView.setVisibility(NavType.loadType() == 20
                        && style.getId() != 2 ? View.VISIBLE : View.GONE);

                content.navOpenAppView.setVisibility(style.getId() == 1 ? View.VISIBLE : View.GONE);
                EventBus.getDefault().post(new SettingIntS(1));
            });
            dialog.show();
        }
    }
}
