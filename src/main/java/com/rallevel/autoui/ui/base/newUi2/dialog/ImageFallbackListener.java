/*
 * Glide listener that puts a fixed fallback image into its ImageView when a load fails.
 */
package com.rallevel.autoui.ui.base.newUi2.dialog;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

class ImageFallbackListener implements RequestListener<Drawable> {

  final ImageView imageView;

  ImageFallbackListener(FilePickerDialog dialog, ImageView imageView) {
    this.imageView = imageView;
  }

  @Override
  public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target,
      boolean isFirstResource) {
    imageView.setImageResource(2131231391);
    // Returning false lets Glide continue its normal failure handling for the target.
    return false;
  }

  @Override
  public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target,
      DataSource dataSource, boolean isFirstResource) {
    // Returning false leaves Glide to set the loaded drawable on the target as usual.
    return false;
  }
}
