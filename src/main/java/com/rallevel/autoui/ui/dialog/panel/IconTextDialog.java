/*
 * Shows a fixed 540 by 353 dp panel with a background image, a title and a message, all given as
 * resource ids; a tap anywhere on the root dismisses it.
 */
package com.rallevel.autoui.ui.dialog.panel;

import android.view.LayoutInflater;
import android.view.View;

import com.rallevel.autoui.binding.TitleDialogBinding2;
import com.rallevel.autoui.ui.base.newUi2.dialog.EventPanel;

public class IconTextDialog extends EventPanel<TitleDialogBinding2> {

    private final int backgroundRes;
    private final int titleRes;
    private final int messageRes;

    /**
     * The three ints are resource ids, used as they are by setBackgroundResource and setText in
     * onBind.
     */
    public IconTextDialog(int backgroundRes, int titleRes, int messageRes) {
        super(12);
        widthDp = 540;
        heightDp = 353;
        this.backgroundRes = backgroundRes;
        this.titleRes = titleRes;
        this.messageRes = messageRes;
    }

    @Override
    protected View getContentView() {
        return binding.dialog;
    }

    @Override
    protected void onBind() {
        super.onBind();
        binding.iv.setBackgroundResource(backgroundRes);
        binding.title.setText(titleRes);
        binding.content.setText(messageRes);
        binding.getRoot().setOnClickListener(v -> dismiss());
    }

    @Override
    protected TitleDialogBinding2 createBinding(LayoutInflater inflater) {
        return TitleDialogBinding2.inflate(inflater);
    }
}
