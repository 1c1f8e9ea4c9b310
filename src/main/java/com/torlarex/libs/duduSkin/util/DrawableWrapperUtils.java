package com.torlarex.libs.duduSkin.util;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableWrapper;

import androidx.core.graphics.drawable.WrappedDrawable;

/**
 * 包装Drawable的读写：androidx 的 WrappedDrawable 与 android 的 DrawableWrapper
 */
public class DrawableWrapperUtils {

    public static boolean isWrappedDrawable(Drawable drawable) {
        return drawable instanceof WrappedDrawable;
    }

    public static Drawable getWrappedDrawable(Drawable drawable) {
        return ((WrappedDrawable) drawable).getWrappedDrawable();
    }

    public static void setWrappedDrawable(Drawable drawable, Drawable inner) {
        ((WrappedDrawable) drawable).setWrappedDrawable(inner);
    }

    public static boolean isDrawableWrapper(Drawable drawable) {
        return drawable instanceof DrawableWrapper;
    }

    public static Drawable getDrawableWrapperInner(Drawable drawable) {
        return ((DrawableWrapper) drawable).getDrawable();
    }

    public static void setDrawableWrapperInner(Drawable drawable, Drawable inner) {
        ((DrawableWrapper) drawable).setDrawable(inner);
    }
}
