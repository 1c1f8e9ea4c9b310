package com.torlarex.libs.duduSkin.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.torlarex.libs.duduSkin.SkinManager;
import com.torlarex.libs.duduSkin.Skinnable;
import com.torlarex.libs.duduSkin.helper.ImageSkinHelper;
import com.torlarex.libs.duduSkin.helper.ViewSkinHelper;

/**
 * ImageView whose image (src) and background follow the skin while it is attached.
 */
public class SkinImageView extends ImageView implements Skinnable {
    private final ViewSkinHelper skinHelper;
    private final ImageSkinHelper imageHelper;

    public SkinImageView(Context context) {
        this(context, null);
    }

    public SkinImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SkinImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        skinHelper = new ViewSkinHelper(this);
        skinHelper.loadFromAttributes(attrs, defStyleAttr);
        imageHelper = new ImageSkinHelper(this);
        imageHelper.loadFromAttributes(attrs, defStyleAttr);
    }

    // Fields are still null while the super constructor runs
    @Override
    public void apply() {
        if (skinHelper != null) skinHelper.applySkin();
        if (imageHelper != null) imageHelper.applySkin();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        SkinManager.getInstance().addSkinnable(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        SkinManager.getInstance().removeSkinnable(this);
    }

    @Override
    public void setBackgroundResource(int resId) {
        super.setBackgroundResource(resId);
        if (skinHelper != null) skinHelper.setBackgroundResource(resId);
    }

    @Override
    public void setImageResource(int resId) {
        super.setImageResource(resId);
        if (imageHelper != null) imageHelper.setImageResource(resId);
    }
}
