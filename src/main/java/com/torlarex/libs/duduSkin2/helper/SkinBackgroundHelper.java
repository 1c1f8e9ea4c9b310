package com.torlarex.libs.duduSkin2.helper;

import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import com.torlarex.libs.duduSkin2.SkinManager;

/**
 * 背景换肤：记住背景资源id，换肤时从当前皮肤重新读取
 */
public class SkinBackgroundHelper extends SkinHelper {
    static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";

    private final View view;
    private int backgroundResId = 0;

    public SkinBackgroundHelper(View view) {
        this.view = view;
    }

    /**
     * Only a resource given on the view's own tag (android:background="@...") is skinned.
     */
    public void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
        if (attrs != null) {
            backgroundResId = attrs.getAttributeResourceValue(ANDROID_NS, "background", 0);
        }
    }

    public void onSetBackgroundResource(int resId) {
        backgroundResId = resId;
        applySkin();
    }

    public void applySkin() {
        if (backgroundResId == 0) {
            return;
        }
        try {
            SkinManager skinManager = SkinManager.getInstance();
            if ("color".equals(view.getResources().getResourceTypeName(backgroundResId))) {
                view.setBackgroundColor(skinManager.getColor(backgroundResId));
            } else {
                Drawable drawable = skinManager.getDrawable(backgroundResId);
                if (drawable != null) {
                    // 保留布局的padding
                    int left = view.getPaddingLeft();
                    int top = view.getPaddingTop();
                    int right = view.getPaddingRight();
                    int bottom = view.getPaddingBottom();
                    view.setBackground(drawable);
                    view.setPadding(left, top, right, bottom);
                }
            }
        } catch (RuntimeException ignored) {
            // A failed lookup (manager not initialized, resource gone) keeps the current background.
        }
    }
}
