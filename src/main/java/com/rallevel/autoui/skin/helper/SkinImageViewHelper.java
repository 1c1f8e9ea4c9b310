/*
 * Applies a skinnable image to one ImageView from two ids: index 0 of DnSkinImageViewHelper is the
 * default id and index 1 the source id. applySkin prefers the source id and uses the default only
 * when the source is 0 after filtering. setResId changes only the default, so a nonzero source id
 * still wins.
 */
package com.rallevel.autoui.skin.helper;

import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.rallevel.autoui.R;
import com.rallevel.autoui.skin.SkinResources;

public class SkinImageViewHelper extends SkinHelper {

    private final ImageView imageView;

    private int defaultResId = 0;
    private int srcResId = 0;

    public SkinImageViewHelper(ImageView imageView) {
        this.imageView = imageView;
    }

    public void loadAttributes(AttributeSet attrs, int defStyle) {
        TypedArray typedArray = null;
        try {
            typedArray = this.imageView.getContext().obtainStyledAttributes(attrs, R.styleable.DnSkinImageViewHelper, defStyle, 0);
            defaultResId = typedArray.getResourceId(0, 0);
            srcResId = typedArray.getResourceId(1, 0);
        } finally {
            // The null check covers obtainStyledAttributes throwing before typedArray is assigned.
            if (typedArray != null) {
                typedArray.recycle();
            }
        }
    }

    public void setResId(int resId) {
        defaultResId = resId;
        applySkin();
    }

    public void applySkin() {
        Drawable drawable;
        srcResId = filterResId(srcResId);
        if (srcResId != 0) {
            drawable = SkinResources.getSkinDrawable(srcResId);
        } else {
            defaultResId = filterResId(defaultResId);
            if (defaultResId == 0) {
                return;
            }
            drawable = SkinResources.getSkinDrawable(defaultResId);
        }
        // A null drawable leaves the current image in place.
        if (drawable != null) {
            this.imageView.setImageDrawable(drawable);
        }
    }
}
