/*
 * Builds the state bar settings page. onViewsInitialized wires each switch, option row and picker
 * through SettingItemHelper to its own PrefUtil key, and most change handlers post a
 * StateBarRefreshEvent or DockAppClearEvent on the default EventBus so any subscriber can react.
 * The enhanced state bar switch passes a chain of checks (login, membership, overlay permission,
 * car model) and stores the new value only when the user presses the positive button of a confirm
 * dialog. Long-pressing a dock slot clears that slot's key, and tapping the tip icon opens a
 * TipDialog. getContext() is cast to Activity for the pickers and dialogs, so the view needs an
 * Activity context.
 */
package com.rallevel.autoui.ui.activity.set.common;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.R;
import com.rallevel.autoui.manage.car.byd.check.CarModelChecker;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.common.ActivityTracker;
import com.rallevel.autoui.common.storage.DelayedTask;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.ToastManager;
import com.rallevel.autoui.binding.CStateBarSetBinding;
import com.rallevel.autoui.ui.activity.set.SettingItemHelper;
import com.rallevel.autoui.ui.base.BaseView;
import com.rallevel.autoui.ui.dialog.MessageDialog;
import com.rallevel.autoui.ui.dialog.TipDialog;
import com.rallevel.autoui.ui.statebar.events.StateBarRefreshEvent;
import com.rallevel.autoui.ui.statebar.event.DockAppClearEvent;
import com.rallevel.autoui.user.UserPrivileges;
import com.rallevel.autoui.helper.LoginHelper;
import com.rallevel.autoui.helper.OverlayPermissionHelper;
import com.rallevel.autoui.select.data.source.AppClassPicker;
import com.rallevel.autoui.select.data.source.PluginPicker;

import org.greenrobot.eventbus.EventBus;

/**
 * Settings page for the state bar. It binds each control to its PrefUtil key and posts refresh
 * events so a running state bar can pick up changes.
 */
public class CStateBarView extends BaseView<CStateBarSetBinding> implements View.OnClickListener, View.OnLongClickListener {

    public CStateBarView(Context context) {
        super(context);
    }

    @Override
    protected void onViewsInitialized() {

        // Every failed check below calls rest, which writes false to the key and unchecks the
        // switch, so the feature stays off whenever a precondition is missing. The checks run in
        // this order and return at the first failure.
        SettingItemHelper.bindSwitch("SDATA_USER_SUPER_STATEBAR", false, ((CStateBarSetBinding) getViewBinding()).superStateBar, checked -> {
            Runnable rest = () -> {
                PrefUtil.putBoolean("SDATA_USER_SUPER_STATEBAR", false);
                ((CStateBarSetBinding) getViewBinding()).superStateBar.setChecked(false);
            };

            // A null local user is treated as not logged in. The switch is reset right after the
            // dialog is shown, without waiting for the user to choose.
            if (AppEx.getInstance().getLocalUser() == null) {
                MessageDialog messageDialog = new MessageDialog(getContext(), 3);
                messageDialog.setMessage("您没有登陆，请先登录并成为订阅会员！");
                messageDialog.setPositiveText("登录");
                messageDialog.setPositiveListener(diag -> {
                    diag.dismissWithAnimation();
                    LoginHelper.openUserPage();
                });
                messageDialog.show();

                rest.run();

                return;
            }

            // The user is logged in but has no membership. The reset and the user-page button work
            // the same way as in the login case.
            if (!UserPrivileges.isVip()) {

                MessageDialog messageDialog = new MessageDialog(getContext(), 3);
                messageDialog.setMessage("您不是订阅会员，无法使用增强状态栏！");
                messageDialog.setPositiveText("前往开通");
                messageDialog.setPositiveListener(diag -> {
                    diag.dismissWithAnimation();
                    LoginHelper.openUserPage();
                });
                messageDialog.show();

                rest.run();

                return;
            }
            // The overlay permission check only applies from Android M (API 23), so on older
            // versions it is skipped. In this branch the reset runs before the prompt rather than
            // after it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(getContext())) {

                rest.run();

                // The permission request needs a FragmentActivity taken from the top of the
                // activity stack. If there is no top activity or it is of another type, only a
                // toast is shown.
                Activity activity = ActivityTracker.getTopActivity();
                if (activity instanceof FragmentActivity) {
                    MessageDialog messageDialog = new MessageDialog(getContext(), 3);
                    messageDialog.setMessage("没有悬浮窗权限，前往申请？");
                    messageDialog.setPositiveText("前往");
                    messageDialog.setPositiveListener(diag -> {
                        diag.dismiss();
                        OverlayPermissionHelper.requestOverlayPermission(activity);
                    });
                    messageDialog.show();
                } else {
                    ToastManager.getInstance().show("没有悬浮窗权限，请到安卓设置给予嘟嘟权限");
                }

                return;
            }


            // The car-model check runs last, so a device without overlay permission gets the
            // permission prompt first.
            if (!CarModelChecker.isBydDevice()){
                ToastManager.getInstance().show("非比亚迪车机无法使用此功能");
                rest.run();
                return;
            }


            // Keep the previous state until the user confirms in the dialog
            PrefUtil.putBoolean("SDATA_USER_SUPER_STATEBAR", !checked);
            ((CStateBarSetBinding) getViewBinding()).superStateBar.setChecked(!checked);

            // The new value is stored only in the positive listener below. Closing the dialog in
            // any other way leaves the previous state that was just written.
            MessageDialog messageDialog = new MessageDialog(getContext(), 3);
            messageDialog.setMessage(StringResHelper.getString(R.string.ui_message_open_super_statebar));
            messageDialog.setTips(StringResHelper.getString(R.string.statebar_super_tips));
            messageDialog.setPositiveText(StringResHelper.getString(R.string.ui_dialog_restart_to_take_effect));

            messageDialog.setPositiveListener(diag -> {
                // Only the preference changes here. The switch widget is not touched, so it keeps
                // showing the previous state.
                PrefUtil.putBoolean("SDATA_USER_SUPER_STATEBAR", checked);

                // DelayedTask.execute is posted to the main thread with a 100 ms delay instead of
                // being run inside the click callback.
                ThreadManager.getInstance().postToMainDelayed(DelayedTask::execute, 100L);
            });
            messageDialog.show();

        });

        ((CStateBarSetBinding) getViewBinding()).statebarTip.setOnClickListener(this);


        // Shows or hides allCanUseGroup when the switch flips. The visibility when the page opens
        // is set at the end of this method from the same key, because this listener only runs on a
        // change.
        SettingItemHelper.bindSwitch("SDATA_STATEBAR_ALL_CAN_USE", false, ((CStateBarSetBinding) getViewBinding()).allCanUse, (SettingItemHelper.SwitchListener) v -> {
            ((CStateBarSetBinding) getViewBinding()).allCanUseGroup.setVisibility(v ? View.VISIBLE : View.GONE);
        });
        // Posts refresh code 4. The chair-mode row posts code 1, and all the AC console switches
        // share code 2.
        SettingItemHelper.bindSwitch("SDATA_STATEBAR_SHOW_INTERVAL", true, ((CStateBarSetBinding) getViewBinding()).showInterval, (SettingItemHelper.SwitchListener) v -> {
            EventBus.getDefault().post(new StateBarRefreshEvent(4));
        });


        // Index 0 maps to true and index 1 to false. For example, a stored heating flag of false
        // preselects index 1, and choosing index 0 later stores true.
        SettingItemHelper.bindOptions(new String[]{"使用加热", "使用通风"}, PrefUtil.getBoolean("SDATA_STATEBAR_CHAIR_USE_HEATING", false) ? 0 : 1, ((CStateBarSetBinding) getViewBinding()).chairMode, (SettingItemHelper.OptionListener) op -> {
            PrefUtil.putBoolean("SDATA_STATEBAR_CHAIR_USE_HEATING", op == 0);
            EventBus.getDefault().post(new StateBarRefreshEvent(1));
        });


        // Uses the same boolean-to-index mapping, with a default of true (index 0). Unlike the
        // chair mode, a change here posts no refresh event.
        SettingItemHelper.bindOptions(new String[]{"右边", "左边"}, PrefUtil.getBoolean("SDATA_STATEBAR_EXPAND_RIGHT", true) ? 0 : 1, ((CStateBarSetBinding) getViewBinding()).expandDirection, (SettingItemHelper.OptionListener) op -> {
            PrefUtil.putBoolean("SDATA_STATEBAR_EXPAND_RIGHT", op == 0);
        });

        // Each dock slot gets its own key through AppClassPicker. The long-click listeners set
        // next clear these same four keys in onLongClick.
        SettingItemHelper.bindAppPicker((Activity) getContext(), "请选择一个APP", new AppClassPicker("SDATA_STATEBAR_DOCK_APP1_CLASS"), ((CStateBarSetBinding) getViewBinding()).dockApp1);
        SettingItemHelper.bindAppPicker((Activity) getContext(), "请选择一个APP", new AppClassPicker("SDATA_STATEBAR_DOCK_APP2_CLASS"), ((CStateBarSetBinding) getViewBinding()).dockApp2);
        SettingItemHelper.bindAppPicker((Activity) getContext(), "请选择一个APP", new AppClassPicker("SDATA_STATEBAR_DOCK_APP3_CLASS"), ((CStateBarSetBinding) getViewBinding()).dockApp3);
        SettingItemHelper.bindAppPicker((Activity) getContext(), "请选择一个APP", new AppClassPicker("SDATA_STATEBAR_DOCK_APP4_CLASS"), ((CStateBarSetBinding) getViewBinding()).dockApp4);
        ((CStateBarSetBinding) getViewBinding()).dockApp1.setOnLongClickListener(this);
        ((CStateBarSetBinding) getViewBinding()).dockApp2.setOnLongClickListener(this);
        ((CStateBarSetBinding) getViewBinding()).dockApp3.setOnLongClickListener(this);
        ((CStateBarSetBinding) getViewBinding()).dockApp4.setOnLongClickListener(this);

        // There are eight AC console switches, each with its own key, and every one posts refresh
        // code 2. QCS and HCS default to off and the other six default to on.
        SettingItemHelper.bindSwitch("SDATA_STATEBAR_BYD_AC_CONSOLE_AUTO", true, ((CStateBarSetBinding) getViewBinding()).acConsoleAuto, (SettingItemHelper.SwitchListener) v -> {
            EventBus.getDefault().post(new StateBarRefreshEvent(2));
        });
        SettingItemHelper.bindSwitch("SDATA_STATEBAR_BYD_AC_CONSOLE_CYCLE", true, ((CStateBarSetBinding) getViewBinding()).acConsoleCycle, (SettingItemHelper.SwitchListener) v -> {
            EventBus.getDefault().post(new StateBarRefreshEvent(2));
        });
        SettingItemHelper.bindSwitch("SDATA_STATEBAR_BYD_AC_CONSOLE_TENGFENG", true, ((CStateBarSetBinding) getViewBinding()).acConsoleTengfeng, (SettingItemHelper.SwitchListener) v -> {
            EventBus.getDefault().post(new StateBarRefreshEvent(2));
        });
        SettingItemHelper.bindSwitch("SDATA_STATEBAR_BYD_AC_CONSOLE_WIND", true, ((CStateBarSetBinding) getViewBinding()).acConsoleWind, (SettingItemHelper.SwitchListener) v -> {
            EventBus.getDefault().post(new StateBarRefreshEvent(2));
        });
        SettingItemHelper.bindSwitch("SDATA_STATEBAR_BYD_AC_CONSOLE_QCS", false, ((CStateBarSetBinding) getViewBinding()).acConsoleQcs, (SettingItemHelper.SwitchListener) v -> {
            EventBus.getDefault().post(new StateBarRefreshEvent(2));
        });
        SettingItemHelper.bindSwitch("SDATA_STATEBAR_BYD_AC_CONSOLE_HCS", false, ((CStateBarSetBinding) getViewBinding()).acConsoleHcs, (SettingItemHelper.SwitchListener) v -> {
            EventBus.getDefault().post(new StateBarRefreshEvent(2));
        });
        SettingItemHelper.bindSwitch("SDATA_STATEBAR_BYD_AC_CONSOLE_AC", true, ((CStateBarSetBinding) getViewBinding()).acConsoleAc, (SettingItemHelper.SwitchListener) v -> {
            EventBus.getDefault().post(new StateBarRefreshEvent(2));
        });
        SettingItemHelper.bindSwitch("SDATA_STATEBAR_BYD_AC_CONSOLE_SYNC", true, ((CStateBarSetBinding) getViewBinding()).acConsoleSync, (SettingItemHelper.SwitchListener) v -> {
            EventBus.getDefault().post(new StateBarRefreshEvent(2));
        });

        // PluginPicker is built without a key, unlike the dock slot pickers.
        SettingItemHelper.bindPluginPicker((Activity) getContext(), "选择一个插件", new PluginPicker(), ((CStateBarSetBinding) getViewBinding()).plugin);

        // bindSimpleSwitch takes no listener, so this setting posts no event.
        SettingItemHelper.bindSimpleSwitch("SDATA_STATEBAR_WIND_RANK_POPUP", true, ((CStateBarSetBinding) getViewBinding()).windRankPopup);

        ((CStateBarSetBinding) getViewBinding()).allCanUseGroup.setVisibility(PrefUtil.getBoolean("SDATA_STATEBAR_ALL_CAN_USE", false) ? View.VISIBLE : View.GONE);

    }

    @Override
    public void onClick(View v) {
        // Only the tip view is registered with this listener, and any other view id does nothing.
        if (v.getId() == R.id.ac_statebar_tip_iv) {
            TipDialog tipDialog = new TipDialog((Activity) getContext());
            tipDialog.show();
        }
    }

    /**
     * Resets the slot's shown value, stores an empty class name under the slot key, and posts a
     * DockAppClearEvent carrying that key. It returns true for every view, so the long press is
     * always consumed and no click follows.
     */
    @Override
    public boolean onLongClick(View v) {

        if (v.getId() == R.id.ac_statebar_app_1_sit) {
            ((CStateBarSetBinding) getViewBinding()).dockApp1.setValue("未选择");
            PrefUtil.putString("SDATA_STATEBAR_DOCK_APP1_CLASS", "");
            EventBus.getDefault().post(new DockAppClearEvent("SDATA_STATEBAR_DOCK_APP1_CLASS"));
        } else if (v.getId() == R.id.ac_statebar_app_2_sit) {
            ((CStateBarSetBinding) getViewBinding()).dockApp2.setValue("未选择");
            PrefUtil.putString("SDATA_STATEBAR_DOCK_APP2_CLASS", "");
            EventBus.getDefault().post(new DockAppClearEvent("SDATA_STATEBAR_DOCK_APP2_CLASS"));
        } else if (v.getId() == R.id.ac_statebar_app_3_sit) {
            ((CStateBarSetBinding) getViewBinding()).dockApp3.setValue("未选择");
            PrefUtil.putString("SDATA_STATEBAR_DOCK_APP3_CLASS", "");
            EventBus.getDefault().post(new DockAppClearEvent("SDATA_STATEBAR_DOCK_APP3_CLASS"));
        } else if (v.getId() == R.id.ac_statebar_app_4_sit) {
            ((CStateBarSetBinding) getViewBinding()).dockApp4.setValue("未选择");
            PrefUtil.putString("SDATA_STATEBAR_DOCK_APP4_CLASS", "");
            EventBus.getDefault().post(new DockAppClearEvent("SDATA_STATEBAR_DOCK_APP4_CLASS"));
        }

        return true;
    }


    /**
     * Every getViewBinding result in this class is cast to CStateBarSetBinding, which matches the
     * type inflated here.
     */
    @Override
    protected CStateBarSetBinding createBinding(LayoutInflater layoutInflater) {
        return CStateBarSetBinding.inflate(layoutInflater);
    }
}
