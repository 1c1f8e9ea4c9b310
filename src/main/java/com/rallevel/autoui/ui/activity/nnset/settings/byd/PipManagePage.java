/*
 * Shows whether the shell service is connected and lets the user try to connect it, alongside two
 * switches bound to stored flags. The click handler reads the same ZDATA_BYD_USE_PIP_MANAGE key
 * that the first switch is bound to, so that switch decides whether an uninitialized manager
 * produces a dialog.
 */
package com.rallevel.autoui.ui.activity.nnset.settings.byd;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;

import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.binding.ShellSetBinding;
import com.rallevel.autoui.common.ToastManager;
import com.rallevel.autoui.manage.shellManage.ShellManager;
import com.rallevel.autoui.repertory.sp.BydSharedPreUtil;
import com.rallevel.autoui.ui.activity.nnset.setview.SettingBinder;
import com.rallevel.autoui.ui.base.newUi2.NContentActivity;
import com.rallevel.autoui.ui.base.newUi2.NTitledView;

@SuppressLint("ViewConstructor")

public class PipManagePage extends NTitledView<ShellSetBinding> {
    public PipManagePage(NContentActivity context) {
        super(context);
    }

    @Override
    protected String getTitleString() {
        return StringResHelper.getString(2131692306);
    }

    @Override
    protected void onViewsInitialized() {
        super.onViewsInitialized();
        // The status text is set once here and is not refreshed after a connect made from the
        // button below.
        if (ShellManager.getInstance().isServiceConnected()) {
            binding.shellStateButton.setValue(StringResHelper.getString(2131691050));
        } else {
            binding.shellStateButton.setValue(StringResHelper.getString(2131690950));
        }

        // If the manager is initialized but not connected, the click tries to connect and toasts
        // the result; if it is already connected, nothing happens. If the manager is not
        // initialized, a dialog appears only when ZDATA_BYD_USE_PIP_MANAGE is true, and otherwise
        // the click does nothing.
        binding.shellStateButton.setButtonClickListener(clickView -> {
            if (ShellManager.getInstance().isInitialized()) {
                if (!ShellManager.getInstance().isServiceConnected()) {
                    if (ShellManager.getInstance().connectShell()) {
                        ToastManager.getInstance().show(
                                StringResHelper.getString(2131693604)
                        );
                    } else {
                        ToastManager.getInstance().show(
                                StringResHelper.getString(2131692587)
                        );
                    }
                }
            } else {

                if (BydSharedPreUtil.getBoolean("ZDATA_BYD_USE_PIP_MANAGE", false)) {
                    ToastManager.getInstance().showDialog(
                            StringResHelper.getString(2131692579),
                            1);
                }

            }
        });
        SettingBinder.bindBoolSetting("ZDATA_BYD_USE_PIP_MANAGE", false, binding.shellCheck);
        SettingBinder.bindBoolSetting("SDATA_SDK_USE_SHELL", false, binding.shellSdkCheck);
    }

    @Override
    protected ShellSetBinding inflateContent(LayoutInflater inflater) {
        return ShellSetBinding.inflate(inflater);
    }
}
