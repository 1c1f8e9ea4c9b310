/*
 * A seek bar skinned by a seek-bar helper. The helper is created by the field initializer and
 * loads its attributes right after the superclass constructor. The view registers with the skin
 * registry while attached, and refresh asks the helper to reapply.
 */
package com.rallevel.autoui.ui.dnview.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSeekBar;

import com.rallevel.autoui.skin.SkinRegistry;
import com.rallevel.autoui.skin.Skinnable;
import com.rallevel.autoui.skin.helper.SkinSeekBarHelper;

public class DnSkinSeekBar extends AppCompatSeekBar implements Skinnable {
    private final SkinSeekBarHelper seekBarSkin = new SkinSeekBarHelper(this);

    public DnSkinSeekBar(Context context) {
        this(context, null);
    }

    @Override
    public void refresh() {
        if (seekBarSkin != null) {
            seekBarSkin.applySkin();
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

    public DnSkinSeekBar(Context context, AttributeSet attrs) {
        // Falls back to the platform seekBarStyle when inflated from a layout, so the helper reads
        // its attributes against that default style.
        this(context, attrs, android.R.attr.seekBarStyle);
    }

    public DnSkinSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        seekBarSkin.loadAttributes(attrs, defStyleAttr);
    }
}
