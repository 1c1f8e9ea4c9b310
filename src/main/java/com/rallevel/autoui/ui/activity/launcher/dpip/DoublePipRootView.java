/*
 * Hosts two app panes side by side on a launcher page and lets the user resize, swap and replace
 * them. A handle view between the panes is dragged to set pip1's width. The committed width is
 * stored under ZDATA_DPIP_MARK and the side pip1 is anchored to under ZDATA_DPIP_LEFT, and both
 * are read back when the views are built and when the panes swap sides. Dragging into a zone near
 * either edge instead shows a full-screen preview, and on release it launches the pane whose area
 * grows. A three-finger horizontal swipe or a menu item swaps the sides with a translation
 * animation, and each pane's menu can also open its app or replace it through a picker. Lifecycle
 * calls, refreshes and edit-mode events are forwarded to both pane views, which may be null.
 */
package com.rallevel.autoui.ui.activity.launcher.dpip;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.binding.FullMaskBinding2;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.PluginAppList;
import com.rallevel.autoui.common.RegionManager;
import com.rallevel.autoui.common.SystemPropertyUtil;
import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.ToastManager;
import com.rallevel.autoui.common.context.ContextHelper;
import com.rallevel.autoui.common.util.DensityUtils;
import com.rallevel.autoui.common.util.LauncherUtils;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.common.util.PipPermissionUtils;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.common.util.SettingsCache;
import com.rallevel.autoui.common.view.FlowLayout;
import com.rallevel.autoui.manage.action.AppInfo;
import com.rallevel.autoui.manage.action.LauncherAppManager;
import com.rallevel.autoui.manage.icon.AppIconManager;
import com.rallevel.autoui.manage.protocol.CarProtocolManager;
import com.rallevel.autoui.manage.protocol.data.FlagState;
import com.rallevel.autoui.manage.skin.SkinSettings;
import com.rallevel.autoui.permission.WeChatLogin;
import com.rallevel.autoui.ui.activity.launcher.BaseThemeView;
import com.rallevel.autoui.ui.activity.launcher.PromptLayoutUtil;
import com.rallevel.autoui.ui.activity.launcher.dpip.menu.ActionMenuPopup;
import com.rallevel.autoui.ui.activity.launcher.view.BasePipView;
import com.rallevel.autoui.ui.activity.nnset.NNSetActivity;
import com.rallevel.autoui.ui.activity.set.event.SettingIntO;
import com.rallevel.autoui.ui.base.newUi2.dialog.ClassPickPage;
import com.rallevel.autoui.ui.dialog.UserCenterDialog;
import com.rallevel.autoui.ui.dialog.panel.UserSettingsDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Mounts the two pane views, wires the divider handle and the two menu buttons, and owns the swap
 * animation. The binding supplies pip1Layout, pip2Layout, touch1View, the mask cards, the hints
 * and the prompt views used throughout.
 */
public class DoublePipRootView extends BaseThemeView<FullMaskBinding2> implements PipLifecycle {

    /**
     * pip1 and pip2 stay null when the device matches none of the branches in onViewsInitialized,
     * or when it is in the legacy group on an SDK other than P, Q or R. That is why every use
     * checks for null.
     */
    private BasePipView<?> pip1;
    private BasePipView<?> pip2;

    /**
     * Built once by getTouchListener and reused afterwards; its anonymous class holds the per-drag
     * state.
     */
    private PipTouchListener touchListener;
    /**
     * One listener serves both menu1Layout and menu2Layout, and the clicked view tells it which
     * pane the menu acts on.
     */
    private View.OnClickListener touchClickListener;

    /**
     * A menu click that arrives while this is non-null returns at once.
     */
    ActionMenuPopup pipMenu;
    /**
     * Set by initViews when the swap animation starts and cleared in its end action, so a second
     * swap cannot start in between.
     */
    private boolean animating = false;
    /**
     * Read in the swap end action: when it is true, one more swap is posted to the main thread.
     */
    private boolean pendingSideSwitch = false;

    /**
     * Consulted from onInterceptTouchEvent; it claims the gesture only for a scroll with exactly
     * three pointers.
     */
    private GestureDetector gestureDetector;

    /**
     * Three-finger swipe state for handleTouch. swiping runs from ACTION_DOWN until ACTION_UP or
     * ACTION_CANCEL, and the start coordinates are raw screen positions. swipeDirection is 0 until
     * decided, then 1 for vertical or 2 for horizontal. swipeDistance is the absolute horizontal
     * travel in raw pixels.
     */
    private boolean swiping = false;
    private float startRawX;
    private float startRawY;
    private int swipeDirection = 0;
    private float swipeDistance;

    public DoublePipRootView(Context context) {
        super(context);
    }

    public DoublePipRootView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected FullMaskBinding2 createBinding(LayoutInflater inflater) {
        // Inflates the layout whose views the rest of the class reaches through getViewBinding().
        return FullMaskBinding2.inflate(inflater);
    }

    /**
     * Creates the divider drag listener once. ACTION_DOWN snapshots the geometry. ACTION_MOVE
     * moves only the handle and the two mask cards while the pane layouts are hidden. ACTION_UP or
     * ACTION_CANCEL hands off to finishDrag, which either commits the new width or launches an
     * app. The panes' own layout params change only at the end of a drag.
     */
    private PipTouchListener getTouchListener() {
        if (touchListener == null) {
            touchListener = new PipTouchListener() {

                // dragging is true from ACTION_DOWN until finishDrag, and a second ACTION_DOWN
                // while it is set is swallowed. moved turns true once the finger passes 10 px from
                // downRawX, and it stays true until finishDrag even if the finger comes back.
                private boolean dragging = false;
                private boolean moved = false;
                private float downRawX;
                // Width of pip1Layout at ACTION_DOWN; every new width is this value plus
                // moveDistance.
                private float rawLeftMargin;
                // Signed change in pip1's width after clamping. A positive value widens pip1 on
                // whichever side it is anchored.
                private float moveDistance = 0;

                // Width of itemsLayout minus its horizontal padding, taken at ACTION_DOWN; the
                // edge zones are fractions of this width.
                private float fullWidth = 0;

                // 5 dp in pixels. The handle starts this far before pip1's edge, so it overlaps
                // each pane by edgeInset and covers the gap between them.
                private float edgeInset;

                // Copy of the ZDATA_DPIP_LEFT pref taken at ACTION_DOWN. True anchors pip1 to the
                // left and measures margins from the left; false mirrors everything to the right.
                private boolean leftSide;

                // Gap between the panes: the handle's width minus 2 * edgeInset, and pip2 begins
                // this far past pip1's edge. Example: a 30 px handle with edgeInset 10 gives a 20
                // px gap.
                private float maxOffset;

                // 1: 全屏打开 pip2，2: 全屏打开 pip1
                private int openApp = 0;

                // Ends a drag. A touch that never passed the 10 px threshold changes nothing. With
                // openApp 0 the new width is committed to the panes and the handle and then saved.
                // With openApp 1 or 2 the handle returns to its start and an app is launched,
                // leaving the widths as they were. Both paths then hide the preview and masks and
                // show the panes again. Always returns true.
                public boolean finishDrag() {
                    dragging = false;
                    if (!moved) {
                        return true;
                    }
                    moved = false;

                    if (openApp == 0) {
                        // Example with leftSide true, rawLeftMargin 500, moveDistance -80,
                        // maxOffset 20 and edgeInset 10: pip1 becomes 420 wide, pip2's leftMargin
                        // becomes 440, the handle's leftMargin becomes 410, and 420 is stored.
                        if (leftSide) {
                            ((ViewGroup.MarginLayoutParams) getViewBinding().pip1Layout.getLayoutParams()).width = (int) (rawLeftMargin + moveDistance);
                            getViewBinding().pip1Layout.requestLayout();

                            ((ViewGroup.MarginLayoutParams) getViewBinding().pip2Layout.getLayoutParams()).leftMargin = (int) (rawLeftMargin + moveDistance + maxOffset);
                            getViewBinding().pip2Layout.requestLayout();

                            ((ViewGroup.MarginLayoutParams) getViewBinding().touch1View.getLayoutParams()).leftMargin = (int) (rawLeftMargin + moveDistance - edgeInset);
                        } else {
                            ((ViewGroup.MarginLayoutParams) getViewBinding().pip1Layout.getLayoutParams()).width = (int) (rawLeftMargin + moveDistance);
                            getViewBinding().pip1Layout.requestLayout();

                            ((ViewGroup.MarginLayoutParams) getViewBinding().pip2Layout.getLayoutParams()).rightMargin = (int) (rawLeftMargin + moveDistance + maxOffset);
                            getViewBinding().pip2Layout.requestLayout();

                            ((ViewGroup.MarginLayoutParams) getViewBinding().touch1View.getLayoutParams()).rightMargin = (int) (rawLeftMargin + moveDistance - edgeInset);
                        }

                        // onViewsInitialized and initViews read this value back, and they act on
                        // it only when it is above 0.
                        SettingsCache.putFloat("ZDATA_DPIP_MARK", rawLeftMargin + moveDistance);
                    } else {
                        // The panes were never resized during the move, so only the handle, which
                        // did move, is put back at pip1's original edge.
                        if (leftSide) {
                            ((ViewGroup.MarginLayoutParams) getViewBinding().touch1View.getLayoutParams()).leftMargin = (int) (rawLeftMargin - edgeInset);
                        } else {
                            ((ViewGroup.MarginLayoutParams) getViewBinding().touch1View.getLayoutParams()).rightMargin = (int) (rawLeftMargin - edgeInset);
                        }

                        String aa = "!!!!!!!!!!" + openApp;
                        // openApp is not reset here; every move sets it again, to 0 within 10px.
                        if (openApp == 1) {
                            // openApp 1 means pip1 was squeezed into the near-edge zone, so pip2's
                            // app is launched. openApp 2 means pip1 was pulled into the far zone,
                            // so pip1's app is launched.
                            if (pip2 != null) {
                                LauncherAppManager.getInstance().launchApp(pip2.getAppClazz());
                            }
                        } else if (openApp == 2) {
                            if (pip1 != null) {
                                LauncherAppManager.getInstance().launchApp(pip1.getAppClazz());
                            }
                        }
                    }


                    // This cleanup runs for both outcomes. The alpha goes back to 0, and the masks
                    // give way to the real panes.
                    getViewBinding().openFullView.setVisibility(View.GONE);
                    getViewBinding().openFullView.setAlpha(0);
                    // This also applies the handle margin set in either branch above, since those
                    // branches request layout only for the two panes.
                    getViewBinding().touch1View.requestLayout();

                    getViewBinding().fullMaskCard.setVisibility(View.GONE);
                    getViewBinding().fullMask2Card.setVisibility(View.GONE);
                    getViewBinding().pip1Layout.setVisibility(View.VISIBLE);
                    getViewBinding().pip2Layout.setVisibility(View.VISIBLE);
                    return true;
                }


                @SuppressLint("ClickableViewAccessibility")
                @Override
                public boolean onTouch(View v, MotionEvent event) {

                    // Everything the move math needs is snapshotted here, so a pref or width
                    // change during the drag does not affect this drag.
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        if (dragging) {
                            return true;
                        }

                        ContextHelper.init(getActivity());

                        leftSide = PrefUtil.getBoolean("ZDATA_DPIP_LEFT", true);
                        edgeInset = DensityUtils.dpToPx(getActivity(), 5);
                        // Uses the width stored in the handle's layout params, so the math assumes
                        // a fixed pixel width there.
                        maxOffset = getViewBinding().touch1View.getLayoutParams().width - edgeInset * 2;

                        dragging = true;

                        downRawX = event.getRawX();
                        // Uses the measured width rather than the layout param, so it reflects
                        // what is on screen at the moment of touch.
                        rawLeftMargin = (float) getViewBinding().pip1Layout.getWidth();

                        View fullLayout = getViewBinding().itemsLayout;
                        fullWidth = fullLayout.getWidth() - fullLayout.getPaddingLeft() - fullLayout.getPaddingRight();
                        String debugMsg = "rawLeftMargin:" + rawLeftMargin + " fullWidth:" + fullWidth + " rawX:" + downRawX;
                        return true;
                    } else if (event.getAction() == MotionEvent.ACTION_MOVE) {

                        // Moves that arrive without an ACTION_DOWN on this listener, or after
                        // finishDrag, are consumed and ignored.
                        if (!dragging) {
                            return true;
                        }

                        ContextHelper.init(getContext());


                        // Raw screen delta since ACTION_DOWN; a positive value means the finger
                        // moved right.
                        float dis = event.getRawX() - downRawX;
                        //带符号的实际移动距离
                        float moveDis = 0;

                        //移动就行
                        if (dis > 10 || dis < -10) {
                            // Outside the 10 px dead zone the drag counts as moved, and the new
                            // width is worked out and clamped by zone.
                            moved = true;

                            // Edge zones: pip1 narrower than a fifth of fullWidth enters the near
                            // zone, and wider than 4/5 of fullWidth minus the gap enters the far
                            // zone. Example: fullWidth 1000 and maxOffset 20 give leftTestDis 200
                            // and rightTestDis 780.
                            float leftTestDis = fullWidth / 5f;
                            float rightTestDis = 4f * fullWidth / 5f - maxOffset;

                            if (leftSide) {
                                // When pip1 is anchored left, moving right widens it, so the delta
                                // is used as it is.
                                moveDis = dis;
                                // targetPos is the unclamped width. It drives the preview alpha,
                                // while moveDis is the value that gets clamped.
                                float targetPos = rawLeftMargin + moveDis;

                                if (rawLeftMargin + moveDis < leftTestDis) {
                                    //传统机型不做分屏切换
                                    if (DeviceConfig.isLegacyGroup()) {
                                        // Legacy-group devices get a hard stop at the zone
                                        // boundary instead of the full-screen preview. openApp is
                                        // not set in this branch.
                                        moveDis = leftTestDis - rawLeftMargin;
                                    } else {
                                        // Other devices enter launch mode, and pip1 may shrink
                                        // down to 0 but not below.
                                        openApp = 1;

                                        if (rawLeftMargin + moveDis < 0) {
                                            moveDis = -rawLeftMargin;
                                        }


                                        // Alpha rises as pip1 narrows: (leftTestDis - width) /
                                        // leftTestDis * 1.3. Example: with leftTestDis 200, a
                                        // width of 100 gives 0.65, and a width of 46 or less gives
                                        // 1.0 or more.
                                        getViewBinding().openFullView.setAlpha((((leftTestDis - Math.abs(targetPos)) / leftTestDis) * 1.3f));

                                        if (getViewBinding().openFullView.getVisibility() == View.GONE) {
                                            getViewBinding().openFullView.setVisibility(View.VISIBLE);
                                        }

                                        // In this left-anchored branch the near zone shows
                                        // hint2Layout and the far zone shows hint1Layout; the
                                        // right-anchored branch pairs them the other way round.
                                        if (getViewBinding().hint2Layout.getVisibility() == View.GONE) {
                                            getViewBinding().hint2Layout.setVisibility(View.VISIBLE);
                                        }

                                    }
                                } else if (rawLeftMargin + moveDis > rightTestDis) {
                                    //传统机型不做分屏切换
                                    if (DeviceConfig.isLegacyGroup()) {
                                        // Same hard stop at the far boundary for legacy-group
                                        // devices.
                                        moveDis = rightTestDis - rawLeftMargin;
                                    } else {
                                        // pip1 may grow until the gap reaches the far edge, at
                                        // fullWidth - maxOffset.
                                        openApp = 2;

                                        if (rawLeftMargin + moveDis > fullWidth - maxOffset) {
                                            moveDis = fullWidth - maxOffset - rawLeftMargin;
                                        }

                                        // baseMax works out to fullWidth / 5, the far zone's
                                        // width. maxCur becomes the room left before the far edge,
                                        // floored at 1 once the edge is reached. Alpha is (baseMax
                                        // - room) / baseMax * 1.3. Example: fullWidth 1000,
                                        // maxOffset 20 and width 880 give baseMax 200, room 100
                                        // and alpha 0.65.
                                        float baseMax = Math.abs(rightTestDis - (fullWidth - maxOffset));
                                        float cur = Math.abs(targetPos);
                                        float maxCur = Math.abs(fullWidth - maxOffset);


                                        if (maxCur <= cur) {
                                            maxCur = 1;
                                        } else {
                                            maxCur = maxCur - cur;
                                        }
                                        getViewBinding().openFullView.setAlpha((((baseMax - maxCur) / baseMax) * 1.3f));
                                        if (getViewBinding().openFullView.getVisibility() == View.GONE) {
                                            getViewBinding().openFullView.setVisibility(View.VISIBLE);
                                        }

                                        if (getViewBinding().hint1Layout.getVisibility() == View.GONE) {
                                            getViewBinding().hint1Layout.setVisibility(View.VISIBLE);
                                        }
                                    }
                                } else {
                                    // Middle zone: launch mode is cleared, the hints are hidden,
                                    // and the preview is hidden with its alpha reset to 0.
                                    openApp = 0;

                                    if (getViewBinding().hint1Layout.getVisibility() == View.VISIBLE) {
                                        getViewBinding().hint1Layout.setVisibility(View.GONE);
                                    }
                                    if (getViewBinding().hint2Layout.getVisibility() == View.VISIBLE) {
                                        getViewBinding().hint2Layout.setVisibility(View.GONE);
                                    }
                                    if (getViewBinding().openFullView.getVisibility() == View.VISIBLE) {
                                        getViewBinding().openFullView.setVisibility(View.GONE);
                                        getViewBinding().openFullView.setAlpha(0);
                                    }
                                }
                            } else {
                                // When pip1 is anchored right it grows as the finger moves left,
                                // so the delta is negated. From here on the branch mirrors the
                                // left-anchored one.
                                moveDis = -dis;
                                float targetPos = rawLeftMargin + moveDis;

                                if (rawLeftMargin + moveDis < leftTestDis) {
                                    //传统机型不做分屏切换
                                    if (DeviceConfig.isLegacyGroup()) {
                                        moveDis = leftTestDis - rawLeftMargin;
                                    } else {
                                        openApp = 1;

                                        if (rawLeftMargin + moveDis < 0) {
                                            moveDis = -rawLeftMargin;
                                        }


                                        getViewBinding().openFullView.setAlpha((((leftTestDis - Math.abs(targetPos)) / leftTestDis) * 1.3f));
                                        if (getViewBinding().openFullView.getVisibility() == View.GONE) {
                                            getViewBinding().openFullView.setVisibility(View.VISIBLE);
                                        }
                                        // The near zone shows hint1Layout here, which is the
                                        // opposite of the left-anchored branch.
                                        if (getViewBinding().hint1Layout.getVisibility() == View.GONE) {
                                            getViewBinding().hint1Layout.setVisibility(View.VISIBLE);
                                        }
                                    }
                                } else if (rawLeftMargin + moveDis > rightTestDis) {
                                    //传统机型不做分屏切换
                                    if (DeviceConfig.isLegacyGroup()) {
                                        moveDis = rightTestDis - rawLeftMargin;
                                    } else {
                                        openApp = 2;

                                        if (rawLeftMargin + moveDis > fullWidth - maxOffset) {
                                            moveDis = fullWidth - maxOffset - rawLeftMargin;
                                        }

                                        float baseMax = Math.abs(rightTestDis - (fullWidth - maxOffset));
                                        float cur = Math.abs(targetPos);
                                        float maxCur = Math.abs(fullWidth - maxOffset);

                                        if (maxCur <= cur) {
                                            maxCur = 1;
                                        } else {
                                            maxCur = maxCur - cur;
                                        }
                                        getViewBinding().openFullView.setAlpha((((baseMax - maxCur) / baseMax) * 1.3f));
                                        if (getViewBinding().openFullView.getVisibility() == View.GONE) {
                                            getViewBinding().openFullView.setVisibility(View.VISIBLE);
                                        }

                                        // The far zone shows hint2Layout here, again swapped
                                        // compared with the left-anchored branch.
                                        if (getViewBinding().hint2Layout.getVisibility() == View.GONE) {
                                            getViewBinding().hint2Layout.setVisibility(View.VISIBLE);
                                        }
                                    }
                                } else {
                                    openApp = 0;

                                    if (getViewBinding().hint1Layout.getVisibility() == View.VISIBLE) {
                                        getViewBinding().hint1Layout.setVisibility(View.GONE);
                                    }
                                    if (getViewBinding().hint2Layout.getVisibility() == View.VISIBLE) {
                                        getViewBinding().hint2Layout.setVisibility(View.GONE);
                                    }

                                    if (getViewBinding().openFullView.getVisibility() == View.VISIBLE) {
                                        getViewBinding().openFullView.setVisibility(View.GONE);
                                        getViewBinding().openFullView.setAlpha(0);
                                    }
                                }
                            }

                            String asa = "moveDis:" + moveDis + "   event.getRawX():" + event.getRawX() + "  openApp：" + openApp;
                            // Kept for finishDrag, which commits or discards it according to
                            // openApp.
                            this.moveDistance = moveDis;

                            // Each mask gets the width of the pane it stands for: pip1's width,
                            // and the remainder fullWidth - width - maxOffset. Example: fullWidth
                            // 1000, width 420 and maxOffset 20 give masks of 420 and 560.
                            if (leftSide) {
                                ((ViewGroup.MarginLayoutParams) getViewBinding().touch1View.getLayoutParams()).leftMargin = (int) (rawLeftMargin + moveDistance - edgeInset);
                                getViewBinding().touch1View.requestLayout();

                                ((ViewGroup.MarginLayoutParams) getViewBinding().fullMaskCard.getLayoutParams()).width = (int) (rawLeftMargin + moveDistance);
                                ((ViewGroup.MarginLayoutParams) getViewBinding().fullMask2Card.getLayoutParams()).width = (int) (fullWidth - (rawLeftMargin + moveDistance) - maxOffset);
                            } else {
                                ((ViewGroup.MarginLayoutParams) getViewBinding().touch1View.getLayoutParams()).rightMargin = (int) (rawLeftMargin + moveDistance - edgeInset);
                                // Right-anchored: the handle's right margin moves instead.
                                // fullMask2Card now stands for pip1 and fullMaskCard takes the
                                // remainder, which matches the icons chosen below.
                                getViewBinding().touch1View.requestLayout();

                                ((ViewGroup.MarginLayoutParams) getViewBinding().fullMask2Card.getLayoutParams()).width = (int) (rawLeftMargin + moveDistance);
                                ((ViewGroup.MarginLayoutParams) getViewBinding().fullMaskCard.getLayoutParams()).width = (int) (fullWidth - (rawLeftMargin + moveDistance) - maxOffset);
                            }


                            // Icons are loaded only when a mask first becomes visible in a drag,
                            // and finishDrag hides the mask again. fullMaskCard shows pip1's app
                            // when pip1 is anchored left and pip2's app otherwise. A missing app
                            // or drawable falls back to a fixed resource.
                            if (getViewBinding().fullMaskCard.getVisibility() == View.GONE) {
                                getViewBinding().fullMaskCard.setVisibility(View.VISIBLE);

                                AppInfo appInfo = null;
                                if (pip1 != null && leftSide) {
                                    appInfo = LauncherAppManager.getInstance().getApp(pip1.getAppClazz());
                                }

                                if (pip2 != null && !leftSide) {
                                    appInfo = LauncherAppManager.getInstance().getApp(pip2.getAppClazz());
                                }
                                if (appInfo != null) {
                                    Drawable sysIcon = AppIconManager.getInstance().getDrawableFor(appInfo);
                                    if (sysIcon != null) {
                                        getViewBinding().fullMaskIcon.setImageDrawable(sysIcon);
                                    } else {
                                        getViewBinding().fullMaskIcon.setImageResource(2131558573);
                                    }
                                } else {
                                    getViewBinding().fullMaskIcon.setImageResource(2131558573);
                                }
                            }

                            // fullMask2Card shows the other pane's app: pip2 when pip1 is anchored
                            // left, and pip1 otherwise.
                            if (getViewBinding().fullMask2Card.getVisibility() == View.GONE) {
                                getViewBinding().fullMask2Card.setVisibility(View.VISIBLE);

                                AppInfo appInfo = null;
                                if (pip2 != null && leftSide) {
                                    appInfo = LauncherAppManager.getInstance().getApp(pip2.getAppClazz());
                                }

                                if (pip1 != null && !leftSide) {
                                    appInfo = LauncherAppManager.getInstance().getApp(pip1.getAppClazz());
                                }
                                if (appInfo != null) {
                                    Drawable sysIcon = AppIconManager.getInstance().getDrawableFor(appInfo);
                                    if (sysIcon != null) {
                                        getViewBinding().fullMask2Icon.setImageDrawable(sysIcon);
                                    } else {
                                        getViewBinding().fullMask2Icon.setImageResource(2131558573);
                                    }
                                } else {
                                    getViewBinding().fullMask2Icon.setImageResource(2131558573);
                                }

                            }

                            // The real panes are hidden so that only the masks are drawn while
                            // dragging; finishDrag shows them again.
                            if (getViewBinding().pip1Layout.getVisibility() == View.VISIBLE) {
                                getViewBinding().pip1Layout.setVisibility(View.GONE);
                            }
                            if (getViewBinding().pip2Layout.getVisibility() == View.VISIBLE) {
                                getViewBinding().pip2Layout.setVisibility(View.GONE);
                            }

                            // The mask widths were changed through their layout params above, and
                            // they need a layout pass to take effect.
                            getViewBinding().fullMaskCard.requestLayout();
                            getViewBinding().fullMask2Card.requestLayout();
                        } else {
                            // Back within 10 px there is no launch and no resize. Because moved
                            // keeps its value, a release here still runs finishDrag's commit with
                            // the original width.
                            openApp = 0;
                            moveDistance = 0;
                        }

                        return true;
                    } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                        // ACTION_CANCEL is handled like a release, so a cancelled drag can still
                        // commit a width or launch an app.
                        return finishDrag();
                    }
                    // Any other action value is not consumed.
                    return false;
                }
            };
        }
        return touchListener;
    }

    /**
     * Pushes the primary class from PipConfig to pip1, but only when it differs, so a repeat call
     * with the same value leaves the pane alone. On some device types the class is also written to
     * a persistent system property, and on others pane permissions are granted for it. Both of
     * these steps run even when pip1 is null or unchanged. Called on attach, on every refresh and
     * after the picker accepts a left-pane app.
     */
    private void savePip1Clazz() {
        String newClazz = PipConfig.getPrimaryClazz();
        if (pip1 != null && MiscUtils.notEquals(newClazz, pip1.getAppClazz())) {
            pip1.setAppClazz(newClazz);
        }

        if (DeviceConfig.isTypeThirteenOrSixteen()) {
            SystemPropertyUtil.setSystemProperty("persist.duduos.pip1.clazz", newClazz);
        }

        if (DeviceConfig.isDuduOsDevice()) {
            PipPermissionUtils.grantPipPermissions(newClazz);
        }
    }

    /**
     * Same sync for the secondary class and pip2, which uses its own system property.
     */
    private void savePip2Clazz() {
        String newClazz = PipConfig.getSecondaryClazz();
        if (pip2 != null && MiscUtils.notEquals(newClazz, pip2.getAppClazz())) {
            pip2.setAppClazz(newClazz);
        }

        if (DeviceConfig.isTypeThirteenOrSixteen()) {
            SystemPropertyUtil.setSystemProperty("persist.duduos.pip2.clazz", newClazz);
        }

        if (DeviceConfig.isDuduOsDevice()) {
            PipPermissionUtils.grantPipPermissions(newClazz);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void onInitViews() {
        // Three-finger swipes are caught in two layers. The detector, consulted from
        // onInterceptTouchEvent, claims the stream once a scroll has three pointers and replays
        // both scroll events into handleTouch. The listener set below passes events that reach
        // this view to handleTouch as well.
        super.onInitViews();

        gestureDetector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // Exactly three pointers are required; a scroll with two or four does not count.
                boolean threeFingersScroll = e2.getPointerCount() == 3;
                if (threeFingersScroll) {
                    handleTouch(e1);
                    handleTouch(e2);
                }
                return threeFingersScroll;
            }
        });
        setOnTouchListener((v, event) -> {
            return handleTouch(event);
        });
    }

    private void updateMinimPrompt() {
        // Shows or hides the prompt bar from SDATA_MINIM_USE_PROMPT, defaulting to
        // DeviceConfig.showLauncherPrompt. The bar's height is set even when the bar is hidden.
        if (PrefUtil.getBoolean("SDATA_MINIM_USE_PROMPT", DeviceConfig.showLauncherPrompt)) {
            getViewBinding().promptRootLayout.setVisibility(View.VISIBLE);
        } else {
            getViewBinding().promptRootLayout.setVisibility(View.GONE);
        }

        // The bar is scaleInt(42) - 10 dp tall, and the items start at scaleInt(42) - 5 dp, 5 dp
        // below the bar, or at 0 when it is hidden. Example: if scaleInt(42) returns 42, the bar
        // is 32 dp tall and the top margin is 37 dp.
        getViewBinding().promptRootLayout.getLayoutParams().height = DensityUtils.dpToPx(getContext(), PromptLayoutUtil.scaleInt(42) - 10);

        ViewGroup.MarginLayoutParams tempLp = (ViewGroup.MarginLayoutParams) getViewBinding().itemsLayout.getLayoutParams();
        tempLp.topMargin = DensityUtils.dpToPx(getContext(), PrefUtil.getBoolean("SDATA_MINIM_USE_PROMPT", DeviceConfig.showLauncherPrompt) ? PromptLayoutUtil.scaleInt(42) - 5 : 0);
        getViewBinding().itemsLayout.requestLayout();
        getViewBinding().promptRootLayout.requestLayout();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void onViewsInitialized() {
        // Builds the pane views for the device type, mounts them, wires the handle and menus, and
        // restores the saved split. The device tests run in order, so a device that matches
        // several branches takes the first.
        super.onViewsInitialized();

        if (DeviceConfig.isType8() || DeviceConfig.isType15() || DeviceConfig.isTypeThirteenOrSixteen()) {
            // Each override runs when the pane reports a new class. An empty class, or one
            // LauncherAppManager does not know, opens the picker for this pane's side: true for
            // pip1 and false for pip2.
            pip1 = new DPipLs7870View(getActivity()) {
                @Override
                protected void onAppClazzChanged(String newClazz) {
                    if (MiscUtils.isEmpty(newClazz) || LauncherAppManager.getInstance().getApp(newClazz) == null) {
                        pickApp(true);
                    }
                }
            };
            pip1.setTag(":PIP1");
            pip2 = new DPipLs7870View(getActivity()) {
                @Override
                protected void onAppClazzChanged(String newClazz) {
                    if (MiscUtils.isEmpty(newClazz) || LauncherAppManager.getInstance().getApp(newClazz) == null) {
                        pickApp(false);
                    }
                }
            };
            pip2.setTag(":PIP2");
        } else if (DeviceConfig.isTypeOneOrThree() || DeviceConfig.isType11()) {
            // These device types use a different pane class with the same picker fallback.
            pip1 = new DPipLowAndroidView(getActivity()) {
                @Override
                protected void onAppClazzChanged(String newClazz) {
                    if (MiscUtils.isEmpty(newClazz) || LauncherAppManager.getInstance().getApp(newClazz) == null) {
                        pickApp(true);
                    }
                }
            };
            pip1.setTag(":PIP1");
            pip2 = new DPipLowAndroidView(getActivity()) {
                @Override
                protected void onAppClazzChanged(String newClazz) {
                    if (MiscUtils.isEmpty(newClazz) || LauncherAppManager.getInstance().getApp(newClazz) == null) {
                        pickApp(false);
                    }
                }
            };
            pip2.setTag(":PIP2");
        } else if (DeviceConfig.isTypeTwo()) {
            pip1 = new DPipBydView(getActivity()) {
                @Override
                protected void onAppClazzChanged(String newClazz) {
                    if (MiscUtils.isEmpty(newClazz) || LauncherAppManager.getInstance().getApp(newClazz) == null) {
                        pickApp(true);
                    }
                }
            };
            pip1.setTag(":PIP1");
            pip2 = new DPipBydView(getActivity()) {
                @Override
                protected void onAppClazzChanged(String newClazz) {
                    if (MiscUtils.isEmpty(newClazz) || LauncherAppManager.getInstance().getApp(newClazz) == null) {
                        pickApp(false);
                    }
                }
            };
            pip2.setTag(":PIP2");
        } else if (DeviceConfig.isLegacyGroup()) {
            // The legacy group gets panes only on Android P, Q and R, and there the picker is
            // gated behind a login and a guide check.
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.P) {
                pip1 = new DPipAndroid28View(getActivity()) {
                    @Override
                    protected void onAppClazzChanged(String newClazz) {

                        String aa = "!!!!!!!!!!!!" + newClazz;

                        // With no local user, the login flow runs and then opens the user dialog
                        // chosen by region; the picker is not opened on this call.
                        if (AppEx.getInstance().getLocalUser() == null) {
                            WeChatLogin.loginWithWeChat(DoublePipRootView.this.getActivity(), () -> {
                                if (RegionManager.isNormalRegion()) {
                                    new UserSettingsDialog().show();
                                } else {
                                    new UserCenterDialog().show();
                                }
                            });
                            return;
                        }

                        // A pending guide also takes precedence over the picker and opens the same
                        // region-specific dialog.
                        if (PluginAppList.shouldShowGuide()) {
                            if (RegionManager.isNormalRegion()) {
                                new UserSettingsDialog().show();
                            } else {
                                new UserCenterDialog().show();
                            }
                            return;
                        }

                        if (MiscUtils.isEmpty(newClazz) || LauncherAppManager.getInstance().getApp(newClazz) == null) {
                            pickApp(true);
                        }
                    }
                };
                pip1.setTag(":PIP1");
                pip2 = new DPipAndroid28View(getActivity()) {
                    @Override
                    protected void onAppClazzChanged(String newClazz) {
                        String aa = "!!!!!!!!!!!!" + newClazz;

                        if (AppEx.getInstance().getLocalUser() == null) {
                            WeChatLogin.loginWithWeChat(DoublePipRootView.this.getActivity(), () -> {
                                if (RegionManager.isNormalRegion()) {
                                    new UserSettingsDialog().show();
                                } else {
                                    new UserCenterDialog().show();
                                }
                            });
                            return;
                        }

                        if (PluginAppList.shouldShowGuide()) {
                            if (RegionManager.isNormalRegion()) {
                                new UserSettingsDialog().show();
                            } else {
                                new UserCenterDialog().show();
                            }
                            return;
                        }

                        if (MiscUtils.isEmpty(newClazz) || LauncherAppManager.getInstance().getApp(newClazz) == null) {
                            pickApp(false);
                        }
                    }
                };
                pip2.setTag(":PIP2");
            } else if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q || Build.VERSION.SDK_INT == Build.VERSION_CODES.R) {
                // Android Q and R share one pane class and the same gating as P.
                pip1 = new DPipAndroid29View(getActivity()) {
                    @Override
                    protected void onAppClazzChanged(String newClazz) {
                        if (AppEx.getInstance().getLocalUser() == null) {
                            WeChatLogin.loginWithWeChat(DoublePipRootView.this.getActivity(), () -> {
                                if (RegionManager.isNormalRegion()) {
                                    new UserSettingsDialog().show();
                                } else {
                                    new UserCenterDialog().show();
                                }
                            });
                            return;
                        }

                        if (PluginAppList.shouldShowGuide()) {
                            if (RegionManager.isNormalRegion()) {
                                new UserSettingsDialog().show();
                            } else {
                                new UserCenterDialog().show();
                            }
                            return;
                        }

                        if (MiscUtils.isEmpty(newClazz) || LauncherAppManager.getInstance().getApp(newClazz) == null) {
                            pickApp(true);
                        }
                    }
                };
                pip1.setTag(":PIP1");
                pip2 = new DPipAndroid29View(getActivity()) {
                    @Override
                    protected void onAppClazzChanged(String newClazz) {
                        if (AppEx.getInstance().getLocalUser() == null) {
                            WeChatLogin.loginWithWeChat(DoublePipRootView.this.getActivity(), () -> {
                                if (RegionManager.isNormalRegion()) {
                                    new UserSettingsDialog().show();
                                } else {
                                    new UserCenterDialog().show();
                                }
                            });
                            return;
                        }

                        if (PluginAppList.shouldShowGuide()) {
                            if (RegionManager.isNormalRegion()) {
                                new UserSettingsDialog().show();
                            } else {
                                new UserCenterDialog().show();
                            }
                            return;
                        }

                        if (MiscUtils.isEmpty(newClazz) || LauncherAppManager.getInstance().getApp(newClazz) == null) {
                            pickApp(false);
                        }
                    }
                };
                pip2.setTag(":PIP2");
            }
        }

        // Index 0 puts the pane before any children the layout already holds, and MATCH_PARENT
        // makes it fill the container.
        if (pip1 != null)
            getViewBinding().pip1Layout.addView(pip1, 0, new FlowLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (pip2 != null)
            getViewBinding().pip2Layout.addView(pip2, 0, new FlowLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));


        // The handle drags the split, and both menu buttons share one click listener.
        getViewBinding().touch1View.setOnTouchListener(getTouchListener());
        getViewBinding().menu1Layout.setOnClickListener(getTouchClickListener());
        getViewBinding().menu2Layout.setOnClickListener(getTouchClickListener());

        // The split is restored only when a positive width has been saved; with the default -1 the
        // XML layout stays as it is. The handle sits 5 dp before the mark and pip2 sits 20 dp past
        // it. Example: with mark 400, 5 dp = 10 px and 20 dp = 40 px, the handle margin is 390 and
        // pip2's margin is 440.
        float mark = SettingsCache.getFloat("ZDATA_DPIP_MARK", -1f);
        if (mark > 0) {
            getViewBinding().pip1Layout.getLayoutParams().width = (int) mark;
            // The margin on the opposite side is zeroed and the gravity is set for all three
            // views. The FrameLayout.LayoutParams casts require these children to carry that
            // params type.
            if (PrefUtil.getBoolean("ZDATA_DPIP_LEFT", true)) {
                ((ViewGroup.MarginLayoutParams) getViewBinding().touch1View.getLayoutParams()).leftMargin = (int) (mark - DensityUtils.dpToPx(getActivity(), 5));
                ((ViewGroup.MarginLayoutParams) getViewBinding().pip2Layout.getLayoutParams()).leftMargin = (int) (mark + DensityUtils.dpToPx(getActivity(), 20));

                ((ViewGroup.MarginLayoutParams) getViewBinding().touch1View.getLayoutParams()).rightMargin = 0;
                ((ViewGroup.MarginLayoutParams) getViewBinding().pip2Layout.getLayoutParams()).rightMargin = 0;

                ((FrameLayout.LayoutParams) getViewBinding().touch1View.getLayoutParams()).gravity = Gravity.LEFT;
                ((FrameLayout.LayoutParams) getViewBinding().pip2Layout.getLayoutParams()).gravity = Gravity.LEFT;
                ((FrameLayout.LayoutParams) getViewBinding().pip1Layout.getLayoutParams()).gravity = Gravity.LEFT;
            } else {
                ((ViewGroup.MarginLayoutParams) getViewBinding().touch1View.getLayoutParams()).rightMargin = (int) (mark - DensityUtils.dpToPx(getActivity(), 5));
                ((ViewGroup.MarginLayoutParams) getViewBinding().pip2Layout.getLayoutParams()).rightMargin = (int) (mark + DensityUtils.dpToPx(getActivity(), 20));

                ((ViewGroup.MarginLayoutParams) getViewBinding().touch1View.getLayoutParams()).leftMargin = 0;
                ((ViewGroup.MarginLayoutParams) getViewBinding().pip2Layout.getLayoutParams()).leftMargin = 0;

                ((FrameLayout.LayoutParams) getViewBinding().touch1View.getLayoutParams()).gravity = Gravity.RIGHT;
                ((FrameLayout.LayoutParams) getViewBinding().pip2Layout.getLayoutParams()).gravity = Gravity.RIGHT;
                ((FrameLayout.LayoutParams) getViewBinding().pip1Layout.getLayoutParams()).gravity = Gravity.RIGHT;
            }
        }

        // The prompt visibility and the items' top margin are applied once the panes and the split
        // are in place.
        updateMinimPrompt();
    }

    @Override
    protected void onRefresh() {
        // Re-syncs both pane classes from PipConfig. Edit mode is turned on while
        // CarProtocolManager reports a connection and off otherwise.
        super.onRefresh();

        savePip1Clazz();
        savePip2Clazz();

        if (pip1 != null)
            pip1.setEditMode(CarProtocolManager.getInstance().isConnected());
        if (pip2 != null)
            pip2.setEditMode(CarProtocolManager.getInstance().isConnected());
    }

    @Override
    public void apply() {
        // Lets both panes redraw through onShow, then rounds the two mask cards with the skin's
        // corner option converted from dp to px.
        super.apply();

        if (pip1 != null)
            pip1.onShow();
        if (pip2 != null)
            pip2.onShow();

        int radius = DensityUtils.dpToPx(getContext(), SkinSettings.getIntOptionF());
        getViewBinding().fullMaskCard.setRadius(radius);
        getViewBinding().fullMask2Card.setRadius(radius);
    }

    @Override
    protected void onAttachedToWindow() {
        // Syncs the pane classes each time the view is attached, so choices made while it was
        // detached reach the panes and the system properties.
        super.onAttachedToWindow();

        savePip1Clazz();
        savePip2Clazz();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Returns the detector's verdict. Children keep receiving events until a three-finger
        // scroll is seen, and from then on the stream goes to this view.
        return gestureDetector.onTouchEvent(event);
    }

    @Override
    public void onPause() {
        // Forwards the host's pause to each pane that exists.
        if (pip1 != null)
            pip1.onPause();

        if (pip2 != null)
            pip2.onPause();
    }

    @Override
    public void onResume() {
        // Forwards the host's resume to each pane that exists.
        if (pip1 != null)
            pip1.onResume();

        if (pip2 != null)
            pip2.onResume();
    }

    protected View.OnClickListener getTouchClickListener() {
        // Builds the pane menu listener once. Otherwise four items are built, each resolving its
        // pane by whether the clicked view is menu1Layout: open that pane's app, pick a new app
        // for it, swap the sides through initViews, or open NNSetActivity. The popup is anchored
        // to the clicked button.
        if (touchClickListener == null) {
            touchClickListener = view -> {
                if (pipMenu != null) return;

                List<ActionMenuPopup.MenuItem> actionList = new ArrayList<>();
                actionList.add(new ActionMenuPopup.MenuItem(2131231499, StringResHelper.getString(2131692150), () -> {
                    //打开App
                    if (MiscUtils.equalsSafe(getViewBinding().menu1Layout, view)) {
                        // menu1Layout maps to the primary class; any other clicked view maps to
                        // the secondary class.
                        LauncherAppManager.getInstance().launchApp(PipConfig.getPrimaryClazz());
                    } else {
                        LauncherAppManager.getInstance().launchApp(PipConfig.getSecondaryClazz());
                    }
                }));
                actionList.add(new ActionMenuPopup.MenuItem(2131231500, StringResHelper.getString(2131692783), () -> {
                    boolean isTop = MiscUtils.equalsSafe(getViewBinding().menu1Layout, view);
                    // isTop true edits pip1 and false edits pip2, matching pickApp's parameter.
                    pickApp(isTop);
                }));
                actionList.add(new ActionMenuPopup.MenuItem(2131231498, StringResHelper.getString(2131693245), () -> {
                    // 切换布局
                    initViews();
                }));
                actionList.add(new ActionMenuPopup.MenuItem(2131231502, StringResHelper.getString(2131692979), () -> {
                    LauncherUtils.startActivity2(getActivity(), NNSetActivity.class);
                }));

                // Inside a lambda, this is the enclosing DoublePipRootView, so PipReleaseTask
                // receives the root view and not the listener.
                pipMenu = new PipReleaseTask(this, getActivity());
                pipMenu.computeLocation(MiscUtils.equalsSafe(getViewBinding().menu1Layout, view) ? getViewBinding().menu1Layout : getViewBinding().menu2Layout);
                pipMenu.setItems(actionList);
                pipMenu.show();
            };
        }
        return touchClickListener;
    }

    private boolean handleTouch(MotionEvent event) {
        // Tracks a three-finger horizontal swipe and swaps the sides when the last three-pointer
        // move was more than 300 raw px from the start. The first three-pointer move fixes the
        // direction: a mostly vertical move sets 1 and is then ignored, and anything else sets 2.
        // Example: a first move of dx 40, dy 10 gives 2; lifting at dx 350 calls initViews, while
        // lifting at dx 250 does nothing.
        int action = event.getAction();
        if (action == MotionEvent.ACTION_DOWN) {
            swiping = true;
            startRawY = event.getRawY();
            startRawX = event.getRawX();
        } else if (action == MotionEvent.ACTION_MOVE) {
            if (swiping && event.getPointerCount() == 3) {
                if (swipeDirection == 0) {
                    swipeDirection = (Math.abs(event.getRawY() - startRawY) > Math.abs(event.getRawX() - startRawX)) ? 1 : 2;
                }
                if (swipeDirection == 2) {
                    swipeDistance = Math.abs(event.getRawX() - startRawX);
                }
            }
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            if (swiping && swipeDirection == 2) {
                if (swipeDistance > 300) {
                    initViews();
                }
            }

            // Reset after every release or cancel, so the next swipe decides its direction afresh.
            swipeDirection = 0;
            swiping = false;
            swipeDistance = 0;
        }

        // Always returns false, so events are never consumed here.
        return false;
    }

    /**
     * 切换分屏左右位置
     */
    public void initViews() {
        // Ignored while a swap animation is running.
        if (animating) return;

        // A swap needs a saved split (mark > 0); without one this method does nothing.
        // ZDATA_DPIP_LEFT is flipped before the animation starts, and the end action rebuilds the
        // margins and gravity for the new side with the same formulas as onViewsInitialized.
        float mark = SettingsCache.getFloat("ZDATA_DPIP_MARK", -1f);
        if (mark > 0) {
            // Set before the pref flip, so a second call during the animation returns at once.
            animating = true;
            boolean nowLeftSide = !PrefUtil.getBoolean("ZDATA_DPIP_LEFT", true);
            PrefUtil.putBoolean("ZDATA_DPIP_LEFT", nowLeftSide);

            ContextHelper.init(getActivity());
            // Widths are read before anything changes, and each pane slides by the other's width.
            // Example: with pip1 600 wide and pip2 380 wide and pip1 moving to the left, pip1
            // slides 380 px left and pip2 slides 600 px right.
            int width1 = getViewBinding().pip1Layout.getWidth();
            int width2 = getViewBinding().pip2Layout.getWidth();

            // The handle is hidden while the panes slide and shown again in the end action.
            getViewBinding().touch1View.setVisibility(View.INVISIBLE);

            // pip1 和 pip2 互换位置
            getViewBinding().pip1Layout.animate()
                    .translationX(nowLeftSide ? -width2 : width2)
                    .start();
            // Only pip2's animation carries the end action. Both animations start together with
            // the default duration, and the end action cancels pip1's animation before resetting
            // both translations.
            getViewBinding().pip2Layout.animate()
                    .translationX(!nowLeftSide ? -width1 : width1)
                    .withEndAction(() -> {
                        // The translations are cleared so that the final position comes from the
                        // layout params set below.
                        animating = false;
                        getViewBinding().pip1Layout.animate().cancel();
                        getViewBinding().pip2Layout.animate().cancel();
                        getViewBinding().pip1Layout.setTranslationX(0);
                        getViewBinding().pip2Layout.setTranslationX(0);

                        if (nowLeftSide) {
                            ((ViewGroup.MarginLayoutParams) getViewBinding().touch1View.getLayoutParams()).leftMargin = (int) (mark - DensityUtils.dpToPx(getActivity(), 5));
                            ((ViewGroup.MarginLayoutParams) getViewBinding().pip2Layout.getLayoutParams()).leftMargin = (int) (mark + DensityUtils.dpToPx(getActivity(), 20));

                            ((ViewGroup.MarginLayoutParams) getViewBinding().touch1View.getLayoutParams()).rightMargin = 0;
                            ((ViewGroup.MarginLayoutParams) getViewBinding().pip2Layout.getLayoutParams()).rightMargin = 0;

                            ((FrameLayout.LayoutParams) getViewBinding().touch1View.getLayoutParams()).gravity = Gravity.LEFT;
                            ((FrameLayout.LayoutParams) getViewBinding().pip2Layout.getLayoutParams()).gravity = Gravity.LEFT;
                            ((FrameLayout.LayoutParams) getViewBinding().pip1Layout.getLayoutParams()).gravity = Gravity.LEFT;
                        } else {
                            ((ViewGroup.MarginLayoutParams) getViewBinding().touch1View.getLayoutParams()).rightMargin = (int) (mark - DensityUtils.dpToPx(getActivity(), 5));
                            ((ViewGroup.MarginLayoutParams) getViewBinding().pip2Layout.getLayoutParams()).rightMargin = (int) (mark + DensityUtils.dpToPx(getActivity(), 20));

                            ((ViewGroup.MarginLayoutParams) getViewBinding().touch1View.getLayoutParams()).leftMargin = 0;
                            ((ViewGroup.MarginLayoutParams) getViewBinding().pip2Layout.getLayoutParams()).leftMargin = 0;

                            ((FrameLayout.LayoutParams) getViewBinding().touch1View.getLayoutParams()).gravity = Gravity.RIGHT;
                            ((FrameLayout.LayoutParams) getViewBinding().pip2Layout.getLayoutParams()).gravity = Gravity.RIGHT;
                            ((FrameLayout.LayoutParams) getViewBinding().pip1Layout.getLayoutParams()).gravity = Gravity.RIGHT;
                        }
                        getViewBinding().pip1Layout.requestLayout();
                        getViewBinding().pip2Layout.requestLayout();
                        getViewBinding().touch1View.requestLayout();

                        // 恢复 touchView 显示
                        getViewBinding().touch1View.setVisibility(View.VISIBLE);

                        // 处理排队中的左右切换动作
                        if (pendingSideSwitch) {
                            pendingSideSwitch = false;
                            // Posted instead of called directly, so the queued swap starts after
                            // this end action has returned.
                            ThreadManager.getInstance().postToMain(this::initViews);
                        }
                    })
                    .start();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FlagState enabledEvent) {
        // Edit mode follows the flag of each FlagState event, which is delivered on the main
        // thread.
        if (pip1 != null)
            pip1.setEditMode(enabledEvent.isEnabled());

        if (pip2 != null)
            pip2.setEditMode(enabledEvent.isEnabled());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SettingIntO event) {
        // Only value 1 re-applies the prompt layout; other values are ignored.
        if (event.value == 1) {
            updateMinimPrompt();
        }
    }

    private void pickApp(boolean isLeftApp) {
        // Opens the app picker for one pane, with its current class preselected. The page marks
        // the primary and secondary apps with their own icons and excludes the plugin ignore list.
        // The filter returns false after a toast when the app is already on the other pane.
        // Otherwise it stores the class under the pane's pref key and syncs the pane at once.
        String originClazz = isLeftApp ? PipConfig.getPrimaryClazz() : PipConfig.getSecondaryClazz();

        ClassPickPage classPickPage = new ClassPickPage(StringResHelper.getString(2131692843), false) {
            @Override
            protected int getIconRes(AppInfo appInfo) {
                // Checked against PipConfig on every call, so the marks reflect the latest choices
                // rather than originClazz.
                if (MiscUtils.equalsSafe(PipConfig.getPrimaryClazz(), appInfo.clazz)) {
                    return 2131231462;
                }
                if (MiscUtils.equalsSafe(PipConfig.getSecondaryClazz(), appInfo.clazz)) {
                    return 2131231463;
                }
                return super.getIconRes(appInfo);
            }

            @Override
            protected String[] getExcludedClazzes() {
                return PluginAppList.getIgnoredPackages();
            }
        };
        classPickPage.setFilter(info -> {
            if (isLeftApp) {
                if (MiscUtils.equalsSafe(info.clazz, PipConfig.getSecondaryClazz())) {
                    ToastManager.getInstance().showResource(2131690501);
                    return false;
                }

                // Stored first, then savePip1Clazz pushes PipConfig's primary class to the pane
                // and applies the device-specific steps.
                PrefUtil.putString("SDATA_DPIP_PIP1_CLAZZ", info.clazz);
                savePip1Clazz();
            } else {
                if (MiscUtils.equalsSafe(info.clazz, PipConfig.getPrimaryClazz())) {
                    ToastManager.getInstance().showResource(2131690501);
                    return false;
                }

                // Same for the right pane: the class is stored, then savePip2Clazz syncs pip2.
                PrefUtil.putString("SDATA_DPIP_PIP2_CLAZZ", info.clazz);
                savePip2Clazz();
            }
            return true;
        });
        classPickPage.setSelectedClazz(originClazz);
        classPickPage.show();
    }
}
