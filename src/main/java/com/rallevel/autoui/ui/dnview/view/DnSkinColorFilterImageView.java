/*
 * Extends the skinned image view with a tint. The tint's color resource is read from layout
 * attributes or set in code, and it is resolved through the skin resources again on every refresh,
 * after the parent has reapplied the image and background.
 */
package com.rallevel.autoui.ui.dnview.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.rallevel.autoui.R;
import com.rallevel.autoui.skin.SkinResources;

public class DnSkinColorFilterImageView extends DnSkinImageView {
    /**
     * Stays 0 when the view is built without attributes or when the attribute is absent.
     */
    private int colorFilterRes;

    public DnSkinColorFilterImageView(Context context) {
        this(context, null);
    }

    @Override
    public void refresh() {
        super.refresh();
        setColorFilter(SkinResources.getSkinColor(colorFilterRes));
    }

    public void setColorFilterRes(int resId) {
        colorFilterRes = resId;
        setColorFilter(SkinResources.getSkinColor(resId));
    }

    public DnSkinColorFilterImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs == null) { return; }
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.DnSkinColorFilterImageView);
        colorFilterRes = array.getResourceId(0, 0);
        array.recycle();
    }
}
