package com.torlarex.libs.duduSkin.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import com.torlarex.libs.duduSkin.SkinManager;
import com.torlarex.libs.duduSkin.Skinnable;
import com.torlarex.libs.duduSkin.helper.ViewSkinHelper;

/**
 * ProgressBar whose progress drawable and background follow the skin while it is attached.
 */
public class SkinProgressBar extends ProgressBar implements Skinnable {
    private final ViewSkinHelper skinHelper;
    /**
     * android:progressDrawable given on the view's own tag; 0 when none.
     */
    private int progressResId;

    public SkinProgressBar(Context context) {
        this(context, null);
    }

    public SkinProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.progressBarStyle);
    }

    public SkinProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        skinHelper = new ViewSkinHelper(this);
        skinHelper.loadFromAttributes(attrs, defStyleAttr);
        if (attrs != null) {
            progressResId = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "progressDrawable", 0);
        }
    }

    // Fields are still null while the super constructor runs
    @Override
    public void apply() {
        if (skinHelper != null) skinHelper.applySkin();
        if (progressResId != 0) {
            try {
                Drawable drawable = SkinManager.getInstance().getDrawable(progressResId);
                if (drawable != null) setProgressDrawable(drawable);
            } catch (RuntimeException ignored) {
                // A failed lookup keeps the current drawable.
            }
        }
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
