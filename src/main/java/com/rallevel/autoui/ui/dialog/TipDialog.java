/*
 * Shows a fixed 520 by 333 dp tip with an icon background, a title and a message, all given as
 * resource ids. A tap anywhere on its root view closes it.
 */
package com.rallevel.autoui.ui.dialog;

import android.app.Activity;
import android.view.LayoutInflater;

import com.rallevel.autoui.binding.CircleTitleBarBinding2;
import com.rallevel.autoui.common.util.DensityUtils;
import com.rallevel.autoui.ui.base.BaseObserverDialog;

public class TipDialog extends BaseObserverDialog<CircleTitleBarBinding2> {

    private final int backgroundRes;
    private final int titleRes;
    private final int messageRes;

    public TipDialog(Activity activity, int backgroundRes, int titleRes, int messageRes) {
        super(activity);

        // Both dimensions are fixed in dp and converted to pixels for the current screen.
        this.width = DensityUtils.dpToPx(activity, 520);
        this.height = DensityUtils.dpToPx(activity, 333);

        this.backgroundRes = backgroundRes;
        this.titleRes = titleRes;
        this.messageRes = messageRes;
    }

    @Override
    protected void onAttachedReady() {
        super.onAttachedReady();

        // The drawable id is applied as the icon's background, not as its image.
        getBinding().icon.setBackgroundResource(backgroundRes);
        getBinding().title.setText(titleRes);
        getBinding().content.setText(messageRes);

        // The whole root view acts as the close target.
        getBinding().getRoot().setOnClickListener(v -> dismiss());
    }

    @Override
    protected CircleTitleBarBinding2 createBinding(LayoutInflater inflater) {
        return CircleTitleBarBinding2.inflate(inflater);
    }
}
