/*
 * Hosts two picture-in-picture app panels stacked in one column, with a draggable strip between
 * them that sets how the column's height is split and can launch either app full screen. Dragging
 * the strip hides the live panels behind two mask cards showing each app's icon and resizes those
 * masks with the finger. On release it either stores the new split in SettingsCache under
 * ZDATA_DPIP_MARK or launches the app whose partner panel was pushed almost out of the column. The
 * boolean ZDATA_DPIP_LEFT decides whether pip1 is measured from the top or from the bottom, and
 * switchSide flips it with a slide animation, started from the menu or by a three-finger
 * horizontal swipe. onPrepare builds the panels for the device type, onViewsInitialized and
 * onAttachedToWindow push the configured app classes into them, and EventBus events update edit
 * mode and the prompt bar.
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
import com.rallevel.autoui.R;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.binding.FullMaskBinding3;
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
import com.rallevel.autoui.ui.base.newUi2.dialog.OptionListPage;
import com.rallevel.autoui.ui.dialog.UserCenterDialog;
import com.rallevel.autoui.ui.dialog.panel.UserSettingsDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Lifecycle calls from PipLifecycle and apply are forwarded to both panels, each behind a null
 * check because some device types leave a panel unset.
 */
public class ShuDoublePipRootView extends BaseThemeView<FullMaskBinding3> implements PipLifecycle {

    /**
     * Recognises three-finger scrolls for the swap gesture; it is created in onInitViews, so
     * onInterceptTouchEvent depends on that having run first.
     */
    private GestureDetector gestureDetector;
    /**
     * Set by a down event and cleared on release; a move only counts toward the swap gesture while
     * this is true.
     */
    private boolean gestureActive = false;
    /**
     * Raw screen position of the last down event, the origin for both the axis decision and the
     * horizontal distance.
     */
    private float downRawY;
    private float downRawX;
    /**
     * Axis of the current three-finger gesture: 0 while undecided, then fixed to 1 or 2 on the
     * first qualifying move until release.
     */
    private int gestureAxis = 0;
    /**
     * Absolute horizontal travel in pixels since the down event; it is only updated on the
     * horizontal axis and compared against 300 on release.
     */
    private float horizontalDelta;

    /**
     * True from the start of switchSide until pip2's slide ends, so a second swap request during
     * the animation is ignored.
     */
    private boolean animating = false;
    private boolean pendingSwitch = false;

    /**
     * Panel views created in onPrepare; device types that onPrepare does not match leave both
     * null, which is why every use checks them.
     */
    private BasePipView<?> pip1;
    private BasePipView<?> pip2;

    public ShuDoublePipRootView(Context context) {
        super(context);
    }

    public ShuDoublePipRootView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Created lazily and kept, so the drag state held in the anonymous listener's fields lasts
     * across the separate down, move and up calls.
     */
    private PipTouchListener touchListener;

    private PipTouchListener getTouchListener() {
        if (touchListener == null) {
            touchListener = new PipTouchListener() {
                // True between a down and the matching up or cancel; a second down during a drag
                // is swallowed and moves without a down are ignored.
                private boolean dragging = false;
                // Set once the finger has left the 10 px dead zone; release does nothing when it
                // is still false, so a plain tap leaves the layout unchanged.
                private boolean moved = false;

                private float rawY;
                // Height of pip1View at the down event; every new size during the drag is this
                // value plus the clamped finger delta.
                private float startHeight = 0;
                // Clamped finger delta last applied to the masks; on release it becomes part of
                // the new pip1 height.
                private float moveDistance = 0;
                // Inner height of itemsView, padding excluded, which both panels plus the gap
                // between them must share.
                private float fullSize = 0;

                // Distance of 5 dp by which the strip reaches over each panel edge around the gap.
                private float inset;
                // Width of the gap between the panels, taken as the strip height minus both
                // insets; for example a 40 px strip with 10 px insets gives 20 px.
                private float slack;

                // 0 means release saves a new split, 1 means pip1 was squeezed so pip2's app is
                // launched, 2 means pip2 was squeezed so pip1's app is launched.
                private int openTarget = 0;

                // Orientation read once per drag, so the same side is used for every move and the
                // release of that drag.
                private boolean isLeft;

                @SuppressLint("ClickableViewAccessibility")
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        if(dragging) return true;

                        // Pixel sizes and the current orientation are taken at the down event and
                        // kept as constants for the rest of the drag.
                        ContextHelper.init(getActivity());
                        isLeft = PrefUtil.getBoolean("ZDATA_DPIP_LEFT", true);
                        inset = DensityUtils.dpToPx(getActivity(), 5);
                        slack = getViewBinding().touch1View.getLayoutParams().height - inset * 2;

                        dragging = true;

                        rawY = event.getRawY();

                        // The drag starts from the panel's current laid-out height, not from the
                        // stored mark, so it follows any earlier drag or swap.
                        startHeight = getViewBinding().pip1View.getHeight();


                        View view = getViewBinding().itemsView;
                        fullSize = view.getHeight() - view.getPaddingTop() - view.getPaddingBottom();

                        String msg = "rawTopMargin:" + startHeight + " fullWidth:" + fullSize + " rawX:" +
                                rawY;


                        return true;
                    } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
                        if(!dragging) return true;

                        ContextHelper.init(getContext());

                        // Measured from the down position each time rather than from the previous
                        // move, so the result does not build up rounding errors.
                        float deltaRawY = event.getRawY() - rawY;

                        // Movements of 10 px or less in either direction count as no drag:
                        // openTarget and moveDistance drop back to 0, so returning close to the
                        // start cancels a pending launch.
                        if (deltaRawY > 10 || deltaRawY < -10) {
                            moved = true;

                            // With fullSize 1000 and slack 20 the low threshold is 200 and the
                            // high one is 800 - 20 = 780, so pip1 may be resized freely between
                            // 200 and 780 px.
                            float openThreshold = fullSize / 5F;
                            float openThreshold2 = 4F * fullSize / 5F - slack;

                            // Both branches work on newHeight, the would-be height of pip1, which
                            // keeps the threshold tests identical for either orientation.
                            if (isLeft) {
                                // pip1 在上, pip2 在下
                                float newHeight = startHeight + deltaRawY;

                                // Below the low threshold pip1 is close to vanishing; legacy-group
                                // devices clamp the size at the threshold and cannot launch, while
                                // others arm a launch of pip2.
                                if(newHeight < openThreshold) {
                                    if (DeviceConfig.isLegacyGroup()) {
                                        // Choosing this delta makes startHeight + deltaRawY equal
                                        // the threshold exactly, so the mask stops at the
                                        // boundary.
                                        deltaRawY = openThreshold - startHeight;
                                    } else {
                                        openTarget = 1;

                                        // Keeps the applied size from going negative; newHeight
                                        // itself stays unclamped and is still used for the alpha
                                        // below.
                                        if(newHeight < 0) {
                                            deltaRawY = 0 - startHeight;
                                        }

                                        // The overlay fades in as pip1 shrinks: with threshold 200
                                        // and newHeight 100 alpha is (200 - 100) / 200 * 1.3 =
                                        // 0.65, and at 0 it reaches 1.3.
                                        getViewBinding().openFullView.setAlpha((openThreshold - Math.abs(newHeight)) / openThreshold * 1.3f);

                                        if (getViewBinding().openFullView.getVisibility() == View.GONE) {
                                            getViewBinding().openFullView.setVisibility(View.VISIBLE);
                                        }
                                        if (getViewBinding().fullMask2Msg.getVisibility() == View.GONE) {
                                            getViewBinding().fullMask2Msg.setVisibility(View.VISIBLE);
                                        }
                                    }
                                } else if(newHeight > openThreshold2) {
                                    if (DeviceConfig.isLegacyGroup()) {
                                        deltaRawY = openThreshold2 - startHeight;
                                    } else {
                                        openTarget = 2;

                                        // The largest size pip1 can take is fullSize minus the
                                        // gap, which leaves pip2 with zero height.
                                        if (newHeight > fullSize - slack) {
                                            deltaRawY = fullSize - slack - startHeight;
                                        }

                                        // The fade spans the band between the high threshold and
                                        // the upper limit: with 780 and 980, totalAlpha is 200 and
                                        // newHeight 880 gives (200 - 100) / 200 * 1.3 = 0.65; at
                                        // or past 980 the remainder is set to 1, giving about
                                        // 1.29.
                                        float totalAlpha = Math.abs(openThreshold2 - (fullSize - slack));
                                        float value = Math.abs(newHeight);
                                        float alpha = Math.abs(fullSize - slack) > value ?
                                                (Math.abs(fullSize - slack) - value) : 1;
                                        getViewBinding().openFullView.setAlpha((totalAlpha - alpha) / totalAlpha * 1.3f);

                                        if (getViewBinding().openFullView.getVisibility() == View.GONE) {
                                            getViewBinding().openFullView.setVisibility(View.VISIBLE);
                                        }
                                        if (getViewBinding().fullMaskMsg.getVisibility() == View.GONE) {
                                            getViewBinding().fullMaskMsg.setVisibility(View.VISIBLE);
                                        }
                                    }
                                } else {
                                    // Inside the neutral band nothing is armed: both launch
                                    // messages and the overlay are hidden, and the overlay's alpha
                                    // is reset to 0 so the next fade starts from clear.
                                    openTarget = 0;
                                    if (getViewBinding().fullMaskMsg.getVisibility() == View.VISIBLE) {
                                        getViewBinding().fullMaskMsg.setVisibility(View.GONE);
                                    }
                                    if (getViewBinding().fullMask2Msg.getVisibility() == View.VISIBLE) {
                                        getViewBinding().fullMask2Msg.setVisibility(View.GONE);
                                    }
                                    if (getViewBinding().openFullView.getVisibility() == View.VISIBLE) {
                                        getViewBinding().openFullView.setVisibility(View.GONE);
                                        getViewBinding().openFullView.setAlpha(0);
                                    }
                                }

                                // The possibly clamped delta is stored so release commits the same
                                // size the masks showed.
                                moveDistance = deltaRawY;
                            } else {
                                // pip1 在下, pip2 在上
                                deltaRawY = -deltaRawY;
                                // With pip1 anchored to the bottom, moving the finger up makes
                                // pip1 taller; the flipped sign keeps newHeight as pip1's height
                                // for the shared threshold math.
                                float newHeight = startHeight + deltaRawY;

                                // The thresholds match the top-anchored branch, but the message
                                // views swap because the mask cards trade which panel's icon they
                                // carry in this orientation.
                                if(newHeight < openThreshold) {
                                    if (DeviceConfig.isLegacyGroup()) {
                                        deltaRawY = openThreshold - startHeight;
                                    } else {
                                        openTarget = 1;

                                        if(newHeight < 0) {
                                            deltaRawY = 0 - startHeight;
                                        }

                                        getViewBinding().openFullView.setAlpha((openThreshold - Math.abs(newHeight)) / openThreshold * 1.3f);

                                        if (getViewBinding().openFullView.getVisibility() == View.GONE) {
                                            getViewBinding().openFullView.setVisibility(View.VISIBLE);
                                        }
                                        if (getViewBinding().fullMaskMsg.getVisibility() == View.GONE) {
                                            getViewBinding().fullMaskMsg.setVisibility(View.VISIBLE);
                                        }
                                    }
                                } else if(newHeight > openThreshold2) {
                                    if (DeviceConfig.isLegacyGroup()) {
                                        deltaRawY = openThreshold2 - startHeight;
                                    } else {
                                        openTarget = 2;

                                        if (newHeight > fullSize - slack) {
                                            deltaRawY = fullSize - slack - startHeight;
                                        }

                                        float totalAlpha = Math.abs(openThreshold2 - (fullSize - slack));
                                        float value = Math.abs(newHeight);
                                        float alpha = Math.abs(fullSize - slack) > value ?
                                                (Math.abs(fullSize - slack) - value) : 1;
                                        getViewBinding().openFullView.setAlpha((totalAlpha - alpha) / totalAlpha * 1.3f);

                                        if (getViewBinding().openFullView.getVisibility() == View.GONE) {
                                            getViewBinding().openFullView.setVisibility(View.VISIBLE);
                                        }
                                        if (getViewBinding().fullMask2Msg.getVisibility() == View.GONE) {
                                            getViewBinding().fullMask2Msg.setVisibility(View.VISIBLE);
                                        }
                                    }
                                } else {
                                    openTarget = 0;

                                    if (getViewBinding().fullMaskMsg.getVisibility() == View.VISIBLE) {
                                        getViewBinding().fullMaskMsg.setVisibility(View.GONE);
                                    }
                                    if (getViewBinding().fullMask2Msg.getVisibility() == View.VISIBLE) {
                                        getViewBinding().fullMask2Msg.setVisibility(View.GONE);
                                    }
                                    if (getViewBinding().openFullView.getVisibility() == View.VISIBLE) {
                                        getViewBinding().openFullView.setVisibility(View.GONE);
                                        getViewBinding().openFullView.setAlpha(0);
                                    }
                                }

                                moveDistance = deltaRawY;
                            }

                            String msg = "moveDis:" + moveDistance + "   event.getRawX():" + event.getRawX() + "  openApp：" +
                                    openTarget;

                            // The strip sits inset pixels over pip1's edge, and the two masks
                            // share what remains after the gap, so for 1000 px, a new height of
                            // 400 and a 20 px gap they get 400 and 580.
                            if (isLeft) {
                                ((ViewGroup.MarginLayoutParams) getViewBinding().touch1View.getLayoutParams()).topMargin = (int) (startHeight + moveDistance - inset);
                                getViewBinding().touch1View.requestLayout();

                                ((ViewGroup.MarginLayoutParams) getViewBinding().fullMaskCard.getLayoutParams()).height = (int) (startHeight + moveDistance);
                                ((ViewGroup.MarginLayoutParams) getViewBinding().fullMask2Card.getLayoutParams()).height = (int) (fullSize - (startHeight + moveDistance) - slack);
                            } else {
                                ((ViewGroup.MarginLayoutParams) getViewBinding().touch1View.getLayoutParams()).bottomMargin = (int) (startHeight + moveDistance - inset);
                                getViewBinding().touch1View.requestLayout();

                                ((ViewGroup.MarginLayoutParams) getViewBinding().fullMask2Card.getLayoutParams()).height = (int) (startHeight + moveDistance);
                                ((ViewGroup.MarginLayoutParams) getViewBinding().fullMaskCard.getLayoutParams()).height = (int) (fullSize - (startHeight + moveDistance) - slack);
                            }

                            // Icons load only when a mask changes from GONE to VISIBLE, which
                            // happens on the first real move of each drag because release hides
                            // both masks again.
                            if (getViewBinding().fullMaskCard.getVisibility() == View.GONE) {
                                getViewBinding().fullMaskCard.setVisibility(View.VISIBLE);

                                AppInfo info = null;

                                if (pip1 != null && isLeft) {
                                    // In the top-anchored layout this mask stands for pip1; in the
                                    // bottom-anchored one it stands for pip2, matching the heights
                                    // set just above.
                                    info = LauncherAppManager.getInstance().getApp(pip1.getAppClazz());
                                }
                                if (pip2 != null && !isLeft) {
                                    info = LauncherAppManager.getInstance().getApp(pip2.getAppClazz());
                                }

                                if (info != null) {
                                    Drawable drawable = AppIconManager.getInstance().getDrawableFor(info);
                                    if (drawable != null) {
                                        getViewBinding().fullMaskIcon.setImageDrawable(drawable);
                                    } else {
                                        // When the app is known but has no icon, a fixed drawable
                                        // resource is shown instead, and also when no app is found
                                        // at all.
                                        getViewBinding().fullMaskIcon.setImageResource(2131558573);
                                    }
                                } else {
                                    getViewBinding().fullMaskIcon.setImageResource(2131558573);
                                }
                            }

                            if (getViewBinding().fullMask2Card.getVisibility() == View.GONE) {
                                getViewBinding().fullMask2Card.setVisibility(View.VISIBLE);

                                AppInfo info = null;

                                // The second mask gets whichever panel the first one did not.
                                if (pip2 != null && isLeft) {
                                    info = LauncherAppManager.getInstance().getApp(pip2.getAppClazz());
                                }
                                if (pip1 != null && !isLeft) {
                                    info = LauncherAppManager.getInstance().getApp(pip1.getAppClazz());
                                }

                                if (info != null) {
                                    Drawable drawable = AppIconManager.getInstance().getDrawableFor(info);
                                    if (drawable != null) {
                                        getViewBinding().fullMask2Icon.setImageDrawable(drawable);
                                    } else {
                                        getViewBinding().fullMask2Icon.setImageResource(2131558573);
                                    }
                                } else {
                                    getViewBinding().fullMask2Icon.setImageResource(2131558573);
                                }
                            }

                            // The live panels stay hidden behind the masks until release, so they
                            // are never resized frame by frame.
                            if (getViewBinding().pip1View.getVisibility() == View.VISIBLE) {
                                getViewBinding().pip1View.setVisibility(View.GONE);
                            }

                            if (getViewBinding().pip2View.getVisibility() == View.VISIBLE) {
                                getViewBinding().pip2View.setVisibility(View.GONE);
                            }

                            getViewBinding().fullMaskCard.requestLayout();
                            getViewBinding().fullMask2Card.requestLayout();
                        } else {
                            // Inside the dead zone the drag counts as neutral, yet the masks drawn
                            // so far stay on screen until release.
                            openTarget = 0;
                            moveDistance = 0;
                        }
                        return true;
                    } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                        // Cleared first so the next down is accepted whatever path the rest of the
                        // release takes.
                        dragging = false;
                        //放手

                        if (!moved) {
                            return true;
                        }
                        // Reset before acting so the following drag starts with no movement
                        // recorded.
                        moved = false;

                        // For a neutral release pip1 takes the new height, pip2's margin on the
                        // same side is moved past the gap, and the strip follows, all measured
                        // from the edge the current orientation anchors to.
                        if (openTarget == 0) {
                            if (isLeft) {
                                ((ViewGroup.MarginLayoutParams) getViewBinding().pip1View.getLayoutParams()).height = (int) (startHeight + moveDistance);
                                getViewBinding().pip1View.requestLayout();

                                ((ViewGroup.MarginLayoutParams) getViewBinding().pip2View.getLayoutParams()).topMargin = (int) (startHeight + moveDistance + slack);
                                getViewBinding().pip2View.requestLayout();

                                ((ViewGroup.MarginLayoutParams) getViewBinding().touch1View.getLayoutParams()).topMargin = (int) (startHeight + moveDistance - inset);
                            } else {
                                ((ViewGroup.MarginLayoutParams) getViewBinding().pip1View.getLayoutParams()).height = (int) (startHeight + moveDistance);
                                getViewBinding().pip1View.requestLayout();

                                ((ViewGroup.MarginLayoutParams) getViewBinding().pip2View.getLayoutParams()).bottomMargin = (int) (startHeight + moveDistance + slack);
                                getViewBinding().pip2View.requestLayout();

                                ((ViewGroup.MarginLayoutParams) getViewBinding().touch1View.getLayoutParams()).bottomMargin = (int) (startHeight + moveDistance - inset);
                            }
                            // Saved as the split mark; onPrepare restores the layout from it and
                            // switchSide refuses to run while no positive mark exists.
                            SettingsCache.putFloat("ZDATA_DPIP_MARK", startHeight + moveDistance);
                        } else {
                            // On a launch the panels were never resized, so only the strip goes
                            // back to its position from the down event.
                            if (isLeft) {
                                ((ViewGroup.MarginLayoutParams) getViewBinding().touch1View.getLayoutParams()).topMargin = (int) (startHeight - inset);
                            } else {
                                ((ViewGroup.MarginLayoutParams) getViewBinding().touch1View.getLayoutParams()).bottomMargin = (int) (startHeight - inset);
                            }

                            String msg = "!!!!!!!!!!" + openTarget;

                            // Target 1 means pip1 was squeezed, so the other panel's app (pip2) is
                            // opened, and target 2 does the reverse; a null panel opens nothing.
                            if (openTarget == 1 && pip2 != null) {
                                LauncherAppManager.getInstance().launchApp(pip2.getAppClazz());
                            } else if (openTarget == 2 && pip1 != null) {
                                LauncherAppManager.getInstance().launchApp(pip1.getAppClazz());
                            }
                        }

                        // Runs after both outcomes: the overlay and masks go away and the live
                        // panels come back.
                        getViewBinding().openFullView.setVisibility(View.GONE);
                        getViewBinding().openFullView.setAlpha(0);

                        getViewBinding().touch1View.requestLayout();

                        getViewBinding().fullMaskCard.setVisibility(View.GONE);
                        getViewBinding().fullMask2Card.setVisibility(View.GONE);

                        getViewBinding().pip1View.setVisibility(View.VISIBLE);
                        getViewBinding().pip2View.setVisibility(View.VISIBLE);

                        return true;
                    }
                    // Pointer events whose action carries an index in its upper bits match none of
                    // the cases above and are reported as unhandled.
                    return false;
                }
            };
        }
        return touchListener;
    }

    /**
     * Pushes the configured primary app class into pip1 and mirrors it to device settings; called
     * on first init, on attach and after the picker stores a new choice.
     */
    private void refreshPip1Clazz() {
        String clazz = PipConfig.getPrimaryClazz();

        BasePipView<?> pip1 = this.pip1;

        // The class is only set on the panel when it differs, so repeated refreshes leave an
        // unchanged panel alone.
        if (pip1 != null && MiscUtils.notEquals(clazz, pip1.getAppClazz())) {
            pip1.setAppClazz(clazz);
        }

        // Only some device types have the class written to a persistent system property as well.
        if(DeviceConfig.isTypeThirteenOrSixteen()){
            SystemPropertyUtil.setSystemProperty("persist.duduos.pip1.clazz", clazz);
        }

        // Permission granting runs on every refresh on matching devices, even when the class did
        // not change.
        if(DeviceConfig.isDuduOsDevice()){
            PipPermissionUtils.grantPipPermissions(clazz);
        }
    }

    /**
     * Mirror of refreshPip1Clazz for pip2, using the secondary class and its own system property
     * key.
     */
    private void refreshPip2Clazz() {
        String clazz = PipConfig.getSecondaryClazz();

        BasePipView<?> pip2 = this.pip2;

        if (pip2 != null && MiscUtils.notEquals(clazz, pip2.getAppClazz())) {
            pip2.setAppClazz(clazz);
        }

        if(DeviceConfig.isTypeThirteenOrSixteen()){
            SystemPropertyUtil.setSystemProperty("persist.duduos.pip2.clazz", clazz);
        }

        if(DeviceConfig.isDuduOsDevice()){
            PipPermissionUtils.grantPipPermissions(clazz);
        }
    }

    /**
     * Shows or hides the prompt bar from a stored preference and pushes the item column down to
     * make room only when the bar is shown.
     */
    private void applyPromptLayout() {
        getViewBinding().promptRootView.setVisibility(PrefUtil.getBoolean("SDATA_MINIM_USE_PROMPT",
                DeviceConfig.showLauncherPrompt) ? View.VISIBLE : View.GONE);

        // The bar's height is set even when it is hidden; if scaleInt(42) returned 42, the bar
        // would be 32 dp tall and the column's top margin 37 dp, leaving 5 dp between them.
        getViewBinding().promptRootView.getLayoutParams().height = DensityUtils.dpToPx(getContext(),
                PromptLayoutUtil.scaleInt(42) - 10);

        ((ViewGroup.MarginLayoutParams) getViewBinding().itemsView.getLayoutParams()).topMargin = DensityUtils.dpToPx(getContext(),
                PrefUtil.getBoolean("SDATA_MINIM_USE_PROMPT", DeviceConfig.showLauncherPrompt) ?
                        (PromptLayoutUtil.scaleInt(42) - 5) : 0.0F);

        getViewBinding().itemsView.requestLayout();
        getViewBinding().promptRootView.requestLayout();
    }

    private View.OnClickListener touchClickListener;

    /**
     * One listener serves both menu buttons, and each menu action works out which panel it belongs
     * to by comparing the clicked view with menu1View.
     */
    protected View.OnClickListener getTouchClickListener() {
        if (touchClickListener == null) {
            touchClickListener = view -> {
                // The menu list is rebuilt on every click, so each action's lambda captures the
                // view that was just clicked.
                List<ActionMenuPopup.MenuItem> menuItems = new ArrayList<>();
                menuItems.add(new ActionMenuPopup.MenuItem(R.drawable.ic_popup_dialog_click,
                        StringResHelper.getString(R.string.dpip_act_click), () -> {
                    // Any view other than menu1View, including menu2View, is treated as the
                    // secondary panel.
                    if (MiscUtils.equalsSafe(getViewBinding().menu1View, view)) {
                        LauncherAppManager.getInstance().launchApp(PipConfig.getPrimaryClazz());
                    } else {
                        LauncherAppManager.getInstance().launchApp(PipConfig.getSecondaryClazz());
                    }
                }));
                menuItems.add(new ActionMenuPopup.MenuItem(R.drawable.ic_popup_dialog_list,
                        StringResHelper.getString(R.string.dpip_act_app), () -> {
                    boolean isPip1 = MiscUtils.equalsSafe(getViewBinding().menu1View, view);
                    showClazzPicker(isPip1);
                }));

                // Swap runs switchSide, which does nothing while no split mark has been saved yet.
                menuItems.add(new ActionMenuPopup.MenuItem(R.drawable.ic_popup_dialog_swap,
                        StringResHelper.getString(R.string.canpush_set_swap),
                        ShuDoublePipRootView.this::switchSide));

                menuItems.add(new ActionMenuPopup.MenuItem(R.drawable.ic_popup_dialog_set,
                        StringResHelper.getString(R.string.find_many_setting),
                        () -> LauncherUtils.startActivity2(getActivity(), NNSetActivity.class)));


                // ActionMenuPopup items only supply icon, label and action here; they are shown
                // through an OptionListPage, and the picked row is mapped back to its action.
                List<OptionListPage.ListDialogItem> listItems = new ArrayList<>();
                Map<Integer, Runnable> hashCodeMap = new HashMap<>();
                for (ActionMenuPopup.MenuItem menuItem : menuItems) {
                    OptionListPage.ListDialogItem listDialogItem = new OptionListPage.ListDialogItem(
                            menuItem.iconRes, menuItem.label, menuItem.iconRes);
                    listItems.add(listDialogItem);
                    // Rows are keyed by hashCode, so two rows with equal hash codes would leave
                    // only the later row's action in the map.
                    hashCodeMap.put(listDialogItem.hashCode(), menuItem.action);
                }

                OptionListPage listDialog = new OptionListPage(StringResHelper.getString(R.string.find_many_setting), listItems, item -> {
                    // A row whose hash is missing from the map is ignored rather than causing an
                    // error.
                    Runnable action = hashCodeMap.get(item.hashCode());
                    if (action != null) {
                        action.run();
                    }
                });
                listDialog.show();
            };
        }
        return touchClickListener;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void onInitViews() {
        super.onInitViews();
        // The detector only reports scrolls; onScroll returns true when three fingers are down,
        // which makes onInterceptTouchEvent take the stream from the child views.
        gestureDetector = new GestureDetector(getContext(),
                new GestureDetector.SimpleOnGestureListener() {
                    @Override
                    public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                        boolean threeFingers = e2.getPointerCount() == 3;
                        if (threeFingers) {
                            // The original down event and the current move are both fed to
                            // handleGesture, so the gesture origin and axis are set even when the
                            // down reached a child first.
                            handleGesture(e1);
                            handleGesture(e2);
                        }
                        return threeFingers;
                    }
                });
        // After interception the root gets the rest of the stream here; returning false leaves the
        // events unconsumed for the normal handling.
        setOnTouchListener((v, event) -> {
            handleGesture(event);
            return false;
        });
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void onPrepare() {
        super.onPrepare();

        // The panel implementation depends on the device type; each anonymous subclass opens the
        // app picker for its own slot when the class it receives is empty or names no known app.
        if (DeviceConfig.isType8()
                || DeviceConfig.isType15()
                || DeviceConfig.isTypeThirteenOrSixteen()) {
            (pip1 = new DPipLs7870View(getActivity()) {
                @Override
                protected void onAppClazzChanged(String clazz) {
                    // An unknown or empty class makes the user pick an app for pip1; the boolean
                    // passed to showClazzPicker tells it which preference to write.
                    if (MiscUtils.isEmpty(clazz) || LauncherAppManager.getInstance().getApp(clazz) == null) {
                        showClazzPicker(true);
                    }
                }
            }).setTag(":PIP1");

            (pip2 = new DPipLs7870View(getActivity()) {
                @Override
                protected void onAppClazzChanged(String clazz) {
                    if (MiscUtils.isEmpty(clazz) || LauncherAppManager.getInstance().getApp(clazz) == null) {
                        showClazzPicker(false);
                    }
                }
            }).setTag(":PIP2");
        } else if (DeviceConfig.isTypeOneOrThree()
                || DeviceConfig.isType11()) {
            (pip1 = new DPipLowAndroidView(getActivity()) {
                @Override
                protected void onAppClazzChanged(String clazz) {
                    if (MiscUtils.isEmpty(clazz) || LauncherAppManager.getInstance().getApp(clazz) == null) {
                        showClazzPicker(true);
                    }
                }
            }).setTag(":PIP1");

            (pip2 = new DPipLowAndroidView(getActivity()) {
                @Override
                protected void onAppClazzChanged(String clazz) {
                    if (MiscUtils.isEmpty(clazz) || LauncherAppManager.getInstance().getApp(clazz) == null) {
                        showClazzPicker(false);
                    }
                }
            }).setTag(":PIP2");
        } else if (DeviceConfig.isTypeTwo()) {
            (pip1 = new DPipBydView(getActivity()) {
                @Override
                protected void onAppClazzChanged(String clazz) {
                    if (MiscUtils.isEmpty(clazz) || LauncherAppManager.getInstance().getApp(clazz) == null) {
                        showClazzPicker(true);
                    }
                }
            }).setTag(":PIP1");

            (pip2 = new DPipBydView(getActivity()) {
                @Override
                protected void onAppClazzChanged(String clazz) {
                    if (MiscUtils.isEmpty(clazz) || LauncherAppManager.getInstance().getApp(clazz) == null) {
                        showClazzPicker(false);
                    }
                }
            }).setTag(":PIP2");
        } else if (DeviceConfig.isLegacyGroup()) {
            // Legacy-group devices only get panels on API 28, 29 and 30; on other versions both
            // stay null and all later calls skip them.
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.P) {
                (pip1 = new DPipAndroid28View(getActivity()) {
                    @Override
                    protected void onAppClazzChanged(String clazz) {
                        String msg = "!!!!!!!!!!!!" + clazz;

                        // With no signed-in user the login flow runs first, and its callback opens
                        // the user settings or user center dialog depending on region; the app
                        // picker is not offered in this case.
                        if (AppEx.getInstance().getLocalUser() == null) {
                            WeChatLogin.loginWithWeChat(ShuDoublePipRootView.this.getActivity(), () -> {
                                if (RegionManager.isNormalRegion()) {
                                    UserSettingsDialog settingsDialog = new UserSettingsDialog();
                                    settingsDialog.show();
                                } else {
                                    UserCenterDialog userCenterDialog = new UserCenterDialog();
                                    userCenterDialog.show();
                                }
                            });
                        }
                        else if (PluginAppList.shouldShowGuide()) {
                            // A signed-in user who still needs the guide also gets the region's
                            // dialog instead of the picker.
                            if (RegionManager.isNormalRegion()) {
                                UserSettingsDialog settingsDialog = new UserSettingsDialog();
                                settingsDialog.show();
                            } else {
                                UserCenterDialog userCenterDialog = new UserCenterDialog();
                                userCenterDialog.show();
                            }
                        } else if (MiscUtils.isEmpty(clazz) || LauncherAppManager.getInstance().getApp(clazz) == null) {
                            showClazzPicker(true);
                        }
                    }
                }).setTag(":PIP1");

                (pip2 = new DPipAndroid28View(getActivity()) {
                    @Override
                    protected void onAppClazzChanged(String clazz) {
                        String msg = "!!!!!!!!!!!!" + clazz;

                        if (AppEx.getInstance().getLocalUser() == null) {
                            WeChatLogin.loginWithWeChat(ShuDoublePipRootView.this.getActivity(), () -> {
                                if (RegionManager.isNormalRegion()) {
                                    UserSettingsDialog settingsDialog = new UserSettingsDialog();
                                    settingsDialog.show();
                                } else {
                                    UserCenterDialog userCenterDialog = new UserCenterDialog();
                                    userCenterDialog.show();
                                }
                            });
                        } else if (PluginAppList.shouldShowGuide()) {
                            if (RegionManager.isNormalRegion()) {
                                UserSettingsDialog settingsDialog = new UserSettingsDialog();
                                settingsDialog.show();
                            } else {
                                UserCenterDialog userCenterDialog = new UserCenterDialog();
                                userCenterDialog.show();
                            }
                        } else if (MiscUtils.isEmpty(clazz) || LauncherAppManager.getInstance().getApp(clazz) == null) {
                            showClazzPicker(false);
                        }
                    }
                }).setTag(":PIP1");
            } else if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q || Build.VERSION.SDK_INT ==
                    Build.VERSION_CODES.R) {
                (pip1 = new DPipAndroid29View(getActivity()) {
                    @Override
                    protected void onAppClazzChanged(String clazz) {
                        if (AppEx.getInstance().getLocalUser() == null) {
                            WeChatLogin.loginWithWeChat(ShuDoublePipRootView.this.getActivity(), () -> {
                                if (RegionManager.isNormalRegion()) {
                                    UserSettingsDialog settingsDialog = new UserSettingsDialog();
                                    settingsDialog.show();
                                } else {
                                    UserCenterDialog userCenterDialog = new UserCenterDialog();
                                    userCenterDialog.show();
                                }
                            });
                        } else if (PluginAppList.shouldShowGuide()) {
                            if (RegionManager.isNormalRegion()) {
                                UserSettingsDialog settingsDialog = new UserSettingsDialog();
                                settingsDialog.show();
                            } else {
                                UserCenterDialog userCenterDialog = new UserCenterDialog();
                                userCenterDialog.show();
                            }
                        } else if (MiscUtils.isEmpty(clazz) || LauncherAppManager.getInstance().getApp(clazz) == null) {
                            showClazzPicker(true);
                        }
                    }
                }).setTag(":PIP1");

                (pip2 = new DPipAndroid29View(getActivity()) {
                    @Override
                    protected void onAppClazzChanged(String clazz) {
                        if (AppEx.getInstance().getLocalUser() == null) {
                            WeChatLogin.loginWithWeChat(ShuDoublePipRootView.this.getActivity(), () -> {
                                if (RegionManager.isNormalRegion()) {
                                    UserSettingsDialog settingsDialog = new UserSettingsDialog();
                                    settingsDialog.show();
                                } else {
                                    UserCenterDialog userCenterDialog = new UserCenterDialog();
                                    userCenterDialog.show();
                                }
                            });
                        } else if (PluginAppList.shouldShowGuide()) {
                            if (RegionManager.isNormalRegion()) {
                                UserSettingsDialog settingsDialog = new UserSettingsDialog();
                                settingsDialog.show();
                            } else {
                                UserCenterDialog userCenterDialog = new UserCenterDialog();
                                userCenterDialog.show();
                            }
                        } else if (MiscUtils.isEmpty(clazz) || LauncherAppManager.getInstance().getApp(clazz) == null) {
                            showClazzPicker(false);
                        }
                    }
                }).setTag(":PIP1");
            }
        }

        // Added at index 0 so the panel is drawn beneath any children the container already holds
        // from the layout.
        if (pip1 != null) {
            getViewBinding().pip1View.addView(pip1, 0, new FlowLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }

        if (pip2 != null) {
            getViewBinding().pip2View.addView(pip2, 0, new FlowLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }

        // The drag strip and both menu buttons are wired after the panels exist, since their
        // handlers reach pip1 and pip2.
        getViewBinding().touch1View.setOnTouchListener(getTouchListener());
        getViewBinding().menu1View.setOnClickListener(getTouchClickListener());
        getViewBinding().menu2View.setOnClickListener(getTouchClickListener());

        // -1 marks a split that was never saved; only a positive mark changes the inflated layout.
        float mark = SettingsCache.getFloat("ZDATA_DPIP_MARK", -1);

        if (mark > 0) {
            // The saved mark is pip1's height in pixels, so it is applied directly.
            getViewBinding().pip1View.getLayoutParams().height = (int) mark;

            // Top-anchored: the strip starts 5 dp above the mark and pip2 starts 16 dp below it;
            // the bottom margins are zeroed and all three views get TOP gravity, otherwise margins
            // left over from the other orientation would push them off. The else branch mirrors
            // this from the bottom edge.
            if (PrefUtil.getBoolean("ZDATA_DPIP_LEFT", true)) {
                ((ViewGroup.MarginLayoutParams) getViewBinding().touch1View.getLayoutParams())
                        .topMargin = (int) (mark - DensityUtils.dpToPx(getActivity(), 5));
                ((ViewGroup.MarginLayoutParams) getViewBinding().pip2View.getLayoutParams())
                        .topMargin = (int) (mark + DensityUtils.dpToPx(getActivity(), 16));

                ((ViewGroup.MarginLayoutParams) getViewBinding().touch1View.getLayoutParams())
                        .bottomMargin = 0;
                ((ViewGroup.MarginLayoutParams) getViewBinding().pip2View.getLayoutParams())
                        .bottomMargin = 0;

                ((FrameLayout.LayoutParams) getViewBinding().touch1View.getLayoutParams()).gravity =
                        Gravity.TOP;
                ((FrameLayout.LayoutParams) getViewBinding().pip2View.getLayoutParams()).gravity =
                        Gravity.TOP;
                ((FrameLayout.LayoutParams) getViewBinding().pip1View.getLayoutParams()).gravity =
                        Gravity.TOP;
            } else {
                ((ViewGroup.MarginLayoutParams) getViewBinding().touch1View.getLayoutParams())
                        .bottomMargin = (int) (mark - DensityUtils.dpToPx(getActivity(), 5));
                ((ViewGroup.MarginLayoutParams) getViewBinding().pip2View.getLayoutParams())
                        .bottomMargin = (int) (mark + DensityUtils.dpToPx(getActivity(), 16));

                ((ViewGroup.MarginLayoutParams) getViewBinding().touch1View.getLayoutParams())
                        .topMargin = 0;
                ((ViewGroup.MarginLayoutParams) getViewBinding().pip2View.getLayoutParams())
                        .topMargin = 0;

                ((FrameLayout.LayoutParams) getViewBinding().touch1View.getLayoutParams()).gravity =
                        Gravity.BOTTOM;
                ((FrameLayout.LayoutParams) getViewBinding().pip2View.getLayoutParams()).gravity =
                        Gravity.BOTTOM;
                ((FrameLayout.LayoutParams) getViewBinding().pip1View.getLayoutParams()).gravity =
                        Gravity.BOTTOM;
            }
        }

        // The prompt layout is applied last, after the column's own sizes are set.
        applyPromptLayout();
    }

    @Override
    protected void onViewsInitialized() {
        super.onViewsInitialized();
        // The configured classes are pushed into the panels once the views exist;
        // onAttachedToWindow repeats this on every attach.
        refreshPip1Clazz();
        refreshPip2Clazz();

        if (pip1 != null) {
            // Edit mode starts from the car protocol connection state and is later kept in step by
            // FlagState events.
            pip1.setEditMode(CarProtocolManager.getInstance().isConnected());
        }

        if (pip2 != null) {
            pip2.setEditMode(CarProtocolManager.getInstance().isConnected());
        }
    }

    /**
     * Swaps which edge pip1 is anchored to, keeping pip1's height; both panels slide past each
     * other and the final place is then set with layout margins.
     */
    public void switchSide() {
        if (animating) {
            return;
        }

        float mark = SettingsCache.getFloat("ZDATA_DPIP_MARK", -1);
        // Without a positive saved mark there is no height to rebuild the layout with, so the swap
        // is refused.
        if (mark <= 0) {
            return;
        }
        animating = true;

        boolean left = PrefUtil.getBoolean("ZDATA_DPIP_LEFT", true);
        boolean nowLeft = !left;
        // The preference flips before the animation, so a drag started during the slide reads the
        // new orientation.
        PrefUtil.putBoolean("ZDATA_DPIP_LEFT", nowLeft);
        ContextHelper.init(getActivity());

        // Each card slides vertically by the other card's height, so the two appear to trade places.
        int oldPip1Height = getViewBinding().pip1View.getHeight();
        // Heights are read before any change, since the slide distances depend on the layout as it
        // was.
        int oldPip2Height = getViewBinding().pip2View.getHeight();

        // 动画期间隐藏触摸条
        getViewBinding().touch1View.setVisibility(View.INVISIBLE);

        // 两个卡片同时向对侧平移，等效对调位置
        getViewBinding().pip1View.animate()
                .translationY(nowLeft ? -oldPip2Height : oldPip2Height)
                .start();

        // Only pip2's slide has an end action; the two slides start together with the same default
        // settings, and pip1's is cancelled there in case it is still running.
        getViewBinding().pip2View.animate()
                .translationY(!nowLeft ? -oldPip1Height : oldPip1Height)
                .withEndAction(() -> {
                    // 清除动画并归零位移，改为布局边距实现最终位置
                    animating = false;
                    // Translations are cleared before the margins change, otherwise the offset
                    // would be added on top of the new layout position.
                    getViewBinding().pip1View.animate().cancel();
                    getViewBinding().pip2View.animate().cancel();
                    getViewBinding().pip1View.setTranslationY(0f);
                    getViewBinding().pip2View.setTranslationY(0f);

                    // Same margin and gravity rules as the restore in onPrepare, using the mark
                    // read when the swap began.
                    if (nowLeft) {
                        ((ViewGroup.MarginLayoutParams) getViewBinding().touch1View.getLayoutParams()).topMargin = (int)(mark - DensityUtils.dpToPx(getActivity(), 5));
                        ((ViewGroup.MarginLayoutParams) getViewBinding().pip2View.getLayoutParams()).topMargin = (int)(mark + DensityUtils.dpToPx(getActivity(), 16));
                        ((ViewGroup.MarginLayoutParams) getViewBinding().touch1View.getLayoutParams()).bottomMargin = 0;
                        ((ViewGroup.MarginLayoutParams) getViewBinding().pip2View.getLayoutParams()).bottomMargin = 0;
                        ((FrameLayout.LayoutParams) getViewBinding().touch1View.getLayoutParams()).gravity = Gravity.TOP;
                        ((FrameLayout.LayoutParams) getViewBinding().pip2View.getLayoutParams()).gravity = Gravity.TOP;
                        ((FrameLayout.LayoutParams) getViewBinding().pip1View.getLayoutParams()).gravity = Gravity.TOP;
                    } else {
                        ((ViewGroup.MarginLayoutParams) getViewBinding().touch1View.getLayoutParams()).bottomMargin = (int)(mark - DensityUtils.dpToPx(getActivity(), 5));
                        ((ViewGroup.MarginLayoutParams) getViewBinding().pip2View.getLayoutParams()).bottomMargin = (int)(mark + DensityUtils.dpToPx(getActivity(), 16));
                        ((ViewGroup.MarginLayoutParams) getViewBinding().touch1View.getLayoutParams()).topMargin = 0;
                        ((ViewGroup.MarginLayoutParams) getViewBinding().pip2View.getLayoutParams()).topMargin = 0;
                        ((FrameLayout.LayoutParams) getViewBinding().touch1View.getLayoutParams()).gravity = Gravity.BOTTOM;
                        ((FrameLayout.LayoutParams) getViewBinding().pip2View.getLayoutParams()).gravity = Gravity.BOTTOM;
                        ((FrameLayout.LayoutParams) getViewBinding().pip1View.getLayoutParams()).gravity = Gravity.BOTTOM;
                    }

                    // The strip stays invisible, still holding its space, for the whole slide and
                    // is shown again only after the new layout has been requested.
                    getViewBinding().pip1View.requestLayout();
                    getViewBinding().pip2View.requestLayout();
                    getViewBinding().touch1View.requestLayout();
                    getViewBinding().touch1View.setVisibility(View.VISIBLE);

                    if (pendingSwitch) {
                        pendingSwitch = false;
                        ThreadManager.getInstance().postToMain(this::switchSide);
                    }
                })
                .start();
    }


    @Override
    protected void onAttachedToWindow() {
        // Re-reading the configured classes on every attach picks up choices changed while the
        // view was detached.
        super.onAttachedToWindow();
        refreshPip1Clazz();
        refreshPip2Clazz();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FlagState event) {
        if (pip1 != null) {
            pip1.setEditMode(event.isEnabled());
        }

        if (pip2 != null) {
            pip2.setEditMode(event.isEnabled());
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Reports true only once the detector sees a three-finger scroll; plain touches still
        // reach the panels, the strip and the menu buttons.
        return gestureDetector.onTouchEvent(ev);
    }

    @Override
    public void onPause() {
        if (pip1 != null) {
            pip1.onPause();
        }

        if (pip2 != null) {
            pip2.onPause();
        }
    }

    @Override
    public void onResume() {
        if (pip1 != null) {
            pip1.onResume();
        }

        if (pip2 != null) {
            pip2.onResume();
        }
    }

    private void showClazzPicker(boolean isPip1) {
        // Opens an app picker for one slot, and a valid choice is stored and applied at once.
        String defaultClazz = isPip1 ? PipConfig.getPrimaryClazz() : PipConfig.getSecondaryClazz();
        ClassPickPage picker = new ClassPickPage(StringResHelper.getString(2131692843), false) {
            @Override
            protected int getIconRes(AppInfo info) {
                // The apps currently in the primary and secondary slots get their own icons,
                // whichever slot the picker is for.
                if(MiscUtils.equalsSafe(PipConfig.getPrimaryClazz(), info.clazz)) {
                    return R.drawable.ic_nnset_windows_l;
                }

                if(MiscUtils.equalsSafe(PipConfig.getSecondaryClazz(), info.clazz)) {
                    return R.drawable.ic_nnset_windows_s;
                }

                return super.getIconRes(info);
            }

            @Override
            protected String[] getExcludedClazzes() {
                // Packages listed as ignored are left out of the picker.
                return PluginAppList.getIgnoredPackages();
            }
        };
        picker.setFilter(item -> {
            // Picking the app already used by the other slot shows a toast and returns false, so
            // nothing is saved for this slot.
            if(isPip1) {
                if(MiscUtils.equalsSafe(item.clazz, PipConfig.getSecondaryClazz())){
                    ToastManager.getInstance().showResource(R.string.not_support);
                    return false;
                }

                // The choice is written to the preference first, then refreshPip1Clazz reads the
                // configured class again and applies it.
                PrefUtil.putString("SDATA_DPIP_PIP1_CLAZZ", item.clazz);
                refreshPip1Clazz();
            } else {
                if(MiscUtils.equalsSafe(item.clazz, PipConfig.getPrimaryClazz())){
                    ToastManager.getInstance().showResource(R.string.not_support);
                    return false;
                }

                PrefUtil.putString("SDATA_DPIP_PIP2_CLAZZ", item.clazz);
                refreshPip2Clazz();
            }

            return true;
        });

        // The slot's current app is pre-selected when the picker opens.
        picker.setSelectedClazz(defaultClazz);
        picker.show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SettingIntO event) {
        // Only value 1 triggers a prompt layout update; other values are ignored here.
        if (event.value == 1) {
            applyPromptLayout();
        }
    }

    /**
     * Tracks a three-finger swipe and calls switchSide when a horizontal one is released; it is
     * fed both by the detector and by the root touch listener.
     */
    private boolean handleGesture(MotionEvent event) {
        int action = event.getAction();
        if (action == MotionEvent.ACTION_DOWN) {
            gestureActive = true;
            downRawY = event.getRawY();
            downRawX = event.getRawX();
        } else if (action == MotionEvent.ACTION_MOVE) {
            // A move counts only while three pointers are down; fewer fingers leave axis and
            // distance unchanged.
            if (gestureActive && event.getPointerCount() == 3) {
                // The axis is fixed on the first counted move: a down at (100, 100) and a move at
                // (450, 120) give dx 350 against dy 20, so the gesture is horizontal.
                if (gestureAxis == 0) {
                    float dy = Math.abs(event.getRawY() - downRawY);
                    float dx = Math.abs(event.getRawX() - downRawX);
                    gestureAxis = (dy > dx) ? 1 : 2; // 1: 纵向, 2: 横向
                }

                if (gestureAxis == 2) {
                    // Measured from the down position each time, so the last three-finger move
                    // before release decides.
                    horizontalDelta = Math.abs(event.getRawX() - downRawX);
                }
            }
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            // In the example above 350 is over 300, so release swaps; a vertical gesture never
            // swaps however far it goes.
            if (gestureActive && gestureAxis == 2 && horizontalDelta > 300f) {
                switchSide();
            }
            // 重置
            gestureAxis = 0;
            gestureActive = false;
            horizontalDelta = 0f;
        }
        return false; // 不消费事件，交由原逻辑继续
    }

    @Override
    public void apply() {
        super.apply();

        if (pip1 != null) {
            pip1.onShow();
        }

        if (pip2 != null) {
            pip2.onShow();
        }

        // The masks' corner radius comes from the skin setting, read in dp and turned into pixels,
        // so the masks keep matching the skin after changes.
        int radius = DensityUtils.dpToPx(getContext(), SkinSettings.getIntOptionF());
        getViewBinding().fullMaskCard.setRadius(radius);
        getViewBinding().fullMask2Card.setRadius(radius);
    }

    @Override
    protected FullMaskBinding3 createBinding(LayoutInflater inflater) {
        // Supplies the binding whose views every method here reaches through getViewBinding.
        return FullMaskBinding3.inflate(inflater);
    }
}
