/*
 * Last resort that SkinManager asks when a loaded skin has no same-named entry; it receives the
 * original id and the name that was searched.
 */
package com.torlarex.libs.duduSkin2;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

public interface SkinResourceProvider {

    /**
     *
     * @param id    初始资源Id
     * @param name  资源名称
     */
    String getString(int id,String name);

    Drawable getDrawable(int id,String name);

    int getColor(int id,String name);

    ColorStateList getColorStateList(int id, String name);
}
