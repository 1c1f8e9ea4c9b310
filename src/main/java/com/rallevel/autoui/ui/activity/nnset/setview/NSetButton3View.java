/*
 * A settings row that inflates FrameInfoItemBinding and fills its title, value, left icon, mark
 * and right icon from XML attributes read by index. Clicks on the root, the question icon and an
 * optional check button are routed to stored listeners, each receiving this row as the clicked
 * view. The check button becomes visible and clickable only after setLeftBottomButton is called.
 * The right icon alternates between two stacked views, icon21View and icon22View, so a new image
 * can fade in over the old one.
 */
package com.rallevel.autoui.ui.activity.nnset.setview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.rallevel.autoui.R;
import com.rallevel.autoui.binding.FrameInfoItemBinding;
import com.rallevel.autoui.common.util.DensityUtils;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.ui.activity.nnset.setview.callback.ButtonValueView;
import com.rallevel.autoui.ui.base.newUi2.dialog.ButtonDialog;

public class NSetButton3View extends FrameLayout implements View.OnClickListener, ButtonValueView {

  private final FrameInfoItemBinding binding;

  private OnClickListener buttonClickListener;
  private OnClickListener leftBottomButtonClickListener;
  /**
   * Used as the help dialog title; an empty value hides the question icon at construction.
   */
  private String summary;

  public NSetButton3View(Context context) {
    this(context, null);
  }

  public NSetButton3View(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public NSetButton3View(
      Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    boolean showMark = false;
    String title = null;
    String value = null;
    int icon = 0;
    int icon2 = 0;
    if (attrs != null) {
      TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.NSetButton3View);
      title = ta.getString(9);
      if (MiscUtils.isEmpty(title)) {
        title = "";
      }
      value = ta.getString(7);
      if (MiscUtils.isEmpty(value)) {
        value = "";
      }
      summary = ta.getString(8);
      if (MiscUtils.isEmpty(summary)) {
        summary = "";
      }
      icon = ta.getResourceId(0, 0);
      icon2 = ta.getResourceId(6, 0);
      // Unlike NSetButton2View, the mark defaults to hidden when this attribute is absent.
      showMark = ta.getBoolean(1, false);
      ta.recycle();
    }
    LayoutInflater inflater = LayoutInflater.from(context);
    binding = FrameInfoItemBinding.inflate(inflater);
    binding.goIcon.setVisibility(showMark ? VISIBLE : GONE);
    // The value view is touched only when there is text; otherwise it keeps the visibility set by
    // the layout.
    if (MiscUtils.isNotEmpty(value)) {
      binding.summaryText.setText(value);
      binding.summaryText.setVisibility(VISIBLE);
    }
    // A right icon from XML goes into icon21View, which the first setRightIcon call then fades
    // out.
    if (icon2 > 0) {
      binding.icon21View.setVisibility(VISIBLE);
      binding.icon21View.setImageResource(icon2);
    }
    // The left margin leaves room for the left icon: 23 dp without one, 66 dp with one.
    if (icon == 0) {
      ((LayoutParams) binding.infoLayout.getLayoutParams()).leftMargin =
          DensityUtils.dpToPx(context, 23f);
    } else {
      binding.iconView.setImageResource(icon);
      ((LayoutParams) binding.infoLayout.getLayoutParams()).leftMargin =
          DensityUtils.dpToPx(context, 66f);
    }
    binding.titleText.setText(title);
    if (MiscUtils.isEmpty(summary)) {
      binding.questionIcon.setVisibility(GONE);
    } else {
      binding.questionIcon.setOnClickListener(this);
    }
    addView(binding.getRoot(), LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    // Only the root gets a click listener here; checkText is registered in setLeftBottomButton.
    binding.getRoot().setOnClickListener(this);
  }

  @Override
  public void onClick(View v) {
    if (MiscUtils.equalsSafe(binding.questionIcon, v)) {
      ButtonDialog buttonDialog = new ButtonDialog(3);
      buttonDialog.setTitle(summary);
      buttonDialog.show();
    } else if (MiscUtils.equalsSafe(binding.getRoot(), v)) {
      // Row taps reach buttonClickListener only when ClickThrottle.allowClick() returns true.
      if (ClickThrottle.allowClick()) {
        if (buttonClickListener != null) {
          buttonClickListener.onClick(this);
        }
      }
    } else if (MiscUtils.equalsSafe(binding.checkText, v) && ClickThrottle.allowClick()) {
      if (leftBottomButtonClickListener != null) {
        leftBottomButtonClickListener.onClick(this);
      }
    }
  }

  @Override
  public void setButtonClickListener(OnClickListener listener) {
    this.buttonClickListener = listener;
  }

  public void setMarkShow(boolean show) {
    binding.goIcon.setVisibility(show ? VISIBLE : GONE);
  }

  public void setOnLeftBottomButtonClickListener(OnClickListener listener) {
    this.leftBottomButtonClickListener = listener;
  }

  // Cross-fades the new icon in on whichever of the two right icon views is hidden.
  public void setRightIcon(int icon) {
    // Always animated. When a slot is visible, the new image fades in on the other slot over 500
    // ms while the visible one fades out and is hidden on end; icon21View is checked first if both
    // are showing. With neither visible, the image appears in icon21View at once.
    if (binding.icon21View.getVisibility() == VISIBLE
        || binding.icon22View.getVisibility() == VISIBLE) {
      int outToX = binding.getRoot().getWidth() / 2;
      // Cancels any fades still running on either slot so the new pair replaces them.
      binding.icon22View.animate().cancel();
      binding.icon21View.animate().cancel();
      if (binding.icon21View.getVisibility() == VISIBLE) {
        binding.icon21View.setAlpha(1f);
        binding.icon21View
            .animate()
            .alpha(0f)
            .setDuration(500)
            .setListener(
                new AnimatorListenerAdapter() {
                  @Override
                  public void onAnimationEnd(Animator animation) {
                    binding.icon21View.setVisibility(GONE);
                  }
                })
            .start();
        binding.icon22View.setVisibility(VISIBLE);
        binding.icon22View.setAlpha(0f);
        binding.icon22View.setImageResource(icon);
        // The empty listener clears the hide-on-end listener that an earlier fade-out left on this
        // slot's animator; otherwise this fade-in would end by hiding the slot.
        binding
            .icon22View
            .animate()
            .alpha(1f)
            .setDuration(500)
            .setListener(new AnimatorListenerAdapter() {})
            .start();
      } else {
        binding.icon22View.setAlpha(1f);
        binding.icon22View
            .animate()
            .alpha(0f)
            .setDuration(500)
            .setListener(
                new AnimatorListenerAdapter() {
                  @Override
                  public void onAnimationEnd(Animator animation) {
                    binding.icon22View.setVisibility(GONE);
                  }
                })
            .start();
        binding.icon21View.setVisibility(VISIBLE);
        binding.icon21View.setAlpha(0f);
        binding.icon21View.setImageResource(icon);
        binding
            .icon21View
            .animate()
            .alpha(1f)
            .setDuration(500)
            .setListener(new AnimatorListenerAdapter() {})
            .start();
      }
    } else {
      // First icon with no slot showing: icon21View is shown directly, without a fade.
      binding.icon21View.setVisibility(VISIBLE);
      binding.icon21View.setImageResource(icon);
    }
  }

  @Override
  public void setValue(String value) {
    // Always makes the value view visible, even for empty text, unlike NSetButton2View.setValue,
    // which hides it.
    binding.summaryText.setText(value);
    binding.summaryText.setVisibility(VISIBLE);
  }

  /**
   * Sets the label, shows the button and picks its style by state. Registering the click listener
   * here is what makes onClick's checkText branch reachable, and repeated calls only re-register
   * the same listener.
   */
  public void setLeftBottomButton(boolean state, String text) {
    binding.checkText.setText(text);
    binding.checkText.setVisibility(VISIBLE);
    // Background and text appearance resources for the two button states.
    binding.checkText.setBackgroundResource(state ? 2131231983 : 2131231981);
    binding.checkText.setTextAppearance(state ? 2131755292 : 2131755291);
    binding.checkText.setOnClickListener(this);
  }
}
