/*
 * Shows a two-button card. Cancel only closes it. OK closes it and then runs the given callback,
 * which may be null.
 */
package com.rallevel.autoui.ui.activity.nnset.panels;

import android.view.LayoutInflater;
import android.view.View;

import com.rallevel.autoui.binding.DialogImageBinding;
import com.rallevel.autoui.ui.base.newUi2.dialog.EventPanel;

public class ConfirmDialog extends EventPanel<DialogImageBinding> {
    private final Runnable onConfirm;

    public ConfirmDialog(Runnable onConfirm) {
        super(12);
        this.onConfirm = onConfirm;
        widthDp = 600;
    }

    @Override
    protected View getContentView() {
        return binding.dialogCard;
    }

    @Override
    protected void onBind() {
        binding.cancelButton.setOnClickListener(v -> dismiss());
        // The dialog is dismissed before the callback runs, so anything the callback shows opens
        // after this card has closed.
        binding.okButton.setOnClickListener(v -> {
            dismiss();
            if (onConfirm != null) {
                onConfirm.run();
            }
        });
    }

    @Override
    protected DialogImageBinding createBinding(LayoutInflater inflater) {
        return DialogImageBinding.inflate(inflater);
    }
}
