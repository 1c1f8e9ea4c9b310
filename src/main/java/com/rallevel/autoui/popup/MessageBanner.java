/*
 * Shows stacked notice banners in a floating window at the top left or top right. enqueue shows
 * the window, queues an item (dropping it once more than 500 are waiting) and calls showNext,
 * which keeps at most three banners on screen, each sliding in at the top. On each TickEvent the
 * next queued item is shown; 500 ms later the oldest banner fades out if it is older than 5 s, and
 * the window hides once none remain. Tapping a banner fades it and removes it. show creates a new
 * queue and list on each attach, so items waiting in a hidden window are dropped.
 */
package com.rallevel.autoui.popup;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.annotation.SuppressLint;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.binding.AppWarningBinding;
import com.rallevel.autoui.binding.NoticesBinding;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.context.ContextHelper;
import com.rallevel.autoui.common.setting.NoticePopupLocationOption;
import com.rallevel.autoui.common.util.DensityUtils;
import com.rallevel.autoui.manage.monitor.event.TickEvent;
import com.rallevel.autoui.manage.notice2.NoticeUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MessageBanner extends FloatWindowBase<NoticesBinding> {

  /**
   * Holds the pixel width for 300 dp and WRAP_CONTENT; the width is also the slide-in distance.
   */
  private int[] popupSize;
  /**
   * Pixel offsets for 20 dp and 50 dp, returned as the window position.
   */
  private int[] margins;
  private int gravity;
  /**
   * Banners on screen, oldest first because showItem appends; clearExpired looks only at index 0.
   */
  private List<View> activeViews;

  public MessageBanner() {
  }

  /**
   * Items waiting for a free slot, in arrival order. The list is created in show, which is why
   * enqueue calls show first.
   */
  private List<BannerItem> pendingQueue;

  public void enqueue(BannerItem item) {

    ThreadManager.getInstance().postToMain(() -> {

      show();

      // Once more than 500 items are waiting, new ones are discarded.
      if (pendingQueue.size() > 500) {
        return;
      }

      pendingQueue.add(item);
      showNext();
    });
  }

  @SuppressLint("SetTextI18n")
  private void showItem(BannerItem item) {

    ContextHelper.init(AppEx.getInstance());
    AppWarningBinding binding;
    binding = AppWarningBinding.inflate(LayoutInflater.from(AppEx.getInstance()));
    binding.iconImage.setImageResource(NoticeUtils.getIconRes(item.iconType));
    binding.titleText.setText(NoticeUtils.buildTitleMessage(item.iconType, item.primaryText));
    binding.messageText.setText(
            NoticeUtils.buildMessage(item.iconType, item.primaryText, item.secondaryText));

    if (DeviceConfig.isType7()) {
      binding.titleText.setIncludeFontPadding(true);
    }

    binding.getRoot().setOnClickListener((view) -> {
      activeViews.remove(binding.getRoot());
      binding.getRoot().animate().alpha(0f).setDuration(600).setListener(new FadeOutListener(this, binding));

    });
    activeViews.add(binding.getRoot());
    // Creation-time tag, read by clearExpired to judge the 5 s lifetime.
    binding.getRoot().setTag(System.currentTimeMillis());

    LinearLayout.LayoutParams layoutParams =
            new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);

    // With option 1 the banner is anchored right. It starts one popup width off its anchored side
    // and slides to 0 over 500 ms.
    if (NoticePopupLocationOption.getOption() == 1) {
      binding.getRoot().setTranslationX(popupSize[0]);
    } else {
      binding.getRoot().setTranslationX(-popupSize[0]);
    }
    // Index 0 puts the newest banner at the top of the layout.
    getBinding().noticesLayout.addView(binding.getRoot(), 0, layoutParams);
    binding.getRoot().animate().translationX(0).setDuration(500).start();
  }

  private void showNext() {

    // At most three banners are on screen, and each call shows at most one, so a burst drains one
    // per enqueue or tick.
    if (activeViews.size() < 3 && pendingQueue.size() > 0) {

      BannerItem item = pendingQueue.get(0);
      pendingQueue.remove(0);

      showItem(item);
      showView();
    }
  }

  /**
   * Checks only the oldest banner: it fades out if it has no tag or is more than 5000 ms old, so
   * at most one banner leaves per call. The window is hidden whenever the list is empty
   * afterwards.
   */
  private void clearExpired() {

    if (activeViews.size() > 0) {
      View view = activeViews.get(0);
      boolean remove = true;
      if (view.getTag() instanceof Long) {
        if (System.currentTimeMillis() - ((Long) view.getTag()) <= 5000L) {
          remove = false;
        }
      }
      if (remove) {
        activeViews.remove(0);
        String s = "清理多余视图" + activeViews.size();
        // Clearing the click listener keeps a tap during the fade from starting a second fade.
        view.setOnClickListener(null);
        view.animate().alpha(0f).setDuration(600).setListener(new AnimatorListenerAdapter() {
          @Override
          public void onAnimationEnd(Animator animation) {
            if (view.getParent() != null) {
              ((ViewGroup) view.getParent()).removeView(view);
            }
          }
        });
      }
    }

    if (activeViews.size() == 0) {
      hide();
    }


  }

  @SuppressLint("StaticFieldLeak")
  private static class InstanceHolder {

    private static final MessageBanner INSTANCE = new MessageBanner();
  }

  public static MessageBanner getInstance() {
    return InstanceHolder.INSTANCE;
  }

  @Override
  protected NoticesBinding createBinding(LayoutInflater inflater) {
    return NoticesBinding.inflate(inflater);
  }

  @SuppressLint("RtlHardcoded")
  @Override
  public int getGravity() {
    return gravity;
  }

  @Override
  public int[] getPosition() {
    return margins;
  }

  @Override
  public int[] getSize() {
    return popupSize;
  }

  @Override
  protected boolean shouldDismissOnClick() {
    return false;
  }

  @Override
  public void show() {
    if (isShowing()) {
      return;
    }

    pendingQueue = new ArrayList<>();
    activeViews = new ArrayList<>();
    setupLayout();
    super.show();
  }


  /**
   * Recomputes gravity, size and margins from the current location option, then applies them
   * through updatePosition and updateSize.
   */
  public void setupLayout() {
    ContextHelper.init(AppEx.getInstance());
    if (NoticePopupLocationOption.getOption() == 1) {
      gravity = Gravity.RIGHT | Gravity.TOP;
    } else {
      gravity = Gravity.LEFT | Gravity.TOP;
    }
    popupSize =
            new int[]{DensityUtils.dpToPx(AppEx.getInstance(), 300f), ViewGroup.LayoutParams.WRAP_CONTENT};
    WindowManager windowmanager =
            (WindowManager) (AppEx.getInstance().getSystemService(Context.WINDOW_SERVICE));
    DisplayMetrics dm = new DisplayMetrics();
    windowmanager.getDefaultDisplay().getMetrics(dm);
    margins = new int[]{DensityUtils.dpToPx(AppEx.getInstance(), 20f), DensityUtils.dpToPx(AppEx.getInstance(), 50f)};

    updatePosition();
    updateSize();
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEvent(TickEvent event) {
    showNext();
    ThreadManager.getInstance().postToMainDelayed(this::clearExpired, 500L);
  }


  /**
   * One banner's data; iconType goes to NoticeUtils to pick the icon and to build the title and
   * message.
   */
  public static class BannerItem {

    int iconType;
    String primaryText;
    String secondaryText;

    public BannerItem(int iconType, String primaryText, String secondaryText) {
      this.secondaryText = secondaryText;
      this.primaryText = primaryText;
      this.iconType = iconType;
    }
  }
}
