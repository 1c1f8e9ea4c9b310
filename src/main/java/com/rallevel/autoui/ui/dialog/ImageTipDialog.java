package com.rallevel.autoui.ui.dialog;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import com.rallevel.autoui.binding.CircleTitleBarBinding2;
import com.rallevel.autoui.common.util.DensityUtils;
import com.rallevel.autoui.ui.base.BaseObserverDialog;

/**
 * Tip dialog showing a title over one image, sized like TipDialog. Tapping it closes it.
 */
public class ImageTipDialog extends BaseObserverDialog<CircleTitleBarBinding2> {

    private final String title;
    private int imageRes;

    public ImageTipDialog(Activity activity, String title) {
        super(activity);
        this.width = DensityUtils.dpToPx(activity, 520);
        this.height = DensityUtils.dpToPx(activity, 333);
        this.title = title;
    }

    public ImageTipDialog setImageRes(int imageRes) {
        this.imageRes = imageRes;
        return this;
    }

    @Override
    protected void onAttachedReady() {
        super.onAttachedReady();
        getBinding().icon.setImageResource(imageRes);
        getBinding().title.setText(title);
        getBinding().content.setVisibility(View.GONE);
        getBinding().getRoot().setOnClickListener(v -> dismiss());
    }

    @Override
    protected CircleTitleBarBinding2 createBinding(LayoutInflater inflater) {
        return CircleTitleBarBinding2.inflate(inflater);
    }
}
