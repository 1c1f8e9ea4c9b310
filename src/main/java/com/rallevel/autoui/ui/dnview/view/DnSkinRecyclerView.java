/*
 * A recycler view whose background follows the skin. A helper loads the background attributes at
 * construction and receives any later setBackgroundResource ids. refresh, called by the skin
 * registry only between attach and detach, asks that helper to reapply the background.
 */
package com.rallevel.autoui.ui.dnview.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import com.rallevel.autoui.skin.SkinRegistry;
import com.rallevel.autoui.skin.Skinnable;
import com.rallevel.autoui.skin.helper.SkinBackgroundHelper;

public class DnSkinRecyclerView extends RecyclerView
        implements Skinnable {
    private final SkinBackgroundHelper backgroundSkin = new SkinBackgroundHelper(
        this
    );

    public DnSkinRecyclerView(Context context) {
        this(context, null);
    }

    @Override
    public void refresh() {
        // The null check covers the time before the field initializer runs, which is the span of
        // the superclass constructor.
        if (backgroundSkin != null) {
            backgroundSkin.applySkin();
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

    @Override
    public void setBackgroundResource(int resId) {
        // The platform applies the resource first. The helper then stores the same id, so a later
        // refresh works from the resource now in use.
        super.setBackgroundResource(resId);
        SkinBackgroundHelper s = backgroundSkin;
        if (s != null) {
            s.setResId(resId);
        }
    }

    public DnSkinRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DnSkinRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        backgroundSkin.loadAttributes(attrs, defStyleAttr);
    }
}
