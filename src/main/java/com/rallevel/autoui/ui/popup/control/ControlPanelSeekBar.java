/*
 * Seek bar whose progress drawable follows the current skin. While attached to a window it is
 * registered with SkinRegistry, and detaching removes it. refresh() reloads the seekbar_bg_white
 * drawable through SkinResources and redraws the bar.
 */
package com.rallevel.autoui.ui.popup.control;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSeekBar;

import com.rallevel.autoui.R;
import com.rallevel.autoui.skin.SkinRegistry;
import com.rallevel.autoui.skin.Skinnable;
import com.rallevel.autoui.skin.SkinResources;

public class ControlPanelSeekBar extends androidx.appcompat.widget.AppCompatSeekBar implements Skinnable {
    public ControlPanelSeekBar(Context context) {
        super(context);
    }

    public ControlPanelSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ControlPanelSeekBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void refresh() {
        setProgressDrawable(SkinResources.getSkinDrawable(R.drawable.seekbar_bg_white));
        invalidate();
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
}
