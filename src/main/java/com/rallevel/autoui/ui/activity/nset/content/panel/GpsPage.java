/*
 * Builds the navigation settings page: rows are bound to stored preferences, and most changes post
 * an EventBus event. applyNavType holds the visibility rules that depend on the chosen navigation
 * type. It runs once during initialization and again whenever a new type is picked in the dialog,
 * and each time it rebinds the widget work-type selector with that type's capabilities. onClick
 * serves the three rows that open a dialog or another screen. hideInStarterMode runs near the end,
 * after the other visibility calls, so it gets the last say over its rows.
 */
package com.rallevel.autoui.ui.activity.nset.content.panel;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.media.AudioFormat;
import android.media.AudioTrack;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;

import com.rallevel.autoui.AppStateHelper;
import com.rallevel.autoui.R;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.binding.NSetNavBinding2;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.RegionManager;
import com.rallevel.autoui.common.ToastManager;
import com.rallevel.autoui.common.setting.DisplayOption;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.manage.action.AppInfo;
import com.rallevel.autoui.manage.action.LauncherAppManager;
import com.rallevel.autoui.manage.nav.NavType;
import com.rallevel.autoui.manage.tts.TtsManager;
import com.rallevel.autoui.screen.ScreenMetrics;
import com.rallevel.autoui.option.binding.ItemSelector;
import com.rallevel.autoui.option.binding.ModelRefreshAction;
import com.rallevel.autoui.option.binding.NavWidgetSelector;
import com.rallevel.autoui.option.binding.PrefIntItems;
import com.rallevel.autoui.option.binding.SettingsResetAction;
import com.rallevel.autoui.shortcut.edit.SingleChoiceDialog;
import com.rallevel.autoui.permission.NaviChooser;
import com.rallevel.autoui.ui.activity.launcher.widget.WidgetStyle;
import com.rallevel.autoui.ui.activity.nset.NSetItemBinder2;
import com.rallevel.autoui.ui.activity.nset.ViewVisibilityUtil;
import com.rallevel.autoui.ui.activity.nset.dialogs.AmapSettingDialog;
import com.rallevel.autoui.ui.activity.nset.dialogs.TextInputDialog2;
import com.rallevel.autoui.ui.activity.set.event.DockSettingEvent;
import com.rallevel.autoui.ui.activity.set.event.ItemStyleEvent;
import com.rallevel.autoui.ui.activity.set.event.NavWidgetEvent;
import com.rallevel.autoui.ui.activity.set.event.SettingIntS;
import com.rallevel.autoui.ui.base.newUi.BaseContentView;

import org.greenrobot.eventbus.EventBus;

@SuppressLint("ViewConstructor")
public class GpsPage extends BaseContentView<NSetNavBinding2> implements View.OnClickListener {
    public GpsPage(Activity activity) {
        super(activity);
    }

    /**
     * Passes the starter-mode flag, off when unset, to ViewVisibilityUtil.hideIfVisible for each
     * of five rows.
     */
    private void hideInStarterMode() {
        boolean isStarterMode = PrefUtil.getBoolean("SDATA_SETTING_MODE_STARTER", false);
        ViewVisibilityUtil.hideIfVisible(getViewBinding().setDuduamapUseDock, isStarterMode);
        ViewVisibilityUtil.hideIfVisible(getViewBinding().setNavTilt, isStarterMode);
        ViewVisibilityUtil.hideIfVisible(getViewBinding().setDuduamapAudioStream, isStarterMode);
        ViewVisibilityUtil.hideIfVisible(getViewBinding().setDuduamapNavEndSearchPark, isStarterMode);
        ViewVisibilityUtil.hideIfVisible(getViewBinding().navItemStarterLayout, isStarterMode);
    }


    @Override
    protected void onViewsInitialized() {

        // On DuduOs devices the audio stream row gets an extra summary text.
        if (DeviceConfig.isDuduOsDevice()) {
            getViewBinding().setDuduamapAudioStream.setSummary(StringResHelper.getString(R.string.duduos_no_uses_zha));
        }

        // The refresh Runnable lives in a one-element array so the same instance serves both as
        // the picker callback and as the initial fill below. It looks up the stored navigation
        // class, defaulting to DeviceConfig.navigationPackage, and shows the app's name, or
        // wait_select when no app matches.
        final Runnable[] lazy = new Runnable[1];
        lazy[0] = () -> {
            AppInfo appInfo = LauncherAppManager.getInstance().getApp(PrefUtil.getString("SDATA_NORMAL_NAVI_CLASS", DeviceConfig.navigationPackage));
            if (appInfo != null) {
                getViewBinding().setNavApp.setValue(appInfo.name + "");
            } else {
                getViewBinding().setNavApp.setValue(StringResHelper.getString(R.string.wait_select));
            }
        };
        // Picking a type in the dialog updates the row text and reruns applyNavType, so the
        // type-dependent rows change without rebuilding the page.
        getViewBinding().setNav.setOnClickListener(view -> SingleChoiceDialog.show(StringResHelper.getString(R.string.navi_app), new NaviSelectHandler(this), v -> {
            getViewBinding().setNav.setValue(v.getName());
            applyNavType(v);
        }));
        getViewBinding().setNav.setValue(NavType.getCurrent().getName());


        getViewBinding().setNavApp.setOnClickListener(v -> NaviChooser.showNaviPicker(lazy[0]));
        // Fills the navigation app row once now; later refreshes come from the picker calling the
        // same Runnable.
        lazy[0].run();

        // Only DuduOs devices in the normal region expose the follow toggle; everywhere else the
        // preference is forced to true and the row is hidden.
        if (DeviceConfig.isDuduOsDevice() && RegionManager.isNormalRegion()) {
            NSetItemBinder2.bindCheck("SDATA_SYS_NAV_FOLLOW", DeviceConfig.notLegacyDevice, getViewBinding().setSysNavFollow);
            getViewBinding().setSysNavFollow.setVisibility(View.VISIBLE);
        } else {
            PrefUtil.putBoolean("SDATA_SYS_NAV_FOLLOW", true);
            getViewBinding().setSysNavFollow.setVisibility(View.GONE);
        }
        NSetItemBinder2.bindCheck("SDATA_AMAP_SYNC_SKIN", false, getViewBinding().setAmapSynDayNight);
        // Index 1, the external-navigation entry, stores true; index 0 stores false.
        NSetItemBinder2.bindArraySelect(new String[]{StringResHelper.getString(R.string.nav_use_launcher_nav), StringResHelper.getString(R.string.nav_use_external_nav)}, PrefUtil.getBoolean("SDATA_NAV_GO_APP", false) ? 1 : 0, getViewBinding().setNavOpenApp, index -> PrefUtil.putBoolean("SDATA_NAV_GO_APP", index == 1));

        getViewBinding().setNavCarNum.setOnClickListener(this);
        // An unset car number shows DeviceConfig.promptText.
        getViewBinding().setNavCarNum.setValue(PrefUtil.getString("SDATA_WIDGET_CAR_NUM", DeviceConfig.promptText));
        NSetItemBinder2.bindSelectList(new ItemSelector(), getViewBinding().setNavCarType);
        NSetItemBinder2.bindCheck("SDATA_WIDGET_NAV_SHOW_OBD", true, getViewBinding().setNavShowObd, c -> EventBus.getDefault().post(new NavWidgetEvent(3)));
        NSetItemBinder2.bindCheck("SDATA_NAV_ITEM_FORCE_SHOW", true, getViewBinding().setNavItemForceShow);

        // After NavWidgetEvent(4) is posted, a restart prompt is shown only on the layout2 screen
        // when either mini layout flag is on. The mini flag counts as on when it is unset.
        NSetItemBinder2.bindCheck("SDATA_ITEM_NAV_TITLE_USE_APPNAME", true, getViewBinding().setNavItemTitle, c -> {
            EventBus.getDefault().post(new NavWidgetEvent(4));
            if (ScreenMetrics.isLayout2()) {
                if (PrefUtil.getBoolean("SDATA_LAUNCHER_LAYOUT_USE_MINI2", false) || PrefUtil.getBoolean("SDATA_LAUNCHER_LAYOUT_USE_MINI", true)) {
                    ToastManager.getInstance().showResource(R.string.need_reboot_set);
                }
            }
        });
        NSetItemBinder2.bindNum("SDATA_WIDGET_NAV_ITEM_OPACITY", 5, getViewBinding().setItemOpacity, o -> EventBus.getDefault().post(new ItemStyleEvent(4)));

        NSetItemBinder2.bindSelectList(new ModelRefreshAction(), getViewBinding().setAimLessMode);
        NSetItemBinder2.bindCheck("SDATA_NAV_WIDGET_USE_NAV_INFO", false, getViewBinding().setDudumapShowNavinfo);
        NSetItemBinder2.bindCheck("SDATA_DUDU_AMAP_AUTO_XUNHANG", true, getViewBinding().setAutoToXunhang);
        NSetItemBinder2.bindCheck("SDATA_DUDUNAV_NAV_END_SEARCH_PARK", false, getViewBinding().setDuduamapNavEndSearchPark);
        NSetItemBinder2.bindCheck("SDATA_DUDU_AMAP_LEFT_SHOW_CAMERA", false, getViewBinding().setDuduamapLeftShowCamera);
        NSetItemBinder2.bindCheck("SDATA_DUDU_AMAP_AUTO_EXIT_XUNHANG", false, getViewBinding().setAutoExitXunhang);
        // Changing the dock toggle posts DockSettingEvent(2) and, on the layout2 screen, also asks
        // for a restart.
        NSetItemBinder2.bindCheck("SDATA_NEIZHI_NAV_USE_DOCK", true, getViewBinding().setDuduamapUseDock, c -> {
            EventBus.getDefault().post(new DockSettingEvent(2));
            if (ScreenMetrics.isLayout2()) {
                ToastManager.getInstance().showResource(R.string.need_reboot_set);
            }
        });


        NSetItemBinder2.bindSelectList(new SettingsResetAction(), getViewBinding().setNavTilt);

        getViewBinding().setOfflineMap.setOnClickListener(this);
        getViewBinding().setDuduamapNavCelve.setOnClickListener(this);

        // The stream type chosen here reaches PrefIntItems.apply for SDATA_TTS_AUDIO_STREAM only
        // after a test AudioTrack built on that type succeeds.
        NSetItemBinder2.bindSelectValue(getActivity(), StringResHelper.getString(R.string.audio_stream), new PrefIntItems("SDATA_TTS_AUDIO_STREAM", DeviceConfig.carVersionCode) {
            @Override
            public boolean apply(DisplayOption option) {
                // probe whether a track can be created on the chosen stream type
                boolean supported = true;
                // The probe uses 16000 Hz mono 16-bit PCM with the minimum buffer for that format
                // and releases the track at once. Any exception, such as one for a stream type the
                // device rejects, marks the option unsupported.
                try {
                    int minBufferSize = AudioTrack.getMinBufferSize(16000,
                            AudioFormat.CHANNEL_OUT_MONO,
                            AudioFormat.ENCODING_PCM_16BIT);
                    AudioTrack probeTrack = new AudioTrack(option.getValue(), 16000
                            , AudioFormat.CHANNEL_OUT_MONO
                            , AudioFormat.ENCODING_PCM_16BIT
                            , minBufferSize, AudioTrack.MODE_STREAM);
                    probeTrack.release();
                } catch (Exception e) {
                    supported = false;
                    e.printStackTrace();

                }
                // On success the base apply runs first, the TTS engine is then reconfigured, and
                // the base result is returned unchanged. On failure the base apply is skipped, a
                // not_support_set toast is shown and false is returned.
                if (supported) {
                    boolean apply = super.apply(option);
                    TtsManager.getInstance().configureEngine();
                    return apply;
                }
                ToastManager.getInstance().showResource(R.string.not_support_set);
                return false;
            }
        }, getViewBinding().setDuduamapAudioStream);


        // Sets the type-dependent rows for the type in effect when the page opens.
        applyNavType(NavType.getCurrent());

        // Runs before hideInStarterMode, which then gets the last say over the dock row's
        // visibility.
        getViewBinding().setDuduamapUseDock.setVisibility(ScreenMetrics.isDaiyuLayout() ? View.GONE : View.VISIBLE);

        hideInStarterMode();

        // Uses the same rules as the work-type callback in applyNavType: style id 1 shows the
        // open-app row and id 2 hides pipHideLayout. This keeps the initial state in line with
        // later selections.
        getViewBinding().setNavOpenApp.setVisibility(WidgetStyle.loadStyleId("SDATA_NAV_WIDGET_WORK_TYPE") == 1 ? View.VISIBLE : View.GONE);
        getViewBinding().pipHideLayout.setVisibility(WidgetStyle.loadStyleId("SDATA_NAV_WIDGET_WORK_TYPE") != 2 ? View.VISIBLE : View.GONE);
    }

    /**
     * Handles the three rows registered with this listener; any other id falls through with no
     * effect.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.setOfflineMap:
                AppStateHelper.prepareActivity(getActivity());
                break;
            case R.id.setDuduamapNavCelve:
                new AmapSettingDialog(getActivity()).show();
                break;
            case R.id.setNavCarNum:
                // The text dialog opens with the stored car number; confirming stores the result,
                // posts NavWidgetEvent(1) and returns true.
                new TextInputDialog2(getActivity(), StringResHelper.getString(R.string.car_support_tip), PrefUtil.getString("SDATA_WIDGET_CAR_NUM", DeviceConfig.promptText), "", result -> {
                    PrefUtil.putString("SDATA_WIDGET_CAR_NUM", result);
                    EventBus.getDefault().post(new NavWidgetEvent(1));
                    return true;
                }).show();
                break;
        }
    }


    /**
     * Sets visibility by type id. Id 2 shows vDuduamap1 and hides vOtherNav; any other id does the
     * reverse, and id 1 also shows the day-night sync and force-show rows. Only id 99 shows the
     * navigation app row. Outside the normal region the type row is hidden, and nothing here shows
     * it again.
     */
    void applyNavType(NavType navType) {

        if (!RegionManager.isNormalRegion()) {
            getViewBinding().setNav.setVisibility(View.GONE);
        }

        // The work-type row shows when the type supports swidget. It also shows when the type
        // supports pip on a DuduOs device, on an isTypeTwo device running Android P or later, or
        // on a legacy-group device. For example, an isTypeTwo device on API 27 that is neither
        // DuduOs nor legacy-group hides the row for a pip-only type.
        getViewBinding().setNavWidgetWorkType.setVisibility(((DeviceConfig.isDuduOsDevice() || (DeviceConfig.isTypeTwo() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) || DeviceConfig.isLegacyGroup()) && navType.isSupportPip()) || navType.isSupportSWidget() ? View.VISIBLE : View.GONE);

        getViewBinding().vOtherNav.setVisibility(navType.getTypeId() != 2 ? View.VISIBLE : View.GONE);


        if (navType.getTypeId() != 2) {
            getViewBinding().vDuduamap1.setVisibility(View.GONE);
            getViewBinding().vOtherNav.setVisibility(View.VISIBLE);
            if (navType.getTypeId() == 1) {
                getViewBinding().setAmapSynDayNight.setVisibility(View.VISIBLE);
                getViewBinding().setNavItemForceShow.setVisibility(View.VISIBLE);
            } else {
                getViewBinding().setAmapSynDayNight.setVisibility(View.GONE);
                getViewBinding().setNavItemForceShow.setVisibility(View.GONE);
            }
        } else {
            getViewBinding().vDuduamap1.setVisibility(View.VISIBLE);
            getViewBinding().vOtherNav.setVisibility(View.GONE);
        }


        if (navType.getTypeId() == 99) {
            getViewBinding().setNavApp.setVisibility(View.VISIBLE);
        } else {
            getViewBinding().setNavApp.setVisibility(View.GONE);
        }

        // Rebound on every call so the selector gets the current type's pip and swidget flags. A
        // choice updates the two dependent rows with the same id rules used at page setup and
        // posts SettingIntS(1).
        NSetItemBinder2.bindSelectList(new NavWidgetSelector(navType.isSupportPip(), navType.isSupportSWidget()), getViewBinding().setNavWidgetWorkType, (iconInfo) -> {
            getViewBinding().pipHideLayout.setVisibility(iconInfo.getId() != 2 ? View.VISIBLE : View.GONE);
            getViewBinding().setNavOpenApp.setVisibility(iconInfo.getId() == 1 ? View.VISIBLE : View.GONE);
            EventBus.getDefault().post(new SettingIntS(1));
        });
    }

    @Override
    protected NSetNavBinding2 createBinding(LayoutInflater inflater) {
        return NSetNavBinding2.inflate(inflater);
    }
}
