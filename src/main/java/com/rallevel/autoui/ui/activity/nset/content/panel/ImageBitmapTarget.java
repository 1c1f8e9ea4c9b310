package com.rallevel.autoui.ui.activity.nset.content.panel;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.LinearLayout;

import com.bumptech.glide.p.l.c_2;
import com.bumptech.glide.p.m.b_2;
import com.rallevel.autoui.binding.UpdateInfoBinding;
import com.rallevel.autoui.common.ThreadManager;

/**
 * Sizes AboutView's image to the loaded bitmap's aspect ratio, then shows it.
 */
class ImageBitmapTarget extends c_2<Bitmap> {
  final AboutView owner;

  ImageBitmapTarget(AboutView owner) {
    this.owner = owner;
  }

  @Override
  public void a(Bitmap resource, b_2<? super Bitmap> transition) {
    int w = resource.getWidth();
    int h = resource.getHeight();

    LinearLayout.LayoutParams lp =
        (LinearLayout.LayoutParams)
            ((UpdateInfoBinding) owner.getViewBinding()).image.getLayoutParams();

    // Scale the height to the view's width, keeping the bitmap's aspect ratio.
    ThreadManager.getInstance()
        .postToMain(
            () -> {
              // Multiplying before dividing keeps integer precision: 500*720/1000 = 360, whereas
              // 500/1000*720 = 0.
              lp.height = h * ((UpdateInfoBinding) owner.getViewBinding()).image.getWidth() / w;
              ((UpdateInfoBinding) owner.getViewBinding()).image.setLayoutParams(lp);
              ((UpdateInfoBinding) owner.getViewBinding()).image.setImageBitmap(resource);
            });
  }

  @Override
  public void c(Drawable placeholder) {}
}
