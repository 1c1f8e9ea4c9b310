/*
 * A relative layout whose background follows the skin. A helper loads the background attributes at
 * construction and receives later setBackgroundResource ids. refresh, called by the skin registry
 * while the layout is attached, asks that helper to reapply the background.
 */
package com.rallevel.autoui.ui.dnview.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.rallevel.autoui.skin.SkinRegistry;
import com.rallevel.autoui.skin.Skinnable;
import com.rallevel.autoui.skin.helper.SkinBackgroundHelper;

public class DnSkinRelativeLayout extends RelativeLayout implements Skinnable {
    private final SkinBackgroundHelper backgroundSkin = new SkinBackgroundHelper(this);

    public DnSkinRelativeLayout(Context context) {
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
        // super runs first. When this is reached from the superclass constructor, the helper is
        // still null and the id is simply not recorded.
        super.setBackgroundResource(resId);
        SkinBackgroundHelper s = backgroundSkin;
        if (s != null) { s.setResId(resId); }
    }

    public DnSkinRelativeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DnSkinRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        backgroundSkin.loadAttributes(attrs, defStyleAttr);
    }
}
