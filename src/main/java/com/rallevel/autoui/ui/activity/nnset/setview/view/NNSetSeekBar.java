/*
 * Seek bar that loads its progress drawable from the active skin. It is the same as NNDSetSeekBar
 * except that refresh pulls R.drawable.seekbar_progress. It subscribes to the skin registry while
 * attached to a window and unsubscribes on detach.
 */
package com.rallevel.autoui.ui.activity.nnset.setview.view;

import android.content.Context;
import android.util.AttributeSet;

import com.rallevel.autoui.R;
import com.rallevel.autoui.skin.SkinRegistry;
import com.rallevel.autoui.skin.SkinResources;
import com.rallevel.autoui.skin.Skinnable;

public class NNSetSeekBar extends androidx.appcompat.widget.AppCompatSeekBar implements Skinnable {
    @Override
    public void refresh() {
        // The drawable is resolved through SkinResources at refresh time, so it reflects whichever
        // skin is active at that moment, not the one active at inflation.
        setProgressDrawable(SkinResources.getSkinDrawable(R.drawable.seekbar_progress));
        invalidate();
    }

    public NNSetSeekBar(Context context) {
        super(context);
    }

    public NNSetSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NNSetSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // This attach/detach pairing is the only registration path shown, so a bar that is
        // constructed but never attached does not receive skin refreshes.
        SkinRegistry.getInstance().addListener(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        SkinRegistry.getInstance().removeListener(this);
    }
}
