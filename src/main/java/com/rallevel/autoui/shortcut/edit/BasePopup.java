/*
 * Base for popups built from a view binding that inflate through the application instance rather
 * than an Activity. The caller picks the controller mode, except on isType10 devices, which always
 * use 11. show() inflates a new binding via inflate2, closes the popup when the root is tapped
 * (setDismissOnClick can turn this off), runs the onBind hook, attaches the root through the
 * controller and fades in the imv_dialog child. It then calls onShow and subscribes to EventBus so
 * that a StateBarIntEvent closes the popup. dismiss() fades the child out over 300 ms when the
 * animation preference is on, and closes the controller only when the fade ends. The animating
 * flag blocks new show and dismiss calls during that fade.
 */
package com.rallevel.autoui.shortcut.edit;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.LayoutInflater;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.R;
import com.rallevel.autoui.common.AppFlags;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.context.ContextHelper;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.overlay.menu.PopupController;
import com.rallevel.autoui.ui.statebar.events.StateBarIntEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BasePopup<T extends ViewBinding> {

  protected final PopupController controller;
  protected T binding;
  private boolean dismissOnClick = true;

  /**
   * Set for the whole length of a fade-out; while it is true, show and dismiss do nothing.
   */
  private boolean animating = false;

  /**
   * The overridable isCancelable and isModal are called here, so subclass overrides run before the
   * subclass's own fields are set.
   */
  public BasePopup(int mode) {
    controller = new PopupController();
    if (DeviceConfig.isType10()) {
      controller.setMode(11);
    } else {
      controller.setMode(mode);
    }
    controller.setAutoRefresh(isCancelable());
    controller.setFullscreen(isModal());
  }

  public void dismiss() {

    // When the preference is off, the flag is cleared so the guard below lets the popup close at
    // once.
    if (!PrefUtil.getBoolean("SDATA_POPUP_USE_ANIMATION", true)) {
      animating = false;
    }

    // binding is non-null here, because the controller is showing only after show has run.
    if (controller.isShowing() && !animating) {
      View dialog = binding.getRoot().findViewById(R.id.imv_dialog);
      if (dialog != null) {
        if (PrefUtil.getBoolean("SDATA_POPUP_USE_ANIMATION", true)) {
          animating = true;
          // Cancels a fade-in still running so the fade-out starts from the current alpha.
          dialog.animate().cancel();
          dialog.animate()
              .alpha(0.0f)
              .setDuration(300)
              .setListener(
                  new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                      // Runs when the 300 ms fade ends; until then animating is true and further
                      // calls return early.
                      controller.dismiss();
                      animating = false;
                    }
                  })
              .start();
        } else {
          controller.dismiss();
        }
      } else {
        controller.dismiss();
      }
      // Subclass cleanup and the EventBus unregister happen right away, while the fade may still
      // be running.
      onDismissed();
      EventBus.getDefault().unregister(this);
    }
  }

  public void show() {

    if (!controller.canShow() || controller.isShowing() || animating) {
      return;
    }

    ContextHelper.init(AppEx.getInstance());

    binding = inflate2(LayoutInflater.from(AppEx.getInstance()));
    binding
        .getRoot()
        .setOnClickListener(
            v -> {
              // onContentClick runs before dismiss, so a subclass can act on the tap while the
              // popup is still showing.
              if (dismissOnClick) {
                onContentClick();
                dismiss();
              }
            });

    // The binding exists at this point, but the root has not yet been attached through the
    // controller.
    onBind();

    if (hasBottomPadding()) {
      binding.getRoot().setPadding(0, 0, 0, AppFlags.getDisplayLevel());
    }

    controller.show(binding.getRoot());

    // Layouts with no imv_dialog child show without any fade.
    View dialog = binding.getRoot().findViewById(R.id.imv_dialog);
    if (dialog != null) {
      if (PrefUtil.getBoolean("SDATA_POPUP_USE_ANIMATION", true)) {
        animateIn(dialog);
      } else {
        showImmediately(dialog);
      }
    }
    onShow();

    // Registers the instance after it is shown, so subclass handlers, such as a tick handler, get
    // events only while it is showing.
    EventBus.getDefault().register(this);
    animating = false;
  }

  protected boolean isModal() {
    return false;
  }

  protected boolean isCancelable() {
    return true;
  }

  protected void onShow() {
    // NO - OP
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEvent(StateBarIntEvent event) {
    dismiss();
  }

  protected void onBind() {
    // NO - OP
  }

  protected boolean hasBottomPadding() {
    return false;
  }

  protected void onDismissed() {
    // NO - OP
  }

  public void setDismissOnClick(boolean dismissOnClick) {
    this.dismissOnClick = dismissOnClick;
  }

  /**
   * Clearing the listener removes the fade-out callback that the view's animator keeps, which
   * would otherwise close the controller again at the end of this fade.
   */
  protected void animateIn(View view) {
    view.setAlpha(0f); // 初始状态为完全透明
    view.animate()
        .alpha(1f)
        .setDuration(300) // 设置动画持续时间
        .setListener(null)
        .start();
  }

  protected void showImmediately(View view) {
    view.setAlpha(1f);
  }

  /**
   * Called on every show; the returned binding replaces the earlier one.
   */
  protected abstract T inflate2(LayoutInflater layoutInflater);

  protected void onContentClick() {
    // NO - OP
  }
}
