/*
 * Shows a titled page with an optional bitmap and text; onBind reads the values given to
 * setContent once, so setContent must run before the page is bound. textMode picks which of two
 * text views is visible, and both receive the same text. On ultra-wide screens the icon area
 * becomes a 300 by 300 dp square.
 */
package com.rallevel.autoui.ui.dialog.panel;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.binding.CodeItemBinding;
import com.rallevel.autoui.common.util.DensityUtils;
import com.rallevel.autoui.screen.ScreenMetrics;
import com.rallevel.autoui.ui.base.newUi2.dialog.TitledPage;

/**
 * 图片弹窗，点击后关闭并回调 onConfirm。
 */
public class ImageDialog extends TitledPage<CodeItemBinding> {

    /**
     * May be null; the tap handler then only dismisses.
     */
    private final Runnable onConfirm;
    private Bitmap bitmap;
    private String text;
    private boolean textMode;

    public ImageDialog(String title, Runnable onConfirm) {
        super(12, title);
        this.onConfirm = onConfirm;
        widthDp = 550;
    }

    /**
     * Returns this so the call can be chained after the constructor.
     */
    public ImageDialog setContent(Bitmap bitmap, String text, boolean textMode) {
        this.bitmap = bitmap;
        this.text = text;
        this.textMode = textMode;
        return this;
    }

    @Override
    protected void onBind() {
        super.onBind();

        if (ScreenMetrics.isUltraWide()) {
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) getContent().iconLayout.getLayoutParams();
            lp.width = DensityUtils.dpToPx(AppEx.getInstance(), 300.0F);
            lp.height = DensityUtils.dpToPx(AppEx.getInstance(), 300.0F);
            getContent().iconLayout.setLayoutParams(lp);
        }

        getContent().getRoot().setOnClickListener(v -> {
            // dismiss runs before onConfirm.
            dismiss();
            if (onConfirm != null) {
                onConfirm.run();
            }
        });

        // With a null bitmap or null text, the views keep whatever their layout gave them.
        if (bitmap != null) {
            getContent().icon.setImageBitmap(bitmap);
        }
        getContent().code2Text.setVisibility(textMode ? View.VISIBLE : View.GONE);
        getContent().codeText.setVisibility(textMode ? View.GONE : View.VISIBLE);
        if (text != null) {
            getContent().codeText.setText(text);
            getContent().code2Text.setText(text);
        }
    }

    @Override
    protected CodeItemBinding createContent(LayoutInflater inflater) {
        return CodeItemBinding.inflate(inflater);
    }
}
