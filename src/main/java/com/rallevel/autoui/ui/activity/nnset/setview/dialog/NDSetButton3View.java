/*
 * A tappable settings row built on FrameLayout and InfoRowBinding. The constructor reads the
 * title, summary, dialog text, icon and gomark flag from XML and fills the inflated row. Taps on
 * extra open a ButtonDialog with the dialog text. Taps on the row root must pass ClickThrottle and
 * then reach the listener from setButtonClickListener, which is called with this view as the
 * source. setRightIcon cross-fades each new image between icon2 and icon3, and setValue shows or
 * hides the summary based on the text it is given.
 */
package com.rallevel.autoui.ui.activity.nnset.setview.dialog;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.rallevel.autoui.R;
import com.rallevel.autoui.binding.InfoRowBinding;
import com.rallevel.autoui.common.util.DensityUtils;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.ui.activity.nnset.setview.ClickThrottle;
import com.rallevel.autoui.ui.activity.nnset.setview.callback.ButtonValueView;
import com.rallevel.autoui.ui.base.newUi2.dialog.ButtonDialog;

public class NDSetButton3View extends FrameLayout
    implements View.OnClickListener, ButtonValueView {

  /**
   * Called only for root taps that ClickThrottle allowed; while it is null, those taps are
   * ignored.
   */
  private View.OnClickListener buttonClickListener;

  private final InfoRowBinding binding;

  /**
   * Set only from XML: an empty string when the attribute is missing, and null when the view is
   * built without attrs.
   */
  private String dialogMessage;

  public NDSetButton3View(Context context) {
    this(context, null);
  }

  public NDSetButton3View(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public NDSetButton3View(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    // These are the values used without attrs: no icon, null texts and a hidden gomark. When attrs
    // are present, gomark defaults to shown.
    int icon = 0;
    String title = null;
    String summary = null;
    boolean gomark = false;
    if (attrs != null) {
      TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.NDSetButton3View);
      // Missing string attributes become empty strings, so the checks below see empty text instead
      // of null.
      title = typedArray.getString(9);
      if (MiscUtils.isEmpty(title)) {
        title = "";
      }
      summary = typedArray.getString(7);
      if (MiscUtils.isEmpty(summary)) {
        summary = "";
      }
      dialogMessage = typedArray.getString(8);
      if (MiscUtils.isEmpty(dialogMessage)) {
        dialogMessage = "";
      }
      icon = typedArray.getResourceId(0, 0);
      gomark = typedArray.getBoolean(1, true);
      // Recycled only after every read, because the TypedArray must not be used afterwards.
      typedArray.recycle();
    }

    // The LayoutParams casts below need info's parent in the inflated layout to be a FrameLayout.
    binding = InfoRowBinding.inflate(LayoutInflater.from(context));
    // Without an icon the text block starts 23 dp from the left; with one it moves to 66 dp to
    // make room.
    if (icon == 0) {
      ((LayoutParams) binding.info.getLayoutParams()).leftMargin = DensityUtils.dpToPx(context,
          23);
    } else {
      binding.icon.setImageResource(icon);
      ((LayoutParams) binding.info.getLayoutParams()).leftMargin = DensityUtils.dpToPx(context,
          66);
    }

    binding.gomark.setVisibility(gomark ? VISIBLE : GONE);

    binding.title.setText(title);

    if (MiscUtils.isEmpty(summary)) {
      binding.summary.setVisibility(GONE);
    } else {
      binding.summary.setText(summary);
    }

    // extra is hidden and gets no click handler when there is no dialog text to show.
    if (MiscUtils.isEmpty(dialogMessage)) {
      binding.extra.setVisibility(GONE);
    } else {
      binding.extra.setOnClickListener(this);
    }

    // -1 means MATCH_PARENT in both directions, so the row fills this frame.
    addView(binding.getRoot(), -1, -1);

    binding.getRoot().setOnClickListener(this);
  }

  @Override
  public void onClick(View v) {
    // extra is tested first and returns early, so opening its dialog never counts as a row tap.
    if (MiscUtils.equalsSafe(binding.extra, v)) {
      ButtonDialog dialog = new ButtonDialog(3);
      dialog.setTitle(dialogMessage);
      dialog.show();
      return;
    }

    if (MiscUtils.equalsSafe(binding.getRoot(), v)) {
      // A tap refused by ClickThrottle is dropped without calling the listener.
      if (!ClickThrottle.allowClick()) {
        return;
      }

      if (buttonClickListener != null) {
        buttonClickListener.onClick(this);
      }
    }
  }

  @Override
  public void setButtonClickListener(OnClickListener listener) {
    this.buttonClickListener = listener;
  }

  public void setMarkShow(boolean show) {
    binding.gomark.setVisibility(show ? VISIBLE : GONE);
  }


  /**
   * When neither icon2 nor icon3 is visible, icon2 shows the image at once. Otherwise the visible
   * view fades to alpha 0 over 500 ms and becomes GONE, while the other view takes the new image
   * and fades in from 0.
   */
  public void setRightIcon(int icon) {
    int vis1 = binding.icon2.getVisibility();
    int vis2 = binding.icon3.getVisibility();
    if (vis1 != VISIBLE && vis2 != VISIBLE) {
      binding.icon2.setVisibility(VISIBLE);
      binding.icon2.setImageResource(icon);
    } else {
      int width = binding.getRoot().getWidth() / 2;
      // Running fades are cancelled on both views first, so back-to-back calls do not overlap
      // their animations.
      binding.icon3.animate().cancel();
      binding.icon2.animate().cancel();
      // icon2 is checked first; if both views are visible, icon2 is treated as current and faded
      // out.
      if (binding.icon2.getVisibility() == VISIBLE) {
        binding.icon2.setAlpha(1);
        binding.icon2.animate().alpha(0).setDuration(500).setListener(
            new AnimatorListenerAdapter() {
              @Override
              public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                binding.icon2.setVisibility(GONE);
              }
            }).start();

        binding.icon3.setVisibility(VISIBLE);
        binding.icon3.setAlpha(0);
        binding.icon3.setImageResource(icon);
        binding.icon3.animate().alpha(1).setDuration(500).setListener(
            new AnimatorListenerAdapter() {
              @Override
              public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
              }
            }).start();
      } else {
        binding.icon3.setAlpha(1);
        binding.icon3.animate().alpha(0).setDuration(500).setListener(
            new AnimatorListenerAdapter() {
              @Override
              public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                binding.icon3.setVisibility(GONE);
              }
            }).start();

        binding.icon2.setVisibility(VISIBLE);
        binding.icon2.setAlpha(0);
        binding.icon2.setImageResource(icon);
        binding.icon2.animate().alpha(1).setDuration(500).setListener(
            new AnimatorListenerAdapter() {
              @Override
              public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
              }
            }).start();
      }
    }
  }


  @Override
  public void setValue(String value) {
    // Empty values hide the summary, but the text is still set to the given value.
    binding.summary.setVisibility(MiscUtils.isNotEmpty(value) ? VISIBLE : GONE);
    binding.summary.setText(value);
  }
}
