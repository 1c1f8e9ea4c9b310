package com.torlarex.libs.duduSkin.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.torlarex.libs.duduSkin.SkinManager;
import com.torlarex.libs.duduSkin.Skinnable;
import com.torlarex.libs.duduSkin.helper.ViewSkinHelper;

/**
 * LinearLayout whose background follows the skin while it is attached.
 */
public class SkinLinearLayout extends LinearLayout implements Skinnable {
    private final ViewSkinHelper skinHelper;

    public SkinLinearLayout(Context context) {
        this(context, null);
    }

    public SkinLinearLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SkinLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        skinHelper = new ViewSkinHelper(this);
        skinHelper.loadFromAttributes(attrs, defStyleAttr);
    }

    // Fields are still null while the super constructor runs
    @Override
    public void apply() {
        if (skinHelper != null) skinHelper.applySkin();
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
}
