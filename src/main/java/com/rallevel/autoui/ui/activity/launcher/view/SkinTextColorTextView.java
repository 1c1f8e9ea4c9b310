/*
 * A skinnable text view that remembers a color resource and resolves it again through SkinManager
 * whenever the skin is applied, so the text color follows skin changes.
 */
package com.rallevel.autoui.ui.activity.launcher.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.rallevel.autoui.R;
import com.rallevel.autoui.manage.skin.SkinManager;
import com.torlarex.libs.duduSkin.view.SkinTextView;

public class SkinTextColorTextView extends SkinTextView {
    /**
     * 0 means no color resource, and apply() then leaves the text color to the parent.
     */
    private int colorRes = 0;

    public SkinTextColorTextView(Context context) {
        this(context, null);
    }

    @Override
    public void apply() {
        super.apply();

        if (colorRes != 0) {
            setTextColor(SkinManager.getInstance().getSkinColor(colorRes));
        }
    }

    /**
     * Stores the resource for later apply() calls and applies it at once.
     */
    public void setTextColorRes(int colorRes) {
        this.colorRes = colorRes;

        setTextColor(SkinManager.getInstance().getSkinColor(this.colorRes));
    }

    /**
     * Reads the resource from attribute index 0 of the SkinTextColorTextView styleable, defaulting
     * to 0. The one-argument constructor passes null attrs and so keeps 0.
     */
    public SkinTextColorTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = null;
        if (attrs != null) {
            a = context.obtainStyledAttributes(attrs, R.styleable.SkinTextColorTextView);
            colorRes = a.getResourceId(0, 0);
            a.recycle();
        }
    }
}
