/*
 * Runs a two-pane screen: a left menu of tiles built from NMenuItem entries, and a right container
 * that holds a stack of NBaseView cells. onPreCreate builds the animators, picks the view id to
 * open and asks the subclass for menu items. onViewReady inflates one tile per item, and
 * onDataLoaded opens either the pending id or the first item that produces a view. Opening an item
 * either runs its onClick or replaces the whole stack with a new cell. pushCell(cell) layers a
 * cell on top, and popCell slides the top cell out to reveal the one below. selectedIndex links
 * the highlighted tile to the open item, and margins and widths follow device and screen checks.
 */
package com.rallevel.autoui.ui.base.newUi2;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.rallevel.autoui.R;
import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.LanguageManager;
import com.rallevel.autoui.common.context.ContextHelper;
import com.rallevel.autoui.common.util.AppUtils;
import com.rallevel.autoui.common.util.DensityUtils;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.common.util.NavBarUtils;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.manage.limits.ScreenSize;
import com.rallevel.autoui.screen.ScreenMetrics;
import com.rallevel.autoui.ui.activity.edgeGestureSet.EdgeGestureMarker;
import com.rallevel.autoui.ui.activity.launcher.LauncherMode;
import com.rallevel.autoui.ui.activity.set.event.SettingIntF;
import com.rallevel.autoui.ui.base.BaseActivity;
import com.rallevel.autoui.ui.base.BaseView;
import com.rallevel.autoui.ui.base.DialogHost;
import com.rallevel.autoui.ui.base.newUi.event.ContentPage;
import com.rallevel.autoui.ui.base.newUi.event.ValueHolder;
import com.rallevel.autoui.ui.base.newUi2.binding.PanelBinding;
import com.rallevel.autoui.ui.base.newUi2.binding.TileBinding;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * Subclasses supply content through createMenuItems, findCellById, getDefaultViewId, isWideMode,
 * shouldDeferOpen and getDefaultIconRes; every default here is empty or -1.
 */
public class NContentActivity extends BaseActivity<PanelBinding> implements DialogHost {

  /**
   * pressUpSet and pressDownSet are each built once in onPreCreate. On every touch they are
   * retargeted to the touched tile's cover, so only one tile animates at a time.
   */
  private AnimatorSet pressUpSet;
  private Animator revealAnimator;
  private Animator pushAnimator;
  private AnimatorSet pressDownSet;
  /**
   * -1 means nothing is pending. The value is set in onPreCreate from getDefaultViewId or the
   * intent's GO_VIEW_ID, consumed in onDataLoaded, and briefly set again by openItemById.
   */
  private int pendingViewId = -1;
  /**
   * Index into menuItems of the open item, compared against each tile root's tag_1. It stays -1
   * until an item that has no onClick is opened.
   */
  private int selectedIndex = -1;
  /**
   * Ordered bottom to top, and the last entry is the cell being shown. When a layered push's hide
   * animation ends, every entry below the top is set to GONE.
   */
  private List<NBaseView<?>> cellStack;

  private NMenuItem currentItem;

  private Animator hideCellsAnimator;
  private Animator slideOutAnimator;
  private Animator slideInAnimator;
  /**
   * Run once by the slide-out end listener after the top cell is removed, then cleared.
   */
  public Runnable pendingPopAction;

  private List<TileBinding> menuItemBindings;

  protected List<NMenuItem> menuItems = null;

  /**
   * Relies on onViewReady having stored the NMenuItem as the tile root's default tag.
   */
  private final View.OnClickListener itemClickListener = v -> {
    if (v.getTag() instanceof NMenuItem && menuItems != null) {
      openMenuItem((NMenuItem) v.getTag());
    }
  };

  @SuppressLint("ClickableViewAccessibility")
  private final View.OnTouchListener itemTouchListener = (v, event) -> {
    final View cover = v.findViewById(R.id.ll_touch);
    final View overlay = v.findViewById(R.id.item_overlay);

    if (cover != null) {
      if (event.getAction() == MotionEvent.ACTION_DOWN) {
        // The opposite set is cancelled first so that two sets never drive the same scale
        // properties at once.
        if (pressUpSet.isRunning()) {
          pressUpSet.cancel();
        }
        pressDownSet.setTarget(cover);
        pressDownSet.start();

        if (MiscUtils.notEquals(selectedIndex, v.getTag(R.id.tag_1))) {
          overlay.animate().cancel();
          overlay.animate().alpha(1f).setDuration(400).start();
        }
      } else if (event.getAction() == MotionEvent.ACTION_CANCEL
          || event.getAction() == MotionEvent.ACTION_UP) {

        if (pressDownSet.isRunning()) {
          pressDownSet.cancel();
        }

        pressUpSet.setTarget(cover);
        pressUpSet.start();

        if (MiscUtils.notEquals(selectedIndex, v.getTag(R.id.tag_1))) {
          overlay.animate().cancel();
          overlay.animate().alpha(0f).setDuration(400).start();
        }
      }
    }
    return false;
  };
  /**
   * Gates the bus posts from onPause and onResume; only setEventsEnabled changes it.
   */
  private boolean eventsEnabled = false;
  /**
   * Stays 0 until the global layout listener measures cellContainer; updateMargins returns early
   * while it is 0.
   */
  private int rightPanelWidth = 0;

  /**
   * Posts SettingIntF(12) when the screen is paused or events are being disabled.
   */
  private void postHideEvents() {
    if (eventsEnabled) {
      EventBus.getDefault().post(new SettingIntF(12));
    }
  }

  /**
   * The counterpart of postHideEvents, posting SettingIntF(11) on resume or when events are
   * enabled.
   */
  private void postShowEvents() {
    if (eventsEnabled) {
      EventBus.getDefault().post(new SettingIntF(11));
      // When the named accessibility service is not running, the edge gesture preference is stored
      // as false and EdgeGestureMarker is posted so that subscribers can react.
      if (!AppUtils.isServiceRunning(this, "com.rallevel.autoui.service.DuduAccessibilityService")) {
        PrefUtil.putBoolean("SDATA_OPEN_EDGE_GESTURE", false);
        EventBus.getDefault().post(new EdgeGestureMarker());
      }
    }
  }

  /**
   * Finds the selected tile by comparing tag_1 with selectedIndex. That tile gets full opacity,
   * replays its Lottie icon if visible, and fades its background in over 400 ms. Every other tile
   * drops to 0.8 and fades its background out.
   */
  private void refreshItemAlpha() {
    for (TileBinding binding : menuItemBindings) {
      if (MiscUtils.equalsSafe(binding.getRoot().getTag(R.id.tag_1), selectedIndex)) {
        binding.lottieIcon.setAlpha(1f);
        binding.smallIcon.setAlpha(1f);
        binding.nameView.setAlpha(1f);
        if (binding.lottieIcon.getVisibility() == View.VISIBLE) {
          binding.lottieIcon.playAnimation();
        }
        binding.backgroundView.animate().cancel();
        binding.backgroundView.animate().alpha(1f).setDuration(400).start();
      } else {
        binding.lottieIcon.setAlpha(0.8f);
        binding.smallIcon.setAlpha(0.8f);
        binding.nameView.setAlpha(0.8f);
        binding.backgroundView.animate().cancel();
        binding.backgroundView.animate().alpha(0f).setDuration(400).start();
      }
    }
  }

  /**
   * Shifts cellContainer left by a fraction of rightPanelWidth and pulls rightIcon past the right
   * edge with a negative margin. Example: rightPanelWidth 734, the OS device check true,
   * ultra-wide with a ratio under 2.4 and no left nav bar gives 734 * 0.71 = 521.14, so 521, and
   * an icon margin of -(int)73.4 = -73.
   */
  private void updateMargins() {
    if (LauncherMode.isSpecialMode() || rightPanelWidth == 0 || (DeviceConfig.getDebugCheckState() == 1)) {
      return;
    }
    FrameLayout.LayoutParams lp =
        (FrameLayout.LayoutParams) getBinding().cellContainer.getLayoutParams();
    if (DeviceConfig.isDuduOsDevice()) {
      if (ScreenMetrics.isUltraWide()
          && !DeviceConfig.isMinisizeEnabled()
          && 1f * ScreenSize.getRealWidth() / ScreenSize.getRealHeight() < 2.4) {
        if (NavBarUtils.isLeftNavBarShown()) {
          lp.rightMargin = (int) (rightPanelWidth * 0.5f);
        } else {
          lp.rightMargin = (int) (rightPanelWidth * 0.71f);
        }
      } else {
        if (NavBarUtils.isLeftNavBarShown()) {
          lp.rightMargin = (int) (rightPanelWidth * 0.7f);
        } else {
          lp.rightMargin = (int) (rightPanelWidth * 0.91f);
        }
      }
    } else {
      lp.rightMargin = (int) (rightPanelWidth * 0.7f);
    }
    getBinding().cellContainer.requestLayout();

    FrameLayout.LayoutParams ivLp =
        (FrameLayout.LayoutParams) getBinding().rightIcon.getLayoutParams();
    if (DeviceConfig.isDuduOsDevice()) {
      if (ScreenMetrics.isUltraWide()
          && !DeviceConfig.isMinisizeEnabled()
          && 1f * ScreenSize.getRealWidth() / ScreenSize.getRealHeight() < 2.4) {
        if (NavBarUtils.isLeftNavBarShown()) {
          ivLp.rightMargin = -(int) (rightPanelWidth * 0.22f);
        } else {
          ivLp.rightMargin = -(int) (rightPanelWidth * 0.1f);
        }
      } else {
        if (NavBarUtils.isLeftNavBarShown()) {
          ivLp.rightMargin = -(int) (rightPanelWidth * 0.13f);
        } else {
          ivLp.rightMargin = 0;
        }
      }
    } else {
      ivLp.rightMargin = -(int) (rightPanelWidth * 0.12f);
    }
    getBinding().rightIcon.requestLayout();
  }

  /**
   * Gives the menu panel's width and the content panel's left margin the same value, so content
   * starts where the menu ends. onViewReady calls this before any tile exists, so on that first
   * call the tile loops do nothing.
   */
  public void updateLayoutWidths() {
    if (LauncherMode.isSpecialMode()) {
      return;
    }
    if (DeviceConfig.isDuduOsDevice() && !ScreenMetrics.isUltraWide()) {
      boolean leftNavBar = NavBarUtils.isLeftNavBar();
      // With a left nav bar the menu narrows to 200 dp and its tiles show only centered text;
      // otherwise it is 260 dp and each tile shows one icon kind chosen by isItemChecked.
      int width = leftNavBar ? DensityUtils.dpToPx(this, 200) : DensityUtils.dpToPx(this, 260);

      if (leftNavBar) {
        for (TileBinding binding : menuItemBindings) {
          binding.lottieIcon.setVisibility(View.GONE);
          binding.smallIcon.setVisibility(View.GONE);
          binding.nameView.setGravity(Gravity.CENTER);
        }
      } else {
        for (TileBinding binding : menuItemBindings) {
          if (isItemChecked(binding.getRoot())) {
            binding.smallIcon.setVisibility(View.VISIBLE);
            binding.lottieIcon.setVisibility(View.GONE);
          } else {
            binding.lottieIcon.setVisibility(View.VISIBLE);
            binding.smallIcon.setVisibility(View.GONE);
          }
          binding.nameView.setGravity(Gravity.CENTER_VERTICAL);
        }
      }

      ((FrameLayout.LayoutParams) getBinding().contentPanel.getLayoutParams())
          .leftMargin = width;
      ((FrameLayout.LayoutParams) getBinding().menuPanel.getLayoutParams())
          .width = width;
      getBinding().rootLayout.requestLayout();
      updateMargins();
    } else {
      // On other devices the width is 200 dp in wide mode and 240 dp otherwise. It is applied only
      // when LanguageManager.isNonCjk() is false, leaving the layout's own sizes in place
      // otherwise.
      int width = isWideMode() ? DensityUtils.dpToPx(this, 200) : DensityUtils.dpToPx(this, 240);

      if (!LanguageManager.isNonCjk()) {
        ((FrameLayout.LayoutParams) getBinding().contentPanel.getLayoutParams())
            .leftMargin = width;
        ((FrameLayout.LayoutParams) getBinding().menuPanel.getLayoutParams())
            .width = width;
        getBinding().rootLayout.requestLayout();
      }
    }
  }

  /**
   * The first matching check wins. The special-mode branch returns a value passed through
   * ScreenMetrics.dpToPx, while every other branch returns a plain number.
   */
  @Override
  public float getSizeInDp() {
    if (LauncherMode.isSpecialMode()) {
      return ScreenMetrics.dpToPx(730);
    }

    if ((DeviceConfig.getDebugCheckState() == 1)) {
      return 600;
    }

    if (ScreenMetrics.isPadDevice()) {
      return 600;
    }

    if (DeviceConfig.isTypeThirteenOrSixteen()) {
      return 580;
    }

    if (DeviceConfig.isMinisizeEnabled()) {
      if (ScreenMetrics.isSplitLayout()) {
        return 480;
      }
      return 380;
    }

    return 540;
  }

  /**
   * A GO_VIEW_ID of -1 is ignored. A cell the subclass can build replaces the stack; otherwise the
   * matching menu item is opened with force.
   */
  @Override
  protected void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    int viewId = intent.getIntExtra("GO_VIEW_ID", -1);
    if (viewId != -1) {
      NBaseView<?> r = findCellById(viewId);
      if (r != null) {
        pushCell(r, true);
      } else {
        openItemById(viewId);
      }
    }
  }

  @Override
  protected void onPause() {
    super.onPause();
    // hashCode identifies this instance to subscribers of ContentPage and ValueHolder.
    EventBus.getDefault().post(new ContentPage(hashCode()));
    postHideEvents();
  }

  @Override
  protected void onResume() {
    super.onResume();
    EventBus.getDefault().post(new ValueHolder(hashCode()));
    postShowEvents();
  }

  /**
   * Pops without a follow-up action; does nothing when fewer than two cells are stacked.
   */
  public void navigateBack() {
    popCell(null);
  }

  public boolean canNavigateBack() {
    return cellStack.size() >= 2;
  }

  protected boolean isWideMode() {
    return false;
  }

  protected List<NMenuItem> createMenuItems() {
    return new ArrayList<>();
  }

  public List<NMenuItem> getMenuItems() {
    return menuItems;
  }

  /**
   * Returning null makes callers fall back to looking the id up among the menu items.
   */
  protected NBaseView<?> findCellById(int viewId) {
    return null;
  }

  protected int getDefaultViewId() {
    return -1;
  }

  /**
   * Used by pushCell when a root cell's getRightIcon is not positive.
   */
  protected int getDefaultIconRes() {
    return 2131231875;
  }

  @SuppressLint("ClickableViewAccessibility")
  @Override
  public void onViewReady(Bundle save) {
    updateLayoutWidths();

    LayoutInflater inflater = LayoutInflater.from(this);

    int j = 0;

    // In normal mode tiles fill the width and wrap their height; in special mode each tile is 120
    // dp wide and fills the height.
    LinearLayout.LayoutParams layoutParams =
        !LauncherMode.isSpecialMode() ?
            new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT) :
            new LinearLayout.LayoutParams(DensityUtils.dpToPx(this, 120),
                ViewGroup.LayoutParams.MATCH_PARENT);

    ContextHelper.init(this);

    // j equals each item's position, which selectedIndex later gets from menuItems.indexOf. If the
    // same item object appears twice, indexOf returns the first position, so only the first tile
    // can ever highlight.
    for (NMenuItem menuItem : menuItems) {

      TileBinding binding = TileBinding.inflate(inflater);

      final View root = binding.getRoot();

      binding.nameView.setText(menuItem.title);

      // A non-empty summary becomes a Lottie animation (tag_2 false), and a positive order becomes
      // an image resource (tag_2 true). If neither is set, tag_2 stays unset and the tile is
      // treated like the Lottie case.
      if (MiscUtils.isNotEmpty(menuItem.summary)) {
        binding.lottieIcon.setAnimation(menuItem.summary);
        root.setTag(R.id.tag_2, false);
      } else if (menuItem.order > 0) {
        binding.smallIcon.setImageResource(menuItem.order);
        root.setTag(R.id.tag_2, true);
      }

      if (!LauncherMode.isSpecialMode()) {
        if ((NavBarUtils.isLeftNavBar() && !ScreenMetrics.isUltraWide())
            || LauncherMode.isSpecialMode()) {
          binding.lottieIcon.setVisibility(View.GONE);
          binding.smallIcon.setVisibility(View.GONE);
          binding.nameView.setGravity(Gravity.CENTER);
        } else {
          if (isItemChecked(root)) {
            binding.smallIcon.setVisibility(View.VISIBLE);
            binding.lottieIcon.setVisibility(View.GONE);
          } else {
            binding.lottieIcon.setVisibility(View.VISIBLE);
            binding.smallIcon.setVisibility(View.GONE);
          }
          binding.nameView.setGravity(Gravity.CENTER_VERTICAL);
        }
      } else {
        if (isItemChecked(root)) {
          binding.smallIcon.setVisibility(View.VISIBLE);
          binding.lottieIcon.setVisibility(View.GONE);
        } else {
          binding.lottieIcon.setVisibility(View.VISIBLE);
          binding.smallIcon.setVisibility(View.GONE);
        }
      }
      if (DeviceConfig.isDuduOsDevice() && DeviceConfig.isShuModel()) {
        binding.backgroundView.setBackgroundResource(2131231071);
      }
      // Gives the same two visual states as refreshItemAlpha, but set directly without animation.
      if (j == selectedIndex) {
        binding.lottieIcon.setAlpha(1f);
        binding.smallIcon.setAlpha(1f);
        binding.nameView.setAlpha(1f);
        binding.backgroundView.setAlpha(1f);
      } else {
        binding.lottieIcon.setAlpha(0.8f);
        binding.smallIcon.setAlpha(0.8f);
        binding.nameView.setAlpha(0.8f);
        binding.backgroundView.setAlpha(0f);
      }

      // The tile carries three tags: the NMenuItem for clicks, tag_1 for the index compared with
      // selectedIndex, and tag_2 for the icon kind.
      root.setTag(menuItem);
      root.setOnClickListener(itemClickListener);
      root.setOnTouchListener(itemTouchListener);
      root.setTag(R.id.tag_1, j);
      getBinding().menuList.addView(root, layoutParams);
      // menuItemBindings runs parallel to the tiles in menuList, and both the alpha and width
      // updates iterate over it.
      menuItemBindings.add(binding);

      j++;
    }

    if ((DeviceConfig.getDebugCheckState() == 1)) {
      getBinding().menuFrame.setPadding(DensityUtils.dpToPx(this, 10), 0,
          DensityUtils.dpToPx(this, 30), 0);
    }

    if (DeviceConfig.isDuduOsDevice()) {
      if (getBinding().menuBackground != null) {
        getBinding().menuBackground.setBackgroundResource(2131232442);
      }
    }

    // 超宽屏右侧图标
    if (ScreenMetrics.isUltraWide() && !DeviceConfig.isMinisizeEnabled()) {
      getBinding().rightIcon.setVisibility(View.VISIBLE);
      // The listener waits for a pass in which cellContainer has a real height, removes itself so
      // it runs once, and derives the panel width at a ratio of 734/825. Example: a height of 1100
      // gives 1100 * 734 / 825 = 978.67, so 978.
      getBinding().cellContainer.getViewTreeObserver()
          .addOnGlobalLayoutListener(
              new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                  if (getBinding().cellContainer.getHeight() > 0) {
                    getBinding().cellContainer.getViewTreeObserver()
                        .removeOnGlobalLayoutListener(this);
                    rightPanelWidth =
                        (int) (getBinding().cellContainer.getHeight() * 734f / 825f);
                    getBinding().rightIcon.getLayoutParams().width =
                        rightPanelWidth;
                    getBinding().rightIcon.requestLayout();
                    updateMargins();
                  }
                }
              });
    }
  }

  @Override
  public void onDataLoaded(Bundle save) {
    // Without a pending id, the first item with a viewFactory and no onClick is opened. With one,
    // a cell from findCellById is preferred, then an item whose menuId matches; pendingViewId is
    // reset afterwards.
    Runnable task = new Runnable() {
      @Override
      public void run() {
        if (pendingViewId == -1) {
          NMenuItem justOne = null;
          for (NMenuItem m : menuItems) {
            if (m.onClick == null && m.viewFactory != null) {
              justOne = m;
              break;
            }
          }

          if (justOne != null) {
            openMenuItem(justOne);
          }

        } else {
          NBaseView<?> r = findCellById(pendingViewId);

          if (r == null) {
            NMenuItem item = null;
            for (NMenuItem m : menuItems) {
              if (m.menuId == pendingViewId) {
                item = m;
                break;
              }
            }
            String oneMenu = "oneMenu：" + item;
            if (item != null) {
              openMenuItem(item);
            }
          } else {
            pushCell(r, true);
          }

          pendingViewId = -1;
        }
      }
    };

    // When shouldDeferOpen is true the opening waits for a later main-thread turn instead of
    // running inline.
    if (shouldDeferOpen()) {
      ThreadManager.getInstance().postToMain(task);
    } else {
      task.run();
    }
  }

  protected boolean shouldDeferOpen() {
    return false;
  }

  @Override
  public void onPreCreate(Bundle saveInstanceState) {
    super.onPreCreate(saveInstanceState);

    // The bindings list, animators and cellStack must exist before menuItems is filled and before
    // onViewReady adds tiles.
    menuItemBindings = new ArrayList<>();

    final int slideIn = DensityUtils.dpToPx(this, 60);
    final int slideInY = DensityUtils.dpToPx(this, 30);

    hideCellsAnimator =
        PageAnimators.fadeScaleOut(
            300,
            new AnimatorListenerAdapter() {
              @Override
              public void onAnimationEnd(Animator animation) {
                // Runs after a layered push has already appended the new cell, so every cell
                // except it is hidden.
                for (int j = 0; j < cellStack.size() - 1; j++) {
                  cellStack.get(j).setVisibility(View.GONE);
                }
              }
            });

    pushAnimator = PageAnimators.fadeSlideInY(300, slideInY);

    slideInAnimator = PageAnimators.fadeSlideInX(300, slideIn);

    slideOutAnimator =
        PageAnimators.fadeSlideOutX(
            300,
            slideIn,
            new AnimatorListenerAdapter() {
              @Override
              public void onAnimationEnd(Animator animation) {
                // The guard skips removal if the stack was already cut below two, for example by a
                // clearing push. pendingPopAction runs only after the top cell is gone.
                if (cellStack.size() >= 2) {
                  BaseView view = cellStack.get(cellStack.size() - 1);
                  cellStack.remove(view);
                  getBinding().cellContainer.removeView(view);

                  if (pendingPopAction != null) {
                    pendingPopAction.run();
                    pendingPopAction = null;
                  }
                }
              }
            });

    revealAnimator = PageAnimators.fadeScaleIn(300);

    pressDownSet = new AnimatorSet();

    // Built with a null target, because the touch listener sets the target on every gesture.
    ObjectAnimator anim1 =
        ObjectAnimator.ofFloat(null, "scaleX", 1f, 0.95f);
    anim1.setDuration(200);
    ObjectAnimator anim2 =
        ObjectAnimator.ofFloat(null, "scaleY", 1f, 0.95f);
    anim2.setDuration(200);
    pressDownSet.playTogether(anim1, anim2);

    pressUpSet = new AnimatorSet();

    ObjectAnimator anim3 =
        ObjectAnimator.ofFloat(null, "scaleX", 0.95f, 1f);
    anim3.setDuration(200);
    ObjectAnimator anim4 =
        ObjectAnimator.ofFloat(null, "scaleY", 0.95f, 1f);
    anim4.setDuration(200);
    pressUpSet.playTogether(anim3, anim4);

    cellStack = new ArrayList<>();

    pendingViewId = getDefaultViewId();

    final int idOfNeedView = getIntent().getIntExtra("GO_VIEW_ID", -1);

    // An id carried in the intent overrides the subclass default.
    if (idOfNeedView != -1) {
      pendingViewId = idOfNeedView;
    }
    menuItems = createMenuItems();
  }

  @Override
  protected PanelBinding createBinding(LayoutInflater inflater) {
    return PanelBinding.inflate(inflater);
  }

  /**
   * Sets pendingViewId only for the duration of the forced open, and does nothing if no item has
   * this menuId.
   */
  protected void openItemById(int itemId) {
    NMenuItem itemClick = null;
    for (NMenuItem m : menuItems) {
      if (m.menuId == itemId) {
        itemClick = m;
        break;
      }
    }

    if (itemClick != null) {
      pendingViewId = itemId;
      openMenuItem(itemClick, true);
      pendingViewId = -1;
    }
  }

  public void openMenuItem(NMenuItem item) {
    openMenuItem(item, false);
  }

  protected void openMenuItem(NMenuItem item, boolean force) {
    // Taps are dropped while a root push or a pop reveal is still running.
    if (pushAnimator.isRunning() || revealAnimator.isRunning()) {
      return;
    }

    // When the handler returns false the open is skipped, though the handler is also given a
    // callback that can open the item later. When it returns true the open continues immediately.
    if (item.clickHandler != null) {
      if (!item.clickHandler.onMenuItemClick(item, () -> doOpenMenuItem(item, force))) {
        return;
      }
    }

    doOpenMenuItem(item, force);
  }

  /**
   * Only tiles whose icon is a drawable have tag_2 true; a missing or non-Boolean tag counts as
   * false.
   */
  private boolean isItemChecked(View itemRoot) {
    Object value = itemRoot.getTag(R.id.tag_2);
    if (value instanceof Boolean) {
      return (Boolean) value;
    }
    return false;
  }

  public void pushCell(NBaseView<?> cellView, boolean isClear) {
    // Ignored for a null cell or while a root push or pop reveal is still animating.
    if (pushAnimator.isRunning() || revealAnimator.isRunning() || cellView == null) {
      return;
    }

    if (isClear && ScreenMetrics.isUltraWide() && !DeviceConfig.isMinisizeEnabled()) {
      int iconRes = cellView.getRightIcon();
      if (iconRes <= 0) {
        iconRes = getDefaultIconRes();
      }
      getBinding().rightIcon.setImageResource(iconRes);
    }

    // For a layered push the current cell is the first VISIBLE one from the bottom. Because lower
    // cells become GONE after earlier pushes, that is normally the top cell.
    if (!isClear) {
      NBaseView<?> currentCell = null;
      for (NBaseView<?> aCellStack : cellStack) {
        if (aCellStack.getVisibility() == View.VISIBLE) {
          currentCell = aCellStack;
          break;
        }
      }

      if (currentCell != null) {
        hideCellsAnimator.setTarget(currentCell);
        hideCellsAnimator.start();
      }

    } else {
      if (cellView instanceof NTitledView) {
        ((NTitledView) cellView).hideTitleBar();
      }

      // A root push drops every earlier cell without animating them out.
      cellStack.clear();
      getBinding().cellContainer.removeAllViews();
    }

    cellStack.add(cellView);
    String cellOne = "cellStack:" + cellStack;
    String one = "cellStack:" + cellStack.size();

    // Added at alpha 0 so that the cell stays invisible until its entry animator starts. Layered
    // cells slide in along X, while root cells fade and slide in along Y.
    cellView.setAlpha(0f);
    getBinding().cellContainer.addView(cellView, ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.MATCH_PARENT);

    if (!isClear) {
      slideInAnimator.setTarget(cellView);
      slideInAnimator.start();
    } else {
      pushAnimator.setTarget(cellView);
      pushAnimator.start();
    }
  }

  protected void doOpenMenuItem(NMenuItem item, boolean force) {
    // Items with an onClick only run it, leaving the selection and the stack unchanged.
    if (item.onClick != null) {
      item.onClick.run();
      return;
    }

    // Rebuilds when the item differs, when forced, or when cells are layered, so tapping the open
    // item again returns it to a fresh root cell.
    if (!MiscUtils.equalsSafe(currentItem, item) || force || cellStack.size() > 1) {
      currentItem = item;

      if (item.viewFactory != null) {
        pushCell(item.viewFactory.createView(this), true);
      }

      selectedIndex = menuItems.indexOf(item);

      // Posted to the main thread so that the tiles repaint after this call finishes.
      ThreadManager.getInstance().postToMain(NContentActivity.this::refreshItemAlpha);
    }
  }

  public void popCell(Runnable r) {
    // The cell below the top is made visible at alpha 0 and told it is shown, then revealed while
    // the top one slides out. Removal waits for the slide-out end listener, and r is dropped if
    // there is nothing to pop.
    if (cellStack.size() >= 2) {
      pendingPopAction = r;
      NBaseView<?> v = cellStack.get(cellStack.size() - 2);
      v.setAlpha(0f);
      v.setVisibility(View.VISIBLE);
      v.onViewShown();
      revealAnimator.setTarget(v);
      revealAnimator.start();

      BaseView viewCell = cellStack.get(cellStack.size() - 1);
      slideOutAnimator.setTarget(viewCell);
      slideOutAnimator.start();
    }
  }

  public void pushCell(NBaseView<?> cellView) {
    pushCell(cellView, false);
  }

  public void setEventsEnabled(boolean enabled) {
    // The flag is set before posting show events and cleared after posting hide events, because
    // both post methods check it.
    if (enabled) {
      eventsEnabled = true;
      postShowEvents();
    } else {
      postHideEvents();
      eventsEnabled = false;
    }
  }
}
