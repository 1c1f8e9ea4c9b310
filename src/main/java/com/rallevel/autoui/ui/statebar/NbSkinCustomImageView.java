/*
 * Image view whose background, image source and NiceImageView border and mask colors follow the
 * current skin. The constructor creates three helpers that read resource ids from the layout
 * attributes. applySkin is triggered through SkinManager while the view is attached and asks each
 * helper to re-resolve its resources. setCustomImage(true) stops the skin from replacing the image
 * source, while the background and colors keep updating.
 */
package com.rallevel.autoui.ui.statebar;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.rallevel.autoui.R;
import com.rallevel.autoui.common.view.NiceImageView;
import com.rallevel.autoui.manage.skin2.SkinManager;
import com.torlarex.libs.duduSkin2.Skinnable;
import com.torlarex.libs.duduSkin2.helper.SkinBackgroundHelper;
import com.torlarex.libs.duduSkin2.helper.SkinHelper;
import com.torlarex.libs.duduSkin2.helper.SkinImageHelper;

public class NbSkinCustomImageView extends NiceImageView implements Skinnable {

    /// background
    private final SkinBackgroundHelper backgroundHelper;
    /**
     * When true, applySkin leaves the current image untouched.
     */
    private boolean customImage = false;

    public NbSkinCustomImageView(Context context) {
        this(context, null);
    }

    /// src
    private final SkinImageHelper imageHelper;
    private final SkinColorHelper colorHelper;

    @Override
    public void applySkin() {
        // Each helper runs in its own try block, so a failure in one does not stop the other two
        // from applying.
        try {
            if (backgroundHelper != null) {
                backgroundHelper.applySkin();
            }
        } catch (Exception ignore) {

        }
        try {
            if (imageHelper != null) {
                if (!customImage) {
                    imageHelper.applySkin();
                }
            }
        } catch (Exception ignore) {

        }
        // NiceImageView的颜色处理
        try {
            if (colorHelper != null) {
                colorHelper.applySkinColors();
            }
        } catch (Exception ignore) {

        }

    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        SkinManager.getInstance().addSkinListener(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        SkinManager.getInstance().removeSkinListener(this);
    }

    @Override
    public void setBackgroundResource(int backgroundResId) {
        super.setBackgroundResource(backgroundResId);
        // backgroundHelper is still null if this runs from the superclass constructor, because it
        // is assigned only after super returns.
        if (backgroundHelper != null) {
            backgroundHelper.onSetBackgroundResource(backgroundResId);
        }
    }

    public void setCustomImage(boolean b) {
        this.customImage = b;
    }

    @Override
    public void setImageResource(int imageResId) {
        // The id goes only to imageHelper, and the superclass setter is not called here; nothing
        // happens while imageHelper is null.
        if (imageHelper != null) {
            imageHelper.setImageResource(imageResId);
        }
    }

    public static class SkinColorHelper extends SkinHelper {
        private final NbSkinCustomImageView view;

        // 存储颜色资源ID
        private int borderColorRes = 0;
        private int maskColorRes = 0;

        public SkinColorHelper(NbSkinCustomImageView view) {
            this.view = view;
        }

        public void loadAttributes(AttributeSet attrs, int defStyleAttr) {
            TypedArray ta = view.getContext().obtainStyledAttributes(
                    attrs, R.styleable.NiceImageView, defStyleAttr, 0);
            // try/finally recycles the TypedArray even if reading throws.
            try {
                // 保存边框颜色资源ID
                if (ta.hasValue(0)) {
                    // getResourceId returns 0 when the value is not a resource reference, such as
                    // a literal color, so such colors are never re-skinned.
                    borderColorRes = ta.getResourceId(0, 0);
                }

                // 保存蒙层颜色资源ID
                if (ta.hasValue(11)) {
                    maskColorRes = ta.getResourceId(11, 0);
                }
            } finally {
                ta.recycle();
            }
        }

        /**
         * Whatever checkResourceId returns is stored back, so later calls start from that id; a 0
         * id leaves the current border or mask color unchanged.
         */
        public void applySkinColors() {
            // 处理边框颜色
            borderColorRes = checkResourceId(borderColorRes);
            if (borderColorRes != 0) {
                view.setBorderColor(SkinManager.getInstance().getSkinColor(borderColorRes));
            }

            // 处理蒙层颜色
            maskColorRes = checkResourceId(maskColorRes);
            if (maskColorRes != 0) {
                view.setMaskColor(SkinManager.getInstance().getSkinColor(maskColorRes));
            }
        }
    }

    public NbSkinCustomImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NbSkinCustomImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        // Every constructor ends here, so all three helpers exist once construction finishes, but
        // not while the superclass constructor is running.
        super(context, attrs, defStyleAttr);

        // 初始化背景辅助类
        backgroundHelper = new SkinBackgroundHelper(this);
        backgroundHelper.loadFromAttributes(attrs, defStyleAttr);

        // 初始化图片源辅助类
        imageHelper = new SkinImageHelper(this);
        imageHelper.loadFromAttributes(attrs, defStyleAttr);

        // 初始化颜色辅助类
        colorHelper = new SkinColorHelper(this);
        colorHelper.loadAttributes(attrs, defStyleAttr);
    }
}
