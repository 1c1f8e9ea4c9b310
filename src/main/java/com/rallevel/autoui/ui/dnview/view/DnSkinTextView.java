/*
 * A text view whose background and text styling follow the skin. The constructor loads a
 * background helper and a text helper from the layout attributes. The setters for background,
 * compound drawables and text appearance record new resource ids in those helpers. refresh
 * reapplies the background and then all text properties, and the marquee text view inherits all of
 * this.
 */
package com.rallevel.autoui.ui.dnview.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.rallevel.autoui.skin.SkinRegistry;
import com.rallevel.autoui.skin.Skinnable;
import com.rallevel.autoui.skin.helper.SkinBackgroundHelper;
import com.rallevel.autoui.skin.helper.SkinTextHelper;
import com.rallevel.autoui.skin.helper.SkinTextHelperV17;

public class DnSkinTextView extends AppCompatTextView implements Skinnable {
    private final SkinBackgroundHelper backgroundSkin = new SkinBackgroundHelper(this);
    /**
     * Assigned in the constructor body, so it is null while the superclass constructor runs; every
     * use below checks for that.
     */
    private final SkinTextHelperV17 textSkin;

    public DnSkinTextView(Context context) {
        this(context, null);
    }

    @Override
    public void refresh() {
        if (backgroundSkin != null) {
            backgroundSkin.applySkin();
        }
        if (textSkin != null) {
            textSkin.applyAll();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        SkinRegistry.getInstance().addListener(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        SkinRegistry.getInstance().removeListener(this);
    }

    @Override
    public void setBackgroundResource(int resId) {
        super.setBackgroundResource(resId);
        SkinBackgroundHelper s = backgroundSkin;
        if (s != null) { s.setResId(resId); }
    }

    public DnSkinTextView(Context context, AttributeSet attrs) {
        // Falls back to the platform textViewStyle, so the helpers read attributes against that
        // default style.
        this(context, attrs, android.R.attr.textViewStyle);
    }

    @Override
    public void setCompoundDrawablesRelativeWithIntrinsicBounds(int start, int top, int end, int bottom) {
        // Relative start and end ids go to setExtraDrawableResIds, kept apart from the left and
        // right ids that the method below records.
        super.setCompoundDrawablesRelativeWithIntrinsicBounds(start, top, end, bottom);
        SkinTextHelperV17 s = textSkin;
        if (s != null) { s.setExtraDrawableResIds(start, top, end, bottom); }
    }

    @Override
    public void setCompoundDrawablesWithIntrinsicBounds(int left, int top, int right, int bottom) {
        super.setCompoundDrawablesWithIntrinsicBounds(left, top, right, bottom);
        SkinTextHelper s = textSkin;
        if (s != null) { s.setDrawableResIds(left, top, right, bottom); }
    }

    @Override
    public void setTextAppearance(int resId) {
        // 统一交给 setTextAppearance(Context, int)，以便皮肤辅助类记录该样式
        setTextAppearance(getContext(), resId);
    }

    @Override
    public void setTextAppearance(Context context, int resId) {
        // The platform applies the style first, and then the helper loads the same resource id.
        super.setTextAppearance(context, resId);
        SkinTextHelper s = textSkin;
        if (s != null) { s.loadTextAppearance(context, resId); }
    }

    public DnSkinTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The background helper loads before the text helper is created, and both read the same
        // attrs and defStyleAttr.
        backgroundSkin.loadAttributes(attrs, defStyleAttr);
        textSkin = new SkinTextHelperV17(this);
        textSkin.loadAttributes(attrs, defStyleAttr);
    }
}
