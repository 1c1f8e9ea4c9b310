/*
 * A Glide RequestListener whose onLoadFailed returns false, letting Glide continue its normal
 * failure handling. Implementations need only supply onResourceReady, for example as a lambda.
 */
package com.rallevel.autoui.common;

public interface LoadFailListener<R> extends com.bumptech.glide.request.RequestListener<R> {


    @Override
    default boolean onLoadFailed(com.bumptech.glide.load.engine.GlideException e, Object model, com.bumptech.glide.request.target.Target<R> target, boolean isFirstResource) {
        return false;
    }

}
