/*
 * An edit text whose background and text styling follow the skin. The constructor loads both
 * helpers from the layout attributes. The setters for background, compound drawables and text
 * appearance record new resource ids in those helpers. refresh, called by the skin registry while
 * the view is attached, reapplies the background first and then all text properties.
 */
package com.rallevel.autoui.ui.dnview.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.rallevel.autoui.skin.SkinRegistry;
import com.rallevel.autoui.skin.Skinnable;
import com.rallevel.autoui.skin.helper.SkinBackgroundHelper;
import com.rallevel.autoui.skin.helper.SkinTextHelper;
import com.rallevel.autoui.skin.helper.SkinTextHelperV17;

import me.jessyan.autosize.R;

public class DnSkinEditText extends AppCompatEditText implements Skinnable {
    private final SkinBackgroundHelper backgroundSkin = new SkinBackgroundHelper(this);
    private final SkinTextHelperV17 textSkin;

    public DnSkinEditText(Context context) {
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

    /**
     * Returns 0 while the text helper is unassigned, as happens during the superclass constructor.
     */
    public int getTextColorResId() {
        return textSkin != null ? textSkin.getTextColorResId() : 0;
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

    public DnSkinEditText(Context context, AttributeSet attrs) {
        // The default style attribute comes from the imported autosize R class, not from the
        // platform R.
        this(context, attrs, R.attr.editTextStyle);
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
        // The platform applies the style first, and then the helper loads the same resource id;
        // while the helper is still null, as during the superclass constructor, only the platform
        // step happens.
        super.setTextAppearance(context, resId);
        SkinTextHelper s = textSkin;
        if (s != null) { s.loadTextAppearance(context, resId); }
    }

    public DnSkinEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The background helper loads before the text helper is even created, and both read the
        // same attrs and defStyleAttr.
        backgroundSkin.loadAttributes(attrs, defStyleAttr);
        textSkin = new SkinTextHelperV17(this);
        textSkin.loadAttributes(attrs, defStyleAttr);
    }
}
