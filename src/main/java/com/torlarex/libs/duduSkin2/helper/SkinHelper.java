package com.torlarex.libs.duduSkin2.helper;

/**
 * 换肤辅助基类 (duduSkin2)
 */
public abstract class SkinHelper {

    /**
     * Ids of the android package (hex form starting with "1") are not skinned and give 0.
     */
    public static int checkResourceId(int resId) {
        return Integer.toHexString(resId).startsWith("1") ? 0 : resId;
    }
}
