/*
 * Linear layout variant that applies the background alpha at once, without animation, and never
 * goes below 5% opacity, so the background is never fully transparent.
 */
package com.rallevel.autoui.ui.statebar;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.torlarex.libs.duduSkin2.view.SkinLinearLayout;

public class StateBarViewBgLinearLayout extends SkinLinearLayout {
  public StateBarViewBgLinearLayout(Context context) {
    super(context);
  }

  private float bgAlpha = 1.0f;

  public StateBarViewBgLinearLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public StateBarViewBgLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  private void applyBgAlpha() {
    Drawable background = getBackground();
    if (background != null) {
      // The lower bound is 0.05 rather than 0: a value of 0 becomes 0.05, which gives alpha 12
      // after truncating 12.75.
      if (bgAlpha < 0.05f) {
        bgAlpha = 0.05f;
      } else if (bgAlpha > 1.0f) {
        bgAlpha = 1.0f;
      }
      int alpha = (int) (bgAlpha * 255);
      // Skips the update when the background already has the target alpha.
      if (background.getAlpha() != alpha) {
        background.setAlpha(alpha);
        background.invalidateSelf(); // 保证刷新
      }
    }
  }

  @Override
  public void applySkin() {
    super.applySkin();
    applyBgAlpha();
  }

  public void setBgAlpha(float bgAlpha) {
    this.bgAlpha = bgAlpha;
    applyBgAlpha();
  }
}
