/*
 * Builds a settings page of miscellaneous and test options. Most rows are bound to stored flags
 * through NSetItemBinder2 or NSetPrefItemBinder. Others toggle the log, debug and stub overlay
 * singletons directly, and a few open dialogs that edit a value or clear the lyric table. Several
 * rows are shown or hidden once during setup from DeviceConfig and RegionManager checks. Changing
 * the skin flag makes five protocol managers refresh and posts SettingEmptyD, and a
 * UserEventMarker is posted 100 ms after setup, as on the account page.
 */
package com.rallevel.autoui.ui.activity.nset.content.tools;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;

import com.rallevel.autoui.R;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.binding.TestSettingsBinding;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.RegionManager;
import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.ToastManager;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.option.select.AppSelectItem;
import com.rallevel.autoui.option.binding.OptionsProvider;
import com.rallevel.autoui.option.binding.SimpleToggleAction;
import com.rallevel.autoui.popup.StubOverlay;
import com.rallevel.autoui.popup.LogOverlay;
import com.rallevel.autoui.popup.LrcManagePopup;
import com.rallevel.autoui.debug.DebugOverlay;
import com.rallevel.autoui.manage.action.AppInfo;
import com.rallevel.autoui.manage.action.LauncherAppManager;
import com.rallevel.autoui.manage.hud.HudManager;
import com.rallevel.autoui.manage.obd.ProtocolManager;
import com.rallevel.autoui.manage.tyre.core.TyreManager;
import com.rallevel.autoui.manage.remote.RemoteManager;
import com.rallevel.autoui.repertory.db.DbManage;
import com.rallevel.autoui.repertory.db.entiy.MusicLrc;
import com.rallevel.autoui.ui.activity.nset.NSetItemBinder2;
import com.rallevel.autoui.ui.activity.nset.NSetPrefItemBinder;
import com.rallevel.autoui.ui.activity.nset.dialogs.TextInputDialog2;
import com.rallevel.autoui.ui.activity.set.event.SettingEmptyD;
import com.rallevel.autoui.ui.base.newUi.BaseContentView;
import com.rallevel.autoui.ui.dialog.MessageDialog;
import com.rallevel.autoui.user.event.UserEventMarker;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("ViewConstructor")
public class MiscSettingsView extends BaseContentView<TestSettingsBinding> {


    public MiscSettingsView(Activity activity) {
        super(activity);
    }

    @Override
    protected TestSettingsBinding createBinding(LayoutInflater inflater) {
        return TestSettingsBinding.inflate(inflater);
    }


    @Override
    protected void onViewsInitialized() {

        getViewBinding().testLayout.setVisibility(DeviceConfig.isDuduOsDevice() ? GONE : VISIBLE);

        getViewBinding().clearLrcDbView.setOnClickListener(v -> {

            // Confirmation dialog where only the positive button deletes. All MusicLrc rows are
            // removed on a worker thread, and the done toast follows once deleteAll returns.
            MessageDialog messageDialog = new MessageDialog(getActivity(), 4);
            messageDialog.setTitle(StringResHelper.getString(R.string.z_lrc_del_all_msg));
            messageDialog.setMessage(StringResHelper.getString(R.string.z_lrc_del_all_msg_content));
            messageDialog.setPositiveTextRes(R.string.z_close);
            messageDialog.setPositiveListener(new MessageDialog.ButtonListener() {
                @Override
                public void onButtonClick(MessageDialog dialog) {
                    dialog.dismiss();
                    ThreadManager.getInstance().execute(() -> {
                        DbManage.self().deleteAll(MusicLrc.class);
                        ToastManager.getInstance().showResource(R.string.z_done);
                    });
                }
            });

            messageDialog.show();
        });

        // The switch starts from the overlay's current state, so it reflects an overlay already
        // shown elsewhere; the listener then shows or hides it directly.
        getViewBinding().openDebugView.setChecked(LogOverlay.getInstance().isShowing());
        getViewBinding().openDebugView.setOnCheckChangeListener((view, checked) -> {
            if (checked) {
                LogOverlay.getInstance().show();
            } else {
                LogOverlay.getInstance().hide();
            }
        });

        NSetItemBinder2.bindSelectValue(getActivity(), StringResHelper.getString(R.string.z_data_flow_speed), new SimpleToggleAction(), getViewBinding().bleDebugTypeView);
        // Same pattern for the debug overlay, reading isAttached for the initial state.
        getViewBinding().bleDebugPopupView.setChecked(DebugOverlay.getInstance().isAttached());
        getViewBinding().bleDebugPopupView.setOnCheckChangeListener((view, checked) -> {
            if (checked) {
                DebugOverlay.getInstance().show();
            } else {
                DebugOverlay.getInstance().hide();
            }
        });

        // Shows the stored voltage correction with a V suffix, 0 when never set.
        getViewBinding().dyJzView.setValue(PrefUtil.getFloat("SDATA_OBD_DIANYA_JZ", 0) + "V");
        getViewBinding().dyJzView.setOnClickListener(v -> {
            TextInputDialog2 textInputDialog2 = new TextInputDialog2(getActivity(),
                    StringResHelper.getString(R.string.z_carmachine_dy_jz),
                    "" + PrefUtil.getFloat("SDATA_OBD_DIANYA_JZ", 0),
                    StringResHelper.getString(R.string.err_input_warn),
                    input -> {

                        // Accepts only values strictly between -10 and 10. For example, "2.5" is
                        // saved and shown as 2.5V and the dialog gets true, while "10" or "-"
                        // (which fails to parse) shows the limit toast and returns false.
                        try {
                            float value = Float.parseFloat(input);
                            if (value > -10 && value < 10) {

                                getViewBinding().dyJzView.setValue(value + "V");
                                PrefUtil.putFloat("SDATA_OBD_DIANYA_JZ", value);
                                return true;
                            }
                        } catch (Exception e) {
                        }

                        ToastManager.getInstance().showResource(R.string.z_limit);
                        return false;
                    }
            );

            // Typing is limited to digits, minus and dot, but input like "1.2.3" can still be
            // entered and is rejected by the parse above.
            textInputDialog2.setDigits("-0123456789.");
            textInputDialog2.show();
        });

        NSetItemBinder2.bindCheck("ZDATA_DUDU_AMAP_0SPEED_XUNHANG", false, getViewBinding().zeroSpeedXunhangView);
        NSetItemBinder2.bindCheck("ZDATA_CAN_CHECK_DEBUG_APP", false, getViewBinding().uploadTestVersionView);
        NSetItemBinder2.bindCheck("ZDATA_DUDU_AMAP_TEST_NAV", false, getViewBinding().testNavView);

        NSetItemBinder2.bindCheck("SDATA_MUSIC_LRC_USE_DUDU", false, getViewBinding().lrcUseDuduView);
        NSetPrefItemBinder.bindCheck("ZDATA_OPEN_KEY_DEBUG", false, getViewBinding().keyDebugView);
        NSetItemBinder2.bindCheck("SDATA_DC_PLAYER_USE_LRC", true, getViewBinding().useDcPlayLrcView);


        // On any change of the flag, in either direction, the tyre, OBD, remote, HUD and in-car
        // managers refresh their protocols before SettingEmptyD is posted.
        NSetPrefItemBinder.bindCheck("ZDATA_SKIN_MAKE", false, getViewBinding().testSkinView,
                (NSetPrefItemBinder.CheckChangeListener) checked -> {
                    TyreManager.getInstance().refreshProtocol();
                    ProtocolManager.getInstance().refreshProtocol();
                    RemoteManager.getInstance().refreshProtocol();
                    HudManager.getInstance().refreshProtocol();
                    com.rallevel.autoui.manage.incar.ProtocolManager.getInstance().refreshProtocol();
                    EventBus.getDefault().post(new SettingEmptyD());
                });


        getViewBinding().openLangSwitchView.setOnClickListener(v -> {
            if (StubOverlay.getInstance().isShowing()) {
                StubOverlay.getInstance().clear();
            } else {
                StubOverlay.getInstance().dismiss();
            }
        });

        // This row is made visible here only for that device type outside the normal region; its
        // layout visibility stands otherwise.
        if (DeviceConfig.isDuduOsDevice() && (!RegionManager.isNormalRegion())) {
            getViewBinding().openLangSwitchView.setVisibility(VISIBLE);
        }


        // The picker lists every launchable app in LauncherAppManager's sorted order. apply stores
        // only the chosen app's clazz and always reports success.
        NSetItemBinder2.bindValueSelectWithArray(getActivity(), StringResHelper.getString(R.string.z_amap_clazz), new OptionsProvider<AppSelectItem>() {


            @Override
            public boolean apply(AppSelectItem value) {
                PrefUtil.putString("SDATA_AMAP_CLAZZ_NAME", value.getAppInfo().clazz);
                String message = "!!!!!!!!!!!!" + value.getAppInfo().clazz;
                return true;
            }

            @Override
            public List<AppSelectItem> values() {
                ArrayList<AppSelectItem> list = new ArrayList<>();
                // Copies the manager's list into a new ArrayList before iterating, so the loop
                // walks its own list.
                List<AppInfo> launchableApps = new ArrayList<>(LauncherAppManager.getInstance().getSortedLaunchableApps());
                for (AppInfo launchableApp : launchableApps) {
                    list.add(new AppSelectItem(launchableApp));
                }

                return list;
            }

            @Override
            public AppSelectItem value() {
                // With nothing stored, a default package name is looked up; if no app matches it,
                // value returns null.
                String clazzName = PrefUtil.getString("SDATA_AMAP_CLAZZ_NAME", "com.autonavi.amapauto");
                AppInfo app = LauncherAppManager.getInstance().getApp(clazzName);

                return app != null ? new AppSelectItem(app) : null;
            }
        }, null, getViewBinding().amapClazzView);


        ThreadManager.getInstance().schedule(() -> EventBus.getDefault().post(new UserEventMarker()), 100);

        // Bound for every device, but made visible here only for the legacy group.
        NSetItemBinder2.bindCheck("SDATA_CHECK_PIP", true, getViewBinding().pipCheckView);

        if (DeviceConfig.isLegacyGroup()) {
            getViewBinding().pipCheckView.setVisibility(VISIBLE);
        }

        // Forced visible on every device before binding.
        getViewBinding().normalNaviForceSelectClazzView.setVisibility(VISIBLE);
        NSetPrefItemBinder.bindCheck("ZDATA_FORCE_NORMAL_NAVI_SELECTED_CLASS", false, getViewBinding().normalNaviForceSelectClazzView);


        getViewBinding().lrcManageView.setOnClickListener(v -> new LrcManagePopup().show());

        // The lyric manager row is shown only for the type-two device config and hidden for all
        // others.
        if (DeviceConfig.isTypeTwo()) {
            getViewBinding().lrcManageView.setVisibility(VISIBLE);
        } else {
            getViewBinding().lrcManageView.setVisibility(GONE);
        }

        if (RegionManager.isNormalRegion()) {
            getViewBinding().locationUseAmapView.setVisibility(VISIBLE);
        }

        // Defaults on. Each change only shows a toast telling the user a restart is needed for it
        // to take effect.
        NSetPrefItemBinder.bindCheck("ZDATA_DEV_USE_DUDU_LOCATION", true, getViewBinding().locationUseAmapView,
                (NSetPrefItemBinder.CheckChangeListener) checked -> ToastManager.getInstance().show("Plase restart launcher to use!"));


    }

}
