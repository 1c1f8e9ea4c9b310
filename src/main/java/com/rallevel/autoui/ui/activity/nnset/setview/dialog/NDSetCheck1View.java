/*
 * A toggle row that keeps its own checked flag and shows it through binding.icon's
 * setCheckAnimated. The constructor reads the title, summary and dialog text from XML, plus
 * optional restart-dialog fields; a RestartInfo is built only when a restart title is present. A
 * root tap either flips the state directly or, when restartInfo is set, previews the flip on the
 * icon. In that case the flip is committed only if the dialog's left button is pressed, and the
 * icon is turned back when the dialog ends unconfirmed. setCheck changes the state without
 * notifying the listener.
 */
package com.rallevel.autoui.ui.activity.nnset.setview.dialog;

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

public class NDSetCheck1View extends FrameLayout
    implements CheckableView, View.OnClickListener {

  private final ItemIconTitleBinding binding;
  private String dialogMessage;

  /**
   * This flag holds the real state; while a restart dialog is open, the icon can show the opposite
   * value.
   */
  private boolean checked = false;

  private CheckChangeListener checkListener;

  private RestartInfo restartInfo;

  public NDSetCheck1View(Context context) {
    this(context, null);
  }

  public NDSetCheck1View(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public NDSetCheck1View(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    String title = null;
    String summary = null;
    if (attrs != null) {
      TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.NDSetCheck1View);
      title = typedArray.getString(6);
      if (MiscUtils.isEmpty(title)) {
        title = "";
      }
      summary = typedArray.getString(4);
      if (MiscUtils.isEmpty(summary)) {
        summary = "";
      }

      dialogMessage = typedArray.getString(5);
      if (MiscUtils.isEmpty(dialogMessage)) {
        dialogMessage = "";
      }

      // restartType defaults to 3 when unset. Only the restart title is required, so the left and
      // bottom texts may be null.
      int restartType = typedArray.getInt(3, 3);
      String restartInfoTitle = typedArray.getString(1);
      String restartInfoLeft = typedArray.getString(2);
      String restartInfoBottom = typedArray.getString(0);
      if (MiscUtils.isNotEmpty(restartInfoTitle)) {
        this.restartInfo = new RestartInfo(restartType, restartInfoTitle, restartInfoLeft,
            restartInfoBottom);
      }

      typedArray.recycle();
    }

    binding = ItemIconTitleBinding.inflate(LayoutInflater.from(context));

    binding.title.setText(title);

    if (MiscUtils.isEmpty(summary)) {
      binding.summary.setVisibility(GONE);
    } else {
      binding.summary.setText(summary);
    }

    if (MiscUtils.isEmpty(dialogMessage)) {
      binding.yiwen.setVisibility(GONE);
    } else {
      binding.yiwen.setOnClickListener(this);
    }

    addView(binding.getRoot(), -1, -1);

    binding.getRoot().setOnClickListener(this);
  }

  @Override
  public void setCheck(boolean check) {
    // Changes made in code skip the animation and never call checkListener.
    updateCheck(check, false);
  }

  public void updateCheck(boolean check, boolean anim) {
    checked = check;
    binding.icon.setCheckAnimated(check, anim);
  }

  public boolean getCheck() {
    return checked;
  }

  @Override
  public void onClick(View v) {
    // Taps on yiwen only show the dialog text and do not touch the check state.
    if (MiscUtils.equalsSafe(binding.yiwen, v)) {
      ButtonDialog dialog = new ButtonDialog(3);
      dialog.setTitle(dialogMessage);
      dialog.show();
    } else if (MiscUtils.equalsSafe(binding.getRoot(), v)) {
      if(restartInfo != null){
        // Only the icon is flipped here; checked keeps its old value until the left button
        // confirms.
        binding.icon.setCheckAnimated(!checked, true);
        // A Ref lets the two lambdas share a flag they can change, since captured locals must be
        // effectively final.
        Ref<Boolean> confirmed = new Ref<>(false);
        ButtonDialog dialog = new ButtonDialog(restartInfo.type);
        dialog.setTitle(restartInfo.title);
        dialog.setBottomText(restartInfo.bottomText);
        dialog.setLeftText(restartInfo.leftText);
        // If the dialog ends without confirmation, the icon is animated back to the unchanged
        // checked value. The confirmed flag stops this from undoing a committed change.
        dialog.setEndCallback(() -> {
          if (!confirmed.get()) {
            binding.icon.setCheckAnimated(checked, true);
          }
        });

        // Confirming flips checked, notifies the listener and dismisses the dialog. The icon
        // already shows the new state from the preview.
        dialog.setLeftClickListener((panel) -> {
          confirmed.set(true);
          checked = !checked;
          if (checkListener != null) {
            checkListener.onCheckChanged(this, checked);
          }
          panel.dismiss();
        });
        dialog.show();
      } else {
        // Without restartInfo, the flag flips, the listener is told first, and then the icon
        // animates to match.
        checked = !checked;
        if(checkListener != null){
          checkListener.onCheckChanged(this, checked);
        }
        binding.icon.setCheckAnimated(checked, true);
      }
    }
  }


  @Override
  public void setOnCheckChangeListener(CheckChangeListener listener) {
    checkListener = listener;
  }

  /**
   * Replaces the restart data read from XML, or removes it when given null; the change applies
   * from the next tap.
   */
  public void setRestartInfo(RestartInfo restartInfo) {
    this.restartInfo = restartInfo;
  }
}
