/*
 * A skinned image view that tints its image with a skin color; the color resource comes from an
 * XML attribute or setColorFilterRes, is resolved through SkinManager, and is reapplied on every
 * apply after the base skinning.
 */
package com.rallevel.autoui.ui.activity.launcher.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.rallevel.autoui.R;
import com.rallevel.autoui.manage.skin.SkinManager;
import com.torlarex.libs.duduSkin.view.SkinImageView;

public class SkinColorFilterImageView extends SkinImageView {
    public SkinColorFilterImageView(Context context) {
        this(context, null);
    }

    public SkinColorFilterImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SkinColorFilterImageView);
            // Index 0 of the styleable holds the color resource; it stays 0 when the attribute is
            // absent.
            colorRes = typedArray.getResourceId(0, 0);
            typedArray.recycle();
        }
    }

    private int colorRes;

    @Override
    public void apply() {
        super.apply();
        setColorFilter(SkinManager.getInstance().getSkinColor(colorRes));
    }

    /**
     * Stores the resource so later apply calls keep using it, and tints immediately.
     */
    public void setColorFilterRes(int res) {
        this.colorRes = res;
        setColorFilter(SkinManager.getInstance().getSkinColor(colorRes));
    }
}
