/*
 * A linear layout whose background follows the skin. A helper loads the background attributes at
 * construction and tracks later setBackgroundResource ids. refresh, called by the skin registry
 * while the layout is attached, asks that helper to reapply the background.
 */
package com.rallevel.autoui.ui.dnview.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.rallevel.autoui.skin.SkinRegistry;
import com.rallevel.autoui.skin.Skinnable;
import com.rallevel.autoui.skin.helper.SkinBackgroundHelper;

public class DnSkinLinearLayout extends LinearLayout implements Skinnable {
    private final SkinBackgroundHelper backgroundSkin = new SkinBackgroundHelper(this);

    public DnSkinLinearLayout(Context context) {
        this(context, null);
    }

    @Override
    public void refresh() {
        // The null check covers a call made while the superclass constructor runs, before the
        // field initializer has assigned the helper.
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
        // The platform background is set first, then the helper records the id, so the id and the
        // drawable stay matched for the next refresh.
        super.setBackgroundResource(resId);
        SkinBackgroundHelper s = backgroundSkin;
        if (s != null) { s.setResId(resId); }
    }

    public DnSkinLinearLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DnSkinLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        backgroundSkin.loadAttributes(attrs, defStyleAttr);
    }
}
