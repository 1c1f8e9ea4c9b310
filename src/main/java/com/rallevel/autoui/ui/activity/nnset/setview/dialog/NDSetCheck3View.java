/*
 * A toggle row that shows its checked state with the whole view's alpha (1 when checked, 0.5 when
 * not) and with rootLayout's background (btn_b_l_b or btn_n). The constructor reads the title,
 * extra text, summary, icon and optional restart-dialog fields from XML, and sets margins around
 * the optional icon and help image. Root taps toggle at once or, with restartInfo, preview the
 * toggle and commit it only when the dialog's left button is pressed. Help-image taps show the
 * summary in a ButtonDialog. setCheck, setTitle, setSummary2 and setIcon change the same state and
 * layout after construction.
 */
package com.rallevel.autoui.ui.activity.nnset.setview.dialog;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.rallevel.autoui.R;
import com.rallevel.autoui.binding.InfoItemBinding2;
import com.rallevel.autoui.common.Ref;
import com.rallevel.autoui.common.ActivityTracker;
import com.rallevel.autoui.common.util.DensityUtils;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.ui.activity.nnset.setview.callback.CheckChangeListener;
import com.rallevel.autoui.ui.activity.nnset.setview.callback.CheckableView;
import com.rallevel.autoui.ui.activity.nnset.setview.callback.RestartInfo;
import com.rallevel.autoui.ui.base.newUi2.dialog.ButtonDialog;

public class NDSetCheck3View extends FrameLayout
    implements CheckableView, View.OnClickListener {

  private final InfoItemBinding2 binding;

  /**
   * Starts false, which matches the 0.5 alpha set in the constructor.
   */
  private boolean checked = false;

  private CheckChangeListener checkListener;

  private RestartInfo restartInfo;

  /**
   * The text for the help image's dialog. Whether it is empty also decides if the help image shows
   * and how wide the right margin is.
   */
  private String summary;

  public NDSetCheck3View(Context context) {
    this(context, null);
  }

  public NDSetCheck3View(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public NDSetCheck3View(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    int icon = 0;
    String title = null;
    // extra fills summaryText, while the summary field only feeds the help dialog.
    String extra = null;
    if (attrs != null) {
      TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.NDSetCheck3View);
      title = typedArray.getString(7);
      if (MiscUtils.isEmpty(title)) {
        title = "";
      }
      extra = typedArray.getString(5);
      if (MiscUtils.isEmpty(extra)) {
        extra = "";
      }
      summary = typedArray.getString(6);
      if (MiscUtils.isEmpty(summary)) {
        summary = "";
      }
      icon = typedArray.getResourceId(0, 0);

      // restartType defaults to 3. A RestartInfo is created only when the restart title is
      // non-empty; the left and bottom texts may be null.
      int restartType = typedArray.getInt(4, 3);
      String restartInfoTitle = typedArray.getString(2);
      String restartInfoLeft = typedArray.getString(3);
      String restartInfoBottom = typedArray.getString(1);
      if (MiscUtils.isNotEmpty(restartInfoTitle)) {
        this.restartInfo = new RestartInfo(restartType, restartInfoTitle, restartInfoLeft,
            restartInfoBottom);
      }
      typedArray.recycle();
    }

    binding = InfoItemBinding2.inflate(LayoutInflater.from(context));
    // A zero icon hides iconImage and places the text 23 dp from the left; a real icon moves it to
    // 66 dp.
    if (icon == 0) {
      binding.iconImage.setVisibility(GONE);
      ((LayoutParams) binding.infoLayout.getLayoutParams()).leftMargin = DensityUtils.dpToPx(context,
          23);
    } else {
      binding.iconImage.setImageResource(icon);
      ((LayoutParams) binding.infoLayout.getLayoutParams()).leftMargin = DensityUtils.dpToPx(context,
          66);
    }

    // summaryText is only made visible here; with no extra text it keeps the visibility set in its
    // layout.
    if (MiscUtils.isNotEmpty(extra)) {
      binding.summaryText.setText(extra);
      binding.summaryText.setVisibility(VISIBLE);
    }

    binding.titleText.setText(title);

    // Without help text, the help image is hidden and the right margin is 23 dp. With help text
    // the margin grows to 60 dp to leave room for the image.
    if (MiscUtils.isEmpty(summary)) {
      binding.helpImage.setVisibility(GONE);
      ((MarginLayoutParams) binding.infoLayout.getLayoutParams()).rightMargin = DensityUtils.dpToPx(getContext(),
          23);
    } else {
      binding.helpImage.setOnClickListener(this);
      ((MarginLayoutParams) binding.infoLayout.getLayoutParams()).rightMargin = DensityUtils.dpToPx(getContext(),
          60);
    }

    // Alpha 0.5 is the unchecked look. checked starts false, so the two agree until setCheck or a
    // tap changes them.
    setAlpha(0.5f);
    binding.getRoot().setOnClickListener(this);
    addView(binding.getRoot(), -1, -1);
  }


  @Override
  public void onClick(View v) {
    if (MiscUtils.equalsSafe(binding.helpImage, v)) {
      ButtonDialog dialog = new ButtonDialog(3);
      dialog.setTitle(summary);
      dialog.show();
    } else if (MiscUtils.equalsSafe(binding.getRoot(), v)) {
      if(restartInfo != null){
        // preview the toggled state until the dialog is answered
        animate().cancel();
        // checked still holds the old value here, so a checked row previews alpha 0.5 with btn_n,
        // and an unchecked row previews alpha 1 with btn_b_l_b.
        animate().alpha(checked ? 0.5f : 1).setDuration(500).start();
        binding.rootLayout.setBackgroundResource(checked ? R.drawable.btn_n : R.drawable.btn_b_l_b);
        ActivityTracker.active = true;
        Ref<Boolean> confirmed = new Ref<>(false);
        ButtonDialog dialog = new ButtonDialog(restartInfo.type);
        dialog.setTitle(restartInfo.title);
        dialog.setBottomText(restartInfo.bottomText);
        dialog.setLeftText(restartInfo.leftText);
        // If the dialog ends unconfirmed, the look is restored from the unchanged checked value;
        // confirmed skips this after a committed change.
        dialog.setEndCallback(() -> {
          if (!confirmed.get()) {
            animate().cancel();
            animate().alpha(checked ? 1 : 0.5f).setDuration(500).start();
            binding.rootLayout.setBackgroundResource(checked ? R.drawable.btn_b_l_b : R.drawable.btn_n);
          }
        });

        // Commit path: flip checked, notify the listener, then reapply the look from the new
        // value, which matches the preview, and dismiss the dialog.
        dialog.setLeftClickListener((panel) -> {
          confirmed.set(true);
          checked = !checked;
          if (checkListener != null) {
            checkListener.onCheckChanged(this, checked);
          }
          animate().cancel();
          animate().alpha(checked ? 1 : 0.5f).setDuration(500).start();
          binding.rootLayout.setBackgroundResource(checked ? R.drawable.btn_b_l_b : R.drawable.btn_n);
          panel.dismiss();
        });
        dialog.show();
      } else {
        // Without restartInfo, the state flips and the listener is notified before the look
        // animates to the new value.
        checked = !checked;
        if(checkListener != null){
          checkListener.onCheckChanged(this, checked);
        }
        animate().cancel();
        animate().alpha(checked ? 1 : 0.5f).setDuration(500).start();
        binding.rootLayout.setBackgroundResource(checked ? R.drawable.btn_b_l_b : R.drawable.btn_n);
      }
    }
  }

  @Override
  public void setCheck(boolean check) {
    updateCheck(check, false);
  }

  /**
   * The background switches at once. Alpha fades over 500 ms only when anim is true; otherwise it
   * jumps. checkListener is never called here.
   */
  public void updateCheck(boolean check, boolean anim) {
    checked = check;
    binding.rootLayout.setBackgroundResource(check ? R.drawable.btn_b_l_b : R.drawable.btn_n);
    if (anim) {
      // The running fade is cancelled so it cannot overwrite the new alpha when it finishes.
      animate().cancel();
      animate().alpha(check ? 1 : 0.5f).setDuration(500).start();
    } else {
      setAlpha(check ? 1 : 0.5f);
    }
  }

  public boolean getCheck() {
    return checked;
  }

  @Override
  public void setOnCheckChangeListener(CheckChangeListener listener) {
    checkListener = listener;
  }

  public void setRestartInfo(RestartInfo restartInfo) {
    this.restartInfo = restartInfo;
  }


  public void setTitle(String title) {
    // Null or empty input clears the title text.
    if (MiscUtils.isEmpty(title)) {
      title = "";
    }
    binding.titleText.setText(title);
  }

  /**
   * Unlike the constructor, this also sets the help image back to VISIBLE, so it can restore an
   * image hidden earlier. The margins follow the same 23 dp and 60 dp rule.
   */
  public void setSummary2(String summary) {
    this.summary = summary;
    if(MiscUtils.isEmpty(summary)){
      binding.helpImage.setVisibility(GONE);
      ((MarginLayoutParams) binding.infoLayout.getLayoutParams()).rightMargin = DensityUtils.dpToPx(getContext(),
          23);
    } else{
      binding.helpImage.setOnClickListener(this);
      binding.helpImage.setVisibility(VISIBLE);
      ((MarginLayoutParams) binding.infoLayout.getLayoutParams()).rightMargin = DensityUtils.dpToPx(getContext(),
          60);
    }
    // The margin was changed directly on the existing LayoutParams, so a new layout pass is needed
    // for it to take effect.
    binding.infoLayout.requestLayout();
  }

  /**
   * Uses the same 23 dp and 66 dp rule as the constructor, and also makes iconImage visible again
   * when a non-zero icon follows an earlier zero.
   */
  public void setIcon(int icon) {
    if(icon == 0){
      binding.iconImage.setVisibility(GONE);
      ((LayoutParams) binding.infoLayout.getLayoutParams()).leftMargin = DensityUtils.dpToPx(getContext(),
          23);
    } else{
      binding.iconImage.setImageResource(icon);
      binding.iconImage.setVisibility(VISIBLE);
      ((LayoutParams) binding.infoLayout.getLayoutParams()).leftMargin = DensityUtils.dpToPx(getContext(),
          66);
    }
    binding.infoLayout.requestLayout();
  }
}
