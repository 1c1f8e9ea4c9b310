/*
 * Supplies a string, drawable, color or color state list from the original id and name when a skin
 * lacks that resource.
 */
package com.torlarex.libs.duduSkin;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

/**
 * 默认属性回调
 */
public interface SkinFallback {
    String getFallbackString(int id, String name);

    Drawable getFallbackDrawable(int id, String name);

    int getFallbackColor(int id, String name);

    ColorStateList getFallbackColorStateList(int id, String name);
}
