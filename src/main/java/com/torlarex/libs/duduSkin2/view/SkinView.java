package com.torlarex.libs.duduSkin2.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.torlarex.libs.duduSkin2.SkinManager;
import com.torlarex.libs.duduSkin2.Skinnable;
import com.torlarex.libs.duduSkin2.helper.SkinBackgroundHelper;

/**
 * View whose background follows the skin while it is attached.
 */
public class SkinView extends View implements Skinnable {
    private final SkinBackgroundHelper skinHelper;

    public SkinView(Context context) {
        this(context, null);
    }

    public SkinView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SkinView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        skinHelper = new SkinBackgroundHelper(this);
        skinHelper.loadFromAttributes(attrs, defStyleAttr);
    }

    // Fields are still null while the super constructor runs
    @Override
    public void applySkin() {
        if (skinHelper != null) skinHelper.applySkin();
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
}
