/*
 * A settings row built on FrameLayout. The constructor reads the title, summary, dialog text, icon
 * and gomark flag from XML, inflates SettingsItemBinding3 and fills it. One onClick handles taps
 * from three views: the row root, the yiwen view and the top-right button. Root taps must pass
 * ClickThrottle before they reach the listener given to setButtonClickListener, and yiwen taps
 * open a ButtonDialog that shows the XML dialog text. Each stored listener is called with this
 * view as the source, not with the inner view that was touched. setRightIcon cross-fades between
 * two image views, so repeated calls alternate which one holds the current icon.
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
import com.rallevel.autoui.binding.SettingsItemBinding3;
import com.rallevel.autoui.common.util.DensityUtils;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.ui.activity.nnset.setview.ClickThrottle;
import com.rallevel.autoui.ui.activity.nnset.setview.callback.ButtonValueView;
import com.rallevel.autoui.ui.base.newUi2.dialog.ButtonDialog;

public class NDSetButton2View extends FrameLayout
    implements View.OnClickListener, ButtonValueView, View.OnLongClickListener {

  /**
   * Gets taps on the root row that ClickThrottle allowed; while it is null, those taps do nothing.
   */
  private View.OnClickListener buttonClickListener;
  private View.OnClickListener rightTopButtonClickListener;
  /**
   * Kept in a field because setOnLongClickListener is overridden to store it here. The inner
   * root's long click forwards to it.
   */
  private View.OnLongClickListener longClickListener;

  private final SettingsItemBinding3 binding;

  /**
   * Set only from XML: an empty string when the attribute is missing, and null when the view is
   * built without attrs.
   */
  private String dialogMessage;

  public NDSetButton2View(Context context) {
    this(context, null);
  }

  public NDSetButton2View(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public NDSetButton2View(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    // These are the values used when there are no attrs: no icon, null texts and a hidden gomark.
    int icon = 0;
    String title = null;
    String summary = null;
    boolean gomark = false;
    if (attrs != null) {
      TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.NDSetButton2View);
      // The attributes are read by styleable index. Missing strings become empty strings so the
      // visibility checks below see empty text rather than null.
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
      // When attrs are present, gomark defaults to shown; when they are absent it stays false.
      gomark = typedArray.getBoolean(1, true);
      // Recycled only after every attribute has been read, because the TypedArray must not be used
      // once recycled.
      typedArray.recycle();
    }

    // The casts below need info's parent in the inflated layout to be a FrameLayout; any other
    // parent type makes the cast throw.
    binding = SettingsItemBinding3.inflate(LayoutInflater.from(context));
    // With no icon, the text block starts 23 dp from the left edge; with an icon it moves to 66 dp
    // to leave room for the image.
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

    // yiwen is hidden when there is no dialog text, so it can only open a dialog that has
    // something to show.
    if (MiscUtils.isEmpty(dialogMessage)) {
      binding.yiwen.setVisibility(GONE);
    } else {
      binding.yiwen.setOnClickListener(this);
    }

    // -1 is MATCH_PARENT for both width and height, so the inflated row fills this frame.
    addView(binding.getRoot(), -1, -1);

    // Clicks and long clicks are registered on the inner root, not on this FrameLayout; each
    // handler then forwards to the stored listener.
    binding.getRoot().setOnClickListener(this);
    binding.btnRightTop.setOnClickListener(this);

    binding.getRoot().setOnLongClickListener(this);
  }

  @Override
  public void onClick(View v) {
    // yiwen is checked first and returns early, so its tap never also counts as a row tap.
    if (MiscUtils.equalsSafe(binding.yiwen, v)) {
      ButtonDialog dialog = new ButtonDialog(3);
      dialog.setTitle(dialogMessage);
      dialog.show();
      return;
    }

    if (MiscUtils.equalsSafe(binding.getRoot(), v)) {
      // Only root taps are throttled; a refused tap is dropped without telling the listener.
      if (!ClickThrottle.allowClick()) {
        return;
      }

      if (buttonClickListener != null) {
        buttonClickListener.onClick(this);
      }
    } else if (MiscUtils.equalsSafe(binding.btnRightTop, v)) {
      if (rightTopButtonClickListener != null) {
        rightTopButtonClickListener.onClick(this);
      }
    }


  }

  @Override
  public boolean onLongClick(View v) {
    // Returns false when there is no listener, so the long press is not consumed.
    if (longClickListener != null) {
      return longClickListener.onLongClick(this);
    }
    return false;
  }

  @Override
  public void setButtonClickListener(OnClickListener listener) {
    this.buttonClickListener = listener;
  }

  public void setMarkShow(boolean show) {
    binding.gomark.setVisibility(show ? VISIBLE : GONE);
  }

  /**
   * Overrides View's setter: the listener is stored, not attached to this FrameLayout, and it
   * fires only through the inner root's long click.
   */
  @Override
  public void setOnLongClickListener(OnLongClickListener listener) {
    this.longClickListener = listener;
  }

  /**
   * When neither icon21 nor icon22 is visible, the icon appears in icon21 at once. Otherwise the
   * visible view fades out over 500 ms and is set GONE at the end, while the other view takes the
   * new image and fades in from 0 to 1.
   */
  public void setRightIcon(int icon) {
    int vis1 = binding.icon21.getVisibility();
    int vis2 = binding.icon22.getVisibility();
    if (vis1 != VISIBLE && vis2 != VISIBLE) {
      binding.icon21.setVisibility(VISIBLE);
      binding.icon21.setImageResource(icon);
    } else {
      int width = binding.getRoot().getWidth() / 2;
      // Running fades on both views are cancelled before deciding which view is current, so a
      // rapid second call does not overlap the first one's animations.
      binding.icon22.animate().cancel();
      binding.icon21.animate().cancel();
      // icon21 is checked first, so if both views are visible, icon21 is the one treated as
      // current and faded out.
      if (binding.icon21.getVisibility() == VISIBLE) {
        binding.icon21.setAlpha(1);
        binding.icon21.animate().alpha(0).setDuration(500).setListener(
            new AnimatorListenerAdapter() {
              @Override
              public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                binding.icon21.setVisibility(GONE);
              }
            }).start();

        binding.icon22.setVisibility(VISIBLE);
        binding.icon22.setAlpha(0);
        binding.icon22.setImageResource(icon);
        binding.icon22.animate().alpha(1).setDuration(500).setListener(
            new AnimatorListenerAdapter() {
              @Override
              public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
              }
            }).start();
      } else {
        binding.icon22.setAlpha(1);
        binding.icon22.animate().alpha(0).setDuration(500).setListener(
            new AnimatorListenerAdapter() {
              @Override
              public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                binding.icon22.setVisibility(GONE);
              }
            }).start();

        binding.icon21.setVisibility(VISIBLE);
        binding.icon21.setAlpha(0);
        binding.icon21.setImageResource(icon);
        binding.icon21.animate().alpha(1).setDuration(500).setListener(
            new AnimatorListenerAdapter() {
              @Override
              public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
              }
            }).start();
      }
    }
  }

  /**
   * Null or empty text leaves the current button label as it is.
   */
  public void setRightTopButton(String text) {
    if(MiscUtils.isNotEmpty(text)){
      binding.btnRightTop.setText(text);
    }
  }

  public void setRightTopButtonClickListener(OnClickListener listener) {
    rightTopButtonClickListener = listener;
  }

  public void setRightTopButtonShow(boolean show) {
    if(show){
      binding.btnRightTop.setVisibility(VISIBLE);
    } else{
      binding.btnRightTop.setVisibility(GONE);
    }
  }

  public void setTitleEx(String text) {
    binding.title.setText(text);
  }

  @Override
  public void setValue(String value) {
    // Empty values hide the summary. The text is still assigned, so the view always holds the last
    // value passed in.
    binding.summary.setVisibility(MiscUtils.isNotEmpty(value) ? VISIBLE : GONE);
    binding.summary.setText(value);
  }
}
