/*
 * Builds a settings page of feature switches, mode selectors and diagnostics. Most switches are
 * handed a settings key and a default to NSetItemBinder or NSetItemBinder2. Three items put a
 * confirmation step in front of the change. The drive-mode selector and the allow-open-window
 * switch hold the UI back until a dialog is confirmed. The low-version switch only saves and
 * restarts the app on confirmation. onClick branches on the view id. One branch reports which
 * hardware framework classes fail to load, as a string of marker letters. The other lists the
 * permissions or services that are not yet granted.
 */
package com.rallevel.autoui.ui.activity.nset.content.byd;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;

import com.rallevel.autoui.BydSystemHelper;
import com.rallevel.autoui.R;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.binding.NSetAutoBinding;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.Ref;
import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.ToastManager;
import com.rallevel.autoui.common.setting.BydDriveMode;
import com.rallevel.autoui.common.util.AppUtils;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.manage.protocol.CarProtocolManager;
import com.rallevel.autoui.manage.byd.command.BydConsoleImpl;
import com.rallevel.autoui.manage.byd.command.CodedValue;
import com.rallevel.autoui.permission.PermissionUtils;
import com.rallevel.autoui.repertory.sp.BydSharedPreUtil;
import com.rallevel.autoui.ui.activity.nset.NSetItemBinder;
import com.rallevel.autoui.ui.activity.nset.NSetItemBinder2;
import com.rallevel.autoui.ui.activity.nset.dialogs.ConfirmDialog;
import com.rallevel.autoui.ui.activity.set.event.SystemSettingEvent;
import com.rallevel.autoui.ui.base.newUi.BaseContentView;
import com.rallevel.autoui.ui.dialog.MessageDialog;
import com.rallevel.autoui.ui.dialog.panel.ChartDialog;
import com.rallevel.autoui.ui.base.newUi.ContentActivity;

import org.greenrobot.eventbus.EventBus;

@SuppressLint("ViewConstructor")
public class FeatureToggleContent extends BaseContentView<NSetAutoBinding> implements View.OnClickListener {
    public FeatureToggleContent(Activity activity) {
        super(activity);
    }

    @Override
    protected NSetAutoBinding createBinding(LayoutInflater inflater) {
        return NSetAutoBinding.inflate(inflater);
    }

    @Override
    protected void onViewsInitialized() {
        // 打开系统桌面
        NSetItemBinder2.bindCheck("SDATA_OPEN_SYSTEM_LAUNCHER", DeviceConfig.isVersionTwo, getViewBinding().openSystemLauncher);
        // Clicks from this item and from nsetSetCheckCar go to onClick, which decides what to do
        // by comparing the view id.
        getViewBinding().nsetSetCheckJxs.setOnClickListener(this);
        //检查车机接口是否存在
        if (CarProtocolManager.getInstance().getProtocol() instanceof BydConsoleImpl && BydSystemHelper.isBydLanvaToAvailable()) {
            getViewBinding().nsetSetCheckCar.setValue(StringResHelper.getString(2131690943));
        } else {
            getViewBinding().nsetSetCheckCar.setValue(StringResHelper.getString(2131693646));
        }
        getViewBinding().nsetSetCheckCar.setOnClickListener(this);
        getViewBinding().chartEntry.setOnClickListener(v -> new ChartDialog().show());

        // A mutable holder is used because the selection lambda and the nested dialog lambda both
        // read the current mode and must see updates. A plain local would have to be effectively
        // final.
        final Ref<Boolean> useDmModel = new Ref<>();
        useDmModel.set(PrefUtil.getBoolean("SDATA_BYD_USE_DM_MODEL", true));
        NSetItemBinder2.bindArraySelect(
                new String[]{
                        StringResHelper.getString(2131690077),
                        StringResHelper.getString(2131690043)
                },
                useDmModel.get() ? 1 : 0,
                getViewBinding().dmModelSelect,
                index -> {
                    // The selector is first snapped back to the stored mode. The tapped choice
                    // therefore only appears if the user confirms, and cancelling leaves the old
                    // mode shown.
                    getViewBinding().dmModelSelect.setSelect(useDmModel.get() ? 1 : 0);
                    MessageDialog dialog = new MessageDialog(getActivity(), 4);
                    dialog.setTitle(StringResHelper.getString(2131691532) + (useDmModel.get() ? StringResHelper.getString(2131690077) : StringResHelper.getString(2131690043)) + StringResHelper.getString(2131691533));
                    dialog.setPositiveText(StringResHelper.getString(2131690650));
                    dialog.setCancelTextRes(2131690465);
                    dialog.setPositiveListener(confirmDialog -> {
                        // Index 1 maps to DM_DM and any other index to DM_NORMAL. The holder is
                        // updated after saving, so the next dialog title and snap-back use the new
                        // mode.
                        int newValue = index == 1 ? 1 : 0;
                        getViewBinding().dmModelSelect.setSelect(newValue);
                        BydDriveMode.saveMode(newValue != 0 ? BydDriveMode.DM_DM : BydDriveMode.DM_NORMAL);
                        useDmModel.set(newValue != 0);
                        // SystemSettingEvent(1) is posted only after the mode has been saved, so
                        // subscribers read the new value.
                        EventBus.getDefault().post(new SystemSettingEvent(1));
                        confirmDialog.dismiss();
                    });
                    dialog.show();
                }
        );


        NSetItemBinder2.bindCheck("SDATA_BYD_POWER_TEN_FIX", false, getViewBinding().powerTenFix);

        // A CodedValue(0) is posted on every toggle of this switch and the next one, whether it
        // was checked or unchecked.
        NSetItemBinder2.bindCheck("SDATA_BYD_WINDOW_STATE_FIX", false, getViewBinding().windowStateFix, checked -> EventBus.getDefault().post(new CodedValue(0)));
        NSetItemBinder2.bindCheck("SDATA_BYD_TC_STATE_FIX", false, getViewBinding().tcStateFix, checked -> EventBus.getDefault().post(new CodedValue(0)));

        // Read once when the page is built. If the switch was off at that point, every later
        // attempt to check it in this view goes through the dialogs, even after it has been
        // enabled once.
        final boolean allowOpenWin = PrefUtil.getBoolean("SDATA_BYD_ALLOW_OPEN_WIN", false);
        NSetItemBinder2.bindCheck("SDATA_BYD_ALLOW_OPEN_WIN", false, getViewBinding().allowOpenWin, checked -> {
            // Checking the switch first reverts both the stored value and the checkbox to false.
            // True is stored only after the ConfirmDialog and the following MessageDialog are both
            // confirmed. Unchecking passes straight through to the binder.
            if (!allowOpenWin && checked) {
                PrefUtil.putBoolean("SDATA_BYD_ALLOW_OPEN_WIN", false);
                getViewBinding().allowOpenWin.setChecked(false);
                new ConfirmDialog(getActivity(), () -> {
                    MessageDialog establishedTruckDialog = new MessageDialog(getActivity(), 3);
                    establishedTruckDialog.setTitle(StringResHelper.getString(2131691510));
                    establishedTruckDialog.setPositiveText(StringResHelper.getString(2131689604));
                    establishedTruckDialog.setCancelTextRes(2131690465);
                    establishedTruckDialog.setPositiveListener(confirmDialog -> {
                        confirmDialog.dismiss();
                        getViewBinding().allowOpenWin.setChecked(true);
                        PrefUtil.putBoolean("SDATA_BYD_ALLOW_OPEN_WIN", true);
                    });
                    establishedTruckDialog.show();
                }).show();
            }
        });
        NSetItemBinder2.bindCheck("SDATA_BYD_ALLOW_ALL_OPEN_BACK", false, getViewBinding().allowAllOpenBack);
        //原车版本过低开关
        getViewBinding().lowVersionCheck.setChecked(BydSharedPreUtil.getBoolean("SDATA_BYD_LOW_VERSION_CHECK", false));
        getViewBinding().lowVersionCheck.setOnCheckChangeListener((view, checked) -> {
            // The checkbox is reset to the stored value right away, so the UI does not change
            // unless the dialog is confirmed.
            getViewBinding().lowVersionCheck.setChecked(BydSharedPreUtil.getBoolean("SDATA_BYD_LOW_VERSION_CHECK", false));
            MessageDialog messageDialog = new MessageDialog(getActivity(), 4);
            messageDialog.setTitle(StringResHelper.getString(2131692582));
            messageDialog.setPositiveText(StringResHelper.getString(2131692573));
            messageDialog.setCancelTextRes(2131690465);

            messageDialog.setPositiveListener(confirmDialog ->
            {
                // The requested value is saved, then the app restart is scheduled 100 ms later.
                // Cancelling leaves both the stored value and the checkbox unchanged.
                BydSharedPreUtil.saveBoolean("SDATA_BYD_LOW_VERSION_CHECK", checked);
                ThreadManager.getInstance().schedule(AppUtils::restartApp, 100L);
            });
            messageDialog.show();


        });

        NSetItemBinder.bindCheck("SDATA_ACC_NEED_RESTART", false, getViewBinding().accNeedRestart);
        NSetItemBinder.bindCheck("SDATA_AC_USE_COMPATIBLE_AC", false, getViewBinding().useCompatibleAc);
    }

    @SuppressLint("PrivateApi")
    @Override
    public void onClick(View v) {

        if (v.getId() == R.id.setLanvaTo) {

            // When the console protocol and the framework are both available, a status toast is
            // shown and no letter report is built.
            if (CarProtocolManager.getInstance().getProtocol() instanceof BydConsoleImpl && BydSystemHelper.isBydLanvaToAvailable()) {
                ToastManager.getInstance().showResource(2131690156);
                return;
            }

            // Each missing BYD framework class adds its marker letter to the report
            String info = "";
            // Letter A means the active protocol is not a BydConsoleImpl; it is not a class
            // lookup.
            if (!(CarProtocolManager.getInstance().getProtocol() instanceof BydConsoleImpl)) {
                info += "A";
            }
            // Throwable is caught so that lookup errors such as NoClassDefFoundError, and not only
            // ClassNotFoundException, add the letter instead of ending the click.
            try {
                Class.forName("android.hardware.bydauto.BYDAutoConstants");
            } catch (Throwable e) {
                e.printStackTrace();
                info += "B";
            }
            try {
                Class.forName("android.hardware.bydauto.AbsBYDAutoDevice");
            } catch (Throwable e) {
                e.printStackTrace();
                info += "C";
            }
            // With SDATA_BYD_LOW_VERSION_CHECK on, the probes for letters E, J and Q are skipped,
            // so those classes never appear in the report.
            if (!BydSharedPreUtil.getBoolean("SDATA_BYD_LOW_VERSION_CHECK", false)) {
                try {
                    Class.forName("android.hardware.bydauto.BYDAutoDeviceFeaturesMap");
                } catch (Throwable e) {
                    e.printStackTrace();
                    info += "E";
                }
            }

            try {
                Class.forName("android.hardware.bydauto.BYDAutoDeviceManager");
            } catch (Throwable e) {
                e.printStackTrace();
                info += "F";
            }

            try {
                Class.forName("android.hardware.bydauto.BYDAutoEvent");
            } catch (Throwable e) {
                e.printStackTrace();
                info += "I";
            }

            if (!BydSharedPreUtil.getBoolean("SDATA_BYD_LOW_VERSION_CHECK", false)) {
                try {
                    Class.forName("android.hardware.bydauto.BYDAutoEventValue");
                } catch (Throwable e) {
                    e.printStackTrace();
                    info += "J";
                }
            }

            try {
                Class.forName("android.hardware.bydauto.BYDAutoFeatureIds");
            } catch (Throwable e) {
                e.printStackTrace();
                info += "K";
            }


            try {
                Class.forName("android.hardware.BYDAutoManager");
            } catch (Throwable e) {
                e.printStackTrace();
                info += "L";
            }

            try {
                Class.forName("android.hardware.IBYDAutoDevice");
            } catch (Throwable e) {
                e.printStackTrace();
                info += "N";
            }

            try {
                Class.forName("android.hardware.IBYDAutoEvent");
            } catch (Throwable e) {
                e.printStackTrace();
                info += "O";
            }

            try {
                Class.forName("android.hardware.IBYDAutoListener");
            } catch (Throwable e) {
                e.printStackTrace();
                info += "P";
            }

            if (!BydSharedPreUtil.getBoolean("SDATA_BYD_LOW_VERSION_CHECK", false)) {
                try {
                    Class.forName("android.hardware.IBYDAutoListenerIdsMap");
                } catch (Throwable e) {
                    e.printStackTrace();
                    info += "Q";
                }
            }

            // The letters are appended in probe order. For example, a non-console protocol plus a
            // missing BYDAutoEvent class gives the report suffix "AI". If nothing is missing, the
            // suffix is empty.
            ToastManager.getInstance().show(StringResHelper.getString(2131692450) + info);

        } else if (v.getId() == R.id.setAutoP) {

            // Context.checkSelfPermission exists only from API 23, so older systems get a toast
            // and the permission checks are never run.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                ToastManager.getInstance().showResource(2131689928);
                return;
            }

            String lackingPermission = "";

            // A result other than 0 (PERMISSION_GRANTED) counts as missing. READ_LOGS is only
            // checked when isBydLanvaToAvailable is false.
            if (getActivity().checkSelfPermission("android.permission.WRITE_SECURE_SETTINGS") != 0) {
                lackingPermission += StringResHelper.getString(2131694019);
            }

            if (!BydSystemHelper.isBydLanvaToAvailable() && getActivity().checkSelfPermission("android.permission.READ_LOGS") != 0) {
                lackingPermission += StringResHelper.getString(2131692495);
            }

            if (!PermissionUtils.isMusicInfoServiceEnabled(getActivity())) {
                lackingPermission += StringResHelper.getString(2131691997);
            }

            if (MiscUtils.isNotEmpty(lackingPermission)) {
                // One trailing character is cut from the joined text before it goes into the
                // dialog title.
                lackingPermission = lackingPermission.substring(0, lackingPermission.length() - 1);
                MessageDialog messageDialog = new MessageDialog(getActivity(), 1);
                messageDialog.setTitle(lackingPermission + StringResHelper.getString(2131692069));
                messageDialog.setPositiveText(StringResHelper.getString(2131690893));
                messageDialog.setCancelTextRes(2131690465);
                // Confirming switches the host activity to menu 70400. getActivity() must be a
                // ContentActivity for the cast to succeed.
                messageDialog.setPositiveListener(confirmDialog -> {
                    confirmDialog.dismissWithAnimation();
                    ((ContentActivity) getActivity()).selectMenuId(70400);
                });
                messageDialog.show();

            } else {
                // Reached only when nothing was appended, so every checked permission and service
                // counts as present.
                ToastManager.getInstance().showResource(2131689599);
            }
        }
    }
}
