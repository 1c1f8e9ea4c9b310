/*
 * Shows a seek bar whose progress drawable is taken from SkinManager. SkinManager calls apply to
 * fetch the drawable again, and the bar is listed with the manager only between attach and detach.
 */
package com.rallevel.autoui.ui.activity.launcher.nbl.item.left.item.console;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSeekBar;

import com.torlarex.libs.duduSkin.SkinManager;
import com.torlarex.libs.duduSkin.Skinnable;

public class NblSetSeekBar extends AppCompatSeekBar implements Skinnable {

    public NblSetSeekBar(Context context) {
        super(context);
    }

    public NblSetSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NblSetSeekBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void apply() {
        // The drawable is resolved anew on each apply, so the current skin's version replaces the
        // old one.
        setProgressDrawable(SkinManager.getInstance().getDrawable(2131234923));
        invalidate();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Matched by removeSkinnable on detach, so only attached bars stay listed.
        SkinManager.getInstance().addSkinnable(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        SkinManager.getInstance().removeSkinnable(this);
    }
}
