package com.torlarex.libs.duduSkin2.helper;

import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.torlarex.libs.duduSkin2.SkinManager;

/**
 * 图片换肤：记住src资源id，换肤时从当前皮肤重新读取
 */
public class SkinImageHelper extends SkinHelper {
    private final ImageView imageView;
    private int imageResId = 0;

    public SkinImageHelper(ImageView imageView) {
        this.imageView = imageView;
    }

    public void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
        if (attrs != null) {
            imageResId = attrs.getAttributeResourceValue(SkinBackgroundHelper.ANDROID_NS, "src", 0);
        }
    }

    public void setImageResource(int resId) {
        imageResId = resId;
        applySkin();
    }

    public void applySkin() {
        if (imageResId == 0) {
            return;
        }
        try {
            Drawable drawable = SkinManager.getInstance().getDrawable(imageResId);
            if (drawable != null) {
                imageView.setImageDrawable(drawable);
            }
        } catch (RuntimeException ignored) {
            // A failed lookup keeps the current image.
        }
    }
}
