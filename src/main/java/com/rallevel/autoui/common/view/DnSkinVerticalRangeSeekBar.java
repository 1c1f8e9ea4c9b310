/*
 * A vertical range seek bar that follows the app skin. While attached it is registered with
 * SkinRegistry, and each refresh call sets both progress colours from the current skin and
 * redraws.
 */
package com.rallevel.autoui.common.view;

import android.content.Context;
import android.util.AttributeSet;

import com.rallevel.autoui.skin.SkinRegistry;
import com.rallevel.autoui.skin.SkinResources;
import com.rallevel.autoui.skin.Skinnable;
import com.jaygoo.widget.VerticalRangeSeekBar;

public class DnSkinVerticalRangeSeekBar extends VerticalRangeSeekBar implements Skinnable {
    public DnSkinVerticalRangeSeekBar(Context context) {
        super(context);
    }

    public DnSkinVerticalRangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private void applySkin() {
        // Skin colours are set only when refresh runs; attaching does not call it.
        setProgressColor(SkinResources.getSkinColor(2131100095), SkinResources.getSkinColor(2131100093));
    }

    @Override
    public void refresh() {
        applySkin();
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
