/*
 * A Glide target that receives the bitmap loaded by AboutPage and shows it in that page's
 * zhichiImage view. It sets the view's height so the bitmap keeps its proportions at the view's
 * current width.
 */
package com.rallevel.autoui.ui.activity.nnset.settings;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.LinearLayout;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.rallevel.autoui.common.ThreadManager;

class BitmapTarget extends CustomTarget<Bitmap> {
  /**
   * Kept so the bitmap can reach the page's binding when it arrives.
   */
  final AboutPage page;

  BitmapTarget(AboutPage page) {
    this.page = page;
  }

  // Scales the image view height to keep the bitmap's aspect ratio
  @Override
  public void onResourceReady(final Bitmap bitmap, Transition<? super Bitmap> transition) {
    final int imgWidth = bitmap.getWidth();
    final int imgHeight = bitmap.getHeight();
    final LinearLayout.LayoutParams params =
        (LinearLayout.LayoutParams) page.getViewBinding().zhichiImage.getLayoutParams();
    ThreadManager.getInstance()
        .postToMain(
            () -> {
              // Multiplying before dividing keeps integer precision. For example, a 1000x500
              // bitmap in a 600-pixel-wide view gives 500*600/1000 = 300.
              params.height = imgHeight * page.getViewBinding().zhichiImage.getWidth() / imgWidth;
              page.getViewBinding().zhichiImage.setLayoutParams(params);
              page.getViewBinding().zhichiImage.setImageBitmap(bitmap);
            });
  }

  @Override
  public void onLoadCleared(Drawable placeholder) {}
}
