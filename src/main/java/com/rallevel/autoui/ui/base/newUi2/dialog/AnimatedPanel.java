/*
 * Base for popup panels that inflate a view binding, size a content view from dp values or
 * margins, and show it through a PopupController with entry and exit animations. show() builds the
 * binding, applies the layout, calls the subclass hooks createBinding, getContentView, onBind and
 * onShown, then starts the show and fade-in animators and registers with EventBus. dismiss()
 * starts the close and fade-out animators, runs the end callback and onDismissed, and unregisters.
 * The close animator's end listener hides the root and dismisses the popup on a posted step. The
 * animating flag is set in dismiss and cleared by that step, and it blocks both show and dismiss
 * while the panel is closing.
 */
package com.rallevel.autoui.ui.base.newUi2.dialog;

import androidx.viewbinding.ViewBinding;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.R;
import com.rallevel.autoui.common.AppFlags;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.context.ContextHelper;
import com.rallevel.autoui.common.util.DensityUtils;
import com.rallevel.autoui.manage.limits.ScreenSize;
import com.rallevel.autoui.overlay.menu.PopupController;
import com.rallevel.autoui.screen.ScreenMetrics;
import com.rallevel.autoui.ui.activity.launcher.LauncherMode;
import com.rallevel.autoui.ui.base.newUi2.ViewAnimators;
import com.rallevel.autoui.ui.statebar.events.StateBarIntEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class AnimatedPanel<T extends ViewBinding> {


  /**
   * When true, a click on the root view calls onBackgroundClick and then dismiss.
   */
  private       boolean      closeOnClick   = true;
  /**
   * For widthDp and heightDp, a positive value is a fixed size in dp and -1 means fill the parent
   * minus the matching margins. Any other value, 0 by default, leaves the inflated size as it is;
   * see show().
   */
  protected     int          widthDp;
  protected     int          heightDp;
  /**
   * Margins in dp, read only when the matching size field is -1.
   */
  protected     int          verticalMargin;
  protected     int          horizontalMargin;
  /**
   * True from the start of dismiss() until the posted step after the close animation ends.
   */
  private       boolean      animating      = false;
  private       Runnable     endCallback;
  protected     T            binding;
  /**
   * Always holds the same object as binding; show() sets both together.
   */
  protected     T            viewBinding;
  protected final PopupController popup;
  private final   Animator     fadeInAnimator;
  private final   Animator     showAnimator;
  private final   Animator     hideAnimator;
  private final   Animator     closeAnimator;

  /**
   * Calls isAutoRefresh, isFullscreen, createShowAnimator and createCloseAnimator, so overrides
   * run before the subclass constructor body and must not rely on subclass fields. On legacy-group
   * devices the popup mode is 11, whatever type is passed.
   */
  public AnimatedPanel(int type) {
    this.popup= new PopupController();
    if (DeviceConfig.isLegacyGroup()) {
      this.popup.setMode(11);
    }else{
      this.popup.setMode(type);
    }
    this.popup.setAutoRefresh(isAutoRefresh());

    this.popup.setFullscreen(isFullscreen());
    fadeInAnimator = ViewAnimators.fadeIn(400);
    showAnimator = createShowAnimator();
    hideAnimator = ViewAnimators.fadeOut(300);
    // Built once and reused for every dismiss. On end the root is hidden first, while popup
    // removal, tag clearing and the reset of animating are posted to the root's queue so they run
    // after the animator callback returns.
    closeAnimator = createCloseAnimator(new AnimatorListenerAdapter() {
      @Override
      public void onAnimationStart(Animator animation, boolean isReverse) {
      }

      @Override
      public void onAnimationEnd(Animator animation) {
        binding.getRoot().setVisibility(View.GONE);
        binding.getRoot().post(() -> {
          popup.dismiss();
          binding
              .getRoot()
              .setTag(R.id.dialog_handler, null);
          animating = false;
        });
      }
    });
  }

  protected Animator createCloseAnimator(AnimatorListenerAdapter animatorListenerAdapter) {
    return ViewAnimators.fadeOutScaleDown(400, animatorListenerAdapter);
  }

  protected Animator createShowAnimator() {
    return ViewAnimators.scaleBounceIn(400, null);
  }

  /**
   * 宽高都按左右/上下边距(dp)铺满
   */
  protected void setSizes(int hM, int vM) {
    verticalMargin = vM;
    heightDp = -1;
    horizontalMargin = hM;
    widthDp = -1;
  }


  /**
   * Fixed width in dp with the default vertical margin: 55 on pads, else 15 with minisize enabled,
   * else 45.
   */
  protected void setWidth(int width) {
    setWidthAndVerticalMargin(width,
        ScreenMetrics.isPadDevice() ? 55 : (DeviceConfig.isMinisizeEnabled() ? 15 : 45));
  }

  protected void setWidthAndVerticalMargin(int width, int vM) {
    verticalMargin = vM;
    heightDp = -1;
    widthDp = width;
  }

  protected void applyDefaultMargin() {
    setHorizontalMargin(ScreenMetrics.isPadDevice() ? 55 : (DeviceConfig.isMinisizeEnabled() ? 15 : 45));
  }

  /**
   * Fills both axes, using the given horizontal margin and the default 55/15/45 vertical margin.
   */
  protected void setHorizontalMargin(int hM) {
    setSizes(hM, ScreenMetrics.isPadDevice() ? 55 : (DeviceConfig.isMinisizeEnabled() ? 15 : 45));
  }

  /**
   * 点击根视图（背景）时是否关闭
   */
  public void setCloseOnClick(boolean closeOnClick) {
    this.closeOnClick = closeOnClick;
  }

  /**
   * Returns without effect if the popup cannot show, is already showing, or a close animation is
   * still running. A new binding is inflated on every call, so views from an earlier show are not
   * reused.
   */
  public void show() {
    if (!popup.canShow() || popup.isShowing() || animating) {
      return;
    }

    ContextHelper.init(AppEx.getInstance());

    binding = viewBinding = createBinding(LayoutInflater.from(AppEx.getInstance()));
    binding.getRoot().setOnClickListener((v) -> {
      if (closeOnClick) {
        onBackgroundClick();
        dismiss();
      }
    });

    // Example: widthDp 670 sets a fixed width of 670 dp converted to px. With -1 the width becomes
    // MATCH_PARENT with equal left and right margins.
    if (widthDp > 0) {
      getContentView().getLayoutParams().width = DensityUtils.dpToPx(AppEx.getInstance(), widthDp);
    } else if (widthDp == -1) {
      int px = DensityUtils.dpToPx(AppEx.getInstance(), horizontalMargin);
      // 超宽屏时额外加上两侧多余的宽度
      if (ScreenMetrics.isUltraWide()) {
        // Example: a real width of 2560 px and a usable height of 720 px add (2560 - 1440) / 2 =
        // 560 px to each side, or 280 px with minisize enabled.
        int usableHeight = ScreenSize.getUsableHeight();
        int defaultHorizontalMargin = (ScreenSize.getRealWidth() - usableHeight * 2) / 2;

        if (DeviceConfig.isMinisizeEnabled()) {
          defaultHorizontalMargin = defaultHorizontalMargin / 2;
        }
        px += defaultHorizontalMargin;
      }
        // In special launcher mode the whole side margin, including any ultra-wide extra, is
        // halved.
        if(LauncherMode.isSpecialMode()){
            px = (int) (px * 0.5f);
        }
      getContentView().getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
      ((ViewGroup.MarginLayoutParams) getContentView().getLayoutParams()).leftMargin =
          ((ViewGroup.MarginLayoutParams) getContentView().getLayoutParams()).rightMargin = px;
    }

    // The height branch mirrors the width branch. When heightDp is neither positive nor -1 and
    // minisize is enabled, only 15 dp top and bottom margins are set.
    if (heightDp > 0) {
      getContentView().getLayoutParams().height = DensityUtils.dpToPx(AppEx.getInstance(), heightDp);
    } else if (heightDp == -1) {
      int px = DensityUtils.dpToPx(AppEx.getInstance(), verticalMargin);
      // Adds a quarter of the height beyond a 16:9 band, and realWidth / 16 is integer division.
      // Example: a 1920 x 1200 screen gives 1920 / 16 * 9 = 1080, so (1200 - 1080) / 4 = 30 px per
      // edge.
      if (LauncherMode.isSpecialMode()) {
        px += (int) ((ScreenSize.getRealHeight() - ScreenSize.getRealWidth() / 16 * 9) / 4f);
      }
      getContentView().getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
      ((ViewGroup.MarginLayoutParams) getContentView().getLayoutParams()).topMargin =
          ((ViewGroup.MarginLayoutParams) getContentView().getLayoutParams()).bottomMargin = px;
    } else if (DeviceConfig.isMinisizeEnabled()) {
      ((ViewGroup.MarginLayoutParams) getContentView().getLayoutParams()).topMargin =
          ((ViewGroup.MarginLayoutParams) getContentView().getLayoutParams()).bottomMargin =
              DensityUtils.dpToPx(AppEx.getInstance(), 15);
    }


    binding.getRoot().setPadding(0, 0, 0, AppFlags.getDisplayLevel());

    // onBind runs before the popup is shown so subclasses can fill the views first. The tag lets
    // code holding the root view find this panel.
    onBind();
    binding.getRoot().setTag(R.id.dialog_handler, this);
    popup.show(binding.getRoot());
    // Animator targets are reset on each show because the binding, and so every view, is new each
    // time.
    showAnimator.setTarget(getContentView());
    showAnimator.start();
    fadeInAnimator.setTarget(binding.getRoot());
    fadeInAnimator.start();

    onShown();

    // dismiss() undoes this registration, and the showing check at the top keeps it from happening
    // twice while the panel is up.
    EventBus.getDefault().register(this);
    animating = false;
  }


  protected boolean isFullscreen() {
    return false;
  }


  /**
   * Any StateBarIntEvent, delivered on the main thread, closes the panel.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEvent(StateBarIntEvent statusScreenShowEvent) {
    dismiss();
  }


  protected void onBackgroundClick() {
  }

  /**
   * Ignored when the panel is not showing or is already closing. The end callback and onDismissed
   * run at once, before the close animation finishes and while the popup is still attached.
   */
  public void dismiss() {
    if (!popup.isShowing() || animating) {
      return;
    }
    animating = true;
    closeAnimator.setTarget(getContentView());
    closeAnimator.start();
    hideAnimator.setTarget(binding.getRoot());
    hideAnimator.start();

    if (endCallback != null) {
      endCallback.run();
    }

    onDismissed();

    EventBus.getDefault().unregister(this);
  }

  protected void onDismissed() {
  }


  protected boolean isAutoRefresh() {
    return true;
  }

  protected abstract T createBinding(LayoutInflater inflater);

  protected abstract View getContentView();

  protected void onBind() {
  }

  protected void onShown() {
  }

  public void setEndCallback(Runnable endCallback) {
    this.endCallback = endCallback;
  }
}
