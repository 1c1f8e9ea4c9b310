/*
 * Shows a fixed-width confirm dialog whose cancel button only closes it and whose save button
 * closes it and then runs the given callback.
 */
package com.rallevel.autoui.ui.activity.nset.dialogs;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import com.rallevel.autoui.binding.CircleDialogBinding;
import com.rallevel.autoui.common.util.DensityUtils;
import com.rallevel.autoui.ui.base.BaseObserverDialog;

public class ConfirmDialog extends BaseObserverDialog<CircleDialogBinding> {
    private final Runnable onConfirm;
    public ConfirmDialog(Activity activity, Runnable onConfirm) {
        super(activity);
        this.onConfirm = onConfirm;
        width = DensityUtils.dpToPx(activity, 480.0F);
    }

    @Override
    protected void onAttachedReady() {
        getBinding().cancelButton.setOnClickListener(v-> dismiss());
        getBinding().saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the callback runs, so a callback that opens
                // another dialog or throws does not leave this one showing; a null callback just
                // closes.
                dismiss();
                if (onConfirm != null) {
                    onConfirm.run();
                }
            }
        });
    }

    @Override
    protected CircleDialogBinding createBinding(LayoutInflater inflater) {
        return CircleDialogBinding.inflate(inflater);
    }
}
