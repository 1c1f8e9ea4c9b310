/*
 * A seek bar whose progress drawable follows the app skin: while attached to a window it is
 * registered with the skin registry, which can call refresh to swap in the current skin's
 * drawable.
 */
package com.rallevel.autoui.ui.activity.nset.setview;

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

        // Looks up the current skin's drawable for this fixed resource id; invalidate then redraws
        // with it.
        setProgressDrawable(SkinResources.getSkinDrawable(2131232120));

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
        // Pairs with the registration on attach, so a detached bar is dropped from the registry's
        // listeners.
        SkinRegistry.getInstance().removeListener(this);
    }
}
