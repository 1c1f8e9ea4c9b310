/*
 * Runs a launcher screen of three resizable item panels in linearContainer, plus an optional side
 * item in frameExtra or frameSecondary chosen by WheelMode.loadFixMode(). One shared TouchFilter
 * on four handle views slides and resizes the panels through MinimalismPanelAnimator. It then
 * saves each panel's expanded and shown state to PrefUtil, and a drag callback reorders panels via
 * swapDragItems. A three-finger vertical swipe cross-fades the panels against frameStatus through
 * animateToggle, and a horizontal one calls MinimalismSwapper. EventBus handlers and the lifecycle
 * methods rebuild, pause or release parts, with MinimalismSettings.isMinimalismShown as the shared
 * shown state.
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
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.R;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.common.MinimModeCache;
import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.context.ContextHelper;
import com.rallevel.autoui.common.setting.WheelMode;
import com.rallevel.autoui.common.util.DensityUtils;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.common.util.SettingsCache;
import com.rallevel.autoui.manage.limits.ScreenSize;
import com.rallevel.autoui.manage.skin.SkinSettings;
import com.rallevel.autoui.popup.LogOverlay;
import com.rallevel.autoui.screen.ScreenMetrics;
import com.rallevel.autoui.ui.activity.launcher.BaseThemeView;
import com.rallevel.autoui.ui.activity.launcher.LauncherActivity;
import com.rallevel.autoui.ui.activity.launcher.PromptLayoutUtil;
import com.rallevel.autoui.ui.activity.launcher.expendView.ExpendRootView;
import com.rallevel.autoui.ui.activity.launcher.minimalism.carpanel.PipMenuItemView;
import com.rallevel.autoui.ui.activity.launcher.minimalism.event.MinimalismStateEvent;
import com.rallevel.autoui.ui.activity.launcher.minimalism.touch.TouchFilter;
import com.rallevel.autoui.ui.activity.launcher.minimalism.panels.AppPickerPage;
import com.rallevel.autoui.ui.activity.launcher.minimalism.view.MinimItemBgView;
import com.rallevel.autoui.ui.activity.launcher.widget.car3d.BaseCar3DView;
import com.rallevel.autoui.ui.activity.nnset.NNSetActivity;
import com.rallevel.autoui.ui.activity.set.event.SettingIntN;
import com.rallevel.autoui.ui.activity.set.event.MinimSettingEvent;
import com.rallevel.autoui.user.event.DualFlagEvent;
import com.rallevel.autoui.manage.monitor.event.SixSecondEvent;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ScheduledFuture;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Slot geometry below uses one formula: with four slots in a row of width W and gap g, one slot is
 * (W - 5g) / 4, and moving by one slot means shifting by slot + g.
 */
public class MinimalismRootView extends BaseThemeView<PipBinding> implements PipController {

    /**
     * Gap in pixels between panels, read from a dimension resource in onViewsInitialized; it is
     * zero until then, so slot math before that point sees no gaps.
     */
    private int itemSpacing;
    private BaseCar3DView car3DView;
    private PipStateCallback callback;
    /**
     * Turns true only in the task posted 500 ms after onViewsInitialized; while false,
     * animateToggle returns at once and setPipVisible retries on a timer instead.
     */
    private boolean animationReady = false;
    private boolean useNewLayout;
    private MinimalismItemView<?> dragSourceItem; // 拖拽的源 Item
    private MinimalismItemView<?> dragTargetItem; // 拖拽进入的目标 Item
    /**
     * Pending 500 ms retry scheduled by setPipVisible while animationReady is false; it is
     * cancelled and cleared whenever the shown state changes again.
     */
    private ScheduledFuture<?> hideFuture;
    private TouchFilter touchListener;
    private GestureDetector gestureDetector;
    private float touchStartY;
    private float touchStartX;
    /**
     * Pixel distances for the three-finger swipe: a vertical drag must pass moveThreshold before
     * anything fades and pass it by more than expandThreshold to flip the state; both are halved
     * in onInitViews on screens under 1000 px tall.
     */
    private int expandThreshold = 200;
    private int moveThreshold = 100;
    private boolean isTouching = false;
    /**
     * Shown state captured at ACTION_DOWN, so one swipe keeps fading in the direction it started
     * with even if the state changes during the gesture.
     */
    private boolean touchStartShown = false;
    /**
     * Raw displacement of the current three-finger swipe: the signed vertical distance, or the
     * absolute horizontal distance once scrollDirection is 2; reset to 0 at release.
     */
    private float moveDistance;
    /**
     * 0 until the first qualifying move, then locked to 1 for vertical or 2 for horizontal until
     * ACTION_UP or ACTION_CANCEL resets it.
     */
    private int scrollDirection = 0;
    private boolean isAnimating = false;
    private ValueAnimator toggleAnimator = null;
    /**
     * isSwapping is true while a drag swap animation runs and is also set through the controller
     * handed to MinimalismSwapper; swapPending records that a new drag target arrived during that
     * time.
     */
    private boolean isSwapping = false;
    private boolean swapPending = false;

    // MinimalismRootView 内部状态
    private int viewWidth = 0;
    /**
     * Left values reported by the frameExTop and frameExBottom layout listeners; updateLeftMargin
     * and updateRightMargin place viewTop and viewBottom from them.
     */
    private int leftOffset;
    private int rightOffset;
    private ExpendRootView expendRootView;

    private MinimTopView minimTopView;
    /**
     * Lazily builds one TouchFilter that all four handle views share, so its fields describe at
     * most one drag at a time; the active flag refuses a second handle's ACTION_DOWN until
     * shouldIntercept or the end-of-animation runnable clears it.
     */
    private TouchFilter getTouchListener() {
        if (touchListener == null) {
            touchListener = new TouchFilter() {
                private float touchDownX;
                // First, second and third MinimalismItemView children of linearContainer in child
                // order, collected again on every ACTION_DOWN.
                private MinimalismItemView<?> LeftItem;
                private MinimalismItemView<?> ctiveItem;
                private MinimalismItemView<?> rightItem;
                private float leftLimit;
                private float rightLimit;
                // Resting left edges of the three slots; each lies one slot width plus one gap to
                // the right of the one before.
                private float leftPos;
                private float midPos;
                private float rightPos;
                private boolean isLeft;
                private boolean toLeft;
                private boolean isOpen;
                private boolean isHideLeft;
                private boolean active = false;
                private float offset = 0;
                // Half a slot width; a release beyond it commits the move, anything shorter
                // animates back.
                private float threshold = 0;
                private float itemWidth = 0;
                private boolean expandCenter = false;
                private boolean moved = false;

                @Override
                @SuppressLint("ClickableViewAccessibility")
                public boolean onTouch(View view, MotionEvent event) {
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        if (active) {
                            return false;
                        }
                        ContextHelper.init(getContext());
                        active = true;
                        LeftItem = null;
                        ctiveItem = null;
                        rightItem = null;
                        isOpen = false;
                        isLeft = false;
                        toLeft = false;
                        isHideLeft = false;
                        expandCenter = false;
                        // frameExTop and viewTop count as the left handle, frameExBottom and
                        // viewBottom as the right; only the pressed side's divider changes
                        // background, and shouldIntercept restores both.
                        isLeft = MiscUtils.equalsSafe(view, getViewBinding().frameExTop)
                                || MiscUtils.equalsSafe(view, getViewBinding().viewTop);
                        if (isLeft) {
                            getViewBinding().viewSeparator.setBackgroundResource(2131234302);
                        } else {
                            getViewBinding().viewSpacer.setBackgroundResource(2131234302);
                        }
                        touchDownX = event.getRawX();
                        // With four slots (fix modes other than 1) a 1000 px row and 20 px gaps
                        // give (1000 - 100) / 4 = 225 px; with three slots (mode 1) it is (1000 -
                        // 80) / 3, about 306.7 px.
                        if (WheelMode.loadFixMode() != 1) {
                            //步骤一：计算单项宽度
                            itemWidth = (getViewBinding().minimItemRoot.getWidth() - itemSpacing * 5f) / 4f;
                        } else {
                            //步骤一：计算单项宽度
                            itemWidth = (getViewBinding().minimItemRoot.getWidth() - itemSpacing * 4f) / 3;
                        }

                        // The drag is clamped to one slot step each way: with itemWidth 225 and
                        // gap 20 the panels move at most 245 px, and half a slot, 112.5 px,
                        // decides between commit and return.
                        leftLimit = itemWidth + itemSpacing;
                        rightLimit = itemWidth + itemSpacing;
                        threshold = itemWidth / 2;
                        // Only MinimalismItemView children are taken, so other children of the
                        // container are skipped; leftPos falls back to the second item's left when
                        // the first reports 0.
                        for (int i = 0; i < getViewBinding().linearContainer.getChildCount(); i++) {
                            View child = getViewBinding().linearContainer.getChildAt(i);
                            if (child instanceof MinimalismItemView) {
                                if (LeftItem == null) {
                                    LeftItem = (MinimalismItemView<?>) child;
                                    leftPos = LeftItem.getLeft();
                                } else if (ctiveItem == null) {
                                    ctiveItem = (MinimalismItemView<?>) child;
                                    if (leftPos == 0) {
                                        leftPos = ctiveItem.getLeft();
                                    }
                                } else if (rightItem == null) {
                                    rightItem = (MinimalismItemView<?>) child;
                                }
                            }
                        }
                        // With fewer than three items there is nothing to slide, so the touch is
                        // refused.
                        if (LeftItem == null || ctiveItem == null || rightItem == null) {
                            return false;
                        }
                        // In fix mode 2 frameExtra takes the first slot, so slot positions start
                        // one step further right: with the numbers above a leftPos of 20 becomes
                        // 265, giving midPos 510 and rightPos 755.
                        if (WheelMode.loadFixMode() == 2) {
                            leftPos += (itemWidth + itemSpacing);
                        }
                        midPos = leftPos + itemWidth + itemSpacing;
                        rightPos = midPos + itemWidth + itemSpacing;

                        // A hidden outer item means another panel is expanded (isOpen). The left
                        // handle with the left item hidden and the right expanded, or the right
                        // handle with the right item hidden and the left expanded, has no move, so
                        // active is cleared and the touch refused.
                        if (LeftItem.getVisibility() == View.GONE || rightItem.getVisibility() == View.GONE) {
                            isOpen = true;
                            isHideLeft = (LeftItem.getVisibility() == View.GONE);
                            expandCenter = ((LinearLayout.LayoutParams) ctiveItem.getLayoutParams()).weight == 2;
                            if (isLeft && isHideLeft) {
                                if (((LinearLayout.LayoutParams) rightItem.getLayoutParams()).weight == 2) {
                                    active = false;
                                    return false;
                                }
                            } else if (!isLeft && !isHideLeft) {
                                if (((LinearLayout.LayoutParams) LeftItem.getLayoutParams()).weight == 2) {
                                    active = false;
                                    return false;
                                }
                            }
                        }
                        // Items hide their content while being moved; shouldIntercept calls onShow
                        // on all three at release.
                        moved = false;
                        LeftItem.onHide();
                        ctiveItem.onHide();
                        rightItem.onHide();

                        String s = "state isHideLeft:" + isHideLeft + " isOpen:" + isOpen + " isLeft:" + isLeft + " toLeft:" + toLeft + " isExpandCenter:" + expandCenter;

                    } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
                        if (LeftItem == null || ctiveItem == null || rightItem == null || !active) {
                            return false;
                        }
                        moved = true;
                        // Offset is measured from the raw down position and clamped; with the
                        // numbers above a 300 px move right becomes 245 and a 300 px move left
                        // becomes -245.
                        offset = event.getRawX() - touchDownX;
                        if (offset > rightLimit) {
                            offset = rightLimit;
                        } else
                        if (offset < -leftLimit) { offset = -leftLimit; }

                        // The live layout call depends on whether a panel is already expanded,
                        // which handle is held, which outer item is hidden and whether the centre
                        // is expanded; in the collapsed state the sign of offset also sets toLeft
                        // for the release.
                        if (isOpen) {
                            if (isLeft) {
                                if (isHideLeft) {
                                    MinimalismPanelAnimator.layoutMidPanelState(offset, getViewBinding(), LeftItem, ctiveItem, rightItem,
                                            leftPos, midPos, rightPos, itemWidth, itemSpacing);
                                } else if (expandCenter) {
                                    MinimalismPanelAnimator.layoutEdgePanelState(offset, getViewBinding(), LeftItem, ctiveItem, rightItem,
                                            leftPos, midPos, rightPos, itemWidth, itemSpacing);
                                } else {
                                    MinimalismPanelAnimator.layoutLeftItemHidden(offset, getViewBinding(), LeftItem, ctiveItem, rightItem,
                                            leftPos, midPos, rightPos, itemWidth, itemSpacing);
                                }
                            } else {
                                if (isHideLeft) {
                                    if (expandCenter) {
                                        MinimalismPanelAnimator.layoutLeftPanelHidden(offset, getViewBinding(), LeftItem, ctiveItem, rightItem,
                                                leftPos, midPos, rightPos, itemWidth, itemSpacing);
                                    } else {
                                        MinimalismPanelAnimator.layoutRightPanelHidden(offset, getViewBinding(), LeftItem, ctiveItem, rightItem,
                                                leftPos, midPos, rightPos, itemWidth, itemSpacing);
                                    }
                                } else {
                                    MinimalismPanelAnimator.layoutCenterPanelHidden(offset, getViewBinding(), LeftItem, ctiveItem, rightItem,
                                            leftPos, midPos, rightPos, itemWidth, itemSpacing);
                                }
                            }
                        } else {
                            if (isLeft) {
                                if (offset < 0) {
                                    toLeft = true;
                                    MinimalismPanelAnimator.layoutAlignLeft(offset, getViewBinding(), LeftItem, ctiveItem, rightItem,
                                            leftPos, midPos, rightPos, itemWidth, itemSpacing);
                                } else {
                                    toLeft = false;
                                    MinimalismPanelAnimator.resetSwappedPanels(offset, getViewBinding(), LeftItem, ctiveItem, rightItem,
                                            leftPos, midPos, rightPos, itemWidth, itemSpacing);
                                }
                            } else {
                                if (offset < 0) {
                                    toLeft = true;
                                    MinimalismPanelAnimator.resetLeftPanelState(offset, getViewBinding(), LeftItem, ctiveItem, rightItem,
                                            leftPos, midPos, rightPos, itemWidth, itemSpacing);
                                } else {
                                    toLeft = false;
                                    MinimalismPanelAnimator.resetRightPanelState(offset, getViewBinding(), LeftItem, ctiveItem, rightItem,
                                            leftPos, midPos, rightPos, itemWidth, itemSpacing);
                                }
                            }
                        }
                    } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                        return shouldIntercept();
                    }

                    return true;
                }

                // Ends the current drag: restores both dividers, lets items show content again and
                // animates to the nearest resting layout. onPause and cancelPendingTask also call
                // it; with no items collected it clears active and returns false, and a touch that
                // never moved clears active without animating.
                @Override
                public boolean shouldIntercept() {
                    getViewBinding().viewSeparator.setBackgroundResource(2131234301);
                    getViewBinding().viewSpacer.setBackgroundResource(2131234301);
                    if (LeftItem != null && ctiveItem != null && rightItem != null) {
                        LeftItem.onShow();
                        ctiveItem.onShow();
                        rightItem.onShow();
                    } else {
                        active = false;
                        return false;
                    }
                    if (!moved) {
                        active = false;
                        return true;
                    }
                    // Items are copied to locals so the end-of-animation runnables act on this
                    // gesture's items even if a later ACTION_DOWN refills the fields.
                    MinimalismItemView<?> leftLocal = LeftItem;
                    MinimalismItemView<?> midLocal = ctiveItem;
                    MinimalismItemView<?> rightLocal = rightItem;
                    // Run by the animator to accept touches again and pick handle visibility from
                    // the final weights: left expanded with centre normal hides frameExBottom,
                    // right expanded with centre normal hides frameExTop, any other arrangement
                    // shows both.
                    Runnable showRun = () -> {
                        active = false;
                        moved = false;
                        LinearLayout.LayoutParams leftItemLp = (LinearLayout.LayoutParams) leftLocal.getLayoutParams();
                        LinearLayout.LayoutParams midItemLp = (LinearLayout.LayoutParams) midLocal.getLayoutParams();
                        LinearLayout.LayoutParams rightItemLp = (LinearLayout.LayoutParams) rightLocal.getLayoutParams();
                        boolean ret = true;
                        boolean canExitBottom = true;
                        if (leftItemLp.weight == 2 && midItemLp.weight == 1) {
                            ret = true;
                            canExitBottom = false;
                        } else if (rightItemLp.weight == 2 && midItemLp.weight == 1) {
                            ret = false;
                            canExitBottom = true;
                        }
                        getViewBinding().frameExBottom.setVisibility(canExitBottom ? View.VISIBLE : View.INVISIBLE);
                        getViewBinding().frameExTop.setVisibility(ret ? View.VISIBLE : View.INVISIBLE);
                    };
                    // Sets each item's expanded flag from its weight, where 2 means expanded, then
                    // re-reads the first three items in child order and writes their expanded and
                    // shown states to preferences on a worker thread; onViewsInitialized reads
                    // these keys back.
                    Runnable expandRun = () -> {
                        LinearLayout.LayoutParams leftItemLp = (LinearLayout.LayoutParams) leftLocal.getLayoutParams();
                        LinearLayout.LayoutParams midItemLp = (LinearLayout.LayoutParams) midLocal.getLayoutParams();
                        LinearLayout.LayoutParams rightItemLp = (LinearLayout.LayoutParams) rightLocal.getLayoutParams();

                        boolean left_E = leftItemLp.weight == 2;
                        boolean center_E = midItemLp.weight == 2;
                        boolean right_E = rightItemLp.weight == 2;
                        leftLocal.setExpand(left_E);
                        midLocal.setExpand(center_E);
                        rightLocal.setExpand(right_E);

                        MinimalismItemView<?> sItem = null;
                        MinimalismItemView<?> cItem = null;
                        MinimalismItemView<?> eItem = null;
                        // 保存各 Item 的展开与显示状态
                        for (int i = 0; i < getViewBinding().linearContainer.getChildCount(); i++) {
                            View child = getViewBinding().linearContainer.getChildAt(i);
                            if (child instanceof MinimalismItemView) {
                                if (sItem == null) {
                                    sItem = (MinimalismItemView<?>) child;
                                } else if (cItem == null) {
                                    cItem = (MinimalismItemView<?>) child;
                                } else if (eItem == null) {
                                    eItem = (MinimalismItemView<?>) child;
                                }
                            }
                        }
                        // States are read into plain booleans here on the main thread, and only
                        // those values are handed to the worker.
                        if (eItem != null) {
                            boolean sItemState = sItem.expanded;
                            boolean cItemState = cItem.expanded;
                            boolean eItemState = eItem.expanded;
                            boolean sItemShow = sItem.getVisibility() != View.GONE;
                            boolean eItemShow = eItem.getVisibility() != View.GONE;
                            ThreadManager.getInstance().execute(() -> {
                                PrefUtil.putBoolean("SDATA_MINIM_ITEM1_EXPAND_STATE", sItemState);
                                PrefUtil.putBoolean("SDATA_MINIM_ITEM2_EXPAND_STATE", cItemState);
                                PrefUtil.putBoolean("SDATA_MINIM_ITEM3_EXPAND_STATE", eItemState);
                                PrefUtil.putBoolean("SDATA_MINIM_SITEM_SHOW_STATE", sItemShow);
                                PrefUtil.putBoolean("SDATA_MINIM_EITEM_SHOW_STATE", eItemShow);
                            });
                        }
                    };
                    // Each branch commits when the release passes threshold in the allowed
                    // direction and returns otherwise; a commit call gets one slot step left or
                    // right as its target, and a return call gets only the current offset, with
                    // movement in the disallowed direction clamped to 0.
                    if (isOpen) {
                        if (isLeft) {
                            if (isHideLeft) {
                                // With threshold 112.5, a release at +150 commits toward +245,
                                // while +80 returns from 80 and any negative offset returns from
                                // 0.
                                if (offset >= 0 && Math.abs(offset) > threshold) {
                                    MinimalismPanelAnimator.animateLeftPanelReturn(itemWidth + itemSpacing, offset, getViewBinding(), LeftItem, ctiveItem, rightItem,
                                            leftPos, midPos, rightPos, itemWidth, itemSpacing, expandRun, showRun);
                                } else {
                                    MinimalismPanelAnimator.animateLeftSideOpen(offset < 0 ? 0 : offset, getViewBinding(), LeftItem, ctiveItem, rightItem,
                                            leftPos, midPos, rightPos, itemWidth, itemSpacing, expandRun, showRun);
                                }
                            } else if (expandCenter) {
                                if (offset >= 0 && Math.abs(offset) > threshold) {
                                    MinimalismPanelAnimator.animateRightPanelReturn(itemWidth + itemSpacing, offset, getViewBinding(), LeftItem, ctiveItem, rightItem,
                                            leftPos, midPos, rightPos, itemWidth, itemSpacing, expandRun, showRun);
                                } else {
                                    MinimalismPanelAnimator.animateRightSideOpen(offset < 0 ? 0 : offset, getViewBinding(), LeftItem, ctiveItem, rightItem,
                                            leftPos, midPos, rightPos, itemWidth, itemSpacing, expandRun, showRun);
                                }
                            } else {
                                if (offset <= 0 && Math.abs(offset) > threshold) {
                                    MinimalismPanelAnimator.animateCenterToLeft(-itemWidth - itemSpacing, offset, getViewBinding(), LeftItem, ctiveItem, rightItem,
                                            leftPos, midPos, rightPos, itemWidth, itemSpacing, expandRun, showRun);
                                } else {
                                    MinimalismPanelAnimator.animateLeftPanelCollapse(offset > 0 ? 0 : offset, getViewBinding(), LeftItem, ctiveItem, rightItem,
                                            leftPos, midPos, rightPos, itemWidth, itemSpacing, expandRun, showRun);
                                }
                            }
                        } else {
                            if (isHideLeft) {
                                if (expandCenter) {
                                    if (offset <= 0 && Math.abs(offset) > threshold) {
                                        MinimalismPanelAnimator.animateRightExpand(-itemWidth - itemSpacing, offset, getViewBinding(), LeftItem, ctiveItem, rightItem,
                                                leftPos, midPos, rightPos, itemWidth, itemSpacing, expandRun, showRun);
                                    } else {
                                        MinimalismPanelAnimator.animateRightPanelCollapse(offset > 0 ? 0 : offset, getViewBinding(), LeftItem, ctiveItem, rightItem,
                                                leftPos, midPos, rightPos, itemWidth, itemSpacing, expandRun, showRun);
                                    }
                                } else {
                                    if (offset >= 0 && Math.abs(offset) > threshold) {
                                        MinimalismPanelAnimator.animateLeftPanelSwap(itemWidth + itemSpacing, offset, getViewBinding(), LeftItem, ctiveItem, rightItem,
                                                leftPos, midPos, rightPos, itemWidth, itemSpacing, expandRun, showRun);
                                    } else {
                                        MinimalismPanelAnimator.animateLeftPanelClose(offset < 0 ? 0 : offset, getViewBinding(), LeftItem, ctiveItem, rightItem,
                                                leftPos, midPos, rightPos, itemWidth, itemSpacing, expandRun, showRun);
                                    }
                                }
                            } else {
                                if (offset <= 0 && Math.abs(offset) > threshold) {
                                    MinimalismPanelAnimator.animateRightPanelSwap(-itemWidth - itemSpacing, offset, getViewBinding(), LeftItem, ctiveItem, rightItem,
                                            leftPos, midPos, rightPos, itemWidth, itemSpacing, expandRun, showRun);
                                } else {
                                    MinimalismPanelAnimator.animateRightPanelClose(offset > 0 ? 0 : offset, getViewBinding(), LeftItem, ctiveItem, rightItem,
                                            leftPos, midPos, rightPos, itemWidth, itemSpacing, expandRun, showRun);
                                }
                            }
                        }
                    } else {
                        // With nothing expanded, passing threshold commits in the direction stored
                        // in toLeft; a shorter drag uses the flagged animations, which get toLeft
                        // to know which move to undo.
                        if (isLeft) {
                            if (Math.abs(offset) > threshold) {
                                if (toLeft) {
                                    MinimalismPanelAnimator.animateCenterToRight(-itemWidth - itemSpacing, offset, getViewBinding(), LeftItem, ctiveItem, rightItem,
                                            leftPos, midPos, rightPos, itemWidth, itemSpacing, expandRun, showRun);
                                } else {
                                    MinimalismPanelAnimator.animateSwapCenter(itemWidth + itemSpacing, offset, getViewBinding(), LeftItem, ctiveItem, rightItem,
                                            leftPos, midPos, rightPos, itemWidth, itemSpacing, expandRun, showRun);
                                }
                            } else {
                                MinimalismPanelAnimator.animateFlaggedReverse(0, offset, getViewBinding(), LeftItem, ctiveItem, rightItem,
                                        leftPos, midPos, rightPos, itemWidth, itemSpacing, toLeft, expandRun, showRun);
                            }
                        } else {
                            if (Math.abs(offset) > threshold) {
                                if (toLeft) {
                                    MinimalismPanelAnimator.animateLeftPanelOpen(-itemWidth - itemSpacing, offset, getViewBinding(), LeftItem, ctiveItem, rightItem,
                                            leftPos, midPos, rightPos, itemWidth, itemSpacing, expandRun, showRun);
                                } else {
                                    MinimalismPanelAnimator.animateRightPanelOpen(itemWidth + itemSpacing, offset, getViewBinding(), LeftItem, ctiveItem, rightItem,
                                            leftPos, midPos, rightPos, itemWidth, itemSpacing, expandRun, showRun);
                                }
                            } else {
                                MinimalismPanelAnimator.animateFlaggedPanels(0, offset, getViewBinding(), LeftItem, ctiveItem, rightItem,
                                        leftPos, midPos, rightPos, itemWidth, itemSpacing, toLeft, expandRun, showRun);
                            }
                        }
                    }
                    return true;
                }
            };
        }
        return touchListener;
    }



    /**
     * Moves the dragged item and the item under it into each other's places in linearContainer.
     * One swap animates at a time: a call during an animation sets swapPending, and when it ends a
     * new swap is posted only if the drag target changed meanwhile.
     */
    private void swapDragItems() {
        if (dragSourceItem == null || dragTargetItem == null) {
            return;
        }
        if (!isSwapping) {
            isSwapping = true;
            // 1. 获取索引并交换
            int indexA = getViewBinding().linearContainer.indexOfChild(dragSourceItem);
            int indexB = getViewBinding().linearContainer.indexOfChild(dragTargetItem);

            // Both views are removed and the lower index is filled first so the second insert
            // lands where intended: with the source at 5 and the target at 1, the source goes to 1
            // and the target to 5.
            getViewBinding().linearContainer.removeView(dragSourceItem);
            getViewBinding().linearContainer.removeView(dragTargetItem);
            if (indexA > indexB) {
                getViewBinding().linearContainer.addView(dragSourceItem, indexB);
                getViewBinding().linearContainer.addView(dragTargetItem, indexA);
            } else {
                getViewBinding().linearContainer.addView(dragTargetItem, indexA);
                getViewBinding().linearContainer.addView(dragSourceItem, indexB);
            }

            // 2. 执行平滑滑动动画
            // 计算交换前后的位置差异，实现原地补偿
            int[] locA = new int[2];
            int[] locB = new int[2];

            // No layout pass has run yet, so both views still report their old positions; the
            // target, which will be laid out where the source was, is shifted back to where it
            // stood and slides to its new place over 300 ms.
            dragSourceItem.getLocationInWindow(locA);
            dragTargetItem.getLocationInWindow(locB);

            dragTargetItem.setTranslationX(locB[0] - locA[0]);
            // Kept so the end listener can compare the item it animated with the newest
            // dragTargetItem.
            MinimalismItemView<?> target = dragTargetItem;
            dragTargetItem.animate()
                    .translationX(0)
                    .setDuration(300)
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            isSwapping = false;
                            if (swapPending) {
                                swapPending = false;
                                if (!MiscUtils.equalsSafe(target, dragTargetItem)) {
                                    ThreadManager.getInstance().postToMain(() -> swapDragItems());
                                }
                            }
                        }
                    })
                    .start();
        } else {
            swapPending = true;
        }
    }

    /**
     * Rebuilds the side item: PiP resources of any PipMenuItemView in either side frame are
     * released before the frames are emptied, then fix mode 2 puts the saved item 4 into
     * frameExtra and mode 3 into frameSecondary; other modes leave both empty.
     */
    private void refreshSideViews() {
        if (getViewBinding().frameExtra == null || getViewBinding().frameSecondary == null) {
            return;
        }

        // 清理 frameExtra
        if (getViewBinding().frameExtra.getChildCount() > 0) {
            for (int i = 0; i < getViewBinding().frameExtra.getChildCount(); i++) {
                View child = getViewBinding().frameExtra.getChildAt(i);
                if (child instanceof PipMenuItemView) {
                    ((PipMenuItemView) child).releasePip();
                }
            }
            getViewBinding().frameExtra.removeAllViews();
        }

        // 清理 frameSecondary
        if (getViewBinding().frameSecondary.getChildCount() > 0) {
            for (int i = 0; i < getViewBinding().frameSecondary.getChildCount(); i++) {
                View child = getViewBinding().frameSecondary.getChildAt(i);
                if (child instanceof PipMenuItemView) {
                    ((PipMenuItemView) child).releasePip();
                }
            }
            getViewBinding().frameSecondary.removeAllViews();
        }

        // 按模式 2 或 3 添加侧边项
        int mode = WheelMode.loadFixMode();
        if (mode == 2) {
            // The side item has touch moving turned off, so it is not dragged like the three main
            // items.
            MinimalismItemView itemView = MinimItem.createItemView((Activity) getContext(), this, MinimItem.loadItem4Id());
            itemView.setCanTouchMove(false);
            getViewBinding().frameExtra.addView(itemView, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        } else if (mode == 3) {
            MinimalismItemView itemView = MinimItem.createItemView((Activity) getContext(), this, MinimItem.loadItem4Id());
            itemView.setCanTouchMove(false);
            getViewBinding().frameSecondary.addView(itemView, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        }
    }

    /**
     * Shows at most one side frame, sizes both to one four-slot width from viewWidth and reserves
     * that width plus a gap on linearContainer's matching side. With viewWidth 1000 and gap 20,
     * wideW is 225 and the margin 245. Handle margins are recalculated last from the same values.
     */
    private void updateLayoutWidths() {
        if (getViewBinding().frameExtra == null || getViewBinding().frameSecondary == null) {
            return;
        }

        int mode = WheelMode.loadFixMode();
        if (mode == 2) {
            getViewBinding().frameExtra.setVisibility(View.VISIBLE);
            getViewBinding().frameSecondary.setVisibility(View.GONE);
        } else if (mode == 3) {
            getViewBinding().frameSecondary.setVisibility(View.VISIBLE);
            getViewBinding().frameExtra.setVisibility(View.GONE);
        } else {
            getViewBinding().frameExtra.setVisibility(View.GONE);
            getViewBinding().frameSecondary.setVisibility(View.GONE);
        }

        int wideW = (viewWidth - itemSpacing * 5) / 4;
        getViewBinding().frameExtra.getLayoutParams().width = wideW;
        getViewBinding().frameExtra.requestLayout();
        getViewBinding().frameSecondary.getLayoutParams().width = wideW;
        getViewBinding().frameSecondary.requestLayout();

        // 同步调整 linearContainer 的外边距以匹配占位视图
        FrameLayout.LayoutParams lParams = (FrameLayout.LayoutParams) getViewBinding().linearContainer.getLayoutParams();
        if (getViewBinding().frameSecondary.getVisibility() == View.VISIBLE) {
            lParams.rightMargin = wideW + itemSpacing;
        } else {
            lParams.rightMargin = 0;
        }

        if (getViewBinding().frameExtra.getVisibility() == View.VISIBLE) {
            lParams.leftMargin = wideW + itemSpacing;
        } else {
            lParams.leftMargin = 0;
        }
        getViewBinding().linearContainer.requestLayout();

        updateLeftMargin();
        updateRightMargin();
    }

    /**
     * Applies the MinimModeCache flag: 2 attaches car3DView to frameContent when it has no parent,
     * other values empty frameContent. While panels are hidden, mode 2 shows frameContent and
     * hides paperView and other modes do the reverse; while shown, only skinViewBadge changes,
     * visible just for mode 0.
     */
    private void refreshBottomBar() {
        int mode = MinimModeCache.getMinimUseFlag();
        if (mode == 2) {
            prepareCar3DView();
            if (car3DView != null && car3DView.getParent() == null) {
                getViewBinding().frameContent.addView(car3DView);
            }
        } else {
            getViewBinding().frameContent.removeAllViews();
        }
        if (!MinimalismSettings.isMinimalismShown) {
            if (mode == 2) {
                getViewBinding().paperView.setVisibility(View.GONE);
                getViewBinding().frameContent.setVisibility(View.VISIBLE);
            } else {
                getViewBinding().paperView.setVisibility(View.VISIBLE);
                getViewBinding().frameContent.setVisibility(View.GONE);
            }
        } else {
            getViewBinding().skinViewBadge.setVisibility(mode == 0 ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Places viewTop at the left value reported for frameExTop; in fix mode 2 it moves one
     * four-slot step right to clear frameExtra, so an offset of 40 becomes 40 + 245 = 285 with a
     * 1000 px row and 20 px gaps. Other modes use the offset unchanged.
     */
    private void updateLeftMargin() {
        // 根据布局状态调整 viewTop 的左边距以对齐 frameExTop
        if (WheelMode.loadFixMode() != 1) {
            int lastLeftMargin = this.leftOffset;
            //计算并设置viewTop的左边距
            int itemSpacing = this.itemSpacing;
            int wideW = (viewWidth - itemSpacing * 5) / 4;
            int leftMargin = lastLeftMargin;
            if (WheelMode.loadFixMode() == 2) {
                leftMargin = lastLeftMargin + (wideW + itemSpacing);
            }
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) getViewBinding().viewTop.getLayoutParams();
            layoutParams.leftMargin = leftMargin;
            getViewBinding().viewTop.requestLayout();
        } else {
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) getViewBinding().viewTop.getLayoutParams();
            layoutParams.leftMargin = this.leftOffset;
            getViewBinding().viewTop.requestLayout();
        }
    }

    /**
     * Same rule for viewBottom from the frameExBottom value; the result also goes into
     * viewBottom's leftMargin.
     */
    private void updateRightMargin() {
        // 根据布局状态调整 viewBottom 的左边距以对齐 frameExBottom
        if (WheelMode.loadFixMode() != 1) {
            int lastRightMargin = this.rightOffset;
            //计算并设置viewBottom的左边距
            int itemSpacing = this.itemSpacing;
            int wideW = (viewWidth - itemSpacing * 5) / 4;
            int rightMargin = lastRightMargin;
            if (WheelMode.loadFixMode() == 2) {
                rightMargin = lastRightMargin + (wideW + itemSpacing);
            }
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) getViewBinding().viewBottom.getLayoutParams();
            layoutParams.leftMargin = rightMargin;
            getViewBinding().viewBottom.requestLayout();
        } else {
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) getViewBinding().viewBottom.getLayoutParams();
            layoutParams.leftMargin = this.rightOffset;
            getViewBinding().viewBottom.requestLayout();
        }
    }

    /**
     * True when any item in linearContainer has type 105, or when the MinimModeCache flag is 2
     * while panels are hidden; the first matching item ends the scan.
     */
    @Override
    public boolean isNavMode() {
        for (int i = 0; i < getViewBinding().linearContainer.getChildCount(); i++) {
            View child = getViewBinding().linearContainer.getChildAt(i);
            if (child instanceof MinimalismItemView) {
                MinimalismItemView<?> item = (MinimalismItemView<?>) child;
                if (item.getMinimalismItemType() == 105) {
                    return true;
                }
            }
        }
        int fourFlag = MinimModeCache.getMinimUseFlag();
        return fourFlag == 2 && !MinimalismSettings.isMinimalismShown;
    }

    private void prepareCar3DView() {
    }

    public MinimalismRootView(Context context) {
        super(context);
    }

    public MinimalismRootView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Three-finger swipes arrive two ways: onInterceptTouchEvent feeds the GestureDetector, whose
     * onScroll forwards the down and current events once three pointers are down, and this view's
     * own touch listener forwards events it receives. Both end in handleTouchEvent, which always
     * returns false.
     */
    @Override
    @SuppressLint("ClickableViewAccessibility")
    protected void onInitViews() {
        super.onInitViews();
        MinimItemBgView.loadSettings();
        // On screens under 1000 px tall both thresholds are halved: expandThreshold 100 and
        // moveThreshold 50 instead of 200 and 100.
        if (ScreenSize.getRealHeight() < 1000) {
            expandThreshold = 100;
            moveThreshold = 50;
        }
        gestureDetector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                if (e2.getPointerCount() != 3) {
                    return false;
                }
                handleTouchEvent(e1);
                handleTouchEvent(e2);
                return true;
            }
        });
        setOnTouchListener((v, event) -> {
            return handleTouchEvent(event);
        });
    }
    /**
     * Tracks one three-finger swipe: ACTION_DOWN stores the start point and shown state, the first
     * qualifying move locks the direction, and release either animates the shown state or triggers
     * a horizontal swap; the tracking fields are reset at the end either way.
     */
    private boolean handleTouchEvent(MotionEvent event) {
        String actionLog = "handleTouchEvent!!!" + event.getAction();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                isTouching = true;
                touchStartY = event.getRawY();
                touchStartX = event.getRawX();
                touchStartShown = MinimalismSettings.isMinimalismShown;
                break;

            case MotionEvent.ACTION_MOVE:
                if (!isTouching || event.getPointerCount() != 3) {
                    break;
                }
                // Whichever axis moved more on the first three-finger move decides the direction
                // for the rest of the gesture.
                if (scrollDirection == 0) {
                    if (Math.abs(event.getRawY() - touchStartY) > Math.abs(event.getRawX() - touchStartX)) {
                        scrollDirection = 1; // 竖向
                    } else {
                        scrollDirection = 2; // 横向
                    }
                }
                if (scrollDirection == 1) {
                    // The first moveThreshold pixels change nothing, and the next 400 map linearly
                    // to a fraction from 1 down to 0: with moveThreshold 100 a 300 px drag gives
                    // diff 200 and fraction 0.5. The local moveDistance holds that fraction and
                    // shadows the field, which keeps the raw distance.
                    moveDistance = event.getRawY() - touchStartY;
                    float diff = moveDistance > moveThreshold ? Math.min(400, (int) (moveDistance - moveThreshold)) : 0;
                    float moveDistance = (400f - diff) / 400f;
                    String s = "11touchMoveDis:" + moveDistance + "  " + touchStartShown;
                    // Only downward movement fades. Starting shown, the panels and paperView or
                    // badge fade by the fraction while frameStatus fades in by its complement;
                    // starting hidden, the roles swap and GONE views are made visible first so the
                    // fade shows.
                    if (touchStartShown && this.moveDistance > 0) {
                        getViewBinding().minimItemRoot.setAlpha(moveDistance);
                        if (MinimModeCache.getMinimUseFlag() == 2) {
                            getViewBinding().paperView.setAlpha(moveDistance);
                            if (getViewBinding().frameContent.getVisibility() == View.GONE) {
                                getViewBinding().frameContent.setVisibility(View.VISIBLE);
                            }
                        } else if (MinimModeCache.getMinimUseFlag() == 0) {
                            getViewBinding().skinViewBadge.setAlpha(moveDistance);
                        }
                        if (getViewBinding().frameStatus.getVisibility() == View.GONE) {
                            getViewBinding().frameStatus.setVisibility(View.VISIBLE);
                        }
                        getViewBinding().frameStatus.setAlpha(1 - moveDistance);
                    } else if (!touchStartShown && this.moveDistance > 0) {
                        getViewBinding().minimItemRoot.setAlpha(1 - moveDistance);
                        if (getViewBinding().minimItemRoot.getVisibility() == View.GONE) {
                            getViewBinding().minimItemRoot.setVisibility(View.VISIBLE);
                        }
                        if (MinimModeCache.getMinimUseFlag() == 2) {
                            getViewBinding().paperView.setAlpha(1 - moveDistance);
                            if (getViewBinding().paperView.getVisibility() == View.GONE) {
                                getViewBinding().paperView.setVisibility(View.VISIBLE);
                            }
                            if (getViewBinding().frameContent.getVisibility() == View.GONE) {
                                getViewBinding().frameContent.setVisibility(View.VISIBLE);
                            }
                        } else if (MinimModeCache.getMinimUseFlag() == 0) {
                            getViewBinding().skinViewBadge.setAlpha(1 - moveDistance);
                            if (getViewBinding().skinViewBadge.getVisibility() == View.GONE) {
                                getViewBinding().skinViewBadge.setVisibility(View.VISIBLE);
                            }
                        }
                        getViewBinding().frameStatus.setAlpha(1 - (1 - moveDistance));
                    }
                } else {
                    moveDistance = Math.abs(event.getRawX() - touchStartX);
                    // 横滑：moveDistance 记录横向偏移，在 UP 时判断是否换位
                }
                break;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:

                // At release, diff beyond expandThreshold flips the state, otherwise it animates
                // back, starting from the current fraction. Starting shown with thresholds 100 and
                // 200, a 350 px drag gives diff 250 and animates from 0.375 to hidden, while 250
                // px gives diff 150 and returns from 0.625 to shown. ACTION_CANCEL uses diff 0 and
                // never flips.
                if (isTouching) {
                    if (scrollDirection == 1) {
                        int diff = event.getAction() == MotionEvent.ACTION_UP ? (int) Math.min(400, moveDistance - moveThreshold) : 0;
                        if (touchStartShown) {
                            animateToggle((400f - diff) / 400f, diff > expandThreshold ? false : true);
                        } else {
                            animateToggle(1 - ((400f - diff) / 400f), diff > expandThreshold ? true : false);
                        }
                    } else {
                        // 横滑：根据累计横向偏移决定是否换位当前 Visible Item
                        if (moveDistance > moveThreshold * 1.5f) {
                            // The swap needs more than 1.5 times moveThreshold of horizontal
                            // travel, 150 px by default or 75 px on short screens, and the
                            // controller backs it with the same isSwapping flag swapDragItems
                            // uses.
                            MinimalismSwapper.swapVisibleItems(getViewBinding().linearContainer, new MinimalismSwapper.SwapController() {
                                @Override
                                public void setSwapping(boolean s) {
                                    isSwapping = s;
                                }

                                @Override
                                public boolean isRunning() {
                                    return isSwapping;
                                }
                            });
                        }
                    }
                }
                scrollDirection = 0;
                isTouching = false;
                moveDistance = 0;
                break;
        }
        return false;
    }

    /**
     * Children keep their touches until the detector reports a three-finger scroll; from then on
     * this view takes the gesture.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return gestureDetector.onTouchEvent(ev);
    }

    /**
     * Side frame sizes are recomputed only when the layout changed and the item root's width
     * differs from viewWidth; a width of 0 is stored but not applied.
     */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (changed && getViewBinding().minimItemRoot.getWidth() != viewWidth) {
            ContextHelper.init(getContext());
            viewWidth = getViewBinding().minimItemRoot.getWidth();
            if (viewWidth > 0) {
                updateLayoutWidths();
            }
        }
    }

    /**
     * Only appends the layout choice made in createBinding to the overlay log.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SixSecondEvent event) {
        LogOverlay.getInstance().appendLog("loadLayout2:" + useNewLayout);
    }

    /**
     * value picks the part to refresh: 2 the dock, 1 the prompt and overlay height, 3 the side
     * item and widths, 4 the bottom bar; other values do nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MinimSettingEvent event) {
        if (event.value == 2) {
            if (getViewBinding().dockView != null) {
                getViewBinding().dockView.setVisibility(PrefUtil.getBoolean("SDATA_MINIM_USE_DOCK", false) ? View.VISIBLE : View.GONE);
            }
        } else if (event.value == 1) {
            getViewBinding().promptView.setVisibility(PrefUtil.getBoolean("SDATA_MINIM_USE_PROMPT", DeviceConfig.showLauncherPrompt) ? View.VISIBLE : View.GONE);
            ViewGroup.LayoutParams layoutParams = getViewBinding().frameOverlay.getLayoutParams();
            // Height is PromptLayoutUtil.scaleInt(42) dp with the prompt enabled and 15 dp
            // without, converted to pixels.
            layoutParams.height = DensityUtils.dpToPx(getContext(), PrefUtil.getBoolean("SDATA_MINIM_USE_PROMPT", DeviceConfig.showLauncherPrompt) ? PromptLayoutUtil.scaleInt(42) : 15f);
            getViewBinding().frameOverlay.requestLayout();
        } else if (event.value == 3) {
            // Side views are rebuilt before widths are set, since updateLayoutWidths only sizes
            // and shows the frames refreshSideViews fills.
            refreshSideViews();
            updateLayoutWidths();
        } else if (event.value == 4) {
            refreshBottomBar();
        }
    }

    @Override
    protected void onRefresh() {
        super.onRefresh();
        MinimModeCache.getMinimUseFlag();
    }

    /**
     * Re-applies the bottom bar for the current MinimModeCache flag.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DualFlagEvent event) {
        refreshBottomBar();
    }

    /**
     * For value 1, adds or removes the ExpendRootView bar in frameStatus to match
     * SDATA_UN_CAN_GO_NEXT, laid out as in onViewsInitialized: 96 dp tall, 12 dp above the bottom,
     * with the logo raised 103 dp. Removal restores a 10 dp side margin and no bottom margin.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SettingIntN event) {
        if (1 == event.value) {
            if (PrefUtil.getBoolean("SDATA_UN_CAN_GO_NEXT", false)) {
                expendRootView = new ExpendRootView(getActivity());
                // Runs when the bar's item interval changes: the logo's right margin follows it in
                // left-to-right layouts, its left margin otherwise.
                expendRootView.setIntervalChangeRun(() -> {
                    if (DeviceConfig.isLeftToRight()) {
                        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) getViewBinding().imageLogo.getLayoutParams();
                        lp.rightMargin = expendRootView.getItemInterval();
                    } else {
                        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) getViewBinding().imageLogo.getLayoutParams();
                        lp.leftMargin = expendRootView.getItemInterval();
                    }
                });
                FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dpToPx(getActivity(), 96f));
                lp.bottomMargin = DensityUtils.dpToPx(getActivity(), 12f);
                lp.gravity = Gravity.BOTTOM;
                getViewBinding().frameStatus.addView(expendRootView, lp);
                FrameLayout.LayoutParams imlp = (FrameLayout.LayoutParams) getViewBinding().imageLogo.getLayoutParams();
                imlp.bottomMargin = DensityUtils.dpToPx(getActivity(), 103f);
            } else {
                getViewBinding().frameStatus.removeView(expendRootView);
                expendRootView = null;
                if (DeviceConfig.isLeftToRight()) {
                    FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) getViewBinding().imageLogo.getLayoutParams();
                    lp.rightMargin = DensityUtils.dpToPx(getActivity(), 10f);
                } else {
                    FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) getViewBinding().imageLogo.getLayoutParams();
                    lp.leftMargin = DensityUtils.dpToPx(getActivity(), 10f);
                }
                FrameLayout.LayoutParams imlp = (FrameLayout.LayoutParams) getViewBinding().imageLogo.getLayoutParams();
                imlp.bottomMargin = 0;
            }
            getViewBinding().imageLogo.requestLayout();
        }
    }

    /**
     * Picks the alternate layout when MinimalismLayoutConfig enables it and records the choice in
     * useNewLayout.
     */
    @Override
    protected PipBinding createBinding(LayoutInflater inflater) {
        if (MinimalismLayoutConfig.isLayout2Enabled()) {
            useNewLayout = true;
            return PipBinding.inflateAlt(inflater);
        }
        useNewLayout = false;
        return PipBinding.inflate(inflater);

    }

    /**
     * Builds the screen once the binding exists: applies dock, prompt and spacing settings,
     * creates the three main items from saved ids and states, wires handles, fills the side item,
     * schedules the starting shown or hidden state after 500 ms and sets up the logo, the optional
     * bar and the layout 2 top view.
     */
    @Override
    @SuppressLint("ClickableViewAccessibility")
    protected void onViewsInitialized() {
        super.onViewsInitialized();

        // 初始化必要的组件并设置固定尺寸和边距
        if (getViewBinding().dockView != null) {
            // Here the dock needs both the preference and a false result from the DeviceConfig
            // device check; the MinimSettingEvent handler checks only the preference.
            getViewBinding().dockView.setVisibility(PrefUtil.getBoolean("SDATA_MINIM_USE_DOCK", false) && !DeviceConfig.isDuduOsDevice() ? View.VISIBLE : View.GONE);
        }
        getViewBinding().promptView.setVisibility(PrefUtil.getBoolean("SDATA_MINIM_USE_PROMPT", DeviceConfig.showLauncherPrompt) ? View.VISIBLE : View.GONE);
        ViewGroup.LayoutParams layoutParams = getViewBinding().frameOverlay.getLayoutParams();
        layoutParams.height = DensityUtils.dpToPx(getContext(), PrefUtil.getBoolean("SDATA_MINIM_USE_PROMPT", DeviceConfig.showLauncherPrompt) ? PromptLayoutUtil.scaleInt(42) : 15f);
        // On devices passing that DeviceConfig check, both side margins of the item root come from
        // an integer system property, 0 if unset.
        if (DeviceConfig.isDuduOsDevice()) {
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) getViewBinding().minimItemRoot.getLayoutParams();
            int m = com.rallevel.autoui.common.SystemPropertyUtil.getSystemPropertyInt("persist.duduos.launcher_minim_lr", 0);
            lp.leftMargin = lp.rightMargin = m;
        }
        itemSpacing = getResources().getDimensionPixelSize(2131165389);
        // Shared by the three main items for drag-to-reorder: start records the source and hides
        // both handles, each hover over another item swaps toward it, and the end recomputes
        // handles and saves the new order.
        MinimalismItemView.OperateCallback operateCallback = new MinimalismItemView.OperateCallback() {
            @Override
            public void onDragLocation(MinimalismItemView<?> item) {
                dragTargetItem = item; // 记录拖拽目标
                swapDragItems();      // 执行平滑交换动画
            }

            @Override
            public void onDragStarted(MinimalismItemView<?> item) {
                dragSourceItem = item;
                // Both handles stay hidden until onDragEnded recomputes them from the new order.
                getViewBinding().frameExTop.setVisibility(View.INVISIBLE);
                getViewBinding().frameExBottom.setVisibility(View.INVISIBLE);
                for (int i = 0; i < getViewBinding().linearContainer.getChildCount(); i++) {
                    View child = getViewBinding().linearContainer.getChildAt(i);
                    if (child instanceof MinimalismItemView) {
                        ((MinimalismItemView<?>) child).prepareSwap();
                    }
                }
            }

            @Override
            public void onDragEnded() {
                dragSourceItem = null;
                dragTargetItem = null;
                MinimalismItemView<?> sItem = null;
                MinimalismItemView<?> cItem = null;
                MinimalismItemView<?> eItem = null;
                for (int i = 0; i < getViewBinding().linearContainer.getChildCount(); i++) {
                    View child = getViewBinding().linearContainer.getChildAt(i);
                    if (child instanceof MinimalismItemView) {
                        MinimalismItemView<?> item = (MinimalismItemView<?>) child;
                        item.finishSwap();
                        if (sItem == null) {
                            sItem = (MinimalismItemView<?>) child;
                        } else if (cItem == null) {
                            cItem = (MinimalismItemView<?>) child;
                        } else if (eItem == null) {
                            eItem = (MinimalismItemView<?>) child;
                        }
                    }
                }
                // Handle visibility follows the same weight rule as showRun and is posted to the
                // main thread; ids and states are saved on a worker in the new child order, so
                // slots 1, 2 and 3 keep their contents at the next start.
                if (eItem != null) {
                    LinearLayout.LayoutParams sItemLp = (LinearLayout.LayoutParams) sItem.getLayoutParams();
                    LinearLayout.LayoutParams cItemLp = (LinearLayout.LayoutParams) cItem.getLayoutParams();
                    LinearLayout.LayoutParams eItemLp = (LinearLayout.LayoutParams) eItem.getLayoutParams();
                    boolean ret = true;
                    boolean canExitBottom = true;
                    if (sItemLp.weight == 2 && cItemLp.weight == 1) {
                        ret = true;
                        canExitBottom = false;
                    } else if (eItemLp.weight == 2 && cItemLp.weight == 1) {
                        ret = false;
                        canExitBottom = true;
                    }
                    boolean finalRet = ret;
                    boolean finalCanExitBottom = canExitBottom;
                    ThreadManager.getInstance().postToMain(() -> {
                        getViewBinding().frameExBottom.setVisibility(finalCanExitBottom ? View.VISIBLE : View.INVISIBLE);
                        getViewBinding().frameExTop.setVisibility(finalRet ? View.VISIBLE : View.INVISIBLE);
                    });
                    MinimalismItemView<?> finalSItem = sItem;
                    MinimalismItemView<?> finalCItem = cItem;
                    MinimalismItemView<?> finalEItem = eItem;
                    ThreadManager.getInstance().execute(() -> {
                        MinimItem.saveItem1Id(finalSItem.getMinimalismItemType());
                        MinimItem.saveItem2Id(finalCItem.getMinimalismItemType());
                        MinimItem.saveItem3Id(finalEItem.getMinimalismItemType());
                        boolean sItemState = finalSItem.expanded;
                        boolean cItemState = finalCItem.expanded;
                        boolean eItemState = finalEItem.expanded;
                        PrefUtil.putBoolean("SDATA_MINIM_ITEM1_EXPAND_STATE", sItemState);
                        PrefUtil.putBoolean("SDATA_MINIM_ITEM2_EXPAND_STATE", cItemState);
                        PrefUtil.putBoolean("SDATA_MINIM_ITEM3_EXPAND_STATE", eItemState);
                        PrefUtil.putBoolean("SDATA_MINIM_SITEM_SHOW_STATE", finalSItem.getVisibility() != View.GONE);
                        PrefUtil.putBoolean("SDATA_MINIM_EITEM_SHOW_STATE", finalEItem.getVisibility() != View.GONE);
                    });
                }
            }
        };
        // Main items are created only when hosted by LauncherActivity; otherwise no items are
        // added and the handle listeners are not attached.
        if (getContext() instanceof LauncherActivity) {
            LauncherActivity launcherActivity = (LauncherActivity) getContext();
            LinearLayout.LayoutParams sItemLp = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
            LinearLayout.LayoutParams cItemLp = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
            LinearLayout.LayoutParams eItemLp = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);


            // At most one item starts expanded, checked in slot order: if items 1 and 2 were both
            // saved expanded, only item 1 is. If both outer items were saved hidden, the saved
            // state is dropped and all three start visible and collapsed.
            boolean sItemState = PrefUtil.getBoolean("SDATA_MINIM_ITEM1_EXPAND_STATE", false);
            boolean cItemState = sItemState ? false : PrefUtil.getBoolean("SDATA_MINIM_ITEM2_EXPAND_STATE", false);
            boolean eItemState = sItemState || cItemState ? false : PrefUtil.getBoolean("SDATA_MINIM_ITEM3_EXPAND_STATE", false);
            boolean sItemShowState = PrefUtil.getBoolean("SDATA_MINIM_SITEM_SHOW_STATE", true);
            boolean eItemShowState = PrefUtil.getBoolean("SDATA_MINIM_EITEM_SHOW_STATE", true);
            if (!sItemShowState && !eItemShowState) {
                sItemShowState = eItemShowState = true;
                sItemState = cItemState = eItemState = false;
            }
            MinimalismItemView<?> sItem = MinimItem.createItemView(launcherActivity, this, MinimItem.loadItem1Id());
            sItem.setOperateCallback(operateCallback);
            // An expanded item gets weight 2 against 1 for the others, and base width itemSpacing
            // instead of 0.
            if (sItemState) {
                sItemLp.weight = 2;
                sItemLp.width = itemSpacing;
                sItem.setExpand(true);
            } else {
                sItemLp.weight = 1;
            }
            // Items go to child indices 1, 3 and 5, between the layout's own children; attachView
            // uses the same indices to replace one. The start item's visibility also sets
            // dividerRight, the end item's sets dividerLeft.
            getViewBinding().linearContainer.addView(sItem, 1, sItemLp);
            sItem.setVisibility(sItemShowState ? View.VISIBLE : View.GONE);
            getViewBinding().dividerRight.setVisibility(sItemShowState ? View.VISIBLE : View.GONE);

            MinimalismItemView<?> cItem = MinimItem.createItemView(launcherActivity, this, MinimItem.loadItem2Id());
            cItem.setOperateCallback(operateCallback);
            if (cItemState) {
                cItemLp.weight = 2;
                cItemLp.width = itemSpacing;
                cItem.setExpand(true);
            } else {
                cItemLp.weight = 1;
            }
            getViewBinding().linearContainer.addView(cItem, 3, cItemLp);

            MinimalismItemView<?> eItem = MinimItem.createItemView(launcherActivity, this, MinimItem.loadItem3Id());
            eItem.setOperateCallback(operateCallback);
            if (eItemState) {
                eItemLp.weight = 2;
                eItemLp.width = itemSpacing;
                eItem.setExpand(true);
            } else {
                eItemLp.weight = 1;
            }
            getViewBinding().linearContainer.addView(eItem, 5, eItemLp);
            eItem.setVisibility(eItemShowState ? View.VISIBLE : View.GONE);
            getViewBinding().dividerLeft.setVisibility(eItemShowState ? View.VISIBLE : View.GONE);

            // Same rule as showRun: left expanded hides frameExBottom, right expanded hides
            // frameExTop, anything else shows both.
            boolean ret = true;
            boolean canExitBottom = true;
            if (sItemLp.weight == 2 && cItemLp.weight == 1) {
                ret = true;
                canExitBottom = false;
            } else if (eItemLp.weight == 2 && cItemLp.weight == 1) {
                ret = false;
                canExitBottom = true;
            }
            getViewBinding().frameExBottom.setVisibility(canExitBottom ? View.VISIBLE : View.INVISIBLE);
            getViewBinding().frameExTop.setVisibility(ret ? View.VISIBLE : View.INVISIBLE);
            // 监听布局变化以同步边距
            getViewBinding().frameExTop.setOnLayoutListener((oldLeft, oldRight, newLeft, newRight) -> {
                leftOffset = oldLeft;
                updateLeftMargin();
            });
            getViewBinding().frameExBottom.setOnLayoutListener((oldLeft, oldTop, newLeft, newTop) -> {
                rightOffset = oldLeft;
                updateRightMargin();
            });
            // All four handle views share one TouchFilter instance, so only one handle drag runs
            // at a time.
            getViewBinding().frameExTop.setOnTouchListener(getTouchListener());
            getViewBinding().viewTop.setOnTouchListener(getTouchListener());
            getViewBinding().frameExBottom.setOnTouchListener(getTouchListener());
            getViewBinding().viewBottom.setOnTouchListener(getTouchListener());
        }
        // Sets ValueAnimator's static duration scale to 1 through reflection so the 300 ms
        // animations here run at that length; any exception is only printed.
        try {
            java.lang.reflect.Field field = ValueAnimator.class.getDeclaredField("sDurationScale");
            field.setAccessible(true);
            field.setFloat(null, 1.0f);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // 初始化侧边 Frame 内容
        refreshSideViews();

        // 延迟 500ms 设置初始可见性和状态
        int bottomBarMode = MinimModeCache.getMinimUseFlag();
        // If panels start hidden, the delayed task switches to the status view at full alpha,
        // tells the callback and hides minimTopView; paperView.setMinimItemHidden gets the shown
        // state either way, and animationReady becomes true only after this 500 ms delay.
        if (!MinimalismSettings.isMinimalismShown) {
            ThreadManager.getInstance().postToMainDelayed(() -> {
                getViewBinding().minimItemRoot.setVisibility(View.GONE);
                if (bottomBarMode == 2) {
                    getViewBinding().paperView.setVisibility(View.GONE);
                    getViewBinding().frameContent.setVisibility(View.VISIBLE);
                } else if (bottomBarMode == 0) {
                    getViewBinding().paperView.setVisibility(View.VISIBLE);
                    getViewBinding().skinViewBadge.setVisibility(View.GONE);
                }

                getViewBinding().frameStatus.setVisibility(View.VISIBLE);
                getViewBinding().minimItemRoot.setAlpha(1f);
                getViewBinding().paperView.setAlpha(1f);
                if (callback != null) {
                    callback.onVisibilityChanged(false);
                }
                getViewBinding().paperView.setMinimItemHidden(false);
                animationReady = true;
                if (minimTopView != null) {
                    minimTopView.setVisibility(View.GONE);
                }
            }, 500L);
        } else {
            ThreadManager.getInstance().postToMainDelayed(() -> {
                getViewBinding().paperView.setMinimItemHidden(true);
                animationReady = true;
            }, 500L);
        }

        // In bottom bar mode 2 frameContent shows only while the panels are hidden; mode 0 shows
        // the badge.
        if (bottomBarMode == 2) {
            prepareCar3DView();
            if (car3DView != null) {
                getViewBinding().frameContent.addView(car3DView);
            }
            getViewBinding().frameContent.setVisibility(MinimalismSettings.isMinimalismShown ? View.GONE : View.VISIBLE);
        } else if (bottomBarMode == 0) {
            getViewBinding().skinViewBadge.setVisibility(View.VISIBLE);
        }

        // FLAG_ACTIVITY_NEW_TASK is needed because the settings activity is started from the
        // application object, not an activity.
        getViewBinding().imageLogo.setOnLongClickListener(v -> {
            Intent intent = new Intent(AppEx.getInstance(), NNSetActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            AppEx.getInstance().startActivity(intent);
            return true;
        });
        if (ScreenMetrics.isUltraWide()) {
            getViewBinding().viewBackground.getLayoutParams().width = DensityUtils.dpToPx(getActivity(), 600f);
        }
        // A tap on the logo animates the panels in from fully transparent.
        getViewBinding().imageLogo.setOnClickListener(v -> animateToggle(0, true));
        // Same bar setup as the SettingIntN handler, applied at start when SDATA_UN_CAN_GO_NEXT is
        // set.
        if (PrefUtil.getBoolean("SDATA_UN_CAN_GO_NEXT", false)) {
            expendRootView = new ExpendRootView(getActivity());
            expendRootView.setIntervalChangeRun(() -> {
                if (DeviceConfig.isLeftToRight()) {
                    FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) getViewBinding().imageLogo.getLayoutParams();
                    lp.rightMargin = expendRootView.getItemInterval();
                } else {
                    FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) getViewBinding().imageLogo.getLayoutParams();
                    lp.leftMargin = expendRootView.getItemInterval();
                }
            });
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dpToPx(getActivity(), 96f));
            lp.gravity = Gravity.BOTTOM;
            lp.bottomMargin = DensityUtils.dpToPx(getActivity(), 12f);
            getViewBinding().frameStatus.addView(expendRootView, lp);
            FrameLayout.LayoutParams imlp = (FrameLayout.LayoutParams) getViewBinding().imageLogo.getLayoutParams();
            imlp.bottomMargin = DensityUtils.dpToPx(getActivity(), 103f);
            getViewBinding().imageLogo.requestLayout();
        }

        // In layout 2 on screens that are not ultra-wide the item root moves down 140 dp and a
        // MinimTopView of that height fills the gap below line1; when a dock exists it sits beside
        // it on the side set by layout direction, and the dock is fixed at 80 dp wide.
        if (!ScreenMetrics.isUltraWide() && MinimalismLayoutConfig.isLayout2Enabled()) {
            int margin = DensityUtils.dpToPx(getActivity(), 140f);
            ViewGroup.MarginLayoutParams videoLp = (ViewGroup.MarginLayoutParams) getViewBinding().minimItemRoot.getLayoutParams();
            videoLp.topMargin = margin;

            minimTopView = new MinimTopView(getActivity());
            RelativeLayout.LayoutParams finalParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, margin);
            finalParams.addRule(RelativeLayout.BELOW, R.id.line1);

            if (getViewBinding().dockView != null) {
                if (DeviceConfig.isLeftToRight()) {
                    finalParams.addRule(RelativeLayout.LEFT_OF, R.id.dock_view);
                } else {
                    finalParams.addRule(RelativeLayout.RIGHT_OF, R.id.dock_view);
                }
                ViewGroup.LayoutParams dockLp = getViewBinding().dockView.getLayoutParams();
                dockLp.width = DensityUtils.dpToPx(getActivity(), 80f);
            }

            getViewBinding().rootRelativeLayout.addView(minimTopView, finalParams);
        }

    }


    /**
     * Pauses every main and side item, ends any handle drag so items show their content again, and
     * pauses the 3D view only while it is attached.
     */
    @Override
    public void onPause() {
        for (int i = 0; i < getViewBinding().linearContainer.getChildCount(); i++) {
            View child = getViewBinding().linearContainer.getChildAt(i);
            if (child instanceof MinimalismItemView) {
                ((MinimalismItemView<?>) child).onPause();
            }
        }
        // 挂起左右侧项
        if (getViewBinding().frameExtra != null && getViewBinding().frameExtra.getChildCount() > 0) {
            for (int i = 0; i < getViewBinding().frameExtra.getChildCount(); i++) {
                View child = getViewBinding().frameExtra.getChildAt(i);
                if (child instanceof PipMenuItemView) {
                    ((PipMenuItemView) child).onPause();
                }
            }
        }
        if (getViewBinding().frameSecondary != null && getViewBinding().frameSecondary.getChildCount() > 0) {
            for (int i = 0; i < getViewBinding().frameSecondary.getChildCount(); i++) {
                View child = getViewBinding().frameSecondary.getChildAt(i);
                if (child instanceof PipMenuItemView) {
                    ((PipMenuItemView) child).onPause();
                }
            }
        }
        getTouchListener().shouldIntercept();

        if (car3DView != null && car3DView.getParent() != null) {
            car3DView.pause();
        }
    }

    /**
     * Mirrors onPause without ending a handle drag.
     */
    @Override
    public void onResume() {
        for (int i = 0; i < getViewBinding().linearContainer.getChildCount(); i++) {
            View child = getViewBinding().linearContainer.getChildAt(i);
            if (child instanceof MinimalismItemView) {
                ((MinimalismItemView<?>) child).onResume();
            }
        }
        // 恢复左右侧项
        if (getViewBinding().frameExtra != null && getViewBinding().frameExtra.getChildCount() > 0) {
            for (int i = 0; i < getViewBinding().frameExtra.getChildCount(); i++) {
                View child = getViewBinding().frameExtra.getChildAt(i);
                if (child instanceof PipMenuItemView) {
                    ((PipMenuItemView) child).onResume();
                }
            }
        }
        if (getViewBinding().frameSecondary != null && getViewBinding().frameSecondary.getChildCount() > 0) {
            for (int i = 0; i < getViewBinding().frameSecondary.getChildCount(); i++) {
                View child = getViewBinding().frameSecondary.getChildAt(i);
                if (child instanceof PipMenuItemView) {
                    ((PipMenuItemView) child).onResume();
                }
            }
        }

        if (car3DView != null && car3DView.getParent() != null) {
            car3DView.resume();
        }
    }

    @Override
    public void setCallback(PipStateCallback callback) {
        this.callback = callback;
    }

    /**
     * Does nothing when the state already matches. Otherwise it stores the state, cancels an
     * earlier retry, and animates or, before animations are ready, retries in 500 ms. The retry
     * flips the flag back and calls itself again so the check passes, unless the state changed
     * meanwhile. MinimalismStateEvent is posted immediately in both cases.
     */
    @Override
    public void setPipVisible(boolean visible) {
        if (MinimalismSettings.isMinimalismShown != visible) {
            MinimalismSettings.isMinimalismShown = visible;
            SettingsCache.putBoolean("ZDATA_MINIM_SHOW", visible);
            if (hideFuture != null) {
                hideFuture.cancel(true);
                hideFuture = null;
            }
            if (animationReady) {
                // Animation starts at the opposite end: 0 when showing, 1 when hiding.
                animateToggle(visible ? 0 : 1, visible);
            } else {
                hideFuture = ThreadManager.getInstance().schedule(() -> {
                    hideFuture = null;
                    ThreadManager.getInstance().postToMain(() -> {
                        if (MinimalismSettings.isMinimalismShown == visible) {
                            MinimalismSettings.isMinimalismShown = !visible;
                            setPipVisible(visible);
                        }
                    });
                }, 500);
            }
            EventBus.getDefault().post(new MinimalismStateEvent());
        }
    }

    /**
     * Opens an AppPickerPage for the tapped item on the main thread. For the side item the choices
     * are the three main items, and a different pick becomes the new side item; for a main item
     * the choices are the other slots plus the side item when fix mode is not 1.
     */
    @Override
    public void attachView(MinimalismItemView<?> view) {
        ThreadManager.getInstance().postToMain(() -> {
            MinimItem minimItem = MinimItem.createItem(view.getMinimalismItemType());
            if (MinimItem.loadItem4Id() == minimItem.getItemId()) {//点击的是侧边项，设置侧边项的组件
                List<MinimItem> items = new ArrayList<>();
                items.add(MinimItem.loadItem1());
                items.add(MinimItem.loadItem2());
                items.add(MinimItem.loadItem3());
                AppPickerPage appPickerPage = new AppPickerPage(StringResHelper.getString(2131692416), minimItem, items, selectedItem -> {
                    if (MiscUtils.notEquals(selectedItem, minimItem)) {
                        MinimItem.saveItem4Id(selectedItem.getItemId());
                        refreshSideViews();
                    }
                });
                appPickerPage.show();
            } else {
                List<MinimItem> items = new ArrayList<>();
                // index records which slot, 1 to 3, holds the tapped type, the later slot winning
                // if several match; with no match no picker opens.
                int index = 0;
                MinimItem item1 = MinimItem.loadItem1();
                if (item1.getItemId() == view.getMinimalismItemType()) {
                    index = 1;
                } else {
                    items.add(item1);
                }
                MinimItem item2 = MinimItem.loadItem2();
                if (item2.getItemId() == view.getMinimalismItemType()) {
                    index = 2;
                } else {
                    items.add(item2);
                }
                MinimItem item3 = MinimItem.loadItem3();
                if (item3.getItemId() == view.getMinimalismItemType()) {
                    index = 3;
                } else {
                    items.add(item3);
                }
                if (WheelMode.loadFixMode() != 1) {//添加侧边项
                    MinimItem run = MinimItem.loadItem4();
                    items.add(run);
                }

                if (index > 0) {
                    int finalIndex = index;
                    AppPickerPage appPickerPage = new AppPickerPage(StringResHelper.getString(2131692416), minimItem, items, selectedItem -> {
                        if (MiscUtils.notEquals(selectedItem, minimItem)) {
                            // Slots 1, 2 and 3 are child indices 1, 3 and 5 of linearContainer, as
                            // added in onViewsInitialized.
                            int updateIndex = 1;
                            if (finalIndex == 1) {
                                MinimItem.saveItem1Id(selectedItem.getItemId());
                            } else if (finalIndex == 2) {
                                MinimItem.saveItem2Id(selectedItem.getItemId());
                                updateIndex = 3;
                            } else {
                                MinimItem.saveItem3Id(selectedItem.getItemId());
                                updateIndex = 5;
                            }
                            //更新组件
                            View newView = getViewBinding().linearContainer.getChildAt(updateIndex);
                            if (newView instanceof MinimalismItemView) {
                                if (getContext() instanceof LauncherActivity) {
                                    MinimalismItemView<?> newViewItem = (MinimalismItemView<?>) newView;
                                    // The new item reuses the old view's layout params, expanded
                                    // state and drag callback, goes to the same index and flashes
                                    // the old preview bitmap, so weights and reordering keep
                                    // working.
                                    Bitmap previousBmp = newViewItem.getItemPreview();//记录被替换的旧组件的快照
                                    MinimalismItemView<?> newItem = MinimItem.createItemView((LauncherActivity) getContext(), this, selectedItem.getItemId());
                                    newItem.setLayoutParams(newView.getLayoutParams());
                                    newItem.setExpand(newViewItem.expanded);
                                    //沿用原组件的回调
                                    newItem.setOperateCallback(newViewItem.operateCallback);
                                    getViewBinding().linearContainer.removeViewAt(updateIndex);
                                    getViewBinding().linearContainer.addView(newItem, updateIndex);
                                    newItem.showBitmapFlash(previousBmp);//传入旧组件的快照
                                    // PiP resources of the replaced view are released after it has
                                    // been removed.
                                    if (newView instanceof PipMenuItemView) {
                                        ((PipMenuItemView) newView).releasePip();
                                    }
                                }

                            }
                        }
                    });
                    appPickerPage.show();

                }
            }
        });
    }

    /**
     * Animates a progress value from t to 1 to show or 0 to hide over 300 ms; progress is the
     * panel area's alpha and one minus it is frameStatus's alpha. Calls before animationReady or
     * during a running toggle are dropped, not queued.
     */
    private void animateToggle(float t, boolean show) {
        if (!animationReady) {
            return;
        }
        if (isAnimating) {
            return;
        }
        isAnimating = true;
        try {
            java.lang.reflect.Field field = ValueAnimator.class.getDeclaredField("sDurationScale");
            field.setAccessible(true);
            field.setFloat(null, 1.0f);
        } catch (Exception e) {
            e.printStackTrace();
        }
        toggleAnimator = ValueAnimator.ofFloat(t, show ? 1 : 0);
        toggleAnimator.setDuration(300);
        float endValue = show ? 1 : 0;
        if (minimTopView != null) {
            // minimTopView switches at the start instead of fading.
            minimTopView.setVisibility(show ? View.VISIBLE : View.GONE);
        }
        toggleAnimator.addUpdateListener(animation -> {
            float currentValue = (float) animation.getAnimatedValue();
            getViewBinding().minimItemRoot.setAlpha(currentValue);
            getViewBinding().frameStatus.setAlpha(1 - currentValue);
            if (getViewBinding().minimItemRoot.getVisibility() == View.GONE) {
                getViewBinding().minimItemRoot.setVisibility(View.VISIBLE);
            }
            // In bottom bar mode 2 paperView fades with the panels and frameContent is made
            // visible; in mode 0 the badge fades instead.
            if (MinimModeCache.getMinimUseFlag() == 2) {
                getViewBinding().paperView.setAlpha(currentValue);
                if (getViewBinding().paperView.getVisibility() == View.GONE) {
                    getViewBinding().paperView.setVisibility(View.VISIBLE);
                }
                if (getViewBinding().frameContent.getVisibility() == View.GONE) {
                    getViewBinding().frameContent.setVisibility(View.VISIBLE);
                }
            } else if (MinimModeCache.getMinimUseFlag() == 0) {
                if (getViewBinding().skinViewBadge.getVisibility() == View.GONE) {
                    getViewBinding().skinViewBadge.setVisibility(View.VISIBLE);
                }
                getViewBinding().skinViewBadge.setAlpha(currentValue);
            }
            if (getViewBinding().frameStatus.getVisibility() == View.GONE) {
                getViewBinding().frameStatus.setVisibility(View.VISIBLE);
            }

            // The end work runs once, when the animator delivers its end value on the final frame.
            // It stores the new shown state, notifies the callback and paperView, hides whichever
            // side ended invisible, restores its alpha to 1 and posts MinimalismStateEvent.
            if (currentValue == endValue) {
                toggleAnimator.cancel();
                MinimalismSettings.isMinimalismShown = show;
                SettingsCache.putBoolean("ZDATA_MINIM_SHOW", show);
                if (callback != null) {
                    callback.onVisibilityChanged(show);
                }
                getViewBinding().paperView.setMinimItemHidden(show);
                if (show) {
                    getViewBinding().frameStatus.setVisibility(View.GONE);
                    getViewBinding().frameStatus.setAlpha(1f);
                    if (MinimModeCache.getMinimUseFlag() == 2) {
                        getViewBinding().frameContent.setVisibility(View.GONE);
                        if (car3DView != null && car3DView.getParent() != null) {
                            car3DView.onHidden();
                        }
                    }
                } else {
                    getViewBinding().frameStatus.setVisibility(View.VISIBLE);
                    getViewBinding().minimItemRoot.setVisibility(View.GONE);
                    getViewBinding().minimItemRoot.setAlpha(1f);
                    if (MinimModeCache.getMinimUseFlag() == 2) {
                        getViewBinding().paperView.setVisibility(View.GONE);
                        getViewBinding().paperView.setAlpha(1f);
                    } else if (MinimModeCache.getMinimUseFlag() == 0) {
                        getViewBinding().skinViewBadge.setVisibility(View.GONE);
                        getViewBinding().skinViewBadge.setAlpha(1f);
                    }
                }
                isAnimating = false;
                toggleAnimator = null;
                EventBus.getDefault().post(new MinimalismStateEvent());
            }
        });
        toggleAnimator.start();

    }

    /**
     * Applies skin settings: both cards get the SkinSettings corner radius converted from dp, and
     * the badge gets one of two backgrounds.
     */
    @Override
    public void apply() {
        super.apply();
        int radius = DensityUtils.dpToPx(getContext(), SkinSettings.getIntOptionF());
        getViewBinding().cardPrimary.setRadius(radius);
        getViewBinding().cardSecondary.setRadius(radius);
        if (SkinSettings.isAltBadgeBackground()) {
            getViewBinding().skinViewBadge.setBackgroundResource(2131234009);
        } else {
            getViewBinding().skinViewBadge.setBackgroundResource(2131233995);
        }
    }

    /**
     * Releases PiP resources of main and side items, ends any handle drag and releases the 3D view
     * while it is attached.
     */
    @Override
    public void cancelPendingTask() {
        for (int i = 0; i < getViewBinding().linearContainer.getChildCount(); i++) {
            View child = getViewBinding().linearContainer.getChildAt(i);
            if (child instanceof PipMenuItemView) {
                ((PipMenuItemView) child).releasePip();
            }
        }
        if (getViewBinding().frameExtra != null && getViewBinding().frameExtra.getChildCount() > 0) {
            for (int i = 0; i < getViewBinding().frameExtra.getChildCount(); i++) {
                View child = getViewBinding().frameExtra.getChildAt(i);
                if (child instanceof PipMenuItemView) {
                    ((PipMenuItemView) child).releasePip();
                }
            }
        }
        if (getViewBinding().frameSecondary != null && getViewBinding().frameSecondary.getChildCount() > 0) {
            for (int i = 0; i < getViewBinding().frameSecondary.getChildCount(); i++) {
                View child = getViewBinding().frameSecondary.getChildAt(i);
                if (child instanceof PipMenuItemView) {
                    ((PipMenuItemView) child).releasePip();
                }
            }
        }
        getTouchListener().shouldIntercept();

        if (car3DView != null && car3DView.getParent() != null) {
            car3DView.release();
        }
    }

}
