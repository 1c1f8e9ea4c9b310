/*
 * Pluggable source of skins for SkinManager: loadPackage supplies a skin's Resources and package
 * name, a non-null result from any override method wins over the package lookup, and getEntryName
 * gives the name to look up.
 */
package com.torlarex.libs.duduSkin2;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

import com.torlarex.libs.duduSkin2.model.ColorOverride;

public interface SkinLoader {


    /**
     * 加载皮肤资源
     * @param skinName 皮肤名称
     */
    SkinPackage loadPackage(Context context, String skinName);

    ColorOverride getOverrideColor(Context context, String skinName, int attrId);

    String getStringOverride(Context context, String skinName, int attrId);

    Drawable getDrawableOverride(Context context, String skinName, int attrId);

    ColorStateList getColorStateListOverride(Context context, String skinName, int attrId);

    String getEntryName(Context context, String skinName, int attrId);

}
