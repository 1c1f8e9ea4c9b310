/*
 * Applies a skinnable background to one view. loadAttributes takes the resource id from the view's
 * DnSkinBackgroundHelper attribute, and setResId replaces that id and applies it at once.
 * applySkin loads the id through SkinResources, so the night variant is chosen, and sets it as a
 * plain color or as a drawable.
 */
package com.rallevel.autoui.skin.helper;

import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.view.ViewCompat;

import com.rallevel.autoui.R;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.skin.SkinResources;

public class SkinBackgroundHelper extends SkinHelper {

    private final View view;

    private int bgResId = 0;

    public SkinBackgroundHelper(View view) {
        this.view = view;
    }

    public void loadAttributes(AttributeSet attrs, int defStyle) {
        TypedArray typedArray = this.view.getContext().obtainStyledAttributes(attrs, R.styleable.DnSkinBackgroundHelper, defStyle, 0);
        try {
            // Without the attribute, bgResId keeps its current value (0 on a fresh helper), and
            // applySkin then does nothing.
            if (typedArray.hasValue(0)) {
                this.bgResId = typedArray.getResourceId(0, 0);
            }
        } finally {
            typedArray.recycle();
        }
    }

    public void setResId(int resId) {
        bgResId = resId;
        applySkin();
    }

    public void applySkin() {
        // The filtered id is stored back, so an id rejected once stays 0 on later calls.
        bgResId = filterResId(bgResId);
        if (bgResId != 0) {
            // Color resources go through setBackgroundColor; every other type is loaded as a
            // drawable.
            String type = this.view.getContext().getResources().getResourceTypeName(this.bgResId);
            if (MiscUtils.equalsSafe(type, "color")) {
                this.view.setBackgroundColor(SkinResources.getSkinColor(this.bgResId));
            } else {
                Drawable drawable = SkinResources.getSkinDrawable(this.bgResId);
                if (drawable != null) {
                    // Padding is saved and restored because setting a background drawable can
                    // replace the view's padding with the drawable's own.
                    int paddingLeft = this.view.getPaddingLeft();
                    int paddingTop = this.view.getPaddingTop();
                    int paddingRight = this.view.getPaddingRight();
                    int paddingBottom = this.view.getPaddingBottom();
                    ViewCompat.setBackground(this.view, drawable);
                    this.view.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
                }
            }
        }

    }
}
