/*
 * A frame layout whose background follows the skin. At construction a helper loads the background
 * attributes, and later setBackgroundResource calls update the helper's resource id. refresh,
 * called by the skin registry between attach and detach, asks the helper to reapply the
 * background.
 */
package com.rallevel.autoui.ui.dnview.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.rallevel.autoui.skin.SkinRegistry;
import com.rallevel.autoui.skin.Skinnable;
import com.rallevel.autoui.skin.helper.SkinBackgroundHelper;

public class DnSkinFrameLayout extends FrameLayout implements Skinnable {
    private final SkinBackgroundHelper backgroundSkin = new SkinBackgroundHelper(this);

    public DnSkinFrameLayout(Context context) {
        this(context, null);
    }

    @Override
    public void refresh() {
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
        // super runs first. If this override is reached from the superclass constructor, the
        // helper field is still null and the id is not recorded.
        super.setBackgroundResource(resId);
        SkinBackgroundHelper s = backgroundSkin;
        if (s != null) { s.setResId(resId); }
    }

    public DnSkinFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DnSkinFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        backgroundSkin.loadAttributes(attrs, defStyleAttr);
    }
}
