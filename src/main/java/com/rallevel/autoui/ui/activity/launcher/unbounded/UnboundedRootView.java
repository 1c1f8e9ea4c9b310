/*
 * Builds and drives a launcher home screen made of a horizontal card carousel, a vertical
 * mini-page pager, a left pop-up panel area, a right picture-in-picture (pip) area and an optional
 * expand layer behind the main content. Touch input comes through two paths, a three-finger
 * gesture routed via the GestureDetector and handleTouchEvent and a one-finger drag on the touch
 * bar. Each path either swaps the left and right sides or fades the main content in and out,
 * storing the result in UnboundedConfig.mainShow and SettingsCache. EventBus events from settings,
 * speed, location, car protocol and a periodic tick rebuild the pip view, reload adapters,
 * auto-close panels or pick a carousel card. Adapters must exist before onBindViews runs, so
 * onInitViews creates them first.
 */
package com.rallevel.autoui.ui.activity.launcher.unbounded;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.R;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.binding.UnboundedLauncherBinding;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.PluginAppList;
import com.rallevel.autoui.common.Ref;
import com.rallevel.autoui.common.RegionManager;
import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.ToastManager;
import com.rallevel.autoui.common.context.ContextHelper;
import com.rallevel.autoui.common.setting.UnStopCarHandle;
import com.rallevel.autoui.common.util.DensityUtils;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.common.util.PrefStore;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.common.util.SettingsCache;
import com.rallevel.autoui.common.util.LauncherUtils;
import com.rallevel.autoui.dev.plugin.popup.AMapPopupManager;
import com.rallevel.autoui.manage.action.LauncherAppManager;
import com.rallevel.autoui.manage.byd.command.BydConsoleService;
import com.rallevel.autoui.manage.byd.command.ValueCallback;
import com.rallevel.autoui.manage.car.byd.stats.event.Measure;
import com.rallevel.autoui.manage.gps.LocationInfo;
import com.rallevel.autoui.manage.gps.LocationResetEvent;
import com.rallevel.autoui.manage.gps.LocationService;
import com.rallevel.autoui.manage.limits.ScreenSize;
import com.rallevel.autoui.manage.monitor.event.TickEvent;
import com.rallevel.autoui.manage.nav.NavEngineManager;
import com.rallevel.autoui.manage.protocol.CarProtocolManager;
import com.rallevel.autoui.manage.protocol.data.FlagState;
import com.rallevel.autoui.manage.speed.SpeedAdjuster;
import com.rallevel.autoui.manage.speed.SpeedEvent;
import com.rallevel.autoui.permission.WeChatLogin;
import com.rallevel.autoui.ui.activity.launcher.BaseThemeView;
import com.rallevel.autoui.ui.activity.launcher.LauncherActivity;
import com.rallevel.autoui.ui.activity.launcher.events.CarEvent;
import com.rallevel.autoui.ui.activity.launcher.unbounded.model.ShortcutsChangedEvent;
import com.rallevel.autoui.ui.activity.launcher.unbounded.model.ShortcutModeEvent;
import com.rallevel.autoui.ui.activity.launcher.unbounded.model.UnboundedAppItem;
import com.rallevel.autoui.ui.activity.launcher.unbounded.panels.BasePanel;
import com.rallevel.autoui.ui.activity.launcher.unbounded.pip.UnBasePipView;
import com.rallevel.autoui.ui.activity.launcher.unbounded.pip.UnMapNavView;
import com.rallevel.autoui.ui.activity.launcher.unbounded.pip.UnPipAndroid28View;
import com.rallevel.autoui.ui.activity.launcher.unbounded.pip.UnPipAndroid29View;
import com.rallevel.autoui.ui.activity.launcher.unbounded.pip.UnPipBydView;
import com.rallevel.autoui.ui.activity.launcher.unbounded.pip.UnPipLowAndroidView;
import com.rallevel.autoui.ui.activity.launcher.unbounded.pip.UnPipLs7870View;
import com.rallevel.autoui.ui.activity.launcher.unbounded.pip.UnXfAmap;
import com.rallevel.autoui.ui.activity.nnset.NNSetActivity;
import com.rallevel.autoui.ui.activity.set.event.SettingIntN;
import com.rallevel.autoui.ui.base.newUi2.dialog.ClassPickPage;
import com.rallevel.autoui.ui.dialog.UserCenterDialog;
import com.rallevel.autoui.ui.dialog.panel.UserSettingsDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the click and long-click listener for its own containers and as the UnboundedController
 * the two adapters receive, so panels shown from adapter items come back through showPanel and
 * closePanel here.
 */
public class UnboundedRootView extends BaseThemeView<UnboundedLauncherBinding>
        implements View.OnClickListener, View.OnLongClickListener, UnboundedController {

    private UnboundedTrayAdapter carouselAdapter;
    private UnboundedRootAdapter pageAdapter;
    /**
     * Code of the carousel card currently selected; onPageSelected overwrites it and it is handed
     * to every new pip view so a rebuilt pip starts from the current card.
     */
    private int nowUnItemType = 102;
    /**
     * Time of the last panel interaction in milliseconds, or -1 once the panel is closed; the
     * TickEvent handler closes the panel once more than 5000 ms have passed since it.
     */
    private long lastInteractTime = -1;

    private UnExpendRootView expandView;

    /**
     * Both flags are written inside the synchronized handleStopCar on background EventBus threads
     * and read in a runnable posted to the main thread, so volatile keeps the main thread reading
     * current values.
     */
    private volatile boolean carStopped = false;
    private volatile boolean gpsLost = false;

    /**
     * Raw screen coordinates of the ACTION_DOWN that started the current three-finger gesture;
     * every later move is measured against them.
     */
    private float touchStartY;
    private float touchStartX;
    /**
     * Absolute travel along the locked direction, updated on each three-finger move and compared
     * with 1.5 times swipeThreshold on release.
     */
    private float touchDistance;
    private boolean touchActive = false;
    /**
     * 0 until the first three-finger move decides the axis, then 1 for horizontal or 2 for
     * vertical until release resets it to 0.
     */
    private int touchDirection = 0;
    /**
     * Cap in pixels for the touch bar drag, set in onInitViews to 330 dp; the drag distance is
     * clamped to plus or minus this value and release thresholds are a quarter of it.
     */
    private int maxSwipeDistance;
    /**
     * Pixel distance a vertical three-finger drag must pass before the main content starts to
     * fade; lowered to 50 on short screens.
     */
    private int swipeThreshold = 100;
    /**
     * True while a 300 ms fade of unRootView is running; the touch bar listener ignores new
     * presses until the animation end listener clears it.
     */
    private boolean animationLocked = false;

    /** 右侧 PiP 视图，按车机分支在 rebuildPipView() 中实例化 */
    private UnBasePipView<?> pipView;

    /** 左右侧切换：true 时左右两侧容器互换位置 */
    private boolean leftRightSwitch;

    /** 弹出菜单引用，用于防止重复触发 */
    private MinimalPopup popupMenu;

    /**
     * Used only to spot three-finger scrolls in onInterceptTouchEvent; ordinary taps and drags
     * reach the children untouched.
     */
    private GestureDetector gestureDetector;

    @Override
    public LauncherActivity getActivity() {
        // The cast assumes this view is always inflated with a LauncherActivity context; any other
        // context throws ClassCastException here and in every method that calls getActivity.
        return (LauncherActivity) getContext();
    }

    public UnboundedRootView(Context context) {
        super(context);
    }

    public UnboundedRootView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getNowUnItemType() {
        return nowUnItemType;
    }

    /**
     * Moves the carousel forward one card, wrapping to the first without animation; with 4 cards,
     * page 3 jumps to 0 while page 1 slides to 2.
     */
    public void initViews() {
        if (getViewBinding().itemPager.getCurrentItem() == carouselAdapter.getItemCount() - 1) {
            getViewBinding().itemPager.setCurrentItem(0, false);
        } else {
            getViewBinding().itemPager.setCurrentItem(getViewBinding().itemPager.getCurrentItem() + 1, true);
        }
    }

    @Override
    public void onClick(View v) {
        // A click on the left pop-up container itself, outside the panel it hosts, dismisses the
        // panel.
        if (MiscUtils.equalsSafe(getViewBinding().leftPopupContainer, v)) {
            closePanel();
        } else if (MiscUtils.equalsSafe(getViewBinding().rightMenuContainer, v)) {
            // popupMenu stays non-null while a popup is showing, so a second click cannot stack
            // another one on top.
            if (popupMenu != null) return;

            List<MinimalPopup.MenuEntry> entries = new ArrayList<>();

            // Copied once so the instanceof checks and isPipEnabled all test the same object, even
            // if rebuildPipView swaps the field meanwhile.
            UnBasePipView<?> pip = pipView;
            if (pip != null) {
                // Its action posts the popup to the main thread 1000 ms later instead of showing
                // it at once.
                if (pip instanceof UnXfAmap) {
                    entries.add(new MinimalPopup.MenuEntry(
                            2131231503,
                            StringResHelper.getString(R.string.un_45),
                            () -> ThreadManager.getInstance().postToMainDelayed(
                                    () -> AMapPopupManager.show(), 1000)));
                } else if (pip instanceof UnMapNavView) {
                    // Launches the app of the currently configured navigation engine instead of a
                    // stored class.
                    entries.add(new MinimalPopup.MenuEntry(
                            R.drawable.ic_map,
                            StringResHelper.getString(R.string.un_58),
                            () -> {
                                LauncherAppManager.getInstance().launchApp(
                                        NavEngineManager.getInstance().getEngineInfo());
                            }));
                } else if (pip.isPipEnabled()) {
                    // The class picked earlier through showPipClazzPicker; the launch entry is
                    // offered only when one is stored, while the picker entry below is always
                    // offered for an enabled pip.
                    String clazz = PrefStore.getString3("SDATA_UN_PIP_CLAZZ");
                    if (MiscUtils.isNotEmpty(clazz)) {
                        entries.add(new MinimalPopup.MenuEntry(
                                R.drawable.ic_map,
                                StringResHelper.getString(R.string.un_58),
                                () -> {
                                    LauncherAppManager.getInstance().launchApp(clazz);
                                }));
                    }
                    entries.add(new MinimalPopup.MenuEntry(
                            R.drawable.d76,
                            StringResHelper.getString(R.string.ds_8),
                            () -> showPipClazzPicker()));
                }
            }

            // The settings entry is added last in every case, so the popup is never empty.
            entries.add(new MinimalPopup.MenuEntry(
                    R.drawable.ic_noti_settings,
                    StringResHelper.getString(R.string.un_7),
                    () -> LauncherUtils.startActivity2(getActivity(), NNSetActivity.class)));

            // The anonymous subclass clears the field when the popup closes, which is what lets
            // the next click on the menu container open a new popup.
            popupMenu = new MinimalPopup(getActivity()) {
                @Override
                protected void onDismissing() {
                    UnboundedRootView.this.popupMenu = null;
                }
            };
            // Anchors the popup to the menu container before items are set and the popup is shown.
            popupMenu.captureLocation(getViewBinding().rightMenuContainer);
            popupMenu.setItems(entries);
            popupMenu.show();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        // onScroll returns true only when three pointers are down, so the detector reports the
        // event as handled and this view takes the gesture from its children; one- and two-finger
        // input stays with the children.
        return gestureDetector.onTouchEvent(e);
    }

    @Override
    public boolean onLongClick(View v) {
        // A long press on the menu container skips the popup and opens the settings screen
        // straight away.
        if (MiscUtils.equalsSafe(getViewBinding().rightMenuContainer, v)) {
            LauncherUtils.startActivity2(getActivity(), NNSetActivity.class);
            return true;
        }
        return false;
    }

    /**
     * Only the pip view needs lifecycle callbacks; without a pip nothing happens.
     */
    public void onPause() {
        if (pipView != null) pipView.onPause();
    }

    public void onResume() {
        if (pipView != null) pipView.onResume();
    }

    /**
     * Goes through setMainVisible, so the toggle does nothing but show a toast when no expand view
     * exists.
     */
    public void toggleMainShow() {
        boolean newVal = !UnboundedConfig.mainShow;
        setMainVisible(newVal);
    }

    public void setAppClazz(String clazz) {
        // A call before any pip exists is dropped; the stored class is applied later by
        // onViewsInitialized.
        if (pipView != null) {
            pipView.setAppClazz(clazz);
            String msg = "setAppClazz:" + clazz;
        }
    }

    @Override
    public void resetPanel() {
        // Pushes back the five-second auto close checked in the TickEvent handler.
        lastInteractTime = System.currentTimeMillis();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void onInitViews() {
        super.onInitViews();
        // Converted once here because the touch bar listener reads it on every move.
        maxSwipeDistance = DensityUtils.dpToPx(getActivity(), 330);
        carouselAdapter = new UnboundedTrayAdapter(getActivity(), this);
        pageAdapter = new UnboundedRootAdapter(getActivity(), this);

        // On screens under 1000 px tall the threshold halves to 50, so a vertical three-finger
        // drag fades the content after 50 px and needs 75 px instead of 150 on release.
        if (ScreenSize.getRealHeight() < 1000) {
            swipeThreshold = 50;
        }
        // Feeds both the stored down event and the current move into handleTouchEvent; the down
        // event resets the start point to the same coordinates each time, so distances stay
        // measured from the first finger.
        gestureDetector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                int pc = e2.getPointerCount();
                boolean isThreeFinger = (pc == 3);
                if (isThreeFinger) {
                    handleTouchEvent(e1);
                    handleTouchEvent(e2);
                }
                return isThreeFinger;
            }
        });
        // Single-finger events also arrive here, but handleTouchEvent acts on moves only when
        // three pointers are down and always returns false, so clicks still work.
        setOnTouchListener((v, event) -> handleTouchEvent(event));
        // Runs after both adapters exist because onBindViews fills and attaches them.
        onBindViews();
    }

    // 三指手势：水平滑动切换左右侧，垂直滑动显示或隐藏主界面
    private boolean handleTouchEvent(MotionEvent event) {
        // getAction keeps the pointer index bits, so ACTION_POINTER_DOWN and ACTION_POINTER_UP for
        // extra fingers fall through every branch; only the first down, moves, and the final up or
        // cancel are handled.
        int action = event.getAction();
        String msg = "handleTouchEvent!!!" + event.getAction();
        if (action == MotionEvent.ACTION_DOWN) {
            touchActive = true;
            touchStartY = event.getRawY();
            touchStartX = event.getRawX();
            if (pipView != null) pipView.onTouchStart();

        } else if (action == MotionEvent.ACTION_MOVE) {
            if (touchActive && event.getPointerCount() == 3) {
                // The axis is fixed on the first three-finger move by whichever offset is larger,
                // with ties going vertical, and stays fixed until release.
                if (touchDirection == 0) {
                    float dy = Math.abs(event.getRawY() - touchStartY);
                    float dx = Math.abs(event.getRawX() - touchStartX);
                    if (dy < dx) {
                        touchDirection = 1; // 水平
                    } else {
                        touchDirection = 2; // 垂直
                    }
                }
                String msg2 = "touchDirection:" + touchDirection;
                if (touchDirection == 1) {
                    float deltaX = Math.abs(event.getRawX() - touchStartX);
                    touchDistance = deltaX;
                } else if (touchDirection == 2 && expandView != null) {
                    float deltaY = Math.abs(event.getRawY() - touchStartY);
                    touchDistance = deltaY;

                    // Example with threshold 100: deltaY 300 gives over 200 and progress (400 -
                    // 200) / 400 = 0.5; deltaY 600 caps over at 400 and gives progress 0.
                    int over = 0;
                    if (deltaY > swipeThreshold) {
                        over = (int) (deltaY - swipeThreshold);
                        if (over > 400) over = 400;
                    }

                    float progress = (400f - over) / 400f;
                    // When the main content is hidden the progress is inverted, so the same drag
                    // fades it in rather than out.
                    if (!UnboundedConfig.mainShow) progress = 1f - progress;

                    if (expandView != null) {
                        expandView.applyScrollProgress(progress);
                    }
                    // Showing the expand container during the drag lets it show through while
                    // unRootView is partly transparent.
                    getViewBinding().expandContainer.setVisibility(View.VISIBLE);

                    // A view that is GONE is first made visible at alpha 0 so it fades in from
                    // nothing rather than flashing fully opaque.
                    if (getViewBinding().unRootView.getVisibility() == View.GONE) {
                        getViewBinding().unRootView.setAlpha(0f);
                        getViewBinding().unRootView.setVisibility(View.VISIBLE);
                    }
                    getViewBinding().unRootView.setAlpha(progress);

                    // The touch bar fades along with the content only when the content was showing
                    // at the start.
                    if (UnboundedConfig.mainShow) {
                        getViewBinding().touchBarContainer.setAlpha(progress);
                    }
                }
            }
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            if (touchActive) {
                if (touchDirection == 1) {
                    // A horizontal three-finger swipe must pass 1.5 times the threshold, 150 px or
                    // 75 px on short screens, to swap the sides.
                    if (touchDistance > swipeThreshold * 1.5f) {
                        toggleSide();
                    }
                } else if (touchDirection == 2) {
                    if (expandView != null) {
                        // A vertical release past 1.5 times the threshold flips mainShow with a
                        // 300 ms fade; a shorter release animates back to the state held before
                        // the drag.
                        if (UnboundedConfig.mainShow) {
                            if (touchDistance > swipeThreshold * 1.5f) {
                                saveMainShow(false);
                                animationLocked = true;
                                getViewBinding().unRootView.animate().alpha(0f).setDuration(300).setListener(new AnimatorListenerAdapter() {
                                    @Override
                                    public void onAnimationEnd(Animator a) {
                                        // Alpha goes back to 1 once the view is GONE so the next
                                        // reveal starts from full opacity unless the caller sets 0
                                        // first.
                                        getViewBinding().unRootView.setAlpha(1f);
                                        getViewBinding().unRootView.setVisibility(View.GONE);
                                        animationLocked = false;
                                    }
                                }).start();
                            } else {
                                animationLocked = true;
                                getViewBinding().unRootView.animate().alpha(1f).setDuration(300).setListener(new AnimatorListenerAdapter() {
                                    @Override
                                    public void onAnimationEnd(Animator a) {
                                        getViewBinding().unRootView.setAlpha(1f);
                                        animationLocked = false;
                                    }
                                }).start();
                            }
                        } else {
                            if (touchDistance > swipeThreshold * 1.5f) {
                                if (getViewBinding().unRootView.getVisibility() == View.GONE) {
                                    getViewBinding().unRootView.setAlpha(0f);
                                    getViewBinding().unRootView.setVisibility(View.VISIBLE);
                                }
                                saveMainShow(true);
                                animationLocked = true;

                                getViewBinding().unRootView.animate().alpha(1f).setDuration(300).setListener(new AnimatorListenerAdapter() {
                                    @Override
                                    public void onAnimationEnd(Animator a) {
                                        animationLocked = false;
                                    }
                                }).start();
                            } else {
                                animationLocked = true;
                                getViewBinding().unRootView.animate().alpha(0f).setDuration(300).setListener(new AnimatorListenerAdapter() {
                                    @Override
                                    public void onAnimationEnd(Animator a) {
                                        getViewBinding().unRootView.setAlpha(1f);
                                        getViewBinding().unRootView.setVisibility(View.GONE);
                                        animationLocked = false;
                                    }
                                }).start();
                            }
                        }
                        // Runs after saveMainShow so the touch bar margins and the expand
                        // container visibility match the new mainShow value; expand content is
                        // shown only when the main content is hidden.
                        updateExpandLayout();
                        expandView.animateContentVisible(!UnboundedConfig.mainShow);
                        getViewBinding().touchBarContainer.setAlpha(1f);
                    }
                }
            }
            // Reset on every up or cancel, including gestures that never became three-finger, so
            // the next gesture starts undecided.
            touchDirection = 0;
            touchActive = false;
            touchDistance = 0;
            if (pipView != null) pipView.onTouchEnd();
        }
        // Never consumes the event, leaving the touch listener chain and child clicks unaffected.
        return false;
    }

    public void selectItemByType(int type) {
        // 0 is what the stop and drive preferences return when unset, so an unset card choice
        // leaves the carousel where it is.
        if (type == 0) {
            return;
        }
        for (int i = 0; i < carouselAdapter.getItemCount(); i++) {
            // The first card whose code matches is selected without animation; with no match the
            // carousel stays on its current card.
            if (carouselAdapter.getItems().get(i).item.code == type) {
                getViewBinding().itemPager.setCurrentItem(i, false);
                break;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SettingIntN event) {
        // Value 1 reapplies the SDATA_UN_CAN_GO_NEXT setting: on, the expand layer is recreated;
        // off, it is removed.
        if (1 == event.value) {
            if (PrefUtil.getBoolean("SDATA_UN_CAN_GO_NEXT", false)) {
                getViewBinding().expandContainer.removeAllViews();
                expandView = new UnExpendRootView(getActivity());
                getViewBinding().expandContainer.addView(expandView);
            } else {
                expandView = null;
                getViewBinding().expandContainer.removeAllViews();

                // Without an expand view every gesture that reveals the main content is inert, so
                // a hidden main content is forced visible and saved, or it would stay hidden.
                if (!UnboundedConfig.mainShow) {
                    saveMainShow(true);
                    updateExpandLayout();

                    getViewBinding().unRootView.setAlpha(1f);
                    getViewBinding().unRootView.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    public void setMainVisible(boolean visible) {
        // Hiding the main content needs the expand layer underneath, so without one only a toast
        // is shown.
        if (expandView == null) {
            ToastManager.getInstance().showResource(R.string.ds_56);
            return;
        }
        // Nothing happens when the state already matches; otherwise the new state is saved before
        // the fade starts and the listener reads it back at the end.
        if (UnboundedConfig.mainShow != visible) {
            saveMainShow(visible);
            animationLocked = true;
            getViewBinding().unRootView.setVisibility(View.VISIBLE);
            // When showing, the fade starts from alpha 0; when hiding, it runs from the current
            // alpha down to 0.
            if (UnboundedConfig.mainShow) getViewBinding().unRootView.setAlpha(0f);
            getViewBinding().unRootView.animate().alpha(
                            UnboundedConfig.mainShow ? 1f : 0f)
                    .setDuration(300).setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator a) {
                            getViewBinding().unRootView.setAlpha(1f);
                            if (!UnboundedConfig.mainShow)
                                getViewBinding().unRootView.setVisibility(View.GONE);
                            animationLocked = false;
                        }
                    }).start();
            updateExpandLayout();
        }
    }

    /**
     * Keeps the static flag, the persisted setting and listeners in step; CarEvent is posted on
     * each change so other views can react.
     */
    private void saveMainShow(boolean value) {
        UnboundedConfig.mainShow = value;
        SettingsCache.putBoolean("ZDATA_UN_MAIN_SHOW", value);
        EventBus.getDefault().post(new CarEvent());
    }

    private void refreshPageData(boolean check) {
        // check is true only on the first bind, before the adapter is attached, so items are
        // appended without clearing or notifying; false clears, reloads and notifies.
        if (!check) pageAdapter.getItems().clear();
        pageAdapter.getItems().addAll(MiniItemType.loadOpenItems());
        if (!check) pageAdapter.notifyDataSetChanged();
        // The position indicator only appears with two or more pages.
        if (pageAdapter.getItemCount() > 1) {
            getViewBinding().positionView.setVisibility(View.VISIBLE);
            getViewBinding().positionView.setItemCount(pageAdapter.getItemCount());
        } else {
            getViewBinding().positionView.setVisibility(View.GONE);
        }
    }

    @Override
    public void closePanel() {
        // Only the first child is animated; the container is hidden and emptied once the
        // slide-down and fade finish, 300 ms later.
        if (getViewBinding().leftPopupContainer.getChildCount() > 0) {
            View panel = getViewBinding().leftPopupContainer.getChildAt(0);
            panel.animate().translationY(1000).alpha(0f).setDuration(300).setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator a) {
                    getViewBinding().leftPopupContainer.setVisibility(View.GONE);
                    getViewBinding().leftPopupContainer.removeAllViews();
                }
            }).start();
        }
        // -1 marks no open panel even while the close animation is still running.
        lastInteractTime = -1;
    }

    @Override
    public void showPanel(BasePanel<?> panel) {
        // A new panel is ignored while one is already in the container.
        if (getViewBinding().leftPopupContainer.getChildCount() == 0) {
            // The panel measures itself in initViews and returns its height, which becomes the
            // layout height anchored to the bottom.
            int panelHeight = panel.initViews();
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, panelHeight);
            lp.gravity = Gravity.BOTTOM;
            getViewBinding().leftPopupContainer.addView(panel, lp);
            panel.setAlpha(0f);

            // The panel slides up from its own height, for example 400 px for a 400 px panel; a
            // height of 0 or a negative LayoutParams constant such as MATCH_PARENT uses a fixed
            // 1000 px start.
            if (panelHeight > 0) {
                panel.setTranslationY(panelHeight);
            } else {
                panel.setTranslationY(1000);
            }
            panel.animate().translationY(0f).alpha(1f).setDuration(300).start();
            getViewBinding().leftPopupContainer.setVisibility(View.VISIBLE);
            // Starts the five-second auto close timer from the moment the panel appears.
            lastInteractTime = System.currentTimeMillis();
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    protected void onBindViews() {

        // Fills the mini-page adapter before it is attached, so no notify is needed.
        refreshPageData(true);
        getViewBinding().miniItemPager.setOrientation(ViewPager2.ORIENTATION_VERTICAL);
        getViewBinding().miniItemPager.setAdapter(pageAdapter);
        // Keeps up to 10 pages on each side of the current one alive, so swiping does not rebuild
        // page views.
        getViewBinding().miniItemPager.setOffscreenPageLimit(10);
        getViewBinding().miniItemPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Keeps the position indicator in step with the vertical pager.
                getViewBinding().positionView.setSelectedIndex(position);
            }
        });

        // The carousel list is filled before the adapter is attached; later reloads come through
        // the UnboundedAppItem handler.
        carouselAdapter.getItems().addAll(UnboundedItem.loadOpenItems());
        getViewBinding().itemPager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        getViewBinding().itemPager.setAdapter(carouselAdapter);
        getViewBinding().itemPager.setOffscreenPageLimit(10);
        getViewBinding().itemPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Guards against a callback for a position the list no longer holds after a
                // reload.
                if (carouselAdapter.getItems().size() > position) {
                    UnboundedItem.SortedItem item = carouselAdapter.getItems().get(position);
                    // The car info view shows the speed when the selected card's item is not
                    // enabled.
                    getViewBinding().carInfoView.setSpeedShow(!item.item.enabled);
                    nowUnItemType = item.item.code;
                    if (pipView != null) pipView.setNowUnItem(nowUnItemType);
                }
            }
        });

        getViewBinding().leftPopupContainer.setOnClickListener(this);
        getViewBinding().rightMenuContainer.setOnClickListener(this);
        getViewBinding().rightMenuContainer.setOnLongClickListener(this);
        // The touch bar gets its own drag listener, kept in one lazily created instance so its
        // drag state survives between events.
        getViewBinding().touchBarContainer.setOnTouchListener(getLeftTouchListener());

        // The pip is built before the persisted state is read, so the stored class is applied
        // later in onViewsInitialized.
        rebuildPipView();
        if (PrefUtil.getBoolean("SDATA_UN_CAN_GO_NEXT", false)) {
            expandView = new UnExpendRootView(getActivity());
            getViewBinding().expandContainer.addView(expandView);
        }

        // The side swap defaults to the device's left-to-right setting until the user toggles it.
        leftRightSwitch = SettingsCache.getBoolean("ZDATA_UN_LEFT_RIGHT_SWITCH", DeviceConfig.isLeftToRight());
        UnboundedConfig.mainShow = SettingsCache.getBoolean("ZDATA_UN_MAIN_SHOW", true);
        // A stored hidden state is honoured only when an expand view exists; otherwise the main
        // content stays visible.
        if (!UnboundedConfig.mainShow && expandView != null)
            getViewBinding().unRootView.setVisibility(View.GONE);

        // Swaps the sides by translation rather than relayout: with a 1920 px usable width and 350
        // dp equal to 525 px, the left container moves right by 1395 px and the right one left by
        // 525 px.
        if (leftRightSwitch) {
            int pw = DensityUtils.dpToPx(getActivity(), 350);
            int sw = ScreenSize.getUsableWidth();
            getViewBinding().leftContainer.setTranslationX(sw - pw);
            getViewBinding().rightContainer.setTranslationX(-pw);
        }


        // Positions the touch bar and sets the expand container visibility for the state just
        // loaded.
        updateExpandLayout();
    }

    // 按车机类型与用户设置选择右侧 PiP 视图
    private void rebuildPipView() {
        // The old pip is destroyed before a replacement is made, so only one pip holds its
        // resources at a time.
        if (pipView != null) {
            pipView.onDestroy();
            pipView = null;
        }
        // Device-type checks come first, then the replace preferences, then the SDK version; any
        // device that is neither type two nor the legacy group stops at the third branch, so later
        // branches serve only those two groups.
        if (DeviceConfig.isTypeOneOrThree() || DeviceConfig.isType11()) {
            pipView = new UnPipLowAndroidView(getActivity()) {
                @Override
                protected void addAppClazz(String clazz) {
                    // Opens the class picker when no class is stored or the stored class is not a
                    // known launcher app.
                    if (MiscUtils.isEmpty(clazz)
                            || LauncherAppManager.getInstance().getApp(clazz) == null) {
                        UnboundedRootView.this.showPipClazzPicker();
                    }
                }
            };
        } else if (DeviceConfig.isType8() || DeviceConfig.isType15()
                || DeviceConfig.isTypeThirteenOrSixteen()) {
            pipView = new UnPipLs7870View(getActivity()) {
                @Override
                protected void addAppClazz(String clazz) {
                    if (MiscUtils.isEmpty(clazz)
                            || LauncherAppManager.getInstance().getApp(clazz) == null) {
                        UnboundedRootView.this.showPipClazzPicker();
                    }
                }
            };
        } else if (!DeviceConfig.isTypeTwo() && !DeviceConfig.isLegacyGroup()) {
            // For these devices the map replacement preference chooses the navigation map view,
            // otherwise the default map pip with this view as host.
            if (PrefStore.getBoolean2(
                    "SDATA_UN_RIGHT_REPLACE_MAP", false)) {
                pipView = new UnMapNavView(getActivity());
            } else {
                UnXfAmap v = new UnXfAmap(getActivity());
                v.setHost(this);
                pipView = v;
            }
        } else if (PrefStore.getBoolean2(
                "SDATA_UN_RIGHT_REPLACE_XF", false)) {
            UnXfAmap v = new UnXfAmap(getActivity());
            v.setHost(this);
            pipView = v;
        } else if (PrefStore.getBoolean2(
                "SDATA_UN_RIGHT_REPLACE_MAP", false)) {
            pipView = new UnMapNavView(getActivity());
        } else if (DeviceConfig.isTypeTwo()) {
            pipView = new UnPipBydView(getActivity()) {
                @Override
                protected void addAppClazz(String clazz) {
                    if (MiscUtils.isEmpty(clazz)
                            || LauncherAppManager.getInstance().getApp(clazz) == null) {
                        UnboundedRootView.this.showPipClazzPicker();
                    }
                }
            };
        } else if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q
                || Build.VERSION.SDK_INT == Build.VERSION_CODES.R) {
            // For legacy devices on API 29 or 30: a user who is not logged in is sent through the
            // login flow and then a region-dependent dialog; if the guide should show, the dialog
            // appears directly; only after both checks does the picker open.
            pipView = new UnPipAndroid29View(getActivity()) {
                @Override
                protected void addAppClazz(String clazz) {
                    if (AppEx.getInstance().getLocalUser() == null) {
                        WeChatLogin.loginWithWeChat(getActivity(), () -> {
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
                    if (MiscUtils.isEmpty(clazz)
                            || LauncherAppManager.getInstance().getApp(clazz) == null) {
                        UnboundedRootView.this.showPipClazzPicker();
                    }
                }
            };
        } else if (Build.VERSION.SDK_INT == Build.VERSION_CODES.P) {
            // Same login, guide and picker order as the API 29 and 30 variant, but for API 28.
            pipView = new UnPipAndroid28View(getActivity()) {
                @Override
                protected void addAppClazz(String clazz) {
                    if (AppEx.getInstance().getLocalUser() == null) {
                        WeChatLogin.loginWithWeChat(getActivity(), () -> {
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
                    if (MiscUtils.isEmpty(clazz)
                            || LauncherAppManager.getInstance().getApp(clazz) == null) {
                        UnboundedRootView.this.showPipClazzPicker();
                    }
                }
            };
        } else {
            // Any other legacy device falls back to the default map pip.
            UnXfAmap v = new UnXfAmap(getActivity());
            v.setHost(this);
            pipView = v;
        }
        String msg = "!!!!" + pipView;
        // Clears pip views from earlier builds while keeping the menu container in the right
        // container.
        for (int i = 0; i < getViewBinding().rightContainer.getChildCount(); i++) {
            View view = getViewBinding().rightContainer.getChildAt(i);
            if (MiscUtils.notEquals(getViewBinding().rightContainer.getChildAt(i), getViewBinding().rightMenuContainer)) {
                getViewBinding().rightContainer.removeView(view);
            }
        }
        if (pipView != null) {
            // The pip starts from the current protocol connection state; later changes arrive
            // through the FlagState handler.
            pipView.setAccState(CarProtocolManager.getInstance().isConnected());
            // Inserted at index 0 so the menu container, added earlier, is drawn above the pip.
            getViewBinding().rightContainer.addView(pipView, 0,
                    new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            pipView.setNowUnItem(nowUnItemType);
        }
    }

    private void showPipClazzPicker() {
        // The stored class is preselected in the picker.
        String current = PrefStore.getString3("SDATA_UN_PIP_CLAZZ");
        ClassPickPage picker = new ClassPickPage(
                StringResHelper.getString(R.string.hb_su_1), false) {
            @Override
            protected String[] getExcludedClazzes() {
                // Ignored plugin packages are left out of the list.
                return PluginAppList.getIgnoredPackages();
            }
        };
        picker.setFilter(info -> {
            // The chosen class is saved first and then read back from the store, so the pip gets
            // exactly what is persisted.
            PrefStore.putString2("SDATA_UN_PIP_CLAZZ", info.clazz);
            if (pipView != null) {
                pipView.setAppClazz(PrefStore.getString3("SDATA_UN_PIP_CLAZZ"));
            }
            return true;
        });
        picker.setSelectedClazz(current);
        picker.show();
    }

    /**
     * Re-reads the pip class and the stop-car state, as on first setup.
     */
    public void refresh() {
        // Reruns the initialization hook directly, so it can be called at any time after setup.
        onViewsInitialized();
    }

    @Override
    protected void onViewsInitialized() {
        super.onViewsInitialized();
        // Pushes the current connection state and the stored pip class into the pip.
        if (pipView != null) {
            pipView.setAccState(CarProtocolManager.getInstance().isConnected());
            String msg = "refreshData:" + PrefStore.getString3("SDATA_UN_PIP_CLAZZ");
            pipView.setAppClazz(PrefStore.getString3("SDATA_UN_PIP_CLAZZ"));
        }

        // A mutable holder, because the callback below must set the flag and lambdas may only
        // capture effectively final locals.
        Ref<Boolean> flag = new Ref<>(false);
        if (DeviceConfig.isTypeTwo()
                && CarProtocolManager.getInstance().getProtocol() instanceof BydConsoleService) {
            BydConsoleService consoleService = (BydConsoleService)
                    CarProtocolManager.getInstance().getProtocol();
            // Stop-car handle 2 asks the console protocol for measure 26 and treats value 4 as
            // stopped, the same rule the Measure handler applies.
            if (UnStopCarHandle.getSavedHandle() == 2) {
                consoleService.query(26)
                        .get(new ValueCallback() {
                            @Override
                            @SuppressLint("SetTextI18n")
                            public void onValue(int value) {
                                flag.set(value == 4);
                            }
                        });
            }
        }
        // Handle 1 derives the flag from the last known speed instead.
        if (UnStopCarHandle.getSavedHandle() == 1) {
            flag.set(SpeedAdjuster.getInstance().getSpeed() > 0);
        }
        // A last known location counts as having GPS.
        handleStopCar(flag.get(), LocationService.getInstance().getLastLocation() != null);
    }

    public void release() {
        // The pip is destroyed but kept in the field, so later lifecycle calls still reach it.
        if (pipView != null) pipView.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("SetTextI18n")
    public void onEvent(TickEvent event) {
        long curTime = System.currentTimeMillis();

        // With lastInteractTime at -1 the test always passes, but closePanel only animates when a
        // panel is present, so repeated ticks are harmless.
        if (curTime - lastInteractTime > 5000) {
            closePanel();
        }
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEvent(SpeedEvent event) {
        // Speed events matter only under handle 1; the current GPS flag is passed through
        // unchanged.
        if (UnStopCarHandle.getSavedHandle() == 1) {
            handleStopCar(event.speed > 0, gpsLost);
        }
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEvent(LocationResetEvent event) {
        // Reports GPS as absent while keeping the current stop flag.
        handleStopCar(carStopped, false);
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEvent(LocationInfo event) {
        // Each location fix reports GPS as present; the early return in handleStopCar makes
        // repeated fixes cheap.
        handleStopCar(carStopped, true);
    }

    // 状态变化时按设置切换到行车或停车对应的卡片
    private synchronized void handleStopCar(boolean isStopped, boolean hasGps) {
        // With the lost-GPS preference off, GPS always counts as present, so only the stop flag
        // can change the selected card.
        if (!PrefStore.getBoolean2("SDATA_UN_LOST_GPS_TO_STOP_CAR", false)) {
            hasGps = true;
        }
        // Runs only on a real change; for example, with the preference on, carStopped true and a
        // LocationResetEvent, hasGps turns false, so a card selection is posted.
        if (carStopped != isStopped || gpsLost != hasGps) {
            String msg = "handleStopCar:" + isStopped + "  " + hasGps;
            carStopped = isStopped;
            gpsLost = hasGps;
            if (!PrefStore.getBoolean2(
                    "SDATA_UN_LOST_GPS_TO_STOP_CAR", false)) {
                gpsLost = true;
            }
            // ViewPager2 must be changed on the main thread, and this method runs on background
            // EventBus threads.
            ThreadManager.getInstance().postToMain(() -> {
                // When both flags are true, the card stored under the run-car key is selected;
                // otherwise the one under the stop-car key.
                if (carStopped && gpsLost) {
                    selectItemByType(PrefStore.getInt2("SDATA_UN_RUN_CAR_ITEM", 0));
                } else {
                    selectItemByType(PrefStore.getInt2("SDATA_UN_STOP_CAR_ITEM", 0));
                }
            });
        }
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    @SuppressLint("SetTextI18n")
    public void onEvent(Measure measure) {
        // Only under handle 2, and only for measure 26, where a value of 4 counts as stopped.
        if (UnStopCarHandle.getSavedHandle() == 2) {
            if (measure.first == 26) {
                handleStopCar(measure.second == 4, gpsLost);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FlagState event) {
        // FlagState updates the pip's acc state; with no pip the event is ignored.
        if (pipView != null) {
            pipView.setAccState(event.isEnabled());
            String msg = "accStateChange:" + event.isEnabled();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UnboundedAppItem event) {
        // Clears and reloads the whole carousel, then refreshes every page.
        carouselAdapter.getItems().clear();
        carouselAdapter.getItems().addAll(UnboundedItem.loadOpenItems());
        carouselAdapter.notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ShortcutsChangedEvent event) {
        // false means clear, reload and notify.
        refreshPageData(false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("SetTextI18n")
    public void onEvent(ShortcutModeEvent event) {
        // Only type 2 rebuilds the pip, which rereads the device type and replace preferences.
        if (event.type == 2) {
            rebuildPipView();
        }
    }

    @Override
    protected UnboundedLauncherBinding createBinding(LayoutInflater inflater) {
        return UnboundedLauncherBinding.inflate(inflater);
    }

    /**
     * The animated form of the offsets applied in onBindViews: 0 for both containers normally, or
     * sw - pw and -pw when swapped.
     */
    private void updateSlidePosition() {
        int pw = DensityUtils.dpToPx(getActivity(), 350);
        int sw = ScreenSize.getUsableWidth();
        int off = leftRightSwitch ? sw - pw : 0;
        getViewBinding().leftContainer.animate().translationX(off).setDuration(300).start();
        int off2 = leftRightSwitch ? -pw : 0;
        getViewBinding().rightContainer.animate().translationX(off2).setDuration(300).start();
        // Moves the touch bar to the new side along with the containers.
        updateExpandLayout();
    }

    private void toggleSide() {
        // animating blocks a second toggle during the 300 ms slide; the scheduled task clears it
        // and ends the pip touch bracket.
        if (animating) return;
        animating = true;
        pipView.onTouchStart();
        leftRightSwitch = !leftRightSwitch;
        // Persisted right away because the touch bar listener reads the same key from
        // SettingsCache during drags.
        SettingsCache.putBoolean("ZDATA_UN_LEFT_RIGHT_SWITCH", leftRightSwitch);
        updateSlidePosition();
        ThreadManager.getInstance().schedule(() -> {
            animating = false;
            pipView.onTouchEnd();
        }, 300);
    }

    /**
     * Set only by toggleSide; separate from animationLocked, which guards the fade animations.
     */
    private boolean animating;

    @Override
    public View getTouch() {
        return getViewBinding().rightMenuContainer;
    }

    private void updateExpandLayout() {
        // With the main content showing, the touch bar sits 333 dp in from both edges next to the
        // side panels; when hidden it moves to 3 dp from the edge.
        if (UnboundedConfig.mainShow) {
            ((FrameLayout.LayoutParams) getViewBinding().touchBarContainer.getLayoutParams()).rightMargin = DensityUtils.dpToPx(getContext(), 333);
            ((FrameLayout.LayoutParams) getViewBinding().touchBarContainer.getLayoutParams()).leftMargin = DensityUtils.dpToPx(getContext(), 333);
        } else {
            ((FrameLayout.LayoutParams) getViewBinding().touchBarContainer.getLayoutParams()).rightMargin = DensityUtils.dpToPx(getContext(), 3);
            ((FrameLayout.LayoutParams) getViewBinding().touchBarContainer.getLayoutParams()).leftMargin = DensityUtils.dpToPx(getContext(), 3);
        }
        // The touch bar sits on the right when the sides are swapped, otherwise on the left,
        // always centered vertically.
        int gravity = leftRightSwitch ? Gravity.RIGHT : Gravity.LEFT;
        gravity = gravity | Gravity.CENTER_VERTICAL;
        ((FrameLayout.LayoutParams) getViewBinding().touchBarContainer.getLayoutParams()).gravity = gravity;

        getViewBinding().touchBarContainer.requestLayout();
        // INVISIBLE rather than GONE keeps the expand container's layout while the main content
        // covers it.
        getViewBinding().expandContainer.setVisibility(UnboundedConfig.mainShow ? View.INVISIBLE : View.VISIBLE);
    }

    /**
     * Created once by getLeftTouchListener so the drag fields below persist across events.
     */
    private View.OnTouchListener leftTouchListener;

    private View.OnTouchListener getLeftTouchListener() {
        if (leftTouchListener == null) {
            leftTouchListener = new View.OnTouchListener() {
                private float startX;
                private boolean active = false;
                private float deltaX = 0;
                private long downTime = -1;

                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        // A new press is consumed and ignored while a drag is active or a fade is
                        // running, so a fade cannot be interrupted halfway.
                        if (active || animationLocked) {
                            return true;
                        }
                        ContextHelper.init(getContext());
                        active = true;
                        deltaX = 0;
                        downTime = System.currentTimeMillis();
                        startX = event.getRawX();
                        // The touch bar returns to full opacity for the drag; release dims it to
                        // 0.5 again.
                        getViewBinding().touchBarContainer.setAlpha(1f);
                        if (pipView != null) pipView.onTouchStart();
                    } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
                        if (!active) {
                            return true;
                        }
                        if (expandView != null) {
                            // Clamped so the drag never moves farther than maxSwipeDistance in
                            // either direction.
                            deltaX = event.getRawX() - startX;
                            if (Math.abs(deltaX) > maxSwipeDistance) {
                                deltaX = deltaX > 0 ? maxSwipeDistance : -maxSwipeDistance;
                            }

                            String msg = "SSSSSSS:" + deltaX;

                            if (UnboundedConfig.mainShow) {

                                // Reads the persisted swap flag; when swapped, the bar sits on the
                                // right and the right margin shrinks as the finger moves right.
                                if (SettingsCache.getBoolean("ZDATA_UN_LEFT_RIGHT_SWITCH", DeviceConfig.isLeftToRight())) {
                                    ((FrameLayout.LayoutParams) getViewBinding().touchBarContainer.getLayoutParams()).rightMargin = (int) (DensityUtils.dpToPx(getContext(), 333) - deltaX);
                                } else {
                                    ((FrameLayout.LayoutParams) getViewBinding().touchBarContainer.getLayoutParams()).leftMargin = (int) (DensityUtils.dpToPx(getContext(), 333) + deltaX);
                                }
                                // Example with maxSwipeDistance 495 px: deltaX 200 gives 200 / 495
                                // * 1.3 ≈ 0.53 and alpha ≈ 0.47; the content is fully transparent
                                // after about 77 percent of the maximum.
                                float absDelta2 = Math.abs(deltaX / maxSwipeDistance);
                                float alpha2 = 1f - absDelta2 * 1.3f;
                                if (alpha2 < 0) alpha2 = 0;
                                if (expandView != null) {
                                    expandView.applyScrollProgress(alpha2);
                                }
                                getViewBinding().expandContainer.setVisibility(View.VISIBLE);
                                getViewBinding().unRootView.setAlpha(alpha2);
                            } else {
                                // While hidden, only drags away from the bar's edge count:
                                // positive deltas are clamped to 0 on the right side and negative
                                // ones on the left.
                                if (SettingsCache.getBoolean("ZDATA_UN_LEFT_RIGHT_SWITCH", DeviceConfig.isLeftToRight())) {
                                    if (deltaX > 0f) {
                                        deltaX = 0f;
                                    }
                                    ((FrameLayout.LayoutParams) getViewBinding().touchBarContainer.getLayoutParams()).rightMargin = (int) (DensityUtils.dpToPx(getContext(), 3) - deltaX);
                                } else {
                                    if (deltaX < 0f) {
                                        deltaX = 0f;
                                    }
                                    ((FrameLayout.LayoutParams) getViewBinding().touchBarContainer.getLayoutParams()).leftMargin = (int) (DensityUtils.dpToPx(getContext(), 3) + deltaX);
                                }

                                getViewBinding().unRootView.setVisibility(View.VISIBLE);

                                float absDelta2 = Math.abs(deltaX / maxSwipeDistance);
                                // Alpha rises with the drag and reaches 1 at about 77 percent of
                                // the maximum; the expand view gets the value before clamping, so
                                // it can receive up to 1.3.
                                float alpha2 = absDelta2 * 1.3f;
                                if (expandView != null) {
                                    expandView.applyScrollProgress(alpha2);
                                }
                                if (alpha2 > 1) alpha2 = 1;
                                getViewBinding().unRootView.setAlpha(alpha2);
                            }
                            // The margin fields change in place, so a layout request is needed for
                            // the bar to move.
                            getViewBinding().touchBarContainer.requestLayout();

                        }

                    } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                        // Cleared first so the early returns in the down and move branches let the
                        // next gesture start.
                        active = false;

                        String msg =
                                "!!!!!!!!" + deltaX + "  " + UnboundedConfig.mainShow
                                        + "  " + maxSwipeDistance;
                        if (expandView != null) {
                            if (UnboundedConfig.mainShow) {
                                // Past a quarter of the maximum, about 124 px when the maximum is
                                // 495 px, the main content is hidden and the state saved.
                                if (Math.abs(deltaX) > maxSwipeDistance / 4f) {
                                    saveMainShow(false);
                                    animationLocked = true;
                                    getViewBinding().unRootView.animate().alpha(0f).setDuration(300).setListener(new AnimatorListenerAdapter() {
                                        @Override
                                        public void onAnimationEnd(Animator animation) {
                                            getViewBinding().unRootView.setAlpha(1f);
                                            getViewBinding().unRootView.setVisibility(View.GONE);
                                            animationLocked = false;
                                        }
                                    }).start();
                                } else {
                                    // A tap, under 5 px and under 300 ms, on a shown main content
                                    // swaps the sides and then fades back to fully visible.
                                    if (Math.abs(deltaX) < 5 && System.currentTimeMillis() - downTime < 300) {
                                        toggleSide();
                                    }
                                    animationLocked = true;
                                    getViewBinding().unRootView.animate().alpha(1f).setDuration(300).setListener(new AnimatorListenerAdapter() {
                                        @Override
                                        public void onAnimationEnd(Animator animation) {
                                            getViewBinding().unRootView.setAlpha(1f);
                                            animationLocked = false;
                                        }
                                    }).start();
                                }
                            } else if (!(Math.abs(deltaX) > maxSwipeDistance / 4f) && !(Math.abs(deltaX) < 5)) {
                                animationLocked = true;
                                getViewBinding().unRootView.animate().alpha(0f).setDuration(300).setListener(new AnimatorListenerAdapter() {
                                    @Override
                                    public void onAnimationEnd(Animator animation) {
                                        getViewBinding().unRootView.setAlpha(1f);
                                        getViewBinding().unRootView.setVisibility(View.GONE);
                                        animationLocked = false;
                                    }
                                }).start();
                            } else {
                                // 滑动足够远或轻点时显示主界面
                                if (getViewBinding().unRootView.getVisibility() == View.GONE) {
                                    getViewBinding().unRootView.setAlpha(0f);
                                    getViewBinding().unRootView.setVisibility(View.VISIBLE);
                                }
                                saveMainShow(true);
                                animationLocked = true;
                                getViewBinding().unRootView.animate().alpha(1f).setDuration(300).setListener(new AnimatorListenerAdapter() {
                                    @Override
                                    public void onAnimationEnd(Animator animation) {
                                        animationLocked = false;
                                    }
                                }).start();
                            }
                            // Runs after any saveMainShow so the bar margins, gravity and expand
                            // visibility match the final state.
                            updateExpandLayout();
                            expandView.animateContentVisible(!UnboundedConfig.mainShow);
                        } else {
                            // Without an expand view every release, tap or drag, swaps the sides.
                            toggleSide();
                        }
                        // The bar rests at half opacity between drags.
                        getViewBinding().touchBarContainer.setAlpha(0.5f);

                        deltaX = 0;
                        if (pipView != null) pipView.onTouchEnd();
                        // Every event is consumed so the touch bar never passes touches to views
                        // below it.
                        return true;
                    }
                    return true;
                }
            };
        }
        return leftTouchListener;
    }
}
