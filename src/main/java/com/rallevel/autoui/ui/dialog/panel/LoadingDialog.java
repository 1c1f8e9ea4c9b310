/*
 * A small progress panel whose message can be set before or after its views exist, and whose
 * background tap can run an optional callback.
 */
package com.rallevel.autoui.ui.dialog.panel;

import android.view.LayoutInflater;
import android.view.View;

import com.rallevel.autoui.binding.DialogProgressBinding;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.ui.base.newUi2.dialog.EventPanel;

public class LoadingDialog extends EventPanel<DialogProgressBinding> {

    private String message;
    private Callback callback;

    public LoadingDialog() {
        super(12);
        widthDp = 300;
        heightDp = 110;
    }

    /**
     * With a binding the text is set right away; otherwise it is kept in message and applied in
     * onShown.
     */
    public LoadingDialog setMessage(String msg){
        if (binding != null) {
            binding.content.setText(msg);
        } else {
            this.message = msg;
        }
        return this;
    }

    @Override
    protected View getContentView() {
        return binding.dialog;
    }

    @Override
    public void onDismissed() {
        super.onDismissed();
        binding.progress.setIntermediateMode(false);
    }

    /**
     * The progress widget's intermediate mode is on only between onShown and onDismissed.
     */
    @Override
    public void onShown() {
        super.onShown();
        binding.progress.setIntermediateMode(true);
        if (MiscUtils.isNotEmpty(this.message)) {
            binding.content.setText(this.message);
        }
    }

    /**
     * A background tap does nothing unless setCallback was given a non-null callback.
     */
    @Override
    protected void onBackgroundClick() {
        if (callback != null) {
            callback.onAction();
        }
    }

    @Override
    protected DialogProgressBinding createBinding(LayoutInflater layoutInflater) {
        return DialogProgressBinding.inflate(layoutInflater);
    }

    public LoadingDialog setCallback(Callback callback) {
        this.callback = callback;
        return this;
    }

    public interface Callback {
        void onAction();
    }
}
