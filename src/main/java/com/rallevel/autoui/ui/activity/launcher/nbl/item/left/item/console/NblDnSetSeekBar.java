/*
 * Shows a seek bar whose progress drawable comes from the active skin through SkinResources.
 * SkinRegistry calls refresh to fetch it again, and the bar is registered only while it is
 * attached to a window.
 */
package com.rallevel.autoui.ui.activity.launcher.nbl.item.left.item.console;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSeekBar;

import com.rallevel.autoui.skin.SkinRegistry;
import com.rallevel.autoui.skin.SkinResources;
import com.rallevel.autoui.skin.Skinnable;

public class NblDnSetSeekBar extends AppCompatSeekBar implements Skinnable {

    public NblDnSetSeekBar(Context context) {
        super(context);
    }

    public NblDnSetSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NblDnSetSeekBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void refresh() {
        // The drawable is looked up by resource id on every call, so each refresh takes the
        // current skin's version.
        setProgressDrawable(SkinResources.getSkinDrawable(2131231583));
        invalidate();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Paired with the removal in onDetachedFromWindow, so registration lasts only while the
        // view is attached.
        SkinRegistry.getInstance().addListener(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        SkinRegistry.getInstance().removeListener(this);
    }
}
