/*
 * Hosts a launcher screen that cross-fades between a minimalism panel, a row of three item views,
 * and the normal content, and lets the user resize, hide, reorder and replace those items.
 * onViewsInitialized builds the three items from saved preferences into itemContainer at child
 * indexes 1, 3 and 5, wires the handle touch listener and the reorder callback, and marks the view
 * ready only after 500 ms; animatePanel and setMinimalismShow ignore or postpone work until then.
 * A three-finger vertical drag, caught through onInterceptTouchEvent and the gesture detector,
 * fades the panels by hand and then hands off to animatePanel, while the toggle button starts
 * animatePanel directly. The static MinimalismState.show records which panel is showing and is
 * mirrored into SettingsCache, while handle drags and reorders save item types, expand flags and
 * end-item visibility through PrefUtil on a background thread. EventBus events refresh the dock,
 * the prompt, the side item and the 3D car view.
 */
package com.rallevel.autoui.ui.activity.launcher.minimalism;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.rallevel.autoui.binding.MinimalismDaiyuRootBinding;
import com.rallevel.autoui.BydSystemHelper;
import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.common.DeviceInfo;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.MinimModeCache;
import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.setting.WheelMode;
import com.rallevel.autoui.common.display.DisplayHelper;
import com.rallevel.autoui.common.util.DensityUtils;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.common.util.SettingsCache;
import com.rallevel.autoui.manage.limits.ScreenSize;
import com.rallevel.autoui.manage.theme.ThemeManager;
import com.rallevel.autoui.ui.activity.launcher.BaseThemeView;
import com.rallevel.autoui.ui.activity.launcher.LauncherActivity;
import com.rallevel.autoui.ui.activity.launcher.LauncherConfig;
import com.rallevel.autoui.ui.activity.launcher.minimalism.dialog.MinimItemSelectDialog;
import com.rallevel.autoui.ui.activity.launcher.minimalism.event.MinimalismShowEvent;
import com.rallevel.autoui.ui.activity.launcher.minimalism.item.PipItemView;
import com.rallevel.autoui.ui.activity.launcher.minimalism.touch.ItemTouchListener;
import com.rallevel.autoui.ui.activity.launcher.minimalism.view.MinimItemBgView;
import com.rallevel.autoui.ui.activity.launcher.widget.car3d.BaseCar3DView;
import com.rallevel.autoui.ui.activity.launcher.widget.car3d.BydCar3DModelView;
import com.rallevel.autoui.ui.activity.launcher.widget.car3d.Car3DConfig;
import com.rallevel.autoui.ui.activity.launcher.widget.car3d.LsCar3DModelView;
import com.rallevel.autoui.ui.activity.nnset.NNSetActivity;
import com.rallevel.autoui.ui.activity.set.event.MinimSettingEvent;
import com.rallevel.autoui.user.UserPrivileges;
import com.rallevel.autoui.user.event.DualFlagEvent;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ScheduledFuture;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 简约风格桌面的根视图
 */
public class MinimalismDaiyuRootView extends BaseThemeView<MinimalismDaiyuRootBinding> implements MinimalismView {

    // 手势状态变量
    private float startY; // 触摸Y坐标
    /**
     * Raw screen coordinates recorded by handleGesture on ACTION_DOWN, together with startY; the
     * gesture direction and the drag distance are both measured from this point.
     */
    private float startX; // 触摸X坐标
    /**
     * For a vertical gesture this is the signed raw Y distance from startY, so an upward drag is
     * negative; for a horizontal one it is the absolute X distance. It is reset to 0 on up or
     * cancel.
     */
    private float dragDistance; // 拖动距离
    private MinimalismCallback callback; // 回调接口
    /**
     * The pending retry that setMinimalismShow schedules while the view is not ready; a newer
     * request cancels it, and the task clears this field itself before it posts the retry.
     */
    private ScheduledFuture<?> scheduledTask; // 调度任务
    /**
     * Compared with the clamped release distance in handleGesture to decide whether the panel
     * flips. It is 200 px by default and 100 px when onPreInit finds a usable height below 1000.
     */
    private int closeThreshold = 200; // 关闭阈值
    /**
     * Created by createCar3DView only when the use flag is 2 and the device and privilege checks
     * pass, so it can stay null; every use checks for null first.
     */
    private BaseCar3DView car3DView;
    /**
     * A vertical drag must pass this many pixels before any fading starts, and a horizontal drag
     * must pass 1.5 times this value before items are swapped. onPreInit halves it to 50 on short
     * screens.
     */
    private int dragThreshold = 100; // 拖动阈值
    /**
     * Created lazily and shared by all four handle views, so one drag state covers both sides;
     * destroy and onPause call release on this same instance.
     */
    private ItemTouchListener touchListener;
    /**
     * Becomes true 500 ms after onViewsInitialized. Until then animatePanel returns at once and
     * setMinimalismShow keeps rescheduling itself.
     */
    private boolean ready = false; // 页面是否准备好
    private boolean gestureActive = false; // 手势是否激活
    /**
     * A copy of MinimalismState.show taken at ACTION_DOWN, so the fade direction stays the same
     * for the whole gesture even if the state changes while the finger is still down.
     */
    private boolean leftSwipe = false; // 手势开始时是否处于简约模式
    /**
     * Set by the first three-finger move and kept until up or cancel resets it to 0, so a drag
     * cannot change axis halfway through.
     */
    private int gestureDirection = 0; // 手势方向：0未确定，1上下，2左右
    private GestureDetector gestureDetector; // 手势检测器
    /**
     * The last measured width of minimalismContent. It is 0 until the first layout, and every
     * slot-width calculation in the side and margin helpers uses it.
     */
    private int viewWidth = 0;
    /**
     * The left edges reported by the layout callbacks of leftHandle and rightHandle.
     * updateLeftMargin and updateRightMargin use them as the base margins of the matching touch
     * areas.
     */
    private int leftInset;
    private int rightInset;
    /**
     * Blocks a second panel fade while one is running; only the end-value branch of animatePanel
     * clears it.
     */
    private boolean alphaAnimating = false;
    private ValueAnimator alphaAnimator = null;
    /**
     * The item being dragged in reorder mode and the item it last moved over. Both are set by the
     * operate callback and cleared in onItemMoveEnd, and swapItemsAnimated does nothing while
     * either is null.
     */
    private MinimalismItemView<?> draggedItem;
    private MinimalismItemView<?> targetItem;
    /**
     * The pixel gap read from a dimension resource in onViewsInitialized. Slot widths, drag limits
     * and margins are all built from it, so it must be read before the items are added or touched.
     */
    private int itemGap;
    /**
     * swapRunning is true while a swap slide is animating and is shared with the
     * MinimalismSwapHelper callback. pendingSwap records that another swap was requested during
     * that time.
     */
    private boolean swapRunning = false;
    private boolean pendingSwap = false;

    public MinimalismDaiyuRootView(Context context) {
        super(context);
    }

    public MinimalismDaiyuRootView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Returns the single ItemTouchListener for the handles and builds it on the first call.
     * ACTION_DOWN measures the slot width and the item positions and captures the first three
     * items, ACTION_MOVE passes a clamped offset to a MinimalismItemAnimator move method, and
     * release picks a finish or restore animation. A new ACTION_DOWN is refused while a previous
     * drag or its end animation is still active.
     */
    private ItemTouchListener getTouchListener() {
        if (touchListener == null) {
            touchListener = new ItemTouchListener() {
                // The raw X of ACTION_DOWN; every move offset is measured from it, not from the
                // previous move.
                private float downRawX;
                // True from an accepted ACTION_DOWN until the release animation's end runnable
                // runs, or until release finds no items or no movement. It is reset right away
                // when a press is refused for an expanded-item case.
                private boolean active = false;
                // The slot width computed on ACTION_DOWN; swipeThreshold is half of it, and both
                // drag limits are one slot plus one gap.
                private float itemWidth = 0;
                // The last clamped offset from ACTION_MOVE, so release decides from where the row
                // was last drawn and not from the final raw touch position.
                private float dragOffset = 0;
                private float swipeThreshold = 0;
                // The first three MinimalismItemView children of itemContainer in child order,
                // captured on ACTION_DOWN; gap views between them are skipped.
                private MinimalismItemView<?> leftItem;
                private MinimalismItemView<?> centerItem;
                private MinimalismItemView<?> rightItem;
                // The base x positions of the three slots, computed on ACTION_DOWN and passed to
                // every animator call.
                private float leftX;
                private float rightX;
                private float centerX;
                private float leftLimit;
                private float rightLimit;
                // open is true when the first or last item was GONE at ACTION_DOWN. isHideLeft
                // then tells which end is hidden, and isExpandCenter says whether the middle item
                // had weight 2.
                private boolean open;
                // True when the press began on leftHandle or leftHandleTouch, and false for the
                // right-hand pair.
                private boolean leftSide;
                // The direction of the most recent move in the normal state; release uses it to
                // pick the finish target and passes it to the restore calls.
                private boolean toLeft;
                private boolean isHideLeft;
                private boolean isExpandCenter;
                // Set by any ACTION_MOVE. If release sees it still false, the press is treated as
                // a tap and no animation runs.
                private boolean moved = false;

                // Ends a handle drag. It resets both handle bars to the same background, tells the
                // three items that the drag ended and, if the finger moved, starts one of the
                // finish or restore animations. It returns false only when no three items were
                // captured. onPause and destroy also call it, and when nothing moved it stops
                // before any animation.
                @Override
                public boolean release() {
                    getViewBinding().leftHandleBar.setBackgroundResource(2131234171);
                    getViewBinding().rightHandleBar.setBackgroundResource(2131234171);
                    // No three items were captured on ACTION_DOWN, so there is nothing to animate
                    // and only the active flag is cleared.
                    if (leftItem == null || centerItem == null || rightItem == null) {
                        active = false;
                        return false;
                    }
                    leftItem.onDragEnd();
                    centerItem.onDragEnd();
                    rightItem.onDragEnd();

                    // A press without movement ends here: the items keep their layout and the next
                    // ACTION_DOWN is accepted.
                    if (!moved) {
                        active = false;
                        return true;
                    }

                    // These copies pin the three views that the runnables below will read,
                    // whatever happens to the listener's fields before the animation ends.
                    final MinimalismItemView<?> leftSnap = leftItem;
                    final MinimalismItemView<?> centerSnap = centerItem;
                    final MinimalismItemView<?> rightSnap = rightItem;

                    // Runs when the animation ends. Clearing active and moved lets the next drag
                    // in, and the handles are then shown from the final weights. showLeft drives
                    // rightHandle and showRight drives leftHandle, the same pairing used in
                    // onItemMoveEnd and onViewsInitialized. Example: first weight 2 and middle
                    // weight 1 gives rightHandle INVISIBLE and leftHandle VISIBLE.
                    Runnable endRunnable = () -> {
                        active = false;
                        moved = false;
                        LinearLayout.LayoutParams leftParams = (LinearLayout.LayoutParams) leftSnap.getLayoutParams();
                        LinearLayout.LayoutParams centerParams = (LinearLayout.LayoutParams) centerSnap.getLayoutParams();
                        LinearLayout.LayoutParams rightParams = (LinearLayout.LayoutParams) rightSnap.getLayoutParams();
                        boolean showLeft = true;
                        boolean showRight = true;

                        // A handle is hidden only when an end item is expanded and the middle is
                        // not. Any other mix of weights, including an expanded middle, leaves both
                        // handles visible.
                        if (leftParams.weight == 2 && centerParams.weight == 1) {
                            showLeft = false;
                            showRight = true;
                        } else if (rightParams.weight == 2 && centerParams.weight == 1) {
                            showLeft = true;
                            showRight = false;
                        }

                        getViewBinding().rightHandle.setVisibility(showLeft ? View.VISIBLE : View.INVISIBLE);
                        getViewBinding().leftHandle.setVisibility(showRight ? View.VISIBLE : View.INVISIBLE);

                    };


                    //同步展开状态并保存
                    Runnable finalRunnable = () -> {
                        // After the animation, each item's expand flag is taken from its weight,
                        // where weight 2 means expanded. The saved values below are read back from
                        // these flags.
                        LinearLayout.LayoutParams leftParams = (LinearLayout.LayoutParams) leftSnap.getLayoutParams();
                        LinearLayout.LayoutParams centerParams = (LinearLayout.LayoutParams) centerSnap.getLayoutParams();
                        LinearLayout.LayoutParams rightParams = (LinearLayout.LayoutParams) rightSnap.getLayoutParams();

                        leftSnap.setExpand(leftParams.weight == 2);
                        centerSnap.setExpand(centerParams.weight == 2);
                        rightSnap.setExpand(rightParams.weight == 2);

                        // The lookup runs here and only the save runs on a background thread. It
                        // reads the first three MinimalismItemView children in container order, so
                        // the saved slots follow the items' positions after any reorder.
                        MinimalismItemView<?> firstItem = null;
                        MinimalismItemView<?> seccondItem = null;
                        MinimalismItemView<?> thirdItem = null;
                        for (int i = 0; i < getViewBinding().itemContainer.getChildCount(); i++) {
                            View child2 = getViewBinding().itemContainer.getChildAt(i);
                            if (child2 instanceof MinimalismItemView) {
                                if (firstItem == null) {
                                    firstItem = (MinimalismItemView<?>) child2;
                                } else if (seccondItem == null) {
                                    seccondItem = (MinimalismItemView<?>) child2;
                                } else if (thirdItem == null) {
                                    thirdItem = (MinimalismItemView<?>) child2;
                                }
                            }
                        }

                        if (thirdItem == null) {
                            return;
                        }
                        // The loop fills the slots in order, so a non-null third item means the
                        // first two are set as well; with fewer than three items nothing is saved.
                        final boolean expand1 = firstItem.expand;
                        final boolean expand2 = seccondItem.expand;
                        final boolean expand3 = thirdItem.expand;
                        // Only the first and last items' visibility is stored, under the SITEM and
                        // EITEM keys that onViewsInitialized reads back. The values are read on
                        // the main thread and only the preference writes go to the ThreadManager
                        // executor.
                        final boolean show1 = firstItem.getVisibility() != View.GONE;
                        final boolean show3 = thirdItem.getVisibility() != View.GONE;
                        ThreadManager.getInstance().execute(() -> {
                            PrefUtil.putBoolean("SDATA_MINIM_ITEM1_EXPAND_STATE", expand1);
                            PrefUtil.putBoolean("SDATA_MINIM_ITEM2_EXPAND_STATE", expand2);
                            PrefUtil.putBoolean("SDATA_MINIM_ITEM3_EXPAND_STATE", expand3);


                            PrefUtil.putBoolean("SDATA_MINIM_SITEM_SHOW_STATE", show1);
                            PrefUtil.putBoolean("SDATA_MINIM_EITEM_SHOW_STATE", show3);
                        });
                    };

                    // Picks an animation by state, side and offset. A finish runs only when
                    // dragOffset passes swipeThreshold in the direction the case allows; otherwise
                    // a restore runs, and an offset on the wrong side is passed as 0. Example:
                    // itemWidth 300 gives a threshold of 150. Left handle with the first item
                    // hidden: offset 200 finishes toward itemWidth + itemGap, while offset -50
                    // restores from 0.
                    if (open) {
                        if (leftSide) {
                            // Left handle with the first item hidden: only a rightward drag past
                            // the threshold completes, toward a target of one slot plus gap.
                            if (isHideLeft) {
                                //左边隐藏
                                if (dragOffset >= 0 && Math.abs(dragOffset) > swipeThreshold) {
                                    MinimalismItemAnimator.finishLeftHandleFirstHidden(itemWidth + itemGap, dragOffset, getViewBinding(), leftSnap, centerSnap, rightSnap, leftX, centerX, rightX, itemWidth, itemGap, finalRunnable, endRunnable);
                                } else {
                                    MinimalismItemAnimator.restoreLeftHandleFirstHidden(dragOffset < 0 ? 0 : dragOffset, getViewBinding(), leftSnap, centerSnap, rightSnap, leftX, centerX, rightX, itemWidth, itemGap, finalRunnable, endRunnable);
                                }
                            } else if (isExpandCenter) {
                                //展开中间的
                                if (dragOffset >= 0 && Math.abs(dragOffset) > swipeThreshold) {
                                    // Left handle with the first item shown and the middle
                                    // expanded: here too only a rightward drag past the threshold
                                    // completes.
                                    MinimalismItemAnimator.finishLeftHandleCenterExpanded(itemWidth + itemGap, dragOffset, getViewBinding(), leftSnap, centerSnap, rightSnap, leftX, centerX, rightX, itemWidth, itemGap, finalRunnable, endRunnable);
                                } else {
                                    MinimalismItemAnimator.restoreLeftHandleCenterExpanded(dragOffset < 0 ? 0 : dragOffset, getViewBinding(), leftSnap, centerSnap, rightSnap, leftX, centerX, rightX, itemWidth, itemGap, finalRunnable, endRunnable);
                                }
                            } else {
                                //右边隐藏
                                if (dragOffset <= 0 && Math.abs(dragOffset) > swipeThreshold) {
                                    // Left handle with the last item hidden and the middle not
                                    // expanded: only a leftward drag completes, toward -(itemWidth
                                    // + itemGap).
                                    MinimalismItemAnimator.finishLeftHandleLastHidden(-itemWidth - itemGap, dragOffset, getViewBinding(), leftSnap, centerSnap, rightSnap, leftX, centerX, rightX, itemWidth, itemGap, finalRunnable, endRunnable);
                                } else {
                                    MinimalismItemAnimator.restoreLeftHandleLastHidden(dragOffset > 0 ? 0 : dragOffset, getViewBinding(), leftSnap, centerSnap, rightSnap, leftX, centerX, rightX, itemWidth, itemGap, finalRunnable, endRunnable);
                                }
                            }
                        } else {
                            // Right handle cases. With the first item hidden, an expanded middle
                            // completes leftward and a normal middle completes rightward. With the
                            // last item hidden, the drag completes leftward.
                            if (isHideLeft) {
                                //左边隐藏
                                if (isExpandCenter) {
                                    //展开中间的
                                    if (dragOffset <= 0 && Math.abs(dragOffset) > swipeThreshold) {
                                        MinimalismItemAnimator.finishRightHandleFirstHiddenCenterExpanded(-itemWidth - itemGap, dragOffset, getViewBinding(), leftSnap, centerSnap, rightSnap, leftX, centerX, rightX, itemWidth, itemGap, finalRunnable, endRunnable);
                                    } else {
                                        MinimalismItemAnimator.restoreRightHandleFirstHiddenCenterExpanded(dragOffset > 0 ? 0 : dragOffset, getViewBinding(), leftSnap, centerSnap, rightSnap, leftX, centerX, rightX, itemWidth, itemGap, finalRunnable, endRunnable);
                                    }
                                } else {
                                    if (dragOffset >= 0 && Math.abs(dragOffset) > swipeThreshold) {
                                        MinimalismItemAnimator.finishRightHandleFirstHidden(itemWidth + itemGap, dragOffset, getViewBinding(), leftSnap, centerSnap, rightSnap, leftX, centerX, rightX, itemWidth, itemGap, finalRunnable, endRunnable);
                                    } else {
                                        MinimalismItemAnimator.restoreRightHandleFirstHidden(dragOffset < 0 ? 0 : dragOffset, getViewBinding(), leftSnap, centerSnap, rightSnap, leftX, centerX, rightX, itemWidth, itemGap, finalRunnable, endRunnable);
                                    }
                                }
                            } else {
                                //右边隐藏
                                if (dragOffset <= 0 && Math.abs(dragOffset) > swipeThreshold) {
                                    MinimalismItemAnimator.finishRightHandleLastHidden(-itemWidth - itemGap, dragOffset, getViewBinding(), leftSnap, centerSnap, rightSnap, leftX, centerX, rightX, itemWidth, itemGap, finalRunnable, endRunnable);
                                } else {
                                    MinimalismItemAnimator.restoreRightHandleLastHidden(dragOffset > 0 ? 0 : dragOffset, getViewBinding(), leftSnap, centerSnap, rightSnap, leftX, centerX, rightX, itemWidth, itemGap, finalRunnable, endRunnable);

                                }
                            }
                        }
                    } else {
                        // The normal state, with all three items shown. A drag past the threshold
                        // in either direction completes, and toLeft picks the sign of the target.
                        // Shorter drags restore with a target of 0 and get toLeft as well.
                        if (leftSide) {
                            //在左边
                            if (Math.abs(dragOffset) > swipeThreshold) {
                                if (toLeft) {
                                    MinimalismItemAnimator.finishLeftHandleToLeft(-itemWidth - itemGap, dragOffset, getViewBinding(), leftSnap, centerSnap, rightSnap, leftX, centerX, rightX, itemWidth, itemGap, finalRunnable, endRunnable);
                                } else {
                                    MinimalismItemAnimator.finishLeftHandleToRight(itemWidth + itemGap, dragOffset, getViewBinding(), leftSnap, centerSnap, rightSnap, leftX, centerX, rightX, itemWidth, itemGap, finalRunnable, endRunnable);
                                }
                            } else {
                                MinimalismItemAnimator.restoreLeftHandle(0, dragOffset, getViewBinding(), leftSnap, centerSnap, rightSnap, leftX, centerX, rightX, itemWidth, itemGap, toLeft, finalRunnable, endRunnable);
                            }
                        } else {
                            //在右边
                            if (Math.abs(dragOffset) > swipeThreshold) {
                                if (toLeft) {
                                    MinimalismItemAnimator.finishRightHandleToLeft(-itemWidth - itemGap, dragOffset, getViewBinding(), leftSnap, centerSnap, rightSnap, leftX, centerX, rightX, itemWidth, itemGap, finalRunnable, endRunnable);
                                } else {
                                    MinimalismItemAnimator.finishRightHandleToRight(itemWidth + itemGap, dragOffset, getViewBinding(), leftSnap, centerSnap, rightSnap, leftX, centerX, rightX, itemWidth, itemGap, finalRunnable, endRunnable);
                                }
                            } else {
                                MinimalismItemAnimator.restoreRightHandle(0, dragOffset, getViewBinding(), leftSnap, centerSnap, rightSnap, leftX, centerX, rightX, itemWidth, itemGap, toLeft, finalRunnable, endRunnable);
                            }
                        }
                    }
                    // The animation is now running; active stays true until its end runnable runs,
                    // so presses made during the animation are refused.
                    return true;
                }

                @Override
                @SuppressLint("ClickableViewAccessibility")
                public boolean onTouch(View v, MotionEvent event) {
                    // ACTION_DOWN is accepted only when no earlier drag or release animation is
                    // still active; otherwise the event is refused with false.
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        if (active) {
                            return false;
                        }
                        DisplayHelper.refresh(getContext());
                        active = true;
                        // Every per-drag flag is reset before it is worked out again, so no state
                        // carries over from the previous drag.
                        leftItem = null;
                        centerItem = null;
                        rightItem = null;
                        open = false;
                        leftSide = false;
                        toLeft = false;
                        isHideLeft = false;
                        isExpandCenter = false;
                        leftSide = (MiscUtils.equalsSafe(v, getViewBinding().leftHandle) || MiscUtils.equalsSafe(v, getViewBinding().leftHandleTouch));
                        if (leftSide) {
                            // Only the pressed side's bar gets the pressed background; release
                            // puts both bars back to the shared resource.
                            getViewBinding().leftHandleBar.setBackgroundResource(2131234172);
                        } else {
                            getViewBinding().rightHandleBar.setBackgroundResource(2131234172);
                        }
                        downRawX = event.getRawX();
                        // Wheel mode 1 lays out three slots with four gaps, and the other modes
                        // four slots with five gaps. Example: content 1300 px and gap 20 give
                        // (1300 - 100) / 4 = 300 outside mode 1, so each limit is 320 and the
                        // swipe threshold 150. In mode 1 the slot is (1300 - 80) / 3 ≈ 406.7.
                        float itemW;
                        if (WheelMode.loadFixMode() != 1) {
                            itemW = (getViewBinding().minimalismContent.getWidth() - itemGap * 5) / 4.0f;
                        } else {
                            itemW = (getViewBinding().minimalismContent.getWidth() - itemGap * 4) / 3.0f;
                        }
                        itemWidth = itemW;
                        leftLimit = itemW + itemGap;
                        rightLimit = itemW + itemGap;
                        swipeThreshold = itemW / 2;
                        for (int i = 0; i < getViewBinding().itemContainer.getChildCount(); i++) {
                            View child = getViewBinding().itemContainer.getChildAt(i);
                            if (child instanceof MinimalismItemView) {
                                if (leftItem == null) {
                                    leftItem = (MinimalismItemView<?>) child;
                                    leftX = leftItem.getLeft();
                                } else if (centerItem == null) {
                                    centerItem = (MinimalismItemView<?>) child;
                                    // When the first item reports a left of 0, the middle item's
                                    // left is used as the row's base x instead.
                                    if (leftX == 0) {
                                        leftX = centerItem.getLeft();
                                    }
                                } else if (rightItem == null) {
                                    rightItem = (MinimalismItemView<?>) child;
                                }
                            }
                        }
                        // Fewer than three items in the container: the press is refused.
                        if (leftItem == null || centerItem == null || rightItem == null) {
                            return false;
                        }

                        // In wheel mode 2 the base moves right by one slot plus gap, the same
                        // amount updateSideLayout adds as itemContainer's left margin when the
                        // left side container is shown.
                        if (WheelMode.loadFixMode() == 2) {
                            leftX += itemWidth + itemGap;
                        }
                        // The slots follow at fixed steps. Example: leftX 20, itemWidth 300 and
                        // gap 20 give centerX 340 and rightX 660.
                        centerX = leftX + itemWidth + itemGap;
                        rightX = centerX + itemWidth + itemGap;
                        // An end item that is GONE marks the open state, and isHideLeft records
                        // which end it is.
                        if (leftItem.getVisibility() == View.GONE || rightItem.getVisibility() == View.GONE) {
                            open = true;
                            isHideLeft = leftItem.getVisibility() == View.GONE;
                            isExpandCenter = ((LinearLayout.LayoutParams) centerItem.getLayoutParams()).weight == 2;

                            // Two presses are refused and active is cleared: the left handle while
                            // the first item is hidden and the last is expanded, and the right
                            // handle while the last item is hidden and the first is expanded.
                            if (leftSide && isHideLeft) {
                                if (((LinearLayout.LayoutParams) rightItem.getLayoutParams()).weight == 2) {
                                    active = false;
                                    return false;
                                }
                            } else if (!leftSide && !isHideLeft) {
                                if (((LinearLayout.LayoutParams) leftItem.getLayoutParams()).weight == 2) {
                                    active = false;
                                    return false;
                                }
                            }
                        }
                        moved = false;
                        leftItem.onDragStart();
                        centerItem.onDragStart();
                        rightItem.onDragStart();

                        String stateLog = "state " +
                                "isHideLeft:" + isHideLeft + " " +
                                "isOpen:" + open + " " +
                                "isLeft:" + leftSide + " " +
                                "toLeft:" + toLeft + " " +
                                "isExpandCenter:" + isExpandCenter;
                    } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
                        // Moves are ignored without captured items or after a refused press, so a
                        // stray move never reaches the animator.
                        if (leftItem == null || centerItem == null || rightItem == null) {
                            return false;
                        }
                        if (!active) {
                            return false;
                        }
                        moved = true;

                        // The offset is clamped to one slot plus gap each way. Example: with
                        // limits of 320, a raw move of 500 becomes 320 and one of -400 becomes
                        // -320.
                        float newMove = event.getRawX() - downRawX;

                        if (newMove > rightLimit) {
                            newMove = rightLimit;
                        } else if (newMove < -leftLimit) {
                            newMove = -leftLimit;
                        }
                        dragOffset = newMove;

                        // The open state calls one move method per case, matching the branch
                        // structure that release uses to finish or restore.
                        if (open) {
                            if (leftSide) {
                                if (isHideLeft) {
                                    MinimalismItemAnimator.moveLeftHandleFirstHidden(newMove, getViewBinding(), leftItem, centerItem, rightItem, leftX, centerX, rightX, itemWidth, itemGap);
                                } else if (isExpandCenter) {
                                    MinimalismItemAnimator.moveLeftHandleCenterExpanded(newMove, getViewBinding(), leftItem, centerItem, rightItem, leftX, centerX, rightX, itemWidth, itemGap);
                                } else {
                                    MinimalismItemAnimator.moveLeftHandleLastHidden(newMove, getViewBinding(), leftItem, centerItem, rightItem, leftX, centerX, rightX, itemWidth, itemGap);
                                }
                            } else {
                                if (isHideLeft) {
                                    if (isExpandCenter) {
                                        MinimalismItemAnimator.moveRightHandleFirstHiddenCenterExpanded(newMove, getViewBinding(), leftItem, centerItem, rightItem, leftX, centerX, rightX, itemWidth, itemGap);
                                    } else {
                                        MinimalismItemAnimator.moveRightHandleFirstHidden(newMove, getViewBinding(), leftItem, centerItem, rightItem, leftX, centerX, rightX, itemWidth, itemGap);
                                    }
                                } else {
                                    MinimalismItemAnimator.moveRightHandleLastHidden(newMove, getViewBinding(), leftItem, centerItem, rightItem, leftX, centerX, rightX, itemWidth, itemGap);
                                }
                            }

                        } else {
                            //在普通状态
                            if (leftSide) {
                                if (newMove < 0) {
                                    toLeft = true;
                                    MinimalismItemAnimator.moveLeftHandleToLeft(newMove, getViewBinding(), leftItem, centerItem, rightItem, leftX, centerX, rightX, itemWidth, itemGap);
                                } else {
                                    toLeft = false;
                                    MinimalismItemAnimator.moveLeftHandleToRight(newMove, getViewBinding(), leftItem, centerItem, rightItem, leftX, centerX, rightX, itemWidth, itemGap);
                                }
                            } else {
                                if (newMove < 0) {
                                    toLeft = true;
                                    MinimalismItemAnimator.moveRightHandleToLeft(newMove, getViewBinding(), leftItem, centerItem, rightItem, leftX, centerX, rightX, itemWidth, itemGap);
                                } else {
                                    toLeft = false;
                                    MinimalismItemAnimator.moveRightHandleToRight(newMove, getViewBinding(), leftItem, centerItem, rightItem, leftX, centerX, rightX, itemWidth, itemGap);
                                }
                            }
                        }
                    } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                        // Up and cancel both go through release, which decides only from
                        // dragOffset, so a cancelled drag past the threshold still completes.
                        return release();
                    }
                    return true;
                }
            };
        }

        return touchListener;
    }

    /**
     * Reports true when any item in the row has type 105, or when the use flag is 2 while the
     * normal content is showing, which is the case where car3DContainer is visible.
     */
    @Override
    public boolean hasDynamicContent() {
        for (int i = 0; i < getViewBinding().itemContainer.getChildCount(); i++) {
            View v = getViewBinding().itemContainer.getChildAt(i);
            if (v instanceof MinimalismItemView) {
                if (((MinimalismItemView<?>) v).getMinimalismItemType() == 105) {
                    return true;
                }
            }
        }
        if (MinimModeCache.getMinimUseFlag() == 2 && !MinimalismState.show) {
            return true;
        }
        return false;
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    protected void onPreInit() {
        // Preloads the item backgrounds and lowers the drag and close thresholds on short screens.
        // It then builds the gesture detector that onInterceptTouchEvent depends on, so this must
        // run before any touch arrives.
        super.onPreInit();
        MinimItemBgView.preload();
        if (ScreenSize.getUsableHeight() < 1000) {
            closeThreshold = 100; // 关闭阈值
            dragThreshold = 50; // 拖动阈值
        }

        gestureDetector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // With exactly three pointers, both the starting event e1 and the current e2 are
                // fed to handleGesture. e1 supplies the ACTION_DOWN that a child may have
                // consumed, and returning true makes onInterceptTouchEvent take the rest of the
                // gesture from the children.
                boolean is3fs = e2.getPointerCount() == 3;
                if (is3fs) {
                    handleGesture(e1);
                    handleGesture(e2);

                }
                return is3fs;
            }

        });
        // Once the gesture is intercepted, later events reach this listener. handleGesture always
        // returns false, so the view's own onTouchEvent still runs after it.
        setOnTouchListener((v, event) -> handleGesture(event));
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    protected void onViewsInitialized() {
        super.onViewsInitialized();
        // The dock binding can be null. When it exists, the dock shows only if the preference is
        // on and DeviceInfo does not report the dock as unavailable.
        if (getViewBinding().dock != null) {
            getViewBinding().dock.setVisibility(PrefUtil.getBoolean("SDATA_MINIM_USE_DOCK", false) && !DeviceInfo.isDockUnavailable() ? VISIBLE : GONE);
        }
        // The prompt space is 42 dp, or 52 dp with largeLayout, while the prompt is enabled and 15
        // dp otherwise. No requestLayout is needed here, unlike the same code in the settings
        // event handler.
        getViewBinding().prompt.setVisibility(PrefUtil.getBoolean("SDATA_MINIM_USE_PROMPT", DeviceConfig.showLauncherPrompt) ? VISIBLE : GONE);
        int promptHeightDp = 42;
        if (LauncherConfig.largeLayout) {
            promptHeightDp = 52;
        }
        ViewGroup.LayoutParams layoutParams = getViewBinding().promptSpace.getLayoutParams();
        layoutParams.height = DensityUtils.dpToPx(getContext(), PrefUtil.getBoolean("SDATA_MINIM_USE_PROMPT", DeviceConfig.showLauncherPrompt) ? promptHeightDp : 15);
        // The gap is read before the items are created because expanded items use it as their base
        // width.
        itemGap = getResources().getDimensionPixelSize(2131165388);
        // One callback is shared by the three items for long-press reordering: start puts every
        // item into move mode, each move-over asks for a swap, and end saves the new order.
        MinimalismItemView.OperateCallback callback = new MinimalismItemView.OperateCallback() {

            @Override
            public void onItemMoveOver(MinimalismItemView<?> item) {
                targetItem = item;
                swapItemsAnimated();
            }

            @Override
            public void onItemMoveStart(MinimalismItemView<?> item) {
                draggedItem = item;
                getViewBinding().leftHandle.setVisibility(View.INVISIBLE);
                getViewBinding().rightHandle.setVisibility(View.INVISIBLE);
                for (int i = 0; i < getViewBinding().itemContainer.getChildCount(); i++) {
                    View child2 = getViewBinding().itemContainer.getChildAt(i);
                    if (child2 instanceof MinimalismItemView) {
                        ((MinimalismItemView<?>) child2).onMoveModeStart();
                    }
                }
            }

            @Override
            public void onItemMoveEnd() {
                draggedItem = null;
                targetItem = null;
                MinimalismItemView<?> firstItem = null;
                MinimalismItemView<?> seccondItem = null;
                MinimalismItemView<?> thirdItem = null;
                for (int i = 0; i < getViewBinding().itemContainer.getChildCount(); i++) {
                    View child2 = getViewBinding().itemContainer.getChildAt(i);
                    if (child2 instanceof MinimalismItemView) {
                        MinimalismItemView<?> item = (MinimalismItemView<?>) child2;
                        item.onMoveModeEnd();
                        if (firstItem == null) {
                            firstItem = item;
                        } else if (seccondItem == null) {
                            seccondItem = item;
                        } else if (thirdItem == null) {
                            thirdItem = item;
                        }
                    }
                }
                if (thirdItem != null) {
                    LinearLayout.LayoutParams leftParams = (LinearLayout.LayoutParams) firstItem.getLayoutParams();
                    LinearLayout.LayoutParams centerParams = (LinearLayout.LayoutParams) seccondItem.getLayoutParams();
                    LinearLayout.LayoutParams rightParams = (LinearLayout.LayoutParams) thirdItem.getLayoutParams();
                    boolean showLeft = true;
                    boolean showRight = true;

                    if (leftParams.weight == 2 && centerParams.weight == 1) {
                        showLeft = false;
                        showRight = true;
                    } else if (rightParams.weight == 2 && centerParams.weight == 1) {
                        showLeft = true;
                        showRight = false;
                    }

                    boolean finalShowLeft = showLeft;
                    boolean finalShowRight = showRight;
                    ThreadManager.getInstance().postToMain(() -> {
                        getViewBinding().rightHandle.setVisibility(finalShowLeft ? View.VISIBLE : View.INVISIBLE);
                        getViewBinding().leftHandle.setVisibility(finalShowRight ? View.VISIBLE : View.INVISIBLE);
                    });

                    MinimalismItemView<?> finalFirstItem = firstItem;
                    MinimalismItemView<?> finalSeccondItem = seccondItem;
                    MinimalismItemView<?> finalThirdItem = thirdItem;
                    ThreadManager.getInstance().execute(() -> {
                        MinimalismItemType.setItem1Type(finalFirstItem.getMinimalismItemType());
                        MinimalismItemType.setItem2Type(finalSeccondItem.getMinimalismItemType());
                        MinimalismItemType.setItem3Type(finalThirdItem.getMinimalismItemType());
                        PrefUtil.putBoolean("SDATA_MINIM_ITEM1_EXPAND_STATE", finalFirstItem.expand);
                        PrefUtil.putBoolean("SDATA_MINIM_ITEM2_EXPAND_STATE", finalSeccondItem.expand);
                        PrefUtil.putBoolean("SDATA_MINIM_ITEM3_EXPAND_STATE", finalThirdItem.expand);


                        PrefUtil.putBoolean("SDATA_MINIM_SITEM_SHOW_STATE", finalFirstItem.getVisibility() != View.GONE);
                        PrefUtil.putBoolean("SDATA_MINIM_EITEM_SHOW_STATE", finalThirdItem.getVisibility() != View.GONE);
                    });
                }
            }
        };
        // The items and handle listeners are set up only when the context is a LauncherActivity;
        // in any other host the row stays empty and the handles are not wired.
        if (getContext() instanceof LauncherActivity) {
            LauncherActivity launcherActivity = (LauncherActivity) getContext();
            LinearLayout.LayoutParams leftLayoutParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
            LinearLayout.LayoutParams centerLayoutParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
            LinearLayout.LayoutParams rightLayoutParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
            // At most one saved expand flag is honoured: item 1 wins, then item 2, then item 3.
            // Example: saved flags true, true, false expand only the first item.
            boolean item1Expand = PrefUtil.getBoolean("SDATA_MINIM_ITEM1_EXPAND_STATE", false);
            boolean item2Expand = false;
            boolean item3Expand = false;
            if (!item1Expand) {
                item2Expand = PrefUtil.getBoolean("SDATA_MINIM_ITEM2_EXPAND_STATE", false);
                if (!item2Expand) {
                    item3Expand = PrefUtil.getBoolean("SDATA_MINIM_ITEM3_EXPAND_STATE", false);
                }
            }
            // If both end items were saved as hidden, everything is reset to shown and not
            // expanded, so the row never starts with both ends gone.
            boolean item1Visiable = PrefUtil.getBoolean("SDATA_MINIM_SITEM_SHOW_STATE", true);
            boolean item3Visiable = PrefUtil.getBoolean("SDATA_MINIM_EITEM_SHOW_STATE", true);
            if (!item1Visiable && !item3Visiable) {
                item1Expand = false;
                item2Expand = false;
                item3Expand = false;
                item1Visiable = true;
                item3Visiable = true;
            }
            // The items go in at child indexes 1, 3 and 5 of itemContainer, and showItemSelector
            // replaces children at exactly those indexes, so the layout's other children must stay
            // in their places.
            MinimalismItemView<?> firstItem = MinimalismItemType.createItemView(launcherActivity, this, MinimalismItemType.getItem1Type());
            firstItem.setOperateCallback(callback);
            // Weight 2 marks an expanded item, and every test in this class checks weight == 2.
            // The expanded item also gets a base width of itemGap, while the others start at 0 and
            // share only the weighted space.
            if (item1Expand) {
                leftLayoutParams.weight = 2;
                leftLayoutParams.width = itemGap;
                firstItem.setExpand(true);
            } else {
                leftLayoutParams.weight = 1;
            }
            getViewBinding().itemContainer.addView(firstItem, 1, leftLayoutParams);
            // The first item's gap view follows the item's visibility, and the third item is
            // handled the same way below.
            firstItem.setVisibility(item1Visiable ? View.VISIBLE : View.GONE);
            getViewBinding().firstItemGap.setVisibility(item1Visiable ? VISIBLE : GONE);
            MinimalismItemView<?> seccondItem = MinimalismItemType.createItemView(launcherActivity, this, MinimalismItemType.getItem2Type());
            seccondItem.setOperateCallback(callback);
            if (item2Expand) {
                centerLayoutParams.weight = 2;
                centerLayoutParams.width = itemGap;
                seccondItem.setExpand(true);
            } else {
                centerLayoutParams.weight = 1;
            }
            getViewBinding().itemContainer.addView(seccondItem, 3, centerLayoutParams);
            MinimalismItemView<?> thirdItem = MinimalismItemType.createItemView(launcherActivity, this, MinimalismItemType.getItem3Type());
            thirdItem.setOperateCallback(callback);
            if (item3Expand) {
                rightLayoutParams.weight = 2;
                rightLayoutParams.width = itemGap;
                thirdItem.setExpand(true);
            } else {
                rightLayoutParams.weight = 1;
            }
            getViewBinding().itemContainer.addView(thirdItem, 5, rightLayoutParams);
            thirdItem.setVisibility(item3Visiable ? View.VISIBLE : View.GONE);
            getViewBinding().thirdItemGap.setVisibility(item3Visiable ? VISIBLE : GONE);
            // The same handle rule as endRunnable: only an expanded end item beside a normal
            // middle hides the opposite-named handle.
            boolean showLeft = true;
            boolean showRight = true;

            if (leftLayoutParams.weight == 2 && centerLayoutParams.weight == 1) {
                showLeft = false;
                showRight = true;
            } else if (rightLayoutParams.weight == 2 && centerLayoutParams.weight == 1) {
                showLeft = true;
                showRight = false;
            }


            getViewBinding().rightHandle.setVisibility(showLeft ? View.VISIBLE : View.INVISIBLE);
            getViewBinding().leftHandle.setVisibility(showRight ? View.VISIBLE : View.INVISIBLE);

            // Each handle's layout callback stores its left edge and moves the matching touch
            // area. This runs again on every layout of the handle.
            getViewBinding().leftHandle.setOnLayout((l, t, r, b) -> {
                leftInset = l;
                updateLeftMargin();
            });

            getViewBinding().rightHandle.setOnLayout((l, t, r, b) -> {
                rightInset = l;
                updateRightMargin();
            });
            // The same listener instance goes on all four views, so a press on any of them shares
            // one drag state.
            getViewBinding().leftHandle.setOnTouchListener(getTouchListener());
            getViewBinding().leftHandleTouch.setOnTouchListener(getTouchListener());
            getViewBinding().rightHandle.setOnTouchListener(getTouchListener());
            getViewBinding().rightHandleTouch.setOnTouchListener(getTouchListener());

        }
        // Writes 1.0 into ValueAnimator's private static sDurationScale field by reflection, so
        // the animator durations in this class run at their stated length. Any failure is printed
        // and otherwise ignored.
        try {
            Field field = ValueAnimator.class.getDeclaredField("sDurationScale");
            field.setAccessible(true);
            field.setFloat(null, 1.0f);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The side item is built now, but its container's visibility and width are set in
        // updateSideLayout, which onLayout calls once the content width is known.
        refreshSideItems();

        // The use flag is read once here and the delayed task below uses this copy; later changes
        // are handled by updateCarVisibility.
        int mode = MinimModeCache.getMinimUseFlag();
        // When the normal content should show at start, the task hides minimalismContent after 500
        // ms, shows the car container in mode 2 or infoView in mode 0, and resets the alphas. It
        // then tells the callback and infoView, and only after that sets ready.
        if (!MinimalismState.show) {
            ThreadManager.getInstance().postToMainDelayed(() -> {
                getViewBinding().minimalismContent.setVisibility(GONE);
                if (mode == 2) {
                    getViewBinding().infoView.setVisibility(View.GONE);
                    getViewBinding().car3DContainer.setVisibility(View.VISIBLE);
                } else if (mode == 0) {
                    getViewBinding().infoView.setVisibility(View.VISIBLE);
                    getViewBinding().onBoardBg.setVisibility(View.GONE);
                }
                getViewBinding().normalContent.setVisibility(View.VISIBLE);
                getViewBinding().minimalismContent.setAlpha(1f);
                getViewBinding().infoView.setAlpha(1f);
                if (this.callback != null) {
                    this.callback.onShowChanged(false);
                }
                getViewBinding().infoView.updateShowState(false);
                ready = true;
            }, 500L);
        } else {
            ThreadManager.getInstance().postToMainDelayed(() -> {
                // Already in minimalism mode: only infoView's show state is updated before ready
                // is set, after the same 500 ms delay.
                getViewBinding().infoView.updateShowState(true);
                ready = true;
            }, 500L);

        }
        // In mode 2 the car view is created and attached, and its container is visible only while
        // the normal content shows. In mode 0 the on-board background is shown instead.
        if (mode == 2) {
            createCar3DView();
            if (car3DView != null) {
                getViewBinding().car3DContainer.addView(car3DView);
            }
            getViewBinding().car3DContainer.setVisibility(MinimalismState.show ? GONE : VISIBLE);
        } else if (mode == 0) {
            getViewBinding().onBoardBg.setVisibility(View.VISIBLE);
        }
        getViewBinding().toggleButton.setOnLongClickListener(v -> {
            // The settings activity is started from the application context, which Android allows
            // only with FLAG_ACTIVITY_NEW_TASK.
            Intent intent = new Intent(AppEx.getInstance(), NNSetActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            AppEx.getInstance().startActivity(intent);
            return true;
        });
        getViewBinding().toggleButton.setOnClickListener(v -> {
            // A click always fades minimalismContent in from alpha 0 toward 1. The call does
            // nothing before ready or while another fade runs.
            animatePanel(0, true);
        });
        ViewGroup.LayoutParams layoutParamsCar = getViewBinding().centerPanel.getLayoutParams();
        // The center panel width is set to 600 dp converted to pixels for the current activity.
        layoutParamsCar.width = DensityUtils.dpToPx(getActivity(), 600);
    }

    /**
     * Creates the 3D model view at most once. LsCar3DModelView is used when DeviceInfo.isLs() is
     * true; otherwise the other model view is created only when the device check, its helper's
     * availability check and UserPrivileges.canUseCar3D() all pass. If Car3DConfig.enabled is
     * false or any check fails, car3DView stays null.
     */
    private void createCar3DView() {
        if (car3DView != null) {
            return;
        }
        if (!Car3DConfig.enabled) {
            return;
        }
        boolean isLs = DeviceInfo.isLs();
        if (isLs) {
            car3DView = new LsCar3DModelView(getContext());
            return;
        }

        boolean isByd = DeviceInfo.isByd() && BydSystemHelper.isBydLanvaToAvailable();
        if (!isByd) {
            return;
        }

        boolean have3D = UserPrivileges.canUseCar3D();
        if (!have3D) {
            return;
        }
        car3DView = new BydCar3DModelView(getContext());
    }

    /**
     * Swaps draggedItem and targetItem in itemContainer and slides the target from its old
     * on-screen x into its new slot over 300 ms. A request made while a slide runs only sets
     * pendingSwap; when the slide ends, a pending request runs again on the main thread, but only
     * if targetItem has changed meanwhile.
     */
    private void swapItemsAnimated() {
        if (draggedItem == null || targetItem == null) {
            return;
        }
        if (swapRunning) {
            pendingSwap = true;
            return;
        }
        swapRunning = true;

        int draggedIndex = getViewBinding().itemContainer.indexOfChild(draggedItem);
        int targetIndex = getViewBinding().itemContainer.indexOfChild(targetItem);


        getViewBinding().itemContainer.removeView(draggedItem);
        getViewBinding().itemContainer.removeView(targetItem);
        // The view with the lower index is added back first, so the higher index still points to
        // the right place. Example: with children g0, A, g2, B, g4, C, g6, dragging C (5) onto A
        // (1) removes both and adds C at 1 and then A at 5.
        if (draggedIndex > targetIndex) {
            getViewBinding().itemContainer.addView(draggedItem, targetIndex);
            getViewBinding().itemContainer.addView(targetItem, draggedIndex);
        } else {
            getViewBinding().itemContainer.addView(targetItem, draggedIndex);
            getViewBinding().itemContainer.addView(draggedItem, targetIndex);
        }

        // These positions are read before the next layout pass, so both are still the pre-swap x
        // values. The difference puts the target back at its old x after it is laid out in the
        // dragged item's old slot. Example: target at 100 and dragged item at 740 give a
        // translation of -640, which then animates to 0.
        int[] location1 = new int[2];
        int[] location2 = new int[2];
        draggedItem.getLocationInWindow(location1);
        targetItem.getLocationInWindow(location2);

        float translateXDiff = location2[0] - location1[0]; // 左右拖动时的平移量


        targetItem.setTranslationX(translateXDiff);

        MinimalismItemView<?> target = targetItem;
        // Only the target is animated. When the slide ends, swapRunning is cleared and a queued
        // request for the same target is dropped.
        target.animate().translationX(0).setDuration(300).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                swapRunning = false;
                if (pendingSwap) {
                    pendingSwap = false;
                    if (!MiscUtils.equalsSafe(target, targetItem)) {
                        ThreadManager.getInstance().postToMain(() -> {
                            swapItemsAnimated();
                        });
                    }
                }

            }
        }).start();


    }

    /**
     * Handles the three-finger panel switch and always returns false. DOWN records the start point
     * and the current panel, and MOVE with three pointers sets the direction on its first move. A
     * vertical drag fades the panels in proportion to the distance past dragThreshold. UP or
     * CANCEL then hands the fade to animatePanel, or swaps items through MinimalismSwapHelper
     * after a long enough horizontal drag.
     */
    private boolean handleGesture(MotionEvent touchEvent) {
        int fingerNumber = touchEvent.getPointerCount();
        int action = touchEvent.getAction();
        String str0 = "handleTouchEvent!!!" + touchEvent.getAction();

        if (action == MotionEvent.ACTION_DOWN) {
            gestureActive = true;
            startY = touchEvent.getRawY();
            startX = touchEvent.getRawX();
            leftSwipe = MinimalismState.show;
        } else {
            if (action == MotionEvent.ACTION_MOVE) {
                if (gestureActive && fingerNumber == 3) {
                    // 确定手势方向（上下或左右）
                    if (gestureDirection == 0) {
                        // The first three-finger move decides the axis: vertical when |dy| is
                        // greater than |dx|, and a tie counts as horizontal.
                        if (Math.abs(touchEvent.getRawY() - startY) > Math.abs(touchEvent.getRawX() - startX)) {
                            gestureDirection = 1; // 上下手势
                        } else {
                            gestureDirection = 2; // 左右手势
                        }
                        // 防止重复计算方向
                    }
                    if (gestureDirection == 1) { // 处理上下滑动
                        // clamp is the distance past dragThreshold, capped at 400, and
                        // touchMoveDis = (400 - clamp) / 400. Example with threshold 100: dy 300
                        // gives clamp 200 and 0.5; dy 600 gives 0; dy 100 or less gives 1.
                        dragDistance = touchEvent.getRawY() - startY; // 计算拖动距离
                        int clamp = 400; // 限制拖动距离
                        if (dragDistance > dragThreshold) { // 如果超过拖动阈值
                            clamp = (int) (dragDistance - dragThreshold);

                            if (clamp > 400) { // 限制最大距离
                                clamp = 400;
                            }
                        } else {
                            clamp = 0;
                        }
                        float touchMoveDis = (400 - clamp) / 400f; // 计算拖动比例


                        String str = "11touchMoveDis:" + touchMoveDis + "  " + leftSwipe;
                        // Starting in minimalism and dragging down: minimalismContent fades to
                        // touchMoveDis and normalContent rises to 1 - touchMoveDis. Mode 2 also
                        // fades infoView and shows the car container, and mode 0 fades onBoardBg.
                        // An upward drag changes nothing.
                        if (leftSwipe && dragDistance > 0) {
                            getViewBinding().minimalismContent.setAlpha(touchMoveDis);
                            if (MinimModeCache.getMinimUseFlag() == 2) {
                                getViewBinding().infoView.setAlpha(touchMoveDis);
                                if (getViewBinding().car3DContainer.getVisibility() == View.GONE) {
                                    getViewBinding().car3DContainer.setVisibility(View.VISIBLE);
                                }
                            } else if (MinimModeCache.getMinimUseFlag() == 0) {
                                getViewBinding().onBoardBg.setAlpha(touchMoveDis);
                            }
                            if (getViewBinding().normalContent.getVisibility() == View.GONE) {
                                getViewBinding().normalContent.setVisibility(View.VISIBLE);
                            }
                            getViewBinding().normalContent.setAlpha(1 - touchMoveDis);
                        } else if (!leftSwipe && dragDistance > 0) { // 向下滑动
                            // Starting from the normal content, the value is inverted so
                            // minimalismContent fades in, and any view that was GONE is made
                            // visible first. Example: dy 300 sets minimalism alpha to 0.5.
                            touchMoveDis = 1 - touchMoveDis;
                            getViewBinding().minimalismContent.setAlpha(touchMoveDis);
                            if (getViewBinding().minimalismContent.getVisibility() == View.GONE) {
                                getViewBinding().minimalismContent.setVisibility(VISIBLE);
                            }
                            if (MinimModeCache.getMinimUseFlag() == 2) {
                                getViewBinding().infoView.setAlpha(touchMoveDis);
                                if (getViewBinding().infoView.getVisibility() == View.GONE) {
                                    getViewBinding().infoView.setVisibility(VISIBLE);
                                }
                                if (getViewBinding().car3DContainer.getVisibility() == View.GONE) {
                                    getViewBinding().car3DContainer.setVisibility(View.VISIBLE);
                                }
                            } else if (MinimModeCache.getMinimUseFlag() == 0) {
                                getViewBinding().onBoardBg.setAlpha(touchMoveDis);
                                if (getViewBinding().onBoardBg.getVisibility() == View.GONE) {
                                    getViewBinding().onBoardBg.setVisibility(View.VISIBLE);
                                }
                            }
                            getViewBinding().normalContent.setAlpha(1 - touchMoveDis);
                        }
                    } else { // 处理左右滑动
                        // A horizontal gesture only records its absolute distance; the swap
                        // decision waits for release.
                        dragDistance = Math.abs(touchEvent.getRawX() - startX); // 计算拖动距离
                    }
                }
            } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                if (gestureActive) {
                    if (gestureDirection == 1) { // 上下手势
                        // On UP, clamp is the drag past dragThreshold capped at 400, while CANCEL
                        // uses 0. Example with thresholds 100 and 200: dy 350 gives clamp 250
                        // above 200, so a shown panel fades from 0.375 to hidden; dy 250 gives
                        // clamp 150, so it fades from 0.625 back to shown.
                        int clamp = 400; // 限制拖动距离
                        if (action == MotionEvent.ACTION_UP) {
                            clamp = (int) (dragDistance - dragThreshold);
                            if (clamp > 400) {
                                clamp = 400;
                            }
                        } else {
                            clamp = 0;
                        }
                        if (leftSwipe) {
                            animatePanel((400 - clamp) / 400f, clamp > closeThreshold ? false : true);
                        } else {
                            // From the normal content the start is inverted, and passing
                            // closeThreshold switches to minimalism. Example: clamp 250 starts at
                            // 0.625 and ends shown.
                            animatePanel(1 - (400 - clamp) / 400f, clamp > closeThreshold ? true : false);
                        }
                    } else { // 左右手势
                        // Items swap when the horizontal distance exceeds 1.5 times dragThreshold,
                        // which is 150 px by default or 75 px on short screens. The callback
                        // shares swapRunning with swapItemsAnimated.
                        if (dragDistance > dragThreshold * 1.5f) { // 如果拖动距离超过阈值的1.5倍
                            MinimalismSwapHelper.swapItems(getViewBinding().itemContainer, new MinimalismSwapHelper.SwapCallback() {


                                @Override
                                public void setRunning(boolean running) {
                                    swapRunning = running;
                                }

                                @Override
                                public boolean isRunning() {
                                    return swapRunning;
                                }
                            });
                        }
                    }
                }
                // The gesture state is reset only on up or cancel, so the direction chosen on the
                // first move holds for the whole gesture.
                gestureDirection = 0; // 重置手势方向
                gestureActive = false; // 重置手势激活状态
                dragDistance = 0; // 重置拖动距离
            }
        }
        return false; // 返回false表示事件未被处理
    }

    @Override
    protected void onPostInit() {
        super.onPostInit();
        int mode = MinimModeCache.getMinimUseFlag();

    }

    /**
     * Destroys every PipItemView in the row and in both side containers, ends any handle drag
     * through release, and releases the 3D view when one exists. Other item types get no destroy
     * call here.
     */
    @Override
    public void destroy() {
        for (int i = 0; i < getViewBinding().itemContainer.getChildCount(); i++) {
            View v = getViewBinding().itemContainer.getChildAt(i);
            if (v instanceof PipItemView) {
                ((PipItemView) v).destroy();
            }
        }
        if (getViewBinding().leftSideContainer != null && getViewBinding().leftSideContainer.getChildCount() > 0) {
            for (int i = 0; i < getViewBinding().leftSideContainer.getChildCount(); i++) {
                View v = getViewBinding().leftSideContainer.getChildAt(i);
                if (v instanceof PipItemView) {
                    ((PipItemView) v).destroy();
                }
            }
        }
        if (getViewBinding().rightSideContainer != null && getViewBinding().rightSideContainer.getChildCount() > 0) {
            for (int i = 0; i < getViewBinding().rightSideContainer.getChildCount(); i++) {
                View v = getViewBinding().rightSideContainer.getChildAt(i);
                if (v instanceof PipItemView) {
                    ((PipItemView) v).destroy();
                }
            }
        }
        getTouchListener().release();
        if (car3DView != null) {
            car3DView.release();
        }
    }

    @Override
    public void onThemeChanged() {
        super.onThemeChanged();
        // The theme's corner radius is in dp and is converted to pixels for both cards. The
        // on-board background resource depends on night mode.
        int dimensionPixelSize = DensityUtils.dpToPx(getContext(), ThemeManager.getCornerRadius());
        getViewBinding().mainCard.setRadius(dimensionPixelSize);
        getViewBinding().sideCard.setRadius(dimensionPixelSize);
        if (ThemeManager.isNightMode()) {
            getViewBinding().onBoardBg.setBackgroundResource(2131233940);
        } else {
            getViewBinding().onBoardBg.setBackgroundResource(2131233926);
        }
    }

    /**
     * When ready, the new state goes to MinimalismState and SettingsCache at once and the fade
     * starts from the opposite end: true calls animatePanel(0, true) and false calls
     * animatePanel(1, false). Before ready, a task scheduled for 500 ms posts the same call back
     * to the main thread, and this repeats until ready. A MinimalismShowEvent is posted on each
     * call that gets past the first check.
     */
    @Override
    public void setMinimalismShow(boolean types) {
        // A request for the state already set does nothing. A repeat while an earlier request is
        // still pending replaces it.
        if (MinimalismState.show == types) {
            return;
        }
        if (scheduledTask != null) {
            scheduledTask.cancel(true);
            scheduledTask = null;
        }
        if (ready) {
            MinimalismState.show = types;
            SettingsCache.putBoolean("ZDATA_MINIM_SHOW", MinimalismState.show);
            animatePanel(types ? 0 : 1f, types ? true : false);
        } else {
            scheduledTask = ThreadManager.getInstance().schedule(() -> {
                scheduledTask = null;
                ThreadManager.getInstance().postToMain(() -> {
                    setMinimalismShow(types);
                });
            }, 500);
        }
        EventBus.getDefault().post(new MinimalismShowEvent());
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Children get touch events until the detector's onScroll sees three pointers and returns
        // true; from then on this view takes the gesture. The detector is built in onPreInit.
        return gestureDetector.onTouchEvent(event);
    }

    @Override
    public void onPause() {
        // Pauses every row item and every PipItemView in the side containers, ends any handle
        // drag, and pauses the 3D view only while it is attached to a parent.
        for (int i = 0; i < getViewBinding().itemContainer.getChildCount(); i++) {
            View v = getViewBinding().itemContainer.getChildAt(i);
            if (v instanceof MinimalismItemView) {
                ((MinimalismItemView<?>) v).onPause();
            }
        }

        if (getViewBinding().leftSideContainer != null && getViewBinding().leftSideContainer.getChildCount() > 0) {
            for (int i = 0; i < getViewBinding().leftSideContainer.getChildCount(); i++) {
                View v = getViewBinding().leftSideContainer.getChildAt(i);
                if (v instanceof PipItemView) {
                    ((PipItemView) v).onPause();
                }
            }
        }
        if (getViewBinding().rightSideContainer != null && getViewBinding().rightSideContainer.getChildCount() > 0) {
            for (int i = 0; i < getViewBinding().rightSideContainer.getChildCount(); i++) {
                View v = getViewBinding().rightSideContainer.getChildAt(i);
                if (v instanceof PipItemView) {
                    ((PipItemView) v).onPause();
                }
            }
        }
        getTouchListener().release();
        if (car3DView != null && car3DView.getParent() != null) {
            car3DView.pause();
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Work is done only when the bounds changed and the content width differs from the last
        // one seen. A width of 0 or less is stored but the side layout waits for a later pass.
        // Example: a new width of 1300 runs updateSideLayout with slots of (1300 - 5 × gap) / 4.
        if (!changed) {
            return;
        }
        if (getViewBinding().minimalismContent.getWidth() == viewWidth) {
            return;
        }
        DisplayHelper.refresh(getContext());
        viewWidth = getViewBinding().minimalismContent.getWidth();
        if (viewWidth <= 0) {
            return;
        }
        updateSideLayout();
    }

    @Override
    public void onResume() {
        // Mirrors onPause: resumes the row items, the side PipItemViews, and the 3D view if it is
        // attached.
        for (int i = 0; i < getViewBinding().itemContainer.getChildCount(); i++) {
            View v = getViewBinding().itemContainer.getChildAt(i);
            if (v instanceof MinimalismItemView) {
                ((MinimalismItemView<?>) v).onResume();
            }
        }

        if (getViewBinding().leftSideContainer != null && getViewBinding().leftSideContainer.getChildCount() > 0) {
            for (int i = 0; i < getViewBinding().leftSideContainer.getChildCount(); i++) {
                View v = getViewBinding().leftSideContainer.getChildAt(i);
                if (v instanceof PipItemView) {
                    ((PipItemView) v).onResume();
                }
            }
        }
        if (getViewBinding().rightSideContainer != null && getViewBinding().rightSideContainer.getChildCount() > 0) {
            for (int i = 0; i < getViewBinding().rightSideContainer.getChildCount(); i++) {
                View v = getViewBinding().rightSideContainer.getChildAt(i);
                if (v instanceof PipItemView) {
                    ((PipItemView) v).onResume();
                }
            }
        }
        if (car3DView != null && car3DView.getParent() != null) {
            car3DView.resume();
        }
    }

    @Override
    public void setCallback(MinimalismCallback callback) {
        this.callback = callback;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DualFlagEvent event) {
        // A dual-flag change re-checks which car view is shown, the same work as setting value 4.
        updateCarVisibility();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MinimSettingEvent event) {
        // The event value selects what to refresh: 1 the prompt, 2 the dock, 3 the side item and
        // its layout, 4 the car view. Any other value is ignored.
        int itemType = event.value;
        if (itemType == 2) {
            if (getViewBinding().dock != null) {
                getViewBinding().dock.setVisibility(PrefUtil.getBoolean("SDATA_MINIM_USE_DOCK", false) && !DeviceInfo.isDockUnavailable() ? VISIBLE : GONE);
            }
        } else if (itemType == 1) {
            getViewBinding().prompt.setVisibility(PrefUtil.getBoolean("SDATA_MINIM_USE_PROMPT", DeviceConfig.showLauncherPrompt) ? VISIBLE : GONE);
            int promptHeightDp = 42;
            if (LauncherConfig.largeLayout) {
                promptHeightDp = 52;
            }
            ViewGroup.LayoutParams layoutParams = getViewBinding().promptSpace.getLayoutParams();
            layoutParams.height = DensityUtils.dpToPx(getContext(), PrefUtil.getBoolean("SDATA_MINIM_USE_PROMPT", DeviceConfig.showLauncherPrompt) ? promptHeightDp : 15);
            // Only the height of the existing params was changed, so a layout request is needed
            // for it to take effect on a view that is already laid out.
            getViewBinding().promptSpace.requestLayout();
        } else if (itemType == 3) {
            refreshSideItems();
            updateSideLayout();
        } else if (itemType == 4) {
            updateCarVisibility();
        }
    }


    /**
     * Destroys every PipItemView in the side containers and empties both, then builds one side
     * item that cannot be touch-moved: in the left container for wheel mode 2, or the right one
     * for mode 3. Other modes leave both empty. The context is cast to Activity.
     */
    private void refreshSideItems() {
        if (getViewBinding().leftSideContainer == null || getViewBinding().rightSideContainer == null) {
            return;
        }
        if (getViewBinding().leftSideContainer.getChildCount() > 0) {
            for (int i = 0; i < getViewBinding().leftSideContainer.getChildCount(); i++) {
                View v = getViewBinding().leftSideContainer.getChildAt(i);
                if (v instanceof PipItemView) {
                    ((PipItemView) v).destroy();
                }
            }
            getViewBinding().leftSideContainer.removeAllViews();
        }

        if (getViewBinding().rightSideContainer.getChildCount() > 0) {
            for (int i = 0; i < getViewBinding().rightSideContainer.getChildCount(); i++) {
                View v = getViewBinding().rightSideContainer.getChildAt(i);
                if (v instanceof PipItemView) {
                    ((PipItemView) v).destroy();
                }
            }
            getViewBinding().rightSideContainer.removeAllViews();
        }

        int mode = WheelMode.loadFixMode();
        if (mode == 2) {
            MinimalismItemView<?> leftItem = MinimalismItemType.createItemView((Activity) getContext(), this, MinimalismItemType.getSideItemType());
            leftItem.setCanTouchMove(false);
            getViewBinding().leftSideContainer.addView(leftItem, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        } else if (mode == 3) {
            MinimalismItemView<?> leftItem = MinimalismItemType.createItemView((Activity) getContext(), this, MinimalismItemType.getSideItemType());
            leftItem.setCanTouchMove(false);
            getViewBinding().rightSideContainer.addView(leftItem, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        }
    }

    /**
     * Shows only the side container that the wheel mode uses, gives both the width of one
     * four-slot column, and shifts itemContainer by one slot plus gap on the visible side. It then
     * moves the handle touch areas. Example: viewWidth 1300 and gap 20 give itemW 300 and a margin
     * of 320.
     */
    private void updateSideLayout() {
        if (getViewBinding().leftSideContainer == null || getViewBinding().rightSideContainer == null) {
            return;
        }

        int mode = WheelMode.loadFixMode();
        if (mode == 2) {
            getViewBinding().leftSideContainer.setVisibility(VISIBLE);
            getViewBinding().rightSideContainer.setVisibility(GONE);
        } else if (mode == 3) {
            getViewBinding().rightSideContainer.setVisibility(VISIBLE);
            getViewBinding().leftSideContainer.setVisibility(GONE);
        } else {
            getViewBinding().rightSideContainer.setVisibility(GONE);
            getViewBinding().leftSideContainer.setVisibility(GONE);
        }
        // Integer division, so the width is rounded down. It always uses the four-slot formula,
        // whatever the wheel mode.
        int itemW = (viewWidth - itemGap * 5) / 4;
        getViewBinding().leftSideContainer.getLayoutParams().width = itemW;
        getViewBinding().leftSideContainer.requestLayout();
        getViewBinding().rightSideContainer.getLayoutParams().width = itemW;
        getViewBinding().rightSideContainer.requestLayout();
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) getViewBinding().itemContainer.getLayoutParams();
        if (getViewBinding().rightSideContainer.getVisibility() == VISIBLE) {
            params.rightMargin = itemW + itemGap;
        } else {
            params.rightMargin = 0;
        }
        if (getViewBinding().leftSideContainer.getVisibility() == VISIBLE) {
            params.leftMargin = itemW + itemGap;
        } else {
            params.leftMargin = 0;
        }
        getViewBinding().itemContainer.requestLayout();
        updateLeftMargin();
        updateRightMargin();
    }

    /**
     * In mode 2 the car view is created if needed and attached only if it has no parent. Other
     * modes remove all children from the car container but keep car3DView. Panel visibility then
     * follows MinimalismState.show: onBoardBg in mode 0 while shown, otherwise infoView or the car
     * container.
     */
    private void updateCarVisibility() {
        int mode = MinimModeCache.getMinimUseFlag();
        if (mode == 2) {
            createCar3DView();
            if (car3DView != null && car3DView.getParent() == null) {
                getViewBinding().car3DContainer.addView(car3DView);
            }
        } else {
            getViewBinding().car3DContainer.removeAllViews();
        }
        if (MinimalismState.show) {
            getViewBinding().onBoardBg.setVisibility(mode == 0 ? VISIBLE : GONE);
        } else {
            if (mode == 2) {
                getViewBinding().infoView.setVisibility(View.GONE);
                getViewBinding().car3DContainer.setVisibility(View.VISIBLE);
            } else {
                getViewBinding().infoView.setVisibility(View.VISIBLE);
                getViewBinding().car3DContainer.setVisibility(View.GONE);

            }
        }
    }

    /**
     * Places leftHandleTouch at the left handle's left edge, plus one slot and gap in wheel mode
     * 2. Example: inset 40, viewWidth 1300 and gap 20 give 40 + 320 = 360.
     */
    private void updateLeftMargin() {
        int margin = leftInset;
        int itemW = (viewWidth - itemGap * 5) / 4;
        if (WheelMode.loadFixMode() == 2) {
            margin += itemW + itemGap;
        }
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) getViewBinding().leftHandleTouch.getLayoutParams();
        params.leftMargin = margin;
        getViewBinding().leftHandleTouch.requestLayout();
    }

    /**
     * rightHandleTouch is also placed by its left margin, starting from rightHandle's laid-out
     * left edge, with the same one-slot shift in mode 2.
     */
    private void updateRightMargin() {
        int margin = rightInset;
        int itemW = (viewWidth - itemGap * 5) / 4;
        // 左侧面板显示时整行右移
        if (WheelMode.loadFixMode() == 2) {
            margin += itemW + itemGap;
        }
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) getViewBinding().rightHandleTouch.getLayoutParams();
        params.leftMargin = margin;
        getViewBinding().rightHandleTouch.requestLayout();
    }

    /**
     * Opens the item picker on the main thread. For the side item, it offers the three row types
     * and rebuilds the side item when a different one is chosen. For a row item, it offers the
     * other row types, plus the side type outside wheel mode 1, and replaces that slot's view with
     * the chosen type.
     */
    @Override
    public void showItemSelector(final MinimalismItemView<?> item) {
        ThreadManager.getInstance().postToMain(() -> {
            MinimalismItemType unableItem = MinimalismItemType.fromType(item.getMinimalismItemType());
            // The check compares types, so a row item whose type equals the side type also gets
            // the side-item dialog.
            if (MinimalismItemType.getSideItemType() == unableItem.getType()) {
                List<MinimalismItemType> items = new ArrayList<>();
                items.add(MinimalismItemType.getItem1());
                items.add(MinimalismItemType.getItem2());
                items.add(MinimalismItemType.getItem3());
                MinimItemSelectDialog dialog = new MinimItemSelectDialog(StringResHelper.getString(2131692371), unableItem, items, (selectItem) -> {
                    if (MiscUtils.notEquals(selectItem, unableItem)) {
                        MinimalismItemType.setSideItemType(selectItem.getType());
                        refreshSideItems();
                    }
                });
                dialog.showDialog();
                return;
            }
            List<MinimalismItemType> items = new ArrayList<>();
            MinimalismItemType firstItem = MinimalismItemType.getItem1();
            int index2nd = 0;
            // index2nd records which saved slot, 1 to 3, has the pressed item's type, and that
            // type is left out of the list. If no slot matches, no dialog opens. Example: types A,
            // B, C with B pressed give the list A, C (plus the side type) and index2nd 2.
            if (firstItem.getType() == item.getMinimalismItemType()) {
                index2nd = 1;
            } else {
                items.add(firstItem);
            }
            MinimalismItemType secondItem = MinimalismItemType.getItem2();
            if (secondItem.getType() == item.getMinimalismItemType()) {
                index2nd = 2;
            } else {
                items.add(secondItem);
            }
            MinimalismItemType thirdItem = MinimalismItemType.getItem3();
            if (thirdItem.getType() == item.getMinimalismItemType()) {
                index2nd = 3;
            } else {
                items.add(thirdItem);
            }
            if (WheelMode.loadFixMode() != 1) {
                items.add(MinimalismItemType.getSideItem());
            }
            if (index2nd <= 0) {
                return;
            }
            final int finalIndex2nd = index2nd;
            MinimItemSelectDialog dialog = new MinimItemSelectDialog(StringResHelper.getString(2131692371), unableItem, items, (selectItem) -> {
                if (MiscUtils.notEquals(selectItem, unableItem)) {
                    // Saved slots 1, 2 and 3 map to child indexes 1, 3 and 5, where
                    // onViewsInitialized placed the items.
                    int index = 0;
                    if (finalIndex2nd == 1) {
                        MinimalismItemType.setItem1Type(selectItem.getType());
                        index = 1;
                    } else if (finalIndex2nd == 2) {
                        MinimalismItemType.setItem2Type(selectItem.getType());
                        index = 3;
                    } else {
                        MinimalismItemType.setItem3Type(selectItem.getType());
                        index = 5;
                    }
                    int finalIndex = index;
                    View child = getViewBinding().itemContainer.getChildAt(index);
                    if (child instanceof MinimalismItemView && getContext() instanceof LauncherActivity) {
                        // The old view's preview is taken before removal and shown on the new
                        // view. The new view keeps the old layout params, expand flag and operate
                        // callback, so its size and drag behaviour stay the same. An old
                        // PipItemView is destroyed only after the swap.
                        Bitmap lastBitmap = ((MinimalismItemView<?>) child).getItemPreview();
                        MinimalismItemView<?> newItem = MinimalismItemType.createItemView((LauncherActivity) getContext(), this, selectItem.getType());
                        newItem.setLayoutParams(child.getLayoutParams());
                        newItem.setExpand(((MinimalismItemView<?>) child).expand);
                        newItem.setOperateCallback(((MinimalismItemView<?>) child).operateCallback);
                        getViewBinding().itemContainer.removeViewAt(finalIndex);
                        getViewBinding().itemContainer.addView(newItem, finalIndex);
                        newItem.showPreview(lastBitmap);
                        if (child instanceof PipItemView) {
                            ((PipItemView) child).destroy();
                        }
                    }
                }
            });
            dialog.showDialog();
        });
    }

    @Override
    protected MinimalismDaiyuRootBinding createBinding(LayoutInflater layoutInflater) {
        return MinimalismDaiyuRootBinding.inflate(layoutInflater);
    }

    /**
     * Fades minimalismContent from start to 1 when leftSwipe is true, or to 0 when it is false,
     * over 300 ms. normalContent follows at 1 - alpha, and infoView (mode 2) or onBoardBg (mode 0)
     * follows alpha. The call is ignored before ready or while another fade runs. The leftSwipe
     * parameter hides the field of the same name and here means the target state.
     */
    private void animatePanel(float start, boolean leftSwipe) {
        if (!ready) {
            return;
        }
        if (alphaAnimating) {
            return;
        }
        alphaAnimating = true;
        try {
            Field field = ValueAnimator.class.getDeclaredField("sDurationScale");
            field.setAccessible(true);
            field.setFloat(null, 1.0f);
        } catch (Exception e) {
            e.printStackTrace();
        }
        alphaAnimator = ValueAnimator.ofFloat(start, leftSwipe ? 1f : 0f);
        alphaAnimator.setDuration(300);
        // ValueAnimator gives the exact end value on its last frame, so the equality test below
        // fires there, or on the first frame when start already equals end.
        float end = leftSwipe ? 1f : 0f;
        alphaAnimator.addUpdateListener(animation -> {
            float alpha = (float) animation.getAnimatedValue();
            getViewBinding().minimalismContent.setAlpha(alpha);
            getViewBinding().normalContent.setAlpha(1 - alpha);
            // Views that are GONE are made visible on each frame, so both panels stay on screen
            // during the fade.
            if (getViewBinding().minimalismContent.getVisibility() == View.GONE) {
                getViewBinding().minimalismContent.setVisibility(View.VISIBLE);
            }
            if (MinimModeCache.getMinimUseFlag() == 2) {
                getViewBinding().infoView.setAlpha(alpha);
                if (getViewBinding().infoView.getVisibility() == View.GONE) {
                    getViewBinding().infoView.setVisibility(View.VISIBLE);
                }
                if (getViewBinding().car3DContainer.getVisibility() == View.GONE) {
                    getViewBinding().car3DContainer.setVisibility(View.VISIBLE);
                }
            } else if (MinimModeCache.getMinimUseFlag() == 0) {
                if (getViewBinding().onBoardBg.getVisibility() == View.GONE) {
                    getViewBinding().onBoardBg.setVisibility(View.VISIBLE);
                }
                getViewBinding().onBoardBg.setAlpha(alpha);
            }
            if (getViewBinding().normalContent.getVisibility() == View.GONE) {
                getViewBinding().normalContent.setVisibility(View.VISIBLE);
            }
            if (alpha == end) {
                alphaAnimator.cancel(); // 关闭任务
                // The shown state is committed only at the end of the fade, after which it is
                // saved and the callback and infoView are told.
                MinimalismState.show = leftSwipe;
                SettingsCache.putBoolean("ZDATA_MINIM_SHOW", MinimalismState.show);
                if (callback != null) {
                    callback.onShowChanged(leftSwipe);
                }
                getViewBinding().infoView.updateShowState(leftSwipe);
                // After showing, the normal content is hidden and its alpha set back to 1. In mode
                // 2 the car container is hidden and an attached 3D view is stopped.
                if (leftSwipe) {
                    getViewBinding().normalContent.setVisibility(View.GONE);
                    getViewBinding().normalContent.setAlpha(1);
                    if (MinimModeCache.getMinimUseFlag() == 2) {
                        getViewBinding().car3DContainer.setVisibility(View.GONE);
                        if (car3DView != null && car3DView.getParent() != null) {
                            car3DView.stop();
                        }
                    }
                } else {
                    // After hiding, minimalismContent is hidden and its alpha set back to 1, and
                    // infoView (mode 2) or onBoardBg (mode 0) is hidden the same way.
                    getViewBinding().normalContent.setVisibility(View.VISIBLE);
                    getViewBinding().minimalismContent.setVisibility(View.GONE);
                    getViewBinding().minimalismContent.setAlpha(1);
                    if (MinimModeCache.getMinimUseFlag() == 2) {
                        getViewBinding().infoView.setVisibility(View.GONE);
                        getViewBinding().infoView.setAlpha(1);
                    } else if (MinimModeCache.getMinimUseFlag() == 0) {
                        getViewBinding().onBoardBg.setVisibility(View.GONE);
                        getViewBinding().onBoardBg.setAlpha(1);
                    }
                }
                // Clearing the flag lets the next fade start. The MinimalismShowEvent is posted
                // only after the new state has been committed.
                alphaAnimating = false;
                alphaAnimator = null;
                EventBus.getDefault().post(new MinimalismShowEvent());
            }
        });
        alphaAnimator.start();
    }
}
