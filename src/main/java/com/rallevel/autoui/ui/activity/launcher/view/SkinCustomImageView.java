/*
 * Extends NiceImageView with skin support through three helpers: ViewSkinHelper for the
 * background, ImageSkinHelper for the image and the nested BorderSkin for border and mask colors.
 * Each helper loads its resource ids from the XML attributes in the constructor, and apply,
 * registered with SkinManager while attached, has each re-resolve them against the current skin.
 * setCustomImage keeps an image set by the caller from being replaced on the next apply.
 */
package com.rallevel.autoui.ui.activity.launcher.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.rallevel.autoui.R;
import com.rallevel.autoui.common.view.NiceImageView;
import com.rallevel.autoui.manage.skin.SkinManager;
import com.torlarex.libs.duduSkin.Skinnable;
import com.torlarex.libs.duduSkin.helper.ImageSkinHelper;
import com.torlarex.libs.duduSkin.helper.SkinHelper;
import com.torlarex.libs.duduSkin.helper.ViewSkinHelper;

public class SkinCustomImageView extends NiceImageView implements Skinnable {
    public SkinCustomImageView(Context context) {
        this(context, null);
    }

    public SkinCustomImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SkinCustomImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Field initializers run only after the superclass constructor returns, so skinHelper
        // exists from here on and the other two helpers are created below; any overridden method
        // that runs during the superclass constructor sees all three as null, which the null
        // checks in these methods guard against.
        skinHelper.loadFromAttributes(attrs, defStyleAttr);
        imageSkinHelper = new ImageSkinHelper(this);
        imageSkinHelper.loadFromAttributes(attrs, defStyleAttr);
        borderSkin = new BorderSkin(this);
        borderSkin.loadAttributes(attrs, defStyleAttr);
    }

    private final ViewSkinHelper skinHelper = new ViewSkinHelper(this);
    private final ImageSkinHelper imageSkinHelper;
    private boolean customImage = false;
    private final BorderSkin borderSkin;

    /**
     * Also records the id in skinHelper so later apply calls re-resolve the background from the
     * skin.
     */
    @Override
    public void setBackgroundResource(int resId) {
        super.setBackgroundResource(resId);
        if (skinHelper != null) {
            skinHelper.setBackgroundResource(resId);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        SkinManager.getInstance().addListener(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        SkinManager.getInstance().removeListener(this);
    }

    /**
     * Each helper is wrapped separately so one exception does not stop the others, and exceptions
     * are dropped; customImage skips only the image helper.
     */
    @Override
    public void apply() {
        if (skinHelper != null) {
            try {
                skinHelper.applySkin();
            } catch (Exception ignored) {
            }
        }

        if (imageSkinHelper != null && !customImage) {
            try {
                imageSkinHelper.applySkin();
            } catch (Exception ignored) {
            }
        }
        if (borderSkin != null) {
            try {
                borderSkin.applySkin();
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * The image goes only through imageSkinHelper and super.setImageResource is not called here;
     * before that helper exists the call has no effect.
     */
    @Override
    public void setImageResource(int resId) {
        if (imageSkinHelper != null) {
            imageSkinHelper.setImageResource(resId);
        }
    }

    /**
     * true keeps apply from overwriting the current image with the skinned one; background, border
     * and mask still follow the skin.
     */
    public void setCustomImage(boolean customImage) {
        this.customImage = customImage;
    }

    /**
     * Holds border and mask color resource ids read from the NiceImageView attributes and pushes
     * their skinned colors onto the owner.
     */
    public static class BorderSkin extends SkinHelper {
        private final SkinCustomImageView owner;
        private int borderResId = 0;
        private int maskResId = 0;

        public BorderSkin(SkinCustomImageView owner) {
            this.owner = owner;
        }

        public void loadAttributes(AttributeSet attrs, int defStyleAttr) {
            // Reads indices 0 and 11 of the NiceImageView styleable; ids stay 0 when an attribute
            // is absent, and recycle runs even if reading throws.
            TypedArray ta = owner.getContext().obtainStyledAttributes(attrs, R.styleable.NiceImageView, defStyleAttr, 0);
            try {
                if (ta.hasValue(0)) {
                    borderResId = ta.getResourceId(0, 0);
                }
                if (ta.hasValue(11)) {
                    maskResId = ta.getResourceId(11, 0);
                }
            } finally {
                ta.recycle();
            }
        }

        /**
         * Each id is passed through SkinHelper.checkResourceId and stored back; a result of 0
         * leaves that color untouched.
         */
        public void applySkin() {
            borderResId = SkinHelper.checkResourceId(borderResId);
            if (borderResId != 0) {
                owner.setBorderColor(SkinManager.getInstance().getSkinColor(borderResId));
            }

            maskResId = SkinHelper.checkResourceId(maskResId);
            if (maskResId != 0) {
                owner.setMaskColor(SkinManager.getInstance().getSkinColor(maskResId));
            }
        }
    }
}
