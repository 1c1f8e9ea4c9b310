/*
 * Extends the text helper with separate start and end drawable ids, which take the place of the
 * left and right ones when they resolve to a drawable. It supplies the applyExtraDrawables hook
 * that applyAll runs.
 */
package com.rallevel.autoui.skin.helper;

import android.annotation.TargetApi;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.TextView;

import com.rallevel.autoui.skin.SkinResources;

@TargetApi(17)
public class SkinTextHelperV17 extends SkinTextHelper {
    private int extraLeftResId = 0;
    private int extraRightResId = 0;

    public SkinTextHelperV17(TextView textView) {
        super(textView);
    }

    @Override
    public void loadAttributes(AttributeSet attrs, int defStyleAttr) {
        super.loadAttributes(attrs, defStyleAttr);
    }

    /**
     * Top and bottom go into the shared fields, while start and end go into the extra fields and
     * leave the left and right ids untouched.
     */
    public void setExtraDrawableResIds(int drawableStartResId, int drawableTopResId, int drawableEndResId, int drawableBottomResId) {
        extraLeftResId = drawableStartResId;
        this.drawableTopResId = drawableTopResId;
        extraRightResId = drawableEndResId;
        this.drawableBottomResId = drawableBottomResId;

        applyExtraDrawables();
    }

    @Override
    protected void applyExtraDrawables() {

        drawableLeftResId = filterResId(drawableLeftResId);
        Drawable drawableStart = drawableLeftResId != 0 ? SkinResources.getSkinDrawable(drawableLeftResId) : null;

        drawableTopResId = filterResId(drawableTopResId);
        Drawable drawableTop = drawableTopResId != 0 ? SkinResources.getSkinDrawable(drawableTopResId) : null;

        drawableRightResId = filterResId(drawableRightResId);
        Drawable drawableEnd = drawableRightResId != 0 ? SkinResources.getSkinDrawable(drawableRightResId) : null;

        drawableBottomResId = filterResId(drawableBottomResId);
        Drawable drawableBottom = drawableBottomResId != 0 ? SkinResources.getSkinDrawable(drawableBottomResId) : null;

        // Extra ids are used as-is, without filtering
        Drawable drawableStartRelative = extraLeftResId != 0 ? SkinResources.getSkinDrawable(extraLeftResId) : null;
        // A start drawable that loads replaces the left one, and a null result keeps the left
        // drawable. For example, with extraLeftResId set and drawableLeftResId 0, the start
        // drawable still appears on the left.
        if (drawableStartRelative != null) {
            drawableStart = drawableStartRelative;
        }

        Drawable drawableEndRelative = extraRightResId != 0 ? SkinResources.getSkinDrawable(extraRightResId) : null;
        if (drawableEndRelative != null) {
            drawableEnd = drawableEndRelative;
        }

        // Any of the six ids being non-zero triggers the update; the chosen start and end
        // drawables go into the left and right slots.
        if (drawableLeftResId != 0 || drawableTopResId != 0 || drawableRightResId != 0 || drawableBottomResId != 0
                || extraLeftResId != 0 || extraRightResId != 0) {
            textView.setCompoundDrawablesWithIntrinsicBounds(
                    drawableStart, drawableTop, drawableEnd, drawableBottom);
        }
    }
}
