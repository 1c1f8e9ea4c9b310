/*
 * Sets a skinned image on an ImageView, preferring a src id read from layout attributes and
 * falling back to a background id.
 */
package com.rallevel.autoui.skin.helper;

import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.rallevel.autoui.R;
import com.rallevel.autoui.skin.SkinResources;

public class SkinImageViewHelper2 extends SkinHelper {

    private final ImageView imageView;
    private int backgroundResId = 0;
    private int srcResId = 0;

    public SkinImageViewHelper2(ImageView imageView) {
        this.imageView = imageView;
    }

    /**
     * Styleable index 0 is read as the background id and index 1 as the src id, each 0 when
     * absent; the array is recycled even if reading fails.
     */
    public void loadAttributes(AttributeSet attrs, int defStyleAttr) {
        TypedArray ta = null;
        try {
            ta = imageView.getContext().obtainStyledAttributes(
                    attrs, R.styleable.DnSkinImageViewHelper, defStyleAttr, 0);
            backgroundResId = ta.getResourceId(0, 0);
            srcResId = ta.getResourceId(1, 0);
        } finally {
            if (ta != null) {
                ta.recycle();
            }
        }
    }

    public void setBackgroundResId(int backgroundResId) {
        this.backgroundResId = backgroundResId;
        applyImage();
    }

    /**
     * When filtering leaves both ids 0, or the drawable is null, the current image stays. The
     * background id is also shown with setImageDrawable.
     */
    public void applyImage() {
        Drawable drawable;
        srcResId = filterResId(srcResId);
        if (srcResId != 0) {
            drawable = SkinResources.getThemeDrawable(srcResId);
        } else {
            backgroundResId = filterResId(backgroundResId);
            if (backgroundResId == 0) {
                return;
            }
            drawable = SkinResources.getThemeDrawable(backgroundResId);
        }
        if (drawable != null) {
            imageView.setImageDrawable(drawable);
        }
    }
}
