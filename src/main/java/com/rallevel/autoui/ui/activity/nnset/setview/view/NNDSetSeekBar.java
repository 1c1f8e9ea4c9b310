/*
 * Seek bar whose progress drawable follows the current skin. While it is attached to a window it
 * is registered with the skin registry. Each refresh reloads R.drawable.seekbar_progress_d through
 * SkinResources and redraws the bar.
 */
package com.rallevel.autoui.ui.activity.nnset.setview.view;

import android.content.Context;
import android.util.AttributeSet;

import com.rallevel.autoui.R;
import com.rallevel.autoui.skin.SkinRegistry;
import com.rallevel.autoui.skin.SkinResources;
import com.rallevel.autoui.skin.Skinnable;

public class NNDSetSeekBar extends androidx.appcompat.widget.AppCompatSeekBar implements Skinnable {
    @Override
    public void refresh() {

        // No constructor calls refresh, so until the first skin refresh the progress drawable is
        // whatever the layout or theme supplied.
        setProgressDrawable(SkinResources.getSkinDrawable(R.drawable.seekbar_progress_d));
        // The bar is invalidated right after the drawable swap so the new skin shows without
        // waiting for another layout pass.
        invalidate();
    }

    public NNDSetSeekBar(Context context) {
        super(context);
    }

    public NNDSetSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NNDSetSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registration follows window attachment and is undone on detach, so a bar that has left
        // the window is no longer in the registry's listener set.
        SkinRegistry.getInstance().addListener(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        SkinRegistry.getInstance().removeListener(this);
    }
}
