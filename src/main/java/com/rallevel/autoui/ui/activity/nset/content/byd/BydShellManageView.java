/*
 * A settings page for the shell service managed by ShellManager. A status row shows whether the
 * service is connected and retries the connection on tap, and two switches store shell-related
 * flags in BydSharedPreUtil. Neither switch takes effect directly: each reverts to its stored
 * value and asks for confirmation, and only on confirm saves the new value and schedules an app
 * restart. The onEvent subscriber refreshes the status row on the main thread for each delivered
 * ShellStateEvent.
 */
package com.rallevel.autoui.ui.activity.nset.content.byd;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;

import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.binding.NSetShellBinding;
import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.ToastManager;
import com.rallevel.autoui.common.util.AppUtils;
import com.rallevel.autoui.manage.shellManage.ShellManager;
import com.rallevel.autoui.manage.shellManage.event.ShellStateEvent;
import com.rallevel.autoui.repertory.sp.BydSharedPreUtil;
import com.rallevel.autoui.ui.base.newUi.BaseContentView;
import com.rallevel.autoui.ui.dialog.MessageDialog;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@SuppressLint("ViewConstructor")
public class BydShellManageView extends BaseContentView<NSetShellBinding> {

    public BydShellManageView(Context context) {
        super(context);
    }

    @Override
    protected NSetShellBinding createBinding(LayoutInflater inflater) {
        return NSetShellBinding.inflate(inflater);
    }

    @Override
    protected void onViewsInitialized() {
        super.onViewsInitialized();

        // The status is read once here; later changes reach the row only through onEvent.
        if (ShellManager.getInstance().isServiceConnected()) {
            getViewBinding().useShellState.setValue(StringResHelper.getString(2131691050));
        } else {
            getViewBinding().useShellState.setValue(StringResHelper.getString(2131690950));
        }

        getViewBinding().useShellState.setOnClickListener(v -> {
            // A tap does nothing when the service is already connected. When ShellManager is not
            // initialized, a dialog appears only if the pip-manage flag is set; with the flag off,
            // the tap is ignored.
            if (ShellManager.getInstance().isInitialized()) {
                if (!ShellManager.getInstance().isServiceConnected()) {
                    // The boolean result of connectShell selects the success or the failure toast.
                    if (ShellManager.getInstance().connectShell()) {
                        ToastManager.getInstance().show(StringResHelper.getString(2131693604));
                    } else {
                        ToastManager.getInstance().show(StringResHelper.getString(2131692587));
                    }
                }
            } else if (BydSharedPreUtil.getBoolean("ZDATA_BYD_USE_PIP_MANAGE", false)) {
                ToastManager.getInstance().showMessageDialog(getActivity(), StringResHelper.getString(2131692579), 1);
            }
        });

        // Read once at setup; the listener below reuses this captured value to restore the switch.
        boolean isUsePipManage = BydSharedPreUtil.getBoolean("ZDATA_BYD_USE_PIP_MANAGE", false);
        getViewBinding().setUseShell.setChecked(isUsePipManage);
        getViewBinding().setUseShell.setOnCheckChangeListener((item, isChecked) -> {
            // Writes back the old value and re-checks the switch, undoing the tap until the dialog
            // is confirmed. Example: if the stored value is false and the user turns the switch
            // on, it shows off again, and only the positive button saves true.
            BydSharedPreUtil.saveBoolean("ZDATA_BYD_USE_PIP_MANAGE", isUsePipManage);
            getViewBinding().setUseShell.setChecked(isUsePipManage);
            MessageDialog messageDialog = new MessageDialog(getActivity(), 4);
            messageDialog.setTitle(StringResHelper.getString(2131692580));
            messageDialog.setPositiveText(StringResHelper.getString(2131691866));
            messageDialog.setMessage(StringResHelper.getString(2131689690));
            messageDialog.setPositiveListener(d -> {
                // isChecked is the state the user chose and is saved only here; restartApp is then
                // scheduled after a delay of 100.
                BydSharedPreUtil.saveBoolean("ZDATA_BYD_USE_PIP_MANAGE", isChecked);
                ThreadManager.getInstance().schedule(AppUtils::restartApp, 100L);
            });
            messageDialog.show();
        });

        // Same confirm-then-restart pattern as the switch above, applied to the SDK shell flag.
        boolean isUseShell = BydSharedPreUtil.getBoolean("SDATA_SDK_USE_SHELL", false);
        getViewBinding().setUseShellSdk.setChecked(isUseShell);
        getViewBinding().setUseShellSdk.setOnCheckChangeListener((item, isChecked) -> {
            BydSharedPreUtil.saveBoolean("SDATA_SDK_USE_SHELL", isUseShell);
            getViewBinding().setUseShellSdk.setChecked(isUseShell);
            MessageDialog messageDialog = new MessageDialog(getActivity(), 4);
            messageDialog.setTitle(StringResHelper.getString(2131692580));
            messageDialog.setPositiveText(StringResHelper.getString(2131691866));
            messageDialog.setMessage(StringResHelper.getString(2131689690));
            messageDialog.setPositiveListener(d -> {
                BydSharedPreUtil.saveBoolean("SDATA_SDK_USE_SHELL", isChecked);
                ThreadManager.getInstance().schedule(AppUtils::restartApp, 100L);
            });
            messageDialog.show();
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ShellStateEvent event) {
        // The event's contents are ignored and ShellManager is queried again, so any
        // ShellStateEvent refreshes the label.
        if (ShellManager.getInstance().isServiceConnected()) {
            getViewBinding().useShellState.setValue(StringResHelper.getString(2131691050));
        } else {
            getViewBinding().useShellState.setValue(StringResHelper.getString(2131690950));
        }
    }
}
