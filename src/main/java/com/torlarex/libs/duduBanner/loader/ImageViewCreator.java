/*
 * Partial view creator whose createView builds a plain ImageView, leaving bindView for subclasses
 * to implement.
 */
package com.torlarex.libs.duduBanner.loader;

import android.content.Context;
import android.widget.ImageView;

/**
 * ImageView创建抽象类
 */
public abstract class ImageViewCreator implements ViewCreator<ImageView> {

    @Override
    public ImageView createView(Context context) {
        return new ImageView(context);
    }
}
