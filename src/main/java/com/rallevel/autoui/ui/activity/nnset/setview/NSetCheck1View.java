/*
 * A checkable settings row that inflates ItemIconTitleBinding and shows a title, an optional value
 * and a help icon. The checked state lives in its own field, while binding.icon only displays it.
 * Taps on the root toggle the state and notify the CheckChangeListener. When a RestartInfo is
 * present, the toggle is first previewed and committed only if the dialog's left button is
 * pressed. setCheck and setCheckAnimated change the state without notifying the listener.
 */
package com.rallevel.autoui.ui.activity.nnset.setview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.rallevel.autoui.R;
import com.rallevel.autoui.binding.ItemIconTitleBinding;
import com.rallevel.autoui.common.Ref;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.ui.activity.nnset.setview.callback.CheckChangeListener;
import com.rallevel.autoui.ui.activity.nnset.setview.callback.CheckableView;
import com.rallevel.autoui.ui.activity.nnset.setview.callback.RestartInfo;
import com.rallevel.autoui.ui.base.newUi2.dialog.ButtonDialog;

public class NSetCheck1View extends FrameLayout implements CheckableView, View.OnClickListener {

  private final ItemIconTitleBinding binding;

  private String summary;
  private CheckChangeListener checkChangeListener;
  private boolean checked = false;
  /**
   * Built from XML only when the prompt title attribute is non-empty, or supplied through
   * setRestartInfo; while null, taps toggle immediately.
   */
  private RestartInfo restartInfo;

  public NSetCheck1View(Context context) {
    this(context, null);
  }

  public NSetCheck1View(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public NSetCheck1View(
      Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    String title = null;
    String value = null;
    if (attrs != null) {
      TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.NSetCheck1View);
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
      // dialogFlag falls back to 3 when unset and becomes the dialog type passed to ButtonDialog.
      int dialogFlag = ta.getInt(3, 3);
      String cpromptTitle = ta.getString(1);
      String cpromptCancel = ta.getString(2);
      String cpromptOK = ta.getString(0);
      if (MiscUtils.isNotEmpty(cpromptTitle)) {
        restartInfo = new RestartInfo(dialogFlag, cpromptTitle, cpromptCancel, cpromptOK);
      }
      ta.recycle();
    }
    LayoutInflater inflater = LayoutInflater.from(context);
    binding = ItemIconTitleBinding.inflate(inflater);
    binding.title.setText(title);
    if (MiscUtils.isEmpty(value)) {
      binding.summary.setVisibility(GONE);
    } else {
      binding.summary.setText(value);
    }
    if (MiscUtils.isEmpty(summary)) {
      binding.yiwen.setVisibility(GONE);
    } else {
      binding.yiwen.setOnClickListener(this);
    }
    addView(binding.getRoot(), LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    binding.getRoot().setOnClickListener(this);
  }

  @Override
  public void setCheck(boolean check) {
    setCheckAnimated(check, false);
  }

  /**
   * Updates the field and the icon together; no path through here calls checkChangeListener, so
   * programmatic changes are not echoed back.
   */
  public void setCheckAnimated(boolean checked, boolean animation) {
    this.checked = checked;
    binding.icon.setCheckAnimated(checked, animation);
  }

  /**
   * Returns the committed state; while a confirm dialog is open, the icon shows the opposite value
   * but this still returns the old one.
   */
  public boolean getCheck() {
    return checked;
  }

  @Override
  public void onClick(View v) {
    if (MiscUtils.equalsSafe(binding.yiwen, v)) {
      ButtonDialog buttonDialog = new ButtonDialog(3);
      buttonDialog.setTitle(summary);
      buttonDialog.show();
    } else if (MiscUtils.equalsSafe(binding.getRoot(), v)) {
      if (restartInfo != null) {
        // Show the new state right away and restore it unless the dialog is confirmed.
        binding.icon.setCheckAnimated(!checked, true);
        // Set to true only by the left button, before dismiss, so the end callback can tell a
        // confirmation from any other close.
        Ref<Boolean> not = new Ref<>(false);
        ButtonDialog buttonDialog = new ButtonDialog(restartInfo.dialogType);
        buttonDialog.setTitle(restartInfo.title);
        buttonDialog.setBottomText(restartInfo.bottomText);
        buttonDialog.setLeftText(restartInfo.leftText);
        buttonDialog.setEndCallback(
            () -> {
              // Example: checked is false and the tap previews "on". Closing without confirming
              // leaves not false, so the icon animates back to "off"; confirming sets checked to
              // true and the callback leaves the icon as it is.
              if (!not.get()) {
                binding.icon.setCheckAnimated(checked, true);
              }
            });
        buttonDialog.setLeftClickListener(
            panel -> {
              not.set(true);
              // checked flips only here, after confirmation, and the listener gets the new value
              // before the dialog is dismissed.
              checked = !checked;
              if (checkChangeListener != null) {
                checkChangeListener.onCheckChanged(this, checked);
              }
              panel.dismiss();
            });
        buttonDialog.show();
      } else {
        // With no confirmation step, the field flips, the listener is told first, and then the
        // icon animates to match.
        checked = !checked;
        if (checkChangeListener != null) {
          checkChangeListener.onCheckChanged(this, checked);
        }
        binding.icon.setCheckAnimated(checked, true);
      }
    }
  }

  @Override
  public void setOnCheckChangeListener(CheckChangeListener listener) {
    this.checkChangeListener = listener;
  }

  /**
   * Replaces or clears the confirmation settings; the change takes effect on the next tap.
   */
  public void setRestartInfo(RestartInfo restartInfo) {
    this.restartInfo = restartInfo;
  }
}
