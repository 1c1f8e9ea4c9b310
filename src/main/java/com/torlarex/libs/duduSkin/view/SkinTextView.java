package com.torlarex.libs.duduSkin.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.widget.TextView;

import com.torlarex.libs.duduSkin.SkinManager;
import com.torlarex.libs.duduSkin.Skinnable;
import com.torlarex.libs.duduSkin.helper.ViewSkinHelper;

/**
 * TextView whose text colour and background follow the skin while it is attached.
 */
public class SkinTextView extends TextView implements Skinnable {
    private final ViewSkinHelper skinHelper;
    /**
     * The colour given on the view's own tag (android:textColor="@color/..."); 0 when none.
     */
    private int textColorResId;

    public SkinTextView(Context context) {
        this(context, null);
    }

    public SkinTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public SkinTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        skinHelper = new ViewSkinHelper(this);
        skinHelper.loadFromAttributes(attrs, defStyleAttr);
        if (attrs != null) {
            textColorResId = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "textColor", 0);
        }
    }

    // Fields are still null while the super constructor runs
    @Override
    public void apply() {
        if (skinHelper != null) skinHelper.applySkin();
        if (textColorResId != 0) {
            try {
                ColorStateList colors = SkinManager.getInstance().getColorStateList(textColorResId);
                if (colors != null) setTextColor(colors);
            } catch (RuntimeException ignored) {
                // A failed lookup keeps the current colour.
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
