/*
 * Lets the user change two launcher layout settings, the SDATA_LAUNCHER_LAYOUT_DAIYU_FANGDA flag
 * and the DaiyuLeftToRightOption value, and applies them by restarting the app. onAttachedReady
 * loads both stored values into fields, and the check row and select list change only those
 * fields. Save opens a confirmation MessageDialog whose positive action writes both values and
 * then schedules the restart. Cancel in either dialog leaves storage untouched.
 */
package com.rallevel.autoui.ui.activity.nset.dialogs;

import android.app.Activity;
import android.view.LayoutInflater;

import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.binding.SetButtonPanelBinding;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.setting.DaiyuLeftToRightOption;
import com.rallevel.autoui.common.util.AppUtils;
import com.rallevel.autoui.common.util.DensityUtils;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.option.binding.OptionSelector;
import com.rallevel.autoui.ui.activity.nset.NSetItemBinder2;
import com.rallevel.autoui.ui.base.newUi.TitledContentDialog;
import com.rallevel.autoui.ui.dialog.MessageDialog;

public class LayoutSettingDialog extends TitledContentDialog<SetButtonPanelBinding> {

    /**
     * Working copies of the two settings; they reach storage only through the confirmation's
     * positive action, so closing the dialog discards the edits.
     */
    private boolean fangdaEnabled;
    private int layoutOption;

    public LayoutSettingDialog(Activity activity) {
        super(activity, StringResHelper.getString(2131690724));
        this.width = DensityUtils.dpToPx(activity, 450);
        this.height = DensityUtils.dpToPx(activity, 330);
    }

    @Override
    protected void onAttachedReady() {
        super.onAttachedReady();
        // Defaults to true when the key has never been written.
        this.fangdaEnabled = PrefUtil.getBoolean("SDATA_LAUNCHER_LAYOUT_DAIYU_FANGDA", true);
        this.layoutOption = DaiyuLeftToRightOption.getOption();

        getContentBinding().fangdaItem.setChecked(fangdaEnabled);
        // Toggling updates the working copy only; nothing is saved here.
        getContentBinding().fangdaItem.setOnCheckChangeListener((view, isChecked) -> fangdaEnabled = isChecked);
        getContentBinding().cancelButton.setOnClickListener(view -> dismiss());
        getContentBinding().saveButton.setOnClickListener(
                view -> {
                    // The confirmation text depends on the device type; the buttons and the action
                    // are the same for both.
                    String string =
                            DeviceConfig.isDuduOsDevice()
                                    ? StringResHelper.getString(2131691687)
                                    : StringResHelper.getString(2131691686);
                    MessageDialog messageDialog = new MessageDialog(getActivity(), 3);
                    messageDialog.setMessage(string);
                    messageDialog.setCancelText(StringResHelper.getString(2131691993));
                    messageDialog.setPositiveText(StringResHelper.getString(2131692573));
                    messageDialog.setPositiveListener(
                            dialog -> {
                                PrefUtil.putBoolean(
                                        "SDATA_LAUNCHER_LAYOUT_DAIYU_FANGDA", fangdaEnabled);
                                DaiyuLeftToRightOption.saveOption(layoutOption);
                                // The restart is scheduled 300 ms after both writes are issued.
                                ThreadManager.getInstance().schedule(AppUtils::restartApp, 300L);
                            });
                    messageDialog.show();
                });

        // The selector accepts every choice by returning true and only records its value; saving
        // happens on confirmation.
        NSetItemBinder2.bindSelectList(
                new OptionSelector() {
                    @Override
                    public boolean apply(DaiyuLeftToRightOption daiyuLeftToRightOption) {
                        layoutOption = daiyuLeftToRightOption.getValue();
                        return true;
                    }
                },
                getContentBinding().layoutModeItem);
    }

    @Override
    protected SetButtonPanelBinding createContentView(LayoutInflater inflater) {
        return SetButtonPanelBinding.inflate(inflater);
    }
}
