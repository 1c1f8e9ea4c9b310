/*
 * Frame layout whose background alpha is set from a value between 0 and 1. It fades to each new
 * level over 300 ms, jumps straight to full opacity, and reapplies the stored level after each
 * skin change.
 */
package com.rallevel.autoui.ui.statebar;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.torlarex.libs.duduSkin2.view.SkinFrameLayout;

public class StateBarViewBgLayout extends SkinFrameLayout {
  public StateBarViewBgLayout(Context context) {
    super(context);
  }

  private float bgAlpha = 1.0f;
  private ValueAnimator alphaAnimator;

  public StateBarViewBgLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public StateBarViewBgLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  private void applyBgAlpha() {
    Drawable background = getBackground();
    if (background != null) {
      // Clamps the stored field itself, so later calls start from the clamped value. For example,
      // 0.5 gives alpha 127 after the int cast of 127.5.
      if (bgAlpha < 0.0f) {
        bgAlpha = 0.0f;
      } else if (bgAlpha > 1.0f) {
        bgAlpha = 1.0f;
      }
      int alpha = (int) (bgAlpha * 255);
      if (background.getAlpha() != alpha) {
        // A running fade is cancelled first, so two animators never write to the same background.
        if (alphaAnimator != null) {
          alphaAnimator.cancel();
          alphaAnimator = null;
        }
        // Full opacity is set at once; any lower level fades from the current alpha.
        if (alpha == 255) {
          background.setAlpha(alpha);
        } else {
          alphaAnimator = ValueAnimator.ofInt(background.getAlpha(), alpha);
          alphaAnimator.setDuration(300);
          alphaAnimator.addUpdateListener(animation -> {
            int value = (int) animation.getAnimatedValue();
            background.setAlpha(value);
            background.invalidateSelf(); // 保证刷新
            // The animator clears its own reference when it reaches the target.
            if (value == alpha) {
              alphaAnimator = null;
            }
          });
          alphaAnimator.start();
        }

      }
    }
  }

  @Override
  public void applySkin() {
    super.applySkin();
    // Runs after the superclass, so the stored alpha is applied to whatever background is present
    // once the skin is applied.
    applyBgAlpha();
  }

  public void setBgAlpha(float bgAlpha) {
    this.bgAlpha = bgAlpha;
    applyBgAlpha();
  }
}
