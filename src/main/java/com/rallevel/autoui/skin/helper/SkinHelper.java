package com.rallevel.autoui.skin.helper;

/**
 * Base class for helpers that reapply skinned resources to a single view.
 */
public abstract class SkinHelper {

    // Ids whose hex form starts with "1" (such as framework ids) are treated as unset
    public static final int filterResId(int resId) {
        return Integer.toHexString(resId).startsWith("1") ? 0 : resId;
    }
}
