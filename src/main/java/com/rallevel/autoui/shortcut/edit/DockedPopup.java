/*
 * Popup pinned next to an anchor view that closes itself after a set number of TickEvents.
 * updatePosition records offsets from the anchor's screen location, and onBind later turns them
 * into margins on the dialog_layout child, so updatePosition must be called before show. onBind
 * also resets the countdown, and the tick handler posts dismiss to the main thread when it reaches
 * zero. On TypeTwo devices with compact set, showing starts VoiceHelper.speakAsync with dismiss as
 * its callback, and dismissing stops listening. Each dismissal calls the listener's onDone.
 */
package com.rallevel.autoui.shortcut.edit;

import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.R;
import com.rallevel.autoui.VoiceHelper;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.util.DensityUtils;
import com.rallevel.autoui.manage.limits.ScreenSize;
import com.rallevel.autoui.manage.monitor.event.TickEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class DockedPopup<T extends ViewBinding> extends BasePopup<T> {

  /**
   * Gets onDone from onDismissed, when closing begins rather than when the fade ends.
   */
  private Callback listener;

  private int offsetX;
  private int offsetY;
  private final boolean alignLeft;
  private final boolean compact;
  /**
   * Counts down from getDismissDelay(); it is set in onBind and changed only by ticks.
   */
  private int countdown = 0;

  public DockedPopup(boolean alignLeft, boolean compact) {
    // Compact popups ask for mode 11 and others for 12; BasePopup uses 11 on isType10 devices
    // regardless.
    super(compact ? 11 : 12);
    this.alignLeft = alignLeft;
    this.compact = compact;
  }

  public void setListener2(Callback listener) {
    this.listener = listener;
  }

  @Override
  public void dismiss() {
    super.dismiss();
    if (DeviceConfig.isTypeTwo() && compact) {
      VoiceHelper.stopListening();
    }
  }

  /**
   * For left alignment offsetX is the anchor's left edge. Otherwise it is the gap from the
   * anchor's right edge to the screen's right edge: with screen width 1920, anchor x 1700 and
   * width 100, it is 120. offsetY is the anchor's bottom, plus 4 dp except for compact popups on
   * TypeTwo devices.
   */
  public void updatePosition(View anchorView) {
    int[] location = new int[2];
    anchorView.getLocationOnScreen(location);
    if (alignLeft) {
      offsetX = location[0];
    } else {
      offsetX = ScreenSize.getRealWidth() - location[0] - anchorView.getWidth();
    }

    if (DeviceConfig.isTypeTwo() && compact) {
      offsetY = location[1] + anchorView.getHeight();
    } else {
      offsetY = location[1] + anchorView.getHeight() + DensityUtils.dpToPx(AppEx.getInstance(), 4.0f);
    }
  }

  @Override
  protected void onDismissed() {
    if (listener != null) {
      listener.onDone();
    }
  }

  @Override
  public void show() {
    super.show();
    if (DeviceConfig.isTypeTwo() && compact) {
      VoiceHelper.speakAsync(this::dismiss);
    }
  }

  /**
   * Ticks arrive only while the popup is registered between show and dismiss. With the default
   * delay of 5, the fifth tick after onBind posts dismiss. A delay of zero or less never equals
   * zero after decrementing, so it never closes the popup this way.
   */
  @Subscribe(threadMode = ThreadMode.BACKGROUND)
  public void onEvent(TickEvent event) {
    countdown--;
    if (countdown == 0) {
      ThreadManager.getInstance().postToMain(this::dismiss);
    }
  }

  @Override
  protected void onBind() {
    View popupDialog = binding.getRoot().findViewById(R.id.dialog_layout);
    String message = offsetX + "  " + offsetY;

    // Margins are applied only when dialog_layout sits directly in a FrameLayout, where gravity
    // and margins take effect.
    if (popupDialog != null && popupDialog.getParent() instanceof FrameLayout) {

      popupDialog.setAlpha(0.95f);

      FrameLayout.LayoutParams layoutParams =
          (FrameLayout.LayoutParams) popupDialog.getLayoutParams();

      if (alignLeft) {
        layoutParams.gravity = Gravity.LEFT;
        layoutParams.leftMargin = offsetX;
      } else {
        layoutParams.gravity = Gravity.RIGHT;
        layoutParams.rightMargin = offsetX;
      }

      layoutParams.topMargin = offsetY;
    }
    countdown = getDismissDelay();
  }

  /**
   * Called from the BasePopup constructor; this returns a constant, so it works before this
   * class's fields are set.
   */
  @Override
  protected boolean isCancelable() {
    return false;
  }

  protected int getDismissDelay() {
    return 5;
  }
}
