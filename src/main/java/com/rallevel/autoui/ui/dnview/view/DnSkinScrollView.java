/*
 * A scroll view whose background follows the skin. A helper loads the background attributes at
 * construction and receives later setBackgroundResource ids. refresh, called by the skin registry
 * while the view is attached, asks that helper to reapply the background.
 */
package com.rallevel.autoui.ui.dnview.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

import com.rallevel.autoui.skin.SkinRegistry;
import com.rallevel.autoui.skin.Skinnable;
import com.rallevel.autoui.skin.helper.SkinBackgroundHelper;

public class DnSkinScrollView extends ScrollView implements Skinnable {
    private final SkinBackgroundHelper backgroundSkin = new SkinBackgroundHelper(this);

    public DnSkinScrollView(Context context) {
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
        // The platform background is set first, then the helper stores the id. While the helper is
        // null, during the superclass constructor, only the platform step happens.
        super.setBackgroundResource(resId);
        SkinBackgroundHelper s = backgroundSkin;
        if (s != null) { s.setResId(resId); }
    }

    public DnSkinScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DnSkinScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        backgroundSkin.loadAttributes(attrs, defStyleAttr);
    }
}
