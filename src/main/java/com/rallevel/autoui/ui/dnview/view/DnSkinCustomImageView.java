/*
 * A NiceImageView subclass whose background, image, border color and mask color follow the skin.
 * The constructor loads attributes into three helpers, in the order background, image, then border
 * and mask. refresh asks each helper to reapply, and the two resource setters pass new ids to
 * their helpers. A caller-set flag keeps refresh away from the image.
 */
package com.rallevel.autoui.ui.dnview.view;

import android.content.Context;
import android.util.AttributeSet;

import com.rallevel.autoui.R;
import com.rallevel.autoui.common.view.NiceImageView;
import com.rallevel.autoui.skin.SkinRegistry;
import com.rallevel.autoui.skin.Skinnable;
import com.rallevel.autoui.skin.SkinResources;
import com.rallevel.autoui.skin.helper.SkinBackgroundHelper;
import com.rallevel.autoui.skin.helper.SkinHelper;
import com.rallevel.autoui.skin.helper.SkinImageViewHelper;

public class DnSkinCustomImageView extends NiceImageView implements Skinnable {
    /**
     * The field initializer runs only after the superclass constructor returns, so this field,
     * like the two below, is null until then.
     */
    private final SkinBackgroundHelper backgroundSkin = new SkinBackgroundHelper(this);
    private final SkinImageViewHelper imageSkin;
    private final BorderMaskSkin borderSkin;
    /** 当自定义设置了图片时，不走默认的日夜配置, {@link #refresh()} */
    private boolean customImage = false;

    public DnSkinCustomImageView(Context context) {
        this(context, null);
    }

    @Override
    public void refresh() {
        // Each helper is wrapped on its own, so an exception in one does not stop the others. The
        // null checks cover calls made while the superclass constructor is still running.
        if (backgroundSkin != null) { try { backgroundSkin.applySkin(); } catch (Exception ignored) {} }
        if (imageSkin != null && !customImage) { try { imageSkin.applySkin(); } catch (Exception ignored) {} }
        if (borderSkin != null) { try { borderSkin.applyColors(); } catch (Exception ignored) {} }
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

    /**
     * This only stores the flag. Nothing changes until the next refresh, which then skips the
     * image helper while the flag is true.
     */
    public void setCustomImage(boolean customImage) {
        this.customImage = customImage;
    }

    @Override
    public void setImageResource(int resId) {
        // super is not called, so the id goes only to the image helper. A call made before the
        // helper exists has no effect.
        SkinImageViewHelper s = imageSkin;
        if (s != null) { s.setResId(resId); }
    }

    public static class BorderMaskSkin extends SkinHelper {
        private final DnSkinCustomImageView owner;
        private int borderColorRes = 0;
        private int maskColorRes = 0;

        public BorderMaskSkin(DnSkinCustomImageView owner) {
            this.owner = owner;
        }

        /**
         * Index 0 is read into the border id and index 11 into the mask id. An index with no value
         * keeps the previous id, 0 at first, and the typed array is recycled even if a read
         * throws.
         */
        public void loadAttributes(AttributeSet attrs, int defStyleAttr) {
            android.content.res.TypedArray ta = owner.getContext().obtainStyledAttributes(
                attrs,
                R.styleable.NiceImageView,
                defStyleAttr,
                0
            );
            try {
                if (ta.hasValue(0)) {
                    borderColorRes = ta.getResourceId(0, 0);
                }
                if (ta.hasValue(11)) {
                    maskColorRes = ta.getResourceId(11, 0);
                }
            } finally {
                ta.recycle();
            }
        }

        public void applyColors() {
            // Each stored id is replaced by what filterResId returns, and a result of 0 skips that
            // color, so the owner keeps its current one.
            borderColorRes = filterResId(borderColorRes);
            if (borderColorRes != 0) {
                owner.setBorderColor(SkinResources.getSkinColor(borderColorRes));
            }
            maskColorRes = filterResId(maskColorRes);
            if (maskColorRes != 0) {
                owner.setMaskColor(SkinResources.getSkinColor(maskColorRes));
            }
        }
    }

    public DnSkinCustomImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DnSkinCustomImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        backgroundSkin.loadAttributes(attrs, defStyleAttr);
        imageSkin = new SkinImageViewHelper(this);
        imageSkin.loadAttributes(attrs, defStyleAttr);
        borderSkin = new BorderMaskSkin(this);
        borderSkin.loadAttributes(attrs, defStyleAttr);
    }
}
