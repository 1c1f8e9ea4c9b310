/*
 * An image view whose image and background follow the skin through two helpers loaded from layout
 * attributes at construction. refresh, called by the skin registry while the view is attached,
 * reapplies the image before the background. setBackgroundResource and setImageResource pass new
 * ids to the matching helper.
 */
package com.rallevel.autoui.ui.dnview.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.rallevel.autoui.skin.SkinRegistry;
import com.rallevel.autoui.skin.Skinnable;
import com.rallevel.autoui.skin.helper.SkinBackgroundHelper;
import com.rallevel.autoui.skin.helper.SkinImageViewHelper;

public class DnSkinImageView extends AppCompatImageView implements Skinnable {
    private final SkinBackgroundHelper backgroundSkin = new SkinBackgroundHelper(this);
    /**
     * Assigned in the constructor body after the background helper has loaded, so it is null while
     * the superclass constructor runs.
     */
    private final SkinImageViewHelper imageSkin;

    public DnSkinImageView(Context context) {
        this(context, null);
    }

    @Override
    public void refresh() {
        if (imageSkin != null) {
            imageSkin.applySkin();
        }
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
        super.setBackgroundResource(resId);
        SkinBackgroundHelper s = backgroundSkin;
        if (s != null) { s.setResId(resId); }
    }

    @Override
    public void setImageResource(int resId) {
        // super is not called, so the id goes only to the image helper. A call made before the
        // helper exists is dropped.
        SkinImageViewHelper s = imageSkin;
        if (s != null) { s.setResId(resId); }
    }

    public DnSkinImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DnSkinImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        backgroundSkin.loadAttributes(attrs, defStyleAttr);
        imageSkin = new SkinImageViewHelper(this);
        imageSkin.loadAttributes(attrs, defStyleAttr);
    }
}
