package com.torlarex.libs.duduSkin;

import android.content.res.Resources;

/**
 * 换肤回调
 */
public interface SkinLoadListener {
    /**
     * 获取到资源
     */
    void onSkinLoaded(Resources resources, String packageName);

    /**
     * 换肤成功
     */
    void onSkinChanged();
}
