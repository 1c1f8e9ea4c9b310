/*
 * Progress bar that re-skins itself: while attached to a window it is registered with
 * SkinRegistry, and on each refresh() call it takes its progress drawable from SkinResources and
 * redraws.
 */
package com.rallevel.autoui.ui.activity.set.setview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSeekBar;

import com.rallevel.autoui.skin.SkinRegistry;
import com.rallevel.autoui.skin.Skinnable;
import com.rallevel.autoui.skin.SkinResources;

public class MySkinSetSeekBar extends AppCompatSeekBar implements Skinnable {
    public MySkinSetSeekBar(Context context) {
        super(context);
    }

    public MySkinSetSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MySkinSetSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void refresh() {
        setProgressDrawable(SkinResources.getSkinDrawable(2131232355));
        invalidate();
    }


    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registration is paired with removal in onDetachedFromWindow, so a detached bar stops
        // receiving refresh calls.
        SkinRegistry.getInstance().addListener(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        SkinRegistry.getInstance().removeListener(this);
    }

}
