/*
 * A progress bar skinned by a progress-bar helper. The helper is created by the field initializer
 * and loads its attributes right after the superclass constructor. The view registers with the
 * skin registry while attached, and refresh asks the helper to reapply.
 */
package com.rallevel.autoui.ui.dnview.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import com.rallevel.autoui.skin.SkinRegistry;
import com.rallevel.autoui.skin.Skinnable;
import com.rallevel.autoui.skin.helper.SkinProgressBarHelper;

public class DnSkinProgressBar extends ProgressBar implements Skinnable {
    private final SkinProgressBarHelper progressSkin = new SkinProgressBarHelper(this);

    public DnSkinProgressBar(Context context) {
        this(context, null);
    }

    @Override
    public void refresh() {
        if (progressSkin != null) {
            progressSkin.applySkin();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        SkinRegistry.getInstance().addListener(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        SkinRegistry.getInstance().removeListener(this);
    }

    public DnSkinProgressBar(Context context, AttributeSet attrs) {
        // Falls back to the platform progressBarStyle when inflated from a layout, so the helper
        // reads its attributes against that default style.
        this(context, attrs, android.R.attr.progressBarStyle);
    }

    public DnSkinProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        progressSkin.loadAttributes(attrs, defStyleAttr);
    }
}
