/*
 * Shows an image whose resource goes through SkinImageViewHelper so it can be redrawn when the
 * skin changes. The constructors chain to the three-argument form, which loads the skin
 * attributes. The view is registered with SkinRegistry only while attached, and the registry can
 * call refresh to reapply the skin.
 */
package com.rallevel.autoui.ui.dnview.view;

import android.content.Context;
import android.util.AttributeSet;

import com.rallevel.autoui.common.view.NiceImageView;
import com.rallevel.autoui.skin.SkinRegistry;
import com.rallevel.autoui.skin.Skinnable;
import com.rallevel.autoui.skin.helper.SkinImageViewHelper;

public class DnSkinUlsNiceImageView extends NiceImageView implements Skinnable {

    private final SkinImageViewHelper skinHelper = new SkinImageViewHelper(this);

    public DnSkinUlsNiceImageView(Context context) {
        this(context, null);
    }

    public DnSkinUlsNiceImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DnSkinUlsNiceImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        skinHelper.loadAttributes(attrs, defStyleAttr);
    }

    @Override
    public void refresh() {
        if (skinHelper != null) {
            skinHelper.applySkin();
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
    public void setImageResource(int resId) {
        // Java runs field initializers after the parent constructor, so skinHelper is still null
        // if NiceImageView calls this during construction. super is never called, so the resource
        // reaches the view only through the helper.
        if (skinHelper != null) {
            skinHelper.setResId(resId);
        }
    }
}
