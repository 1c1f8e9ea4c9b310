/*
 * Edits the status bar scale through a single number item. The value is loaded from preferences
 * (150 when unset) into a field that the item's listener updates. Save opens a confirmation, and
 * only the confirmation's positive action writes the new value and schedules an app restart.
 */
package com.rallevel.autoui.ui.activity.nset.dialogs;

import android.app.Activity;
import android.view.LayoutInflater;

import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.util.AppUtils;
import com.rallevel.autoui.common.util.DensityUtils;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.binding.StatebarSetBinding;
import com.rallevel.autoui.ui.base.newUi.TitledContentDialog;
import com.rallevel.autoui.ui.dialog.MessageDialog;

public class StatusBarScaleDialog extends TitledContentDialog<StatebarSetBinding> {

    /**
     * Holds the edited value; it is seeded from preferences in `onAttachedReady`, so the initial 0
     * is never shown.
     */
    private int scale = 0;

    public StatusBarScaleDialog(Activity activity) {
        super(activity, StringResHelper.getString(2131691811));

        width = DensityUtils.dpToPx(activity, 575);
    }

    @Override
    protected void onAttachedReady() {
        super.onAttachedReady();

        this.scale = PrefUtil.getInt("SDATA_STATE_BAR_SCALE", 150);
        getContentBinding().setStatebarScale.setNum(scale);
        getContentBinding().setStatebarScale.setOnNumChangeListener((itemView, newNum) -> this.scale = newNum);

        getContentBinding().btnCancel.setOnClickListener((view) -> {
            dismiss();

        });

        getContentBinding().btnSave.setOnClickListener((view) -> {

            MessageDialog messageDialog = new MessageDialog(getActivity(), 3);
            messageDialog.setTitle(StringResHelper.getString(2131691686));
            messageDialog.setCancelText(StringResHelper.getString(2131691993));
            messageDialog.setPositiveText(StringResHelper.getString(2131692573));
            // Nothing is written if the confirmation is cancelled; the field alone keeps the
            // pending value.
            messageDialog.setPositiveListener(confirmedDialog -> {
                PrefUtil.putInt("SDATA_STATE_BAR_SCALE", this.scale);

                // The restart is delayed by 300 through `ThreadManager`, after the preference
                // write on the line above, so the restarted app reads the new scale.
                ThreadManager.getInstance().schedule(AppUtils::restartApp, 300);

            });
            messageDialog.show();
        });
    }

    @Override
    protected StatebarSetBinding createContentView(LayoutInflater inflater) {
        return StatebarSetBinding.inflate(inflater);
    }
}
