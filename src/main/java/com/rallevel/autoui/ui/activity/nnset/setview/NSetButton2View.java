/*
 * A settings row that inflates ItemSettingRowBinding into itself and fills it from XML attributes:
 * a title, a value text, help text shown in a dialog from the yiwen icon, a left icon, a right
 * icon and a right-top button. The constructor reads the styleable by index, sets margins and
 * visibility, then makes this view the click and long-click handler for the root, yiwen and the
 * right-top button. onClick routes each tap by which child was hit to the stored listeners, and
 * every listener receives this row as the clicked view. The right icon lives in two stacked image
 * views, icon21 and icon22, and animateRightIcon alternates between them so a new icon fades in
 * while the old one fades out.
 */
package com.rallevel.autoui.ui.activity.nnset.setview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.rallevel.autoui.R;
import com.rallevel.autoui.binding.ItemSettingRowBinding;
import com.rallevel.autoui.common.util.DensityUtils;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.ui.activity.nnset.setview.callback.ButtonValueView;
import com.rallevel.autoui.ui.base.newUi2.dialog.ButtonDialog;

public class NSetButton2View extends FrameLayout
    implements View.OnClickListener, View.OnLongClickListener, ButtonValueView {

  /**
   * Inflated once in the constructor and added as a child that fills this layout; every setter
   * writes to its views.
   */
  private final ItemSettingRowBinding binding;

  /**
   * Used as the title of the help dialog opened from the yiwen icon; an empty value hides that
   * icon.
   */
  private String summary;
  private OnClickListener buttonClickListener;
  private OnLongClickListener longClickListener;
  /**
   * When null, taps on the right-top button fall back to buttonClickListener.
   */
  private OnClickListener rightTopButtonClickListener;

  public NSetButton2View(Context context) {
    this(context, null);
  }

  public NSetButton2View(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public NSetButton2View(
      Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    String title = null;
    String value = null;
    float width = 0f;
    int icon = 0;
    int icon2 = 0;
    boolean showMark = false;
    if (attrs != null) {
      // Attributes are read by index into the NSetButton2View styleable, and the TypedArray is
      // recycled once all of them are read.
      TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.NSetButton2View);
      title = ta.getString(6);
      if (MiscUtils.isEmpty(title)) {
        title = "";
      }
      value = ta.getString(4);
      if (MiscUtils.isEmpty(value)) {
        value = "";
      }
      summary = ta.getString(5);
      if (MiscUtils.isEmpty(summary)) {
        summary = "";
      }
      icon = ta.getResourceId(0, 0);
      icon2 = ta.getResourceId(2, 0);
      width = ta.getDimension(3, 0f);
      // The mark defaults to shown when attributes are given but this one is absent; with no
      // attributes at all, showMark stays false.
      showMark = ta.getBoolean(1, true);
      ta.recycle();
    }
    LayoutInflater inflater = LayoutInflater.from(context);
    binding = ItemSettingRowBinding.inflate(inflater);
    // The info block's left margin leaves room for the left icon: 23 dp with no icon, 66 dp with
    // one. The cast needs the info view's layout params to be FrameLayout params.
    if (icon == 0) {
      ((LayoutParams) binding.info.getLayoutParams()).leftMargin =
          DensityUtils.dpToPx(context, 23f);
    } else {
      binding.icon.setImageResource(icon);
      ((LayoutParams) binding.info.getLayoutParams()).leftMargin =
          DensityUtils.dpToPx(context, 66f);
    }
    // A right icon from XML goes into icon21, which makes icon21 the visible slot that the first
    // animateRightIcon call fades out.
    if (icon2 > 0) {
      binding.icon21.setVisibility(VISIBLE);
      binding.icon21.setImageResource(icon2);
    }
    // A positive width, already in pixels from getDimension and truncated by the cast (40.7
    // becomes 40), sizes the right icon container and adds a 15 dp right margin. Both slots switch
    // to FIT_CENTER so the image scales into that width.
    if (width > 0) {
      binding.vRightIcon.getLayoutParams().width = (int) width;
      ((LayoutParams) binding.vRightIcon.getLayoutParams()).rightMargin =
          DensityUtils.dpToPx(context, 15f);
      binding.icon21.setScaleType(ImageView.ScaleType.FIT_CENTER);
      binding.icon22.setScaleType(ImageView.ScaleType.FIT_CENTER);
    }
    binding.gomark.setVisibility(showMark ? VISIBLE : GONE);
    binding.title.setText(title);
    if (MiscUtils.isEmpty(value)) {
      binding.summary.setVisibility(GONE);
    } else {
      binding.summary.setText(value);
    }
    // The yiwen listener is registered only when there is help text; setSummary2 registers it if
    // the text arrives later.
    if (MiscUtils.isEmpty(summary)) {
      binding.yiwen.setVisibility(GONE);
    } else {
      binding.yiwen.setOnClickListener(this);
    }
    binding.btnRightTop.setOnClickListener(this);
    addView(binding.getRoot(), LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    // Clicks and long clicks on the whole row arrive through the bound root view, not through this
    // FrameLayout.
    binding.getRoot().setOnClickListener(this);
    binding.getRoot().setOnLongClickListener(this);
  }

  @Override
  public void onClick(View v) {
    if (MiscUtils.equalsSafe(binding.yiwen, v)) {
      ButtonDialog buttonDialog = new ButtonDialog(3);
      buttonDialog.setTitle(summary);
      buttonDialog.show();
    } else if (MiscUtils.equalsSafe(binding.getRoot(), v)) {
      // Root taps reach buttonClickListener only when ClickThrottle.allowClick() returns true.
      if (ClickThrottle.allowClick()) {
        if (buttonClickListener != null) {
          buttonClickListener.onClick(this);
        }
      }
    } else if (MiscUtils.equalsSafe(binding.btnRightTop, v)) {
      // The right-top button prefers its own listener and otherwise acts like a row tap; both
      // paths are gated by ClickThrottle.allowClick().
      if (rightTopButtonClickListener != null) {
        if (ClickThrottle.allowClick()) {
          rightTopButtonClickListener.onClick(this);
        }
      } else {
        if (ClickThrottle.allowClick()) {
          if (buttonClickListener != null) {
            buttonClickListener.onClick(this);
          }
        }
      }
    }
  }

  @Override
  public boolean onLongClick(View v) {
    // The listener's result decides whether the long click is consumed; with no listener, false
    // lets it pass on.
    if (longClickListener != null) {
      return longClickListener.onLongClick(this);
    }
    return false;
  }

  @Override
  public void setButtonClickListener(OnClickListener listener) {
    this.buttonClickListener = listener;
  }

  /**
   * Applies the same 23 dp / 66 dp margin rule as the constructor.
   */
  public void setLeftIcon(int icon) {
    if (icon == 0) {
      ((LayoutParams) binding.info.getLayoutParams()).leftMargin =
          DensityUtils.dpToPx(getContext(), 23f);
    } else {
      binding.icon.setImageResource(icon);
      ((LayoutParams) binding.info.getLayoutParams()).leftMargin =
          DensityUtils.dpToPx(getContext(), 66f);
    }
  }

  public void setMarkShow(boolean show) {
    binding.gomark.setVisibility(show ? VISIBLE : GONE);
  }

  /**
   * Overridden to store the listener instead of registering it on this FrameLayout. It is reached
   * only through the root's long click routed by onLongClick, which passes this row.
   */
  @Override
  public void setOnLongClickListener(OnLongClickListener listener) {
    this.longClickListener = listener;
  }

  /**
   * Always animated; inside animateRightIcon a resource id takes precedence over a drawable.
   */
  public void setRightIcon(int icon) {
    animateRightIcon(icon, null, true);
  }

  // Swaps the right icon between the two stacked image views, cross-fading when animated.
  private void animateRightIcon(int iconRes, Drawable iconDrawable, boolean animated) {
    // If either slot is showing, the visible one fades out and the other fades in with the new
    // image. icon21 is tested first, so when both are visible mid-fade, icon21 is treated as the
    // outgoing slot. Example: icon21 shows A; setRightIcon(B) fades icon21 to 0 over 500 ms and
    // hides it, while icon22 gets B and fades from 0 to 1.
    if (binding.icon21.getVisibility() == VISIBLE || binding.icon22.getVisibility() == VISIBLE) {
      int outToX = binding.getRoot().getWidth() / 2;
      // Any fades still running on either slot are cancelled so the new pair of fades replaces
      // them.
      binding.icon22.animate().cancel();
      binding.icon21.animate().cancel();
      if (binding.icon21.getVisibility() == VISIBLE) {
        if (animated) {
          binding.icon21.setAlpha(1f);
          binding.icon21
              .animate()
              .alpha(0f)
              .setDuration(500)
              .setListener(
                  new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                      binding.icon21.setVisibility(GONE);
                    }
                  })
              .start();
          binding.icon22.setVisibility(VISIBLE);
          binding.icon22.setAlpha(0f);
          // A positive resource id wins; otherwise a non-null drawable is used. With neither, the
          // slot keeps its previous image.
          if (iconRes > 0) {
            binding.icon22.setImageResource(iconRes);
          } else if (iconDrawable != null) {
            binding.icon22.setImageDrawable(iconDrawable);
          }
          // The empty listener replaces the hide-on-end listener left on this slot by an earlier
          // fade-out, because a ViewPropertyAnimator keeps its listener across animate() calls.
          // Without it, this fade-in would hide the slot when it ends.
          binding
              .icon22
              .animate()
              .alpha(1f)
              .setDuration(500)
              .setListener(new AnimatorListenerAdapter() {})
              .start();
        } else {
          // The same swap without animation; both alphas are reset to 1 so a slot left half-faded
          // by a cancelled fade becomes fully opaque.
          binding.icon21.setAlpha(1f);
          binding.icon21.setVisibility(GONE);
          binding.icon22.setAlpha(1f);
          binding.icon22.setVisibility(VISIBLE);
          if (iconRes > 0) {
            binding.icon22.setImageResource(iconRes);
          } else if (iconDrawable != null) {
            binding.icon22.setImageDrawable(iconDrawable);
          }
        }
      } else {
        if (animated) {
          binding.icon22.setAlpha(1f);
          binding.icon22
              .animate()
              .alpha(0f)
              .setDuration(500)
              .setListener(
                  new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                      binding.icon22.setVisibility(GONE);
                    }
                  })
              .start();
          binding.icon21.setVisibility(VISIBLE);
          binding.icon21.setAlpha(0f);
          if (iconRes > 0) {
            binding.icon21.setImageResource(iconRes);
          } else if (iconDrawable != null) {
            binding.icon21.setImageDrawable(iconDrawable);
          }
          binding
              .icon21
              .animate()
              .alpha(1f)
              .setDuration(500)
              .setListener(new AnimatorListenerAdapter() {})
              .start();
        } else {
          binding.icon21.setAlpha(1f);
          binding.icon21.setVisibility(VISIBLE);
          binding.icon22.setAlpha(1f);
          binding.icon22.setVisibility(GONE);
          if (iconRes > 0) {
            binding.icon21.setImageResource(iconRes);
          } else if (iconDrawable != null) {
            binding.icon21.setImageDrawable(iconDrawable);
          }
        }
      }
    } else {
      // When neither slot is showing, the first icon simply appears in icon21 with no fade.
      binding.icon21.setVisibility(VISIBLE);
      if (iconRes > 0) {
        binding.icon21.setImageResource(iconRes);
      } else if (iconDrawable != null) {
        binding.icon21.setImageDrawable(iconDrawable);
      }
    }
  }

  public void setRightIcon(Drawable icon) {
    animateRightIcon(0, icon, true);
  }

  /**
   * Empty text is ignored and the button keeps its previous label; visibility is controlled
   * separately by setRightTopButtonShow.
   */
  public void setRightTopButton(String text) {
    if (MiscUtils.isNotEmpty(text)) {
      binding.btnRightTop.setText(text);
    }
  }

  public void setRightTopButtonClickListener(OnClickListener listener) {
    this.rightTopButtonClickListener = listener;
  }

  public void setRightTopButtonShow(boolean show) {
    if (show) {
      binding.btnRightTop.setVisibility(VISIBLE);
    } else {
      binding.btnRightTop.setVisibility(GONE);
    }
  }

  @Override
  public void setValue(String value) {
    // An empty value hides the value view, which also makes getSummaryValue return "".
    if (MiscUtils.isNotEmpty(value)) {
      binding.summary.setText(value);
      binding.summary.setVisibility(VISIBLE);
    } else {
      binding.summary.setVisibility(GONE);
    }
  }

  public void setStateIcon(int icon) {
    binding.state.setImageResource(icon);
  }

  public void setStateShow(boolean show) {
    binding.state.setVisibility(show ? VISIBLE : GONE);
  }

  /**
   * Replaces the dialog text that onClick reads and shows or hides yiwen to match; registering the
   * listener here covers rows whose XML had no help text.
   */
  public void setSummary2(String summary) {
    this.summary = summary;
    if (MiscUtils.isEmpty(summary)) {
      binding.yiwen.setVisibility(GONE);
    } else {
      binding.yiwen.setVisibility(VISIBLE);
      binding.yiwen.setOnClickListener(this);
    }
  }

  public void setTitleEx(String title) {
    binding.title.setText(title);
  }

  /**
   * Returns the displayed text only while the view is visible and the text is non-empty, so text
   * left behind after setValue hid the view is reported as "".
   */
  public String getSummaryValue() {
    String value = binding.summary.getText().toString();
    if (binding.summary.getVisibility() == VISIBLE && MiscUtils.isNotEmpty(value)) {
      return value;
    }
    return "";
  }
}
