package com.torlarex.libs.duduSkin;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

import com.torlarex.libs.duduSkin.model.ColorHolder;

/**
 * 换肤加载接口
 */
public interface SkinLoader {
    /**
     * 加载换肤资源和资源包名
     */
    SkinLoadResult loadSkinResources(Context context, String skinName);

    /**
     * 获取换肤文案
     */
    String getSkinString(Context context, String skinName, int id);

    /**
     * 获取换肤颜色持有器
     */
    ColorHolder getSkinColorHolder(Context context, String skinName, int id);

    /**
     * 获取换肤颜色管理器
     */
    ColorStateList getSkinColorStateList(Context context, String skinName, int id);

    /**
     * 获取资源路径名称
     */
    String getSkinResourceName(Context context, String skinName, int id);

    /**
     * 获取换肤drawable
     */
    Drawable getSkinDrawable(Context context, String skinName, int id);
}
