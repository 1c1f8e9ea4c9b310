/*
 * A Glide CustomTarget that receives a loaded bitmap for an AboutView's image view. It resizes the
 * view's height to keep the bitmap's proportions and then shows the bitmap, doing both on the main
 * thread; clearing the load does nothing.
 */
package com.rallevel.autoui.ui.activity.nset.content.panel;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.LinearLayout;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.rallevel.autoui.common.ThreadManager;

class ImageBitmapTarget extends CustomTarget<Bitmap> {
  final AboutView owner;

  ImageBitmapTarget(AboutView owner) {
    this.owner = owner;
  }

  @Override
  public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
    int w = resource.getWidth();
    int h = resource.getHeight();

    LinearLayout.LayoutParams lp =
        (LinearLayout.LayoutParams)
            owner.getViewBinding().image.getLayoutParams();

    // Scale the height to the view's width, keeping the bitmap's aspect ratio.
    ThreadManager.getInstance()
        .postToMain(
            () -> {
              // The division is integer math. For example, an 800x400 bitmap in a view 600 px wide
              // gives 400*600/800 = 300 px. A view whose width is still 0 gets a height of 0.
              lp.height = h * owner.getViewBinding().image.getWidth() / w;
              owner.getViewBinding().image.setLayoutParams(lp);
              owner.getViewBinding().image.setImageBitmap(resource);
            });
  }

  @Override
  public void onLoadCleared(Drawable placeholder) {}
}
