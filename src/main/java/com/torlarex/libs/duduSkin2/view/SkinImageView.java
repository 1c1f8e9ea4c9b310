package com.torlarex.libs.duduSkin2.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.torlarex.libs.duduSkin2.SkinManager;
import com.torlarex.libs.duduSkin2.Skinnable;
import com.torlarex.libs.duduSkin2.helper.SkinImageHelper;
import com.torlarex.libs.duduSkin2.helper.SkinBackgroundHelper;

/**
 * ImageView whose image (src) and background follow the skin while it is attached.
 */
public class SkinImageView extends ImageView implements Skinnable {
    private final SkinBackgroundHelper skinHelper;
    private final SkinImageHelper imageHelper;

    public SkinImageView(Context context) {
        this(context, null);
    }

    public SkinImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SkinImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        skinHelper = new SkinBackgroundHelper(this);
        skinHelper.loadFromAttributes(attrs, defStyleAttr);
        imageHelper = new SkinImageHelper(this);
        imageHelper.loadFromAttributes(attrs, defStyleAttr);
    }

    // Fields are still null while the super constructor runs
    @Override
    public void applySkin() {
        if (skinHelper != null) skinHelper.applySkin();
        if (imageHelper != null) imageHelper.applySkin();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        SkinManager.getInstance().register(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        SkinManager.getInstance().unregister(this);
    }

    @Override
    public void setBackgroundResource(int resId) {
        super.setBackgroundResource(resId);
        if (skinHelper != null) skinHelper.onSetBackgroundResource(resId);
    }

    @Override
    public void setImageResource(int resId) {
        super.setImageResource(resId);
        if (imageHelper != null) imageHelper.setImageResource(resId);
    }
}
