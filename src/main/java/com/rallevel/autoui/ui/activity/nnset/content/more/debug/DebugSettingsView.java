/*
 * Builds a debug settings page by wiring each row of the inflated layout to a stored preference,
 * an overlay singleton or a dialog. Nearly all wiring happens in onViewsInitialized, which also
 * shows some rows only for certain device types or regions. Some toggles have side effects. The
 * skin-test switch makes every protocol manager reload and posts an event. The dev-mode switch
 * restarts the app after 300 ms. The location row opens a key-entry dialog through onClick. Values
 * are read and written through PrefUtil, PrefBinder, SettingBindings and SettingsCache.
 */
package com.rallevel.autoui.ui.activity.nnset.content.more.debug;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;

import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.binding.DevModeSettingsBinding;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.RegionManager;
import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.ToastManager;
import com.rallevel.autoui.common.util.AppUtils;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.common.util.SettingsCache;
import com.rallevel.autoui.manage.action.AppInfo;
import com.rallevel.autoui.manage.action.LauncherAppManager;
import com.rallevel.autoui.manage.forward.ForwardManager;
import com.rallevel.autoui.manage.hud.HudManager;
import com.rallevel.autoui.manage.led.LedManager;
import com.rallevel.autoui.manage.obd.ProtocolManager;
import com.rallevel.autoui.manage.tyre.core.TyreManager;
import com.rallevel.autoui.manage.remote.RemoteManager;
import com.rallevel.autoui.repertory.db.DbManage;
import com.rallevel.autoui.repertory.db.entiy.MusicLrc;
import com.rallevel.autoui.ui.activity.nnset.setview.PrefBinder;
import com.rallevel.autoui.ui.activity.nnset.setview.SettingBindings;
import com.rallevel.autoui.ui.activity.set.event.SettingEmptyD;
import com.rallevel.autoui.ui.base.newUi2.NContentActivity;
import com.rallevel.autoui.ui.base.newUi2.NTitledView;
import com.rallevel.autoui.ui.base.newUi2.dialog.ButtonDialog;
import com.rallevel.autoui.ui.base.newUi2.dialog.InputDialog;
import com.rallevel.autoui.user.event.UserEventMarker;
import com.rallevel.autoui.option.select.AppSelectItem;
import com.rallevel.autoui.option.binding.OptionsProvider;
import com.rallevel.autoui.option.binding.SimpleToggleAction;
import com.rallevel.autoui.popup.LogOverlay;
import com.rallevel.autoui.popup.LrcManagePopup;
import com.rallevel.autoui.popup.StubOverlay;
import com.rallevel.autoui.debug.DebugOverlay;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

@SuppressLint("ViewConstructor")
public class DebugSettingsView extends NTitledView<DevModeSettingsBinding> implements View.OnClickListener {

    public DebugSettingsView(NContentActivity activity) {
        super(activity);
    }

    @Override
    protected String getTitleString() {
        return StringResHelper.getString(2131693338);
    }

    @Override
    protected void onViewsInitialized() {
        super.onViewsInitialized();

        // The vTest row is shown only when DeviceConfig.isDuduOsDevice() returns false, and is
        // removed from layout otherwise.
        contentView.vTest.setVisibility(!DeviceConfig.isDuduOsDevice() ? View.VISIBLE : View.GONE);

        SettingBindings.bindBoolSetting
                ("ZDATA_CAN_CHECK_DEBUG_APP", false, contentView.setUploadTestVersion);

        // Any change to this switch makes seven managers reload their protocol and then posts
        // SettingEmptyD. The incar ProtocolManager is fully qualified because it shares its simple
        // name with the imported obd ProtocolManager.
        PrefBinder.bindBoolSettingWithListener(
                "ZDATA_SKIN_MAKE", false, contentView.setTestSkin, z -> {
                    TyreManager.getInstance().refreshProtocol();
                    ProtocolManager.getInstance().refreshProtocol();
                    RemoteManager.getInstance().refreshProtocol();
                    HudManager.getInstance().refreshProtocol();
                    com.rallevel.autoui.manage.incar.ProtocolManager.getInstance().refreshProtocol();
                    LedManager.getInstance().refreshProtocol();
                    ForwardManager.getInstance().refreshProtocol();
                    EventBus.getDefault().post(new SettingEmptyD());
                });

        // apply stores the chosen app's clazz under SDATA_AMAP_CLAZZ_NAME and returns true. values
        // wraps every launchable app in the manager's sorted order. value looks up the stored
        // clazz, falling back to a fixed default package, and returns null when the manager has no
        // app for it.
        SettingBindings.bindOptionButtonWithOptions(
                StringResHelper.getString(2131692780),
                new OptionsProvider<AppSelectItem>() {
                    @Override
                    public boolean apply(AppSelectItem appSelectItem) {
                        PrefUtil.putString("SDATA_AMAP_CLAZZ_NAME", appSelectItem.getAppInfo().clazz);
                        return true;
                    }

                    @Override
                    public List<AppSelectItem> values() {
                        List<AppSelectItem> items = new ArrayList<>();
                        // Iterates a new ArrayList copy of the manager's list instead of the list
                        // it returns.
                        List<AppInfo> apps = new ArrayList<>(LauncherAppManager.getInstance().getSortedLaunchableApps());
                        Iterator<AppInfo> it = apps.iterator();
                        while (it.hasNext()) {
                            items.add(new AppSelectItem(it.next()));
                        }
                        return items;
                    }

                    @Override
                    public AppSelectItem value() {
                        String clazzName = PrefUtil.getString("SDATA_AMAP_CLAZZ_NAME", "com.autonavi.amapauto");
                        AppInfo app = LauncherAppManager.getInstance().getApp(clazzName);
                        if (app != null) {
                            return new AppSelectItem(app);
                        }
                        return null;
                    }
                },
                null,
                contentView.setAmapClazz
        );


        PrefBinder.bindBoolSetting(
                "ZDATA_OPEN_KEY_DEBUG", false, contentView.setKeyDebug);

        // This switch is not stored as a preference. Its starting state is read from whether
        // LogOverlay is showing, and toggling it shows or hides that overlay directly.
        contentView.setOpenDebug.setCheck(LogOverlay.getInstance().isShowing());
        contentView.setOpenDebug.setOnCheckChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                LogOverlay.getInstance().show();
            } else {
                LogOverlay.getInstance().hide();
            }
        });

        PrefBinder.bindBoolSetting(
                "ZDATA_FORCE_NORMAL_NAVI_SELECTED_CLASS", false, contentView.setNormalNaviForceSelectClazz);

        // Shows the stored calibration float with a "V" suffix, defaulting to 0.
        contentView.setDyJz.setValue(PrefUtil.getFloat("SDATA_OBD_DIANYA_JZ", 0F) + "V");
        contentView.setDyJz.setButtonClickListener(v -> {

            // Accepts only values strictly between -10 and 10. For example, "2.5" is saved and
            // shown as "2.5V", while "10" or text that cannot be parsed shows an error toast and
            // makes the callback return false. setDigits limits the keys to digits, minus and dot,
            // so input like "1.2" parses but "1.2.3" still fails.
            InputDialog inputDialog1 = new InputDialog(StringResHelper.getString(2131691107), "" + PrefUtil.getFloat("SDATA_OBD_DIANYA_JZ", 0F),
                    StringResHelper.getString(2131691108), 240, text -> {
                try {
                    float voltage = Float.parseFloat(text);
                    if (voltage > -10F && voltage < 10F) {
                        contentView.setDyJz.setValue(voltage + "V");
                        PrefUtil.putFloat("SDATA_OBD_DIANYA_JZ", voltage);
                        return true;
                    }
                } catch (Exception e) {
                }
                ToastManager.getInstance().showResource(2131691085);
                return false;
            });
            inputDialog1.setDigits("-0123456789.");
            inputDialog1.show();
        });

        contentView.setClearLrcDb.setButtonClickListener(v -> {
            // Confirmation dialog. The left button dismisses it, then deletes every MusicLrc row
            // on a worker thread and shows a toast once the delete returns.
            ButtonDialog dialog = new ButtonDialog(4);

            dialog.setTitle(StringResHelper.getString(2131691514));
            dialog.setMessage(StringResHelper.getString(2131690466));
            dialog.setBottomTextRes(2131690465);

            dialog.setLeftClickListener(clickedDialog -> {
                clickedDialog.dismiss();

                ThreadManager.getInstance().execute(() -> {
                    DbManage.self().deleteAll(MusicLrc.class);
                    ToastManager.getInstance().showResource(2131690179);
                });

            });

            dialog.show();
        });

        SettingBindings.bindItemButton(
                StringResHelper.getString(2131692789), new SimpleToggleAction(), contentView.setBleDebugType
        );

        // Same pattern as the log overlay, except the starting state comes from
        // DebugOverlay.isAttached().
        contentView.setBleDebugPopup.setCheck(DebugOverlay.getInstance().isAttached());

        contentView.setBleDebugPopup.setOnCheckChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                DebugOverlay.getInstance().show();
            } else {
                DebugOverlay.getInstance().hide();
            }
        });


        SettingBindings.bindBoolSetting("SDATA_MUSIC_LRC_USE_DUDU", false, contentView.setLrcUseDudu);

        SettingBindings.bindBoolSetting("SDATA_DC_PLAYER_USE_LRC", true, contentView.setUseDcPlayLrc);

        // Starting state comes from StubOverlay.isShowing(). Checking calls dismiss and unchecking
        // calls clear.
        contentView.setOpenLangSwitch.setCheck(StubOverlay.getInstance().isShowing());
        contentView.setOpenLangSwitch.setOnCheckChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                StubOverlay.getInstance().dismiss();
            } else {
                StubOverlay.getInstance().clear();
            }
        });

        // Made visible only on that device type outside the normal region. Otherwise its
        // visibility stays as the layout defines it.
        if (DeviceConfig.isDuduOsDevice() && (!RegionManager.isNormalRegion())) {
            contentView.setOpenLangSwitch.setVisibility(View.VISIBLE);
        }


        // Posts UserEventMarker 100 ms later, once the rest of this setup has run.
        ThreadManager.getInstance().schedule(() -> EventBus.getDefault().post(new UserEventMarker()), 100L);

        SettingBindings.bindBoolSetting("SDATA_CHECK_PIP", true, contentView.setPipCheck);

        // The PiP check row is shown only for the legacy device group. Its preference defaults to
        // true.
        if (DeviceConfig.isLegacyGroup()) {
            contentView.setPipCheck.setVisibility(View.VISIBLE);
        }

        contentView.setNormalNaviForceSelectClazz.setVisibility(View.VISIBLE);
        contentView.setLrcManage.setButtonClickListener(v -> {
            new LrcManagePopup().show();
        });
        // Every change, checked or not, schedules an app restart 300 ms later.
        PrefBinder.bindBoolSettingWithListener(
                "ZDATA_DEV_MODE", false, contentView.devMode, checked -> ThreadManager.getInstance().schedule(AppUtils::restartApp, 300L));

        // These rows and their bindings exist only in the normal region.
        if(RegionManager.isNormalRegion()){
            contentView.setLocationUseAmap.setVisibility(View.VISIBLE);
            contentView.setKillWeMapDn.setVisibility(View.VISIBLE);

            PrefBinder.bindBoolSetting(
                    "ZDATA_KILL_WE_MAP_DN", false,contentView.setKillWeMapDn
            );

            // Defaults to true, and any change only shows a toast asking for a launcher restart.
            // This row's button also routes to onClick for key entry.
            PrefBinder.bindBoolSettingWithListener(
                    "ZDATA_DEV_USE_DUDU_LOCATION", true, contentView.setLocationUseAmap,
                    z -> ToastManager.getInstance().show("Plase restart launcher to use!")
            );
            contentView.setLocationUseAmap.setButtonClickListener(this);
            // The summary shows one of two Chinese labels, depending on whether a non-empty key is
            // stored.
            String txKey = SettingsCache.getString("ZDATA_TX_LOCATION_KEY");
            contentView.setLocationUseAmap.setSummary2(MiscUtils.isNotEmpty(txKey)?"已录入":"未录入");
        }
    }

    @Override
    public void onClick(View v) {
        // Only the location row registers this class as its button listener. The dialog is
        // prefilled with the current key and rejects text longer than 200 characters. Any shorter
        // text, including empty text, is stored as the new key.
        if(MiscUtils.equalsSafe(contentView.setLocationUseAmap,v)){
            new InputDialog("请输入自己申请的KEY",SettingsCache.getString("ZDATA_TX_LOCATION_KEY"),"删除后会使用默认KEY，默认KEY可能会失效",240,
                    text -> {
                        if(text.length()>200){
                            ToastManager.getInstance().showResource(2131690283);
                            return false;
                        }
                        SettingsCache.putString("ZDATA_TX_LOCATION_KEY", text);
                        ToastManager.getInstance().showResource(2131692583);
                        return true;
                    }
            ).show();
        }
    }

    @Override
    protected DevModeSettingsBinding inflateContent(LayoutInflater inflater) {
        return DevModeSettingsBinding.inflate(inflater);
    }
}
