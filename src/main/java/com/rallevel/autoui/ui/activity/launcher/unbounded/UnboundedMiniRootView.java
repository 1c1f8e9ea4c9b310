/*
 * Builds a launcher screen from a horizontal pager of tray items, a right-hand picture-in-picture
 * or map view chosen by device type, a draggable touch bar and an optional expand panel behind the
 * main root panel. Touch-bar drags and three-finger swipes either fade the main panel in or out,
 * or swap the left and right panels. Both the panel flag in UnboundedConfig.mainShow and the swap
 * flag are persisted in SettingsCache and restored on start. Speed, location and vehicle measure
 * events feed handleStopCar, which jumps the pager to a configured item. onPrepare must run before
 * onInitViews, because it creates the adapter and the sizes that onInitViews uses.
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
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.binding.MainPagerBinding;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.PluginAppList;
import com.rallevel.autoui.common.Ref;
import com.rallevel.autoui.common.RegionManager;
import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.ToastManager;
import com.rallevel.autoui.common.context.ContextHelper;
import com.rallevel.autoui.common.setting.UnStopCarHandle;
import com.rallevel.autoui.common.util.DensityUtils;
import com.rallevel.autoui.common.util.LauncherUtils;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.common.util.PrefStore;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.common.util.SettingsCache;
import com.rallevel.autoui.dev.plugin.popup.AMapPopupManager;
import com.rallevel.autoui.manage.action.LauncherAppManager;
import com.rallevel.autoui.manage.gps.LocationInfo;
import com.rallevel.autoui.manage.gps.LocationResetEvent;
import com.rallevel.autoui.manage.gps.LocationService;
import com.rallevel.autoui.manage.limits.ScreenSize;
import com.rallevel.autoui.manage.monitor.event.TickEvent;
import com.rallevel.autoui.manage.nav.NavEngineManager;
import com.rallevel.autoui.manage.protocol.CarProtocolManager;
import com.rallevel.autoui.manage.byd.command.BydConsoleService;
import com.rallevel.autoui.manage.byd.command.ValueCallback;
import com.rallevel.autoui.manage.car.byd.stats.event.Measure;
import com.rallevel.autoui.manage.protocol.data.FlagState;
import com.rallevel.autoui.manage.speed.SpeedAdjuster;
import com.rallevel.autoui.manage.speed.SpeedEvent;
import com.rallevel.autoui.permission.WeChatLogin;
import com.rallevel.autoui.screen.ScreenMetrics;
import com.rallevel.autoui.ui.activity.launcher.BaseThemeView;
import com.rallevel.autoui.ui.activity.launcher.LauncherActivity;
import com.rallevel.autoui.ui.activity.launcher.events.CarEvent;
import com.rallevel.autoui.ui.activity.launcher.unbounded.model.ModeChangeEvent;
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
 * Serves as click listener for leftPopup and rightMenu, long-click listener for rightMenu, and the
 * UnboundedController handed to the tray adapter in onPrepare.
 */
public class UnboundedMiniRootView extends BaseThemeView<MainPagerBinding> implements View.OnClickListener, View.OnLongClickListener, UnboundedController {

    /**
     * Width in px of the left panel: 310dp in split layout, else 350dp. It is also the translation
     * distance used when the panels swap sides.
     */
    private int panelWidth;
    /**
     * Touch bar margin while the main panel is shown: 293dp or 333dp, always 17dp less than
     * panelWidth, so the bar sits just inside the panel edge.
     */
    private int sideMargin;
    // 左侧触摸条最大拖动距离
    private int dragRange;

    /**
     * Created in onPrepare; filled in onInitViews and refilled from scratch on each
     * UnboundedAppItem event.
     */
    private UnboundedTrayAdapter pagerAdapter;
    /**
     * Fed by onInterceptTouchEvent; it only reports scrolls made with exactly three pointers.
     */
    private GestureDetector gestureDetector;
    /**
     * Replaced whenever createPipView runs, which happens at init and on mode-2 ModeChangeEvent.
     */
    private UnBasePipView<?> pipView;
    /**
     * Exists only while the "SDATA_UN_CAN_GO_NEXT" preference is true. When it is null, touch-bar
     * releases swap sides, vertical swipes do nothing and setMainShow only shows a toast.
     */
    private UnExpendRootView expendView;
    /**
     * Built once on first request and reused, so the drag state in its fields survives between
     * gestures.
     */
    private View.OnTouchListener leftTouchListener;

    /**
     * 三指滑动的触发阈值（像素），屏幕较小时取 50。
     */
    private int swipeThreshold = 100;


    /**
     * Code of the selected pager item, forwarded to the pip view. It stays 102 until a page is
     * selected.
     */
    private int nowUnItem = 102;


    /**
     * Start of the 5000 ms auto-close window for leftPopup. A value of -1 makes every tick exceed
     * the window, so each TickEvent calls closePanel, which does nothing while leftPopup is empty.
     */
    private long lastInteractionTime = -1;

    /**
     * Raw screen coordinates of the three-finger gesture's down event, used to lock the direction
     * and measure distance.
     */
    private float touchDownY;
    private float touchDownX;
    /**
     * Distance along the locked axis only, reset to 0 after every release.
     */
    private float moveDistance;

    /**
     * Last flags applied by handleStopCar. They are volatile because background event threads
     * write them and a main-thread runnable reads them.
     */
    private volatile boolean carStopped = false;
    private volatile boolean gpsLost = false;

    /**
     * Non-null while the menu is on screen; it blocks a second menu and is cleared in
     * onDismissing.
     */
    private MinimalPopup popupMenu;


    /**
     * Set by a down event in handleTouchEvent; move and release handling are skipped without it.
     */
    private boolean touching = false;

    // 滑动方向锁定：0=未确定，1=水平（左右互换），2=垂直（主面板开关）
    private int touchDirection = 0;

    /**
     * True while a rootPanel fade runs. The touch bar ignores new down events until the end
     * listener clears it.
     */
    private boolean animating = false;

    /**
     * After swipeThreshold is passed, panel alpha changes linearly over these 400 px of vertical
     * travel.
     */
    private static final int EXPEND_SWIPE_DISTANCE = 400;    // 展开面板拖动距离

    public UnboundedMiniRootView(Context context) {
        super(context);
    }

    public UnboundedMiniRootView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Touch-bar drag handler. A move shifts the bar's margin and fades rootPanel in proportion to
     * the drag. Release decides from distance and time whether to hide the main panel, show it,
     * restore it or swap sides.
     */
    private View.OnTouchListener getLeftTouchListener() {
        if (leftTouchListener == null) {
            leftTouchListener = new View.OnTouchListener() {
                // Per-gesture state: raw X at down, whether a drag was accepted, the clamped
                // horizontal offset, and the down time used for tap detection.
                private float downX;
                private boolean dragging = false;
                private float offset = 0f;
                private long downTime = -1;

                @Override
                public boolean onTouch(View view, MotionEvent event) {
                    int action = event.getAction();
                    if (action == MotionEvent.ACTION_DOWN) {
                        // A down arriving while a drag or fade is still running is swallowed, so
                        // it cannot restart the offset mid-animation.
                        if (dragging || animating) {
                            return true;
                        }
                        ContextHelper.init(getContext());
                        dragging = true;
                        offset = 0f;
                        downTime = System.currentTimeMillis();
                        downX = event.getRawX();
                        // The bar is fully opaque while dragged and drops back to 0.5 on release.
                        getViewBinding().touchBar.setAlpha(1f);
                        // Pauses the pip view for the drag; the release path calls onDestroy to
                        // pair with this.
                        if (pipView != null) {
                            pipView.onStop();
                        }
                    } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
                        // Moves without an accepted down are consumed and ignored.
                        if (!dragging) {
                            return true;
                        }
                        // Without an expand view, moves change nothing on screen; only the release
                        // matters.
                        if (expendView != null) {
                            offset = event.getRawX() - downX;
                            // Offset is clamped to ±dragRange: with dragRange 330 px, a 400 px
                            // drag counts as 330 and a -500 px drag as -330.
                            if (Math.abs(offset) > dragRange) {
                                if (offset > 0f) {
                                    offset = dragRange;
                                } else {
                                    offset = -dragRange;
                                }
                            }
                            String msg = "SSSSSSS:" + offset;
                            if (UnboundedConfig.mainShow) {
                                // With the bar on the right, rightMargin is sideMargin minus
                                // offset; on the left, leftMargin is sideMargin plus offset, so
                                // the bar tracks the finger from the panel edge.
                                if (SettingsCache.getBoolean("ZDATA_UN_LEFT_RIGHT_SWITCH", DeviceConfig.isLeftToRight())) {
                                    ((FrameLayout.LayoutParams) getViewBinding().touchBar.getLayoutParams()).rightMargin = (int) (sideMargin - offset);
                                } else {
                                    ((FrameLayout.LayoutParams) getViewBinding().touchBar.getLayoutParams()).leftMargin = (int) (sideMargin + offset);
                                }
                                // Fade-out curve: half of dragRange gives 1 - 0.5 × 1.3 = 0.35.
                                // Past about 77% of dragRange the value goes negative and is
                                // clamped to 0.
                                float progress = 1f - Math.abs(offset / dragRange) * 1.3f;
                                float alpha = progress < 0f ? 0f : progress;
                                if (expendView != null) {
                                    expendView.applyScrollProgress(alpha);
                                }
                                // The expand panel is made visible so it shows through as
                                // rootPanel fades.
                                getViewBinding().expandPanel.setVisibility(View.VISIBLE);
                                getViewBinding().rootPanel.setAlpha(alpha);
                            } else {
                                // With the main panel hidden, the bar starts 3dp from its edge.
                                // Offsets pointing outward are zeroed, so the bar can only be
                                // pulled inward.
                                if (SettingsCache.getBoolean("ZDATA_UN_LEFT_RIGHT_SWITCH", DeviceConfig.isLeftToRight())) {
                                    if (offset > 0f) {
                                        offset = 0f;
                                    }
                                    ((FrameLayout.LayoutParams) getViewBinding().touchBar.getLayoutParams()).rightMargin = (int) (DensityUtils.dpToPx(getContext(), 3) - offset);
                                } else {
                                    if (offset < 0f) {
                                        offset = 0f;
                                    }
                                    ((FrameLayout.LayoutParams) getViewBinding().touchBar.getLayoutParams()).leftMargin = (int) (DensityUtils.dpToPx(getContext(), 3) + offset);
                                }
                                getViewBinding().rootPanel.setVisibility(View.VISIBLE);
                                // Fade-in curve: half of dragRange gives 0.65. The panel alpha is
                                // capped at 1, but the expand view receives the raw value, which
                                // can reach 1.3.
                                float progress = Math.abs(offset / dragRange) * 1.3f;
                                if (expendView != null) {
                                    expendView.applyScrollProgress(progress);
                                }
                                getViewBinding().rootPanel.setAlpha(progress > 1f ? 1f : progress);
                            }
                            // Changing margins on the existing LayoutParams has no effect until a
                            // layout pass is requested.
                            getViewBinding().touchBar.requestLayout();
                        }
                    } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                        // A release without an accepted down is consumed and ignored.
                        if (!dragging) {
                            return true;
                        }
                        dragging = false;
                        // The release outcome depends on the current state. With the main panel
                        // shown, a drag beyond a quarter of dragRange hides it. A shorter drag
                        // fades it back to full, and a tap of under 5 px and 300 ms also swaps
                        // sides.
                        String msg = "!!!!!!!!" + offset + "  " + UnboundedConfig.mainShow + "  " + dragRange;
                        if (expendView != null) {
                            if (UnboundedConfig.mainShow) {
                                // Float division: with dragRange 330 px the cut-off is 82.5 px.
                                if (Math.abs(offset) > dragRange / 4f) {
                                    // The flag flips and is persisted before the fade starts, so
                                    // updateLayoutParams below already uses the new state.
                                    applyMainShow(false);
                                    animating = true;
                                    getViewBinding().rootPanel.animate()
                                            .alpha(0f)
                                            .setDuration(300)
                                            .setListener(new AnimatorListenerAdapter() {
                                                @Override
                                                public void onAnimationEnd(Animator animation) {
                                                    // Alpha is reset to 1 once the panel is GONE; the
                                                    // reveal paths set 0 explicitly before fading in.
                                                    getViewBinding().rootPanel.setAlpha(1f);
                                                    getViewBinding().rootPanel.setVisibility(View.GONE);
                                                    animating = false;
                                                }
                                            })
                                            .start();
                                } else {
                                    // 轻点触摸条：切换左右位置
                                    if (Math.abs(offset) < 5f && System.currentTimeMillis() - downTime < 300) {
                                        toggleLeftRightSwitch();
                                    }
                                    animating = true;
                                    getViewBinding().rootPanel.animate()
                                            .alpha(1f)
                                            .setDuration(300)
                                            .setListener(new AnimatorListenerAdapter() {
                                                @Override
                                                public void onAnimationEnd(Animator animation) {
                                                    getViewBinding().rootPanel.setAlpha(1f);
                                                    animating = false;
                                                }
                                            })
                                            .start();
                                }
                            } else if (!(Math.abs(offset) > dragRange / 4f) && !(Math.abs(offset) < 5f)) {
                                animating = true;
                                getViewBinding().rootPanel.animate()
                                        .alpha(0f)
                                        .setDuration(300)
                                        .setListener(new AnimatorListenerAdapter() {
                                            @Override
                                            public void onAnimationEnd(Animator animation) {
                                                getViewBinding().rootPanel.setAlpha(1f);
                                                getViewBinding().rootPanel.setVisibility(View.GONE);
                                                animating = false;
                                            }
                                        })
                                        .start();
                            } else {
                                // A panel that was GONE is made visible at alpha 0 so the fade-in
                                // starts from transparent.
                                if (getViewBinding().rootPanel.getVisibility() == View.GONE) {
                                    getViewBinding().rootPanel.setAlpha(0f);
                                    getViewBinding().rootPanel.setVisibility(View.VISIBLE);
                                }
                                applyMainShow(true);
                                animating = true;
                                getViewBinding().rootPanel.animate()
                                        .alpha(1f)
                                        .setDuration(300)
                                        .setListener(new AnimatorListenerAdapter() {
                                            @Override
                                            public void onAnimationEnd(Animator animation) {
                                                animating = false;
                                            }
                                        })
                                        .start();
                            }
                            // Snaps the bar's margins and gravity to the final state, replacing
                            // the margins set while dragging. The expand view content then
                            // animates to the opposite of the main panel.
                            updateLayoutParams();
                            expendView.animateContentVisible(!UnboundedConfig.mainShow);
                        } else {
                            // Without an expand view, any release, whether tap or drag, swaps the
                            // panel sides.
                            toggleLeftRightSwitch();
                        }
                        getViewBinding().touchBar.setAlpha(0.5f);
                        offset = 0f;
                        // Resumes the pip lifecycle paired with onStop at down.
                        if (pipView != null) {
                            pipView.onDestroy();
                        }
                        return true;
                    }
                    // Every event is consumed so the bar keeps receiving the whole gesture.
                    return true;
                }
            };
        }
        return leftTouchListener;
    }

    @Override
    public LauncherActivity getActivity() {
        // The cast requires the view's context to be a LauncherActivity; any other context throws
        // ClassCastException.
        return (LauncherActivity) getContext();
    }

    /**
     * Returns the code of the selected pager item, or 102 before any selection.
     */
    public int getNowUnItemType() {
        return nowUnItem;
    }

    @Override
    public View getTouch() {

        return getViewBinding().rightMenu;
    }

    /**
     * Re-applies the saved pip class, then recomputes the car state. Handle mode 1 uses current
     * speed above zero. Handle mode 2 on a type-two device with the BYD console protocol queries
     * value 26 and treats 4 as true. The second flag is whether a last location exists.
     */
    public void refresh() {

        if (pipView != null) {
            pipView.setAppClazz(PrefStore.getString3("SDATA_UN_PIP_CLAZZ"));
        }

        // A mutable holder lets the anonymous callback write the result, since captured locals
        // must be effectively final.
        final Ref<Boolean> stranLost = new Ref<>(false);
        if (DeviceConfig.isTypeTwo() && (CarProtocolManager.getInstance().getProtocol() instanceof BydConsoleService)) {
            BydConsoleService cshandle = (BydConsoleService) CarProtocolManager.getInstance().getProtocol();
            if (UnStopCarHandle.getSavedHandle() == 2) {
                cshandle.query(26).get(new ValueCallback() {
                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onValue(int value) {
                        stranLost.set(value == 4);
                    }
                });
            }
        }

        if (UnStopCarHandle.getSavedHandle() == 1) {
            stranLost.set(SpeedAdjuster.getInstance().getSpeed() > 0);
        }
        handleStopCar(stranLost.get(), LocationService.getInstance().getLastLocation() != null);
    }

    /**
     * Wraps from the last page to the first without animation and otherwise animates one page
     * forward: with 3 items, index 2 goes to 0 and index 0 goes to 1.
     */
    public void nextPage() {
        if (getViewBinding().pager.getCurrentItem() == pagerAdapter.getItemCount() - 1) {
            getViewBinding().pager.setCurrentItem(0, false);
        } else {
            getViewBinding().pager.setCurrentItem(getViewBinding().pager.getCurrentItem() + 1, true);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void onInitViews() {
        super.onInitViews();

        pagerAdapter.getItems().addAll(UnboundedItem.loadOpenItems());
        getViewBinding().pager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        getViewBinding().pager.setAdapter(pagerAdapter);
        // Keeps up to 10 pages on each side of the current one attached, so tray pages are not
        // recreated while paging.
        getViewBinding().pager.setOffscreenPageLimit(10);

        getViewBinding().pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);

                // Ignores positions past the end of the item list.
                if (pagerAdapter.getItems().size() > position) {
                    UnboundedItem.SortedItem item = pagerAdapter.getItems().get(position);

                    // The item code becomes nowUnItem and is passed on so the pip view knows the
                    // active tray item.
                    nowUnItem = item.item.code;

                    if (pipView != null) {
                        pipView.setNowUnItem(nowUnItem);
                    }

                }
            }
        });

        getViewBinding().leftPopup.setOnClickListener(this);
        getViewBinding().rightMenu.setOnClickListener(this);
        getViewBinding().rightMenu.setOnLongClickListener(this);

        getViewBinding().touchBar.setOnTouchListener(getLeftTouchListener());

        // The pip view is built before the expand view and the side settings are applied.
        createPipView();

        // The expand view is only created when the preference is on; onEvent(SettingIntN) can add
        // or drop it later.
        if (PrefUtil.getBoolean("SDATA_UN_CAN_GO_NEXT", false)) {
            expendView = new UnExpendRootView(getActivity());
            getViewBinding().expandPanel.addView(expendView);
        }

        // 加载左右切换开关设置
        leftRightSwitch = SettingsCache.getBoolean("ZDATA_UN_LEFT_RIGHT_SWITCH", DeviceConfig.isLeftToRight());
        // 加载主面板初始显隐状态
        UnboundedConfig.mainShow = SettingsCache.getBoolean("ZDATA_UN_MAIN_SHOW", true);
        // A saved hidden state is applied only when an expand view exists; otherwise rootPanel
        // stays visible even if the flag is false.
        if (!UnboundedConfig.mainShow && expendView != null) {
            getViewBinding().rootPanel.setVisibility(View.GONE);
        }

        // 根据分屏模式设置面板宽度和侧边偏移量
        if (ScreenMetrics.isSplitLayout()) {
            ((ViewGroup.MarginLayoutParams) getViewBinding().right.getLayoutParams()).leftMargin = panelWidth;
            // In split layout the left panel gets panelWidth and the right panel starts at the
            // same margin, so they sit side by side.
            getViewBinding().left.getLayoutParams().width = panelWidth;
            ((FrameLayout.LayoutParams) getViewBinding().touchBar.getLayoutParams()).leftMargin = sideMargin;
            ((FrameLayout.LayoutParams) getViewBinding().touchBar.getLayoutParams()).rightMargin = sideMargin;
        }
        // 左右互换模式下应用初始偏移
        if (leftRightSwitch) {
            // Swapped start: with a usable width of 1920 and panelWidth 350, left moves to x =
            // 1570 and right shifts by -350, so their order on screen is reversed.
            int shift = panelWidth;
            int shiftLeft = ScreenSize.getUsableWidth() - shift;
            getViewBinding().left.setTranslationX(shiftLeft);
            getViewBinding().right.setTranslationX(-shift);
        }
        // Aligns the touch bar's gravity and margins and the expand panel's visibility with the
        // restored flags.
        updateLayoutParams();
    }

    /**
     * Chooses the right-hand view from the device type and preferences, and cancels any pending
     * task of the old one. It clears old views from the right container while keeping rightMenu,
     * then adds the new view beneath the menu.
     */
    private void createPipView() {
        if (pipView != null) {
            pipView.cancelPendingTask();
            pipView = null;
        }
        if (DeviceConfig.isTypeOneOrThree() || DeviceConfig.isType11()) {
            // On these variants an empty saved class opens the app picker.
            pipView = new UnPipLowAndroidView(getActivity()) {
                @Override
                protected void onAppClazzChanged(String packAndClazz) {
                    if (MiscUtils.isEmpty(packAndClazz)) {
                        showPipClazzDialog();
                    }
                }
            };
        } else if (DeviceConfig.isType8() || DeviceConfig.isType15() || DeviceConfig.isTypeThirteenOrSixteen()) {
            pipView = new UnPipLs7870View(getActivity()) {
                @Override
                protected void onAppClazzChanged(String packAndClazz) {
                    if (MiscUtils.isEmpty(packAndClazz)) {
                        showPipClazzDialog();
                    }
                }
            };
        } else if (DeviceConfig.isTypeTwo() || DeviceConfig.isLegacyGroup()) {
            // For type-two and legacy devices, the XF replacement preference wins, then the map
            // replacement, then the BYD view on type two. Otherwise the choice falls to the
            // Android SDK level.
            if (PrefStore.getBoolean2("SDATA_UN_RIGHT_REPLACE_XF", false)) {
                UnXfAmap view = new UnXfAmap(getActivity());
                view.setHost(this);
                pipView = view;
            } else if (PrefStore.getBoolean2("SDATA_UN_RIGHT_REPLACE_MAP", false)) {
                pipView = new UnMapNavView(getActivity());
            } else if (DeviceConfig.isTypeTwo()) {
                pipView = new UnPipBydView(getActivity()) {
                    @Override
                    protected void onAppClazzChanged(String packAndClazz) {
                        if (MiscUtils.isEmpty(packAndClazz)) {
                            showPipClazzDialog();
                        }
                    }
                };
            } else {
                switch (Build.VERSION.SDK_INT) {
                    case Build.VERSION_CODES.Q:
                    case Build.VERSION_CODES.R:
                        pipView = new UnPipAndroid29View(getActivity()) {
                            @Override
                            protected void onAppClazzChanged(String packAndClazz) {
                                // On Q, R and P the callback first requires a logged-in local
                                // user, logging in through WeChat and then opening a
                                // region-specific dialog. Next it checks the plugin guide, and
                                // only then opens the picker for an empty class.
                                if (AppEx.getInstance().getLocalUser() == null) {
                                    WeChatLogin.loginWithWeChat(getActivity(), () -> {
                                        if (RegionManager.isNormalRegion()) {
                                            new UserSettingsDialog().show();
                                        } else {
                                            new UserCenterDialog().show();
                                        }
                                    });
                                } else if (PluginAppList.shouldShowGuide()) {
                                    if (RegionManager.isNormalRegion()) {
                                        new UserSettingsDialog().show();
                                    } else {
                                        new UserCenterDialog().show();
                                    }
                                } else if (MiscUtils.isEmpty(packAndClazz)) {
                                    showPipClazzDialog();
                                }
                            }
                        };
                        break;
                    case Build.VERSION_CODES.P:
                        pipView = new UnPipAndroid28View(getActivity()) {
                            @Override
                            protected void onAppClazzChanged(String packAndClazz) {
                                if (AppEx.getInstance().getLocalUser() == null) {
                                    WeChatLogin.loginWithWeChat(getActivity(), () -> {
                                        if (RegionManager.isNormalRegion()) {
                                            new UserSettingsDialog().show();
                                        } else {
                                            new UserCenterDialog().show();
                                        }
                                    });
                                } else if (PluginAppList.shouldShowGuide()) {
                                    if (RegionManager.isNormalRegion()) {
                                        new UserSettingsDialog().show();
                                    } else {
                                        new UserCenterDialog().show();
                                    }
                                } else if (MiscUtils.isEmpty(packAndClazz)) {
                                    showPipClazzDialog();
                                }
                            }
                        };
                        break;
                    default:
                        // SDK levels other than P, Q and R use the UnXfAmap view.
                        UnXfAmap view = new UnXfAmap(getActivity());
                        view.setHost(this);
                        pipView = view;
                }
            }
        } else {
            // All remaining devices use the map view when that preference is set, else UnXfAmap.
            if (PrefStore.getBoolean2("SDATA_UN_RIGHT_REPLACE_MAP", false)) {
                pipView = new UnMapNavView(getActivity());
            } else {
                UnXfAmap view = new UnXfAmap(getActivity());
                view.setHost(this);
                pipView = view;
            }
        }

        // Children of right other than rightMenu are removed as the loop visits them, dropping the
        // previous pip view.
        for (int i = 0; i < getViewBinding().right.getChildCount(); i++) {
            View top = getViewBinding().right.getChildAt(i);
            if (MiscUtils.notEquals(getViewBinding().right.getChildAt(i), getViewBinding().rightMenu)) {
                getViewBinding().right.removeView(top);
            }
        }
        if (pipView != null) {
            // Index 0 places the pip view under rightMenu in drawing order, keeping the menu
            // button on top.
            getViewBinding().right.addView(pipView, 0, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

            // Initial visibility follows the protocol connection; FlagState events update it
            // later.
            pipView.onPipVisibilityChanged(CarProtocolManager.getInstance().isConnected());
            pipView.setNowUnItem(nowUnItem);
        }
    }

    /**
     * Opens an app picker preselected with the saved class and excluding the plugin ignore list. A
     * pick is saved under "SDATA_UN_PIP_CLAZZ" and applied to the current pip view.
     */
    private void showPipClazzDialog() {

        String oldPipAppClazz = PrefStore.getString3("SDATA_UN_PIP_CLAZZ");

        ClassPickPage applicationsDialog1 = new ClassPickPage(StringResHelper.getString(2131692843), false) {
            @Override
            protected String[] getExcludedClazzes() {
                return PluginAppList.getIgnoredPackages();
            }

        };
        applicationsDialog1.setFilter(item -> {
            // The value is saved first and then read back, so the pip view gets what PrefStore
            // returns for the key.
            PrefStore.putString2("SDATA_UN_PIP_CLAZZ", item.clazz);
            if (pipView != null) {
                pipView.setAppClazz(PrefStore.getString3("SDATA_UN_PIP_CLAZZ"));
            }
            return true;
        });
        applicationsDialog1.setSelectedClazz(oldPipAppClazz);
        applicationsDialog1.show();

    }

    // 左右互换开关（true=右/左直接互换，false=正常顺序）
    private boolean leftRightSwitch;
    // 是否正在切换左右面板位置
    private boolean switching;

    /**
     * 切换左右互换开关：取反 leftRightSwitch 并持久化，同时播放面板偏移动画。
     */
    private void toggleLeftRightSwitch() {
        // The switching flag drops further swap requests for 300 ms, so repeated taps cannot stack
        // animations.
        if (switching) return;
        switching = true;

        // The pip view is paused during the slide and handed onDestroy when the delayed task runs.
        pipView.onStop();

        leftRightSwitch = !leftRightSwitch;
        // Stored under the same key that onInitViews and the touch listener read for the bar side.
        SettingsCache.putBoolean("ZDATA_UN_LEFT_RIGHT_SWITCH", leftRightSwitch);

        // 统一更新面板偏移动画
        updateSlideOffsets();

        // The 300 ms delay matches the slide animation length in updateSlideOffsets.
        ThreadManager.getInstance().schedule(() -> {
            switching = false;
            pipView.onDestroy();
        }, 300);
    }

    /**
     * 根据 leftRightSwitch 状态对 right 和 left 面板施加 translationX 偏移，
     * 实现左右互换效果。滑动距离基于面板宽度，采用 300ms 动画。
     */
    private void updateSlideOffsets() {

        // Same offsets as the swapped start in onInitViews, but animated over 300 ms; an unswapped
        // state animates both panels back to 0.
        int pipWidth = panelWidth;

        int left = ScreenSize.getUsableWidth() - pipWidth;

        getViewBinding().left.animate()
                .translationX(leftRightSwitch ? left : 0f)
                .setDuration(300)
                .start();
        getViewBinding().right.animate()
                .translationX(leftRightSwitch ? -pipWidth : 0f)
                .setDuration(300)
                .start();

        // The touch bar's gravity changes at once and is not animated with the panels.
        updateLayoutParams();
    }

    /**
     * Places the touch bar at sideMargin when the main panel is shown, or 3dp from the edge when
     * hidden. Its gravity follows the swap flag, right when swapped and left otherwise. The expand
     * panel is INVISIBLE while the main panel shows, which keeps its layout, and VISIBLE
     * otherwise.
     */
    private void updateLayoutParams() {

        if (UnboundedConfig.mainShow) {
            ((FrameLayout.LayoutParams) getViewBinding().touchBar.getLayoutParams()).rightMargin = sideMargin;
            ((FrameLayout.LayoutParams) getViewBinding().touchBar.getLayoutParams()).leftMargin = sideMargin;
        } else {
            ((FrameLayout.LayoutParams) getViewBinding().touchBar.getLayoutParams()).rightMargin = DensityUtils.dpToPx(getContext(), 3);
            ((FrameLayout.LayoutParams) getViewBinding().touchBar.getLayoutParams()).leftMargin = DensityUtils.dpToPx(getContext(), 3);
        }

        ((FrameLayout.LayoutParams) getViewBinding().touchBar.getLayoutParams()).gravity = (leftRightSwitch ? Gravity.RIGHT : Gravity.LEFT) | Gravity.CENTER_VERTICAL;
        getViewBinding().touchBar.requestLayout();
        getViewBinding().expandPanel.setVisibility(UnboundedConfig.mainShow ? View.INVISIBLE : View.VISIBLE);
    }

    @Override
    public void resetPanel() {
        // Restarts the 5000 ms auto-close window for the open panel.
        lastInteractionTime = System.currentTimeMillis();
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    protected void onPrepare() {
        super.onPrepare();

        if (ScreenMetrics.isSplitLayout()) {
            panelWidth = DensityUtils.dpToPx(getActivity(), 310);
            dragRange = DensityUtils.dpToPx(getActivity(), 290);
            sideMargin = DensityUtils.dpToPx(getActivity(), 293);
        } else {
            panelWidth = DensityUtils.dpToPx(getActivity(), 350);
            dragRange = DensityUtils.dpToPx(getActivity(), 330);
            sideMargin = DensityUtils.dpToPx(getActivity(), 333);
        }

        pagerAdapter = new UnboundedTrayAdapter(getActivity(), this);

        // On screens under 1000 px tall the swipe threshold halves to 50 px, and the release
        // cut-off becomes 75 px instead of 150 px.
        if (ScreenSize.getRealHeight() < 1000) {
            swipeThreshold = 50;
        }

        gestureDetector = new GestureDetector(getContext(),
                new GestureDetector.SimpleOnGestureListener() {
                    @Override
                    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                        // 只处理三指滑动
                        boolean isThreeFinger = e2.getPointerCount() == 3;
                        if (isThreeFinger) {
                            // Each scroll replays the stored down event before the current one, so
                            // touching is set and the down point is re-recorded before the move is
                            // handled.
                            handleTouchEvent(e1);
                            handleTouchEvent(e2);
                        }
                        // Returning true from the interception path makes this view take over the
                        // gesture, so later events reach the touch listener set below.
                        return isThreeFinger;
                    }
                });

        // The same handler also runs for events that reach this view directly; it returns false so
        // they are not consumed here.
        setOnTouchListener((v, event) -> {
            return handleTouchEvent(event);
        });
    }

    /**
     * Three-finger gesture handling. The first qualifying move locks the axis. Vertical moves fade
     * rootPanel live when an expand view exists. Release either swaps sides for a horizontal swipe
     * or settles the panel shown or hidden for a vertical one.
     */
    private boolean handleTouchEvent(MotionEvent event) {

        int action = event.getAction();

        String msg = "handleTouchEvent!!!" + event.getAction();

        if (action == MotionEvent.ACTION_DOWN) {
            touching = true;
            touchDownY = event.getRawY();
            touchDownX = event.getRawX();

            if (pipView != null) {
                pipView.onStop();
            }

        } else if (action == MotionEvent.ACTION_MOVE) {
            // Moves with fewer or more than three pointers are ignored, but a direction already
            // locked stays locked until release.
            if (touching && event.getPointerCount() == 3) {

                // The axis is locked by the larger displacement on the first qualifying move; a
                // tie counts as vertical.
                if (touchDirection == 0) {
                    float dx = Math.abs(event.getRawX() - touchDownX);
                    float dy = Math.abs(event.getRawY() - touchDownY);
                    if (dy < dx) {
                        touchDirection = 1;
                    } else {
                        touchDirection = 2;
                    }
                }
                String msg1 = "touchDirection:" + touchDirection;
                if (touchDirection == 1) {
                    // A horizontal swipe only records distance; the swap is decided on release.
                    moveDistance = Math.abs(event.getRawX() - touchDownX);
                } else if (touchDirection == 2 && expendView != null) {
                    moveDistance = Math.abs(event.getRawY() - touchDownY);

                    int added = 0;
                    // Example with threshold 100: a 300 px move gives added 200 and alpha (400 -
                    // 200) / 400 = 0.5. A 600 px move caps added at 400, giving alpha 0. Anything
                    // up to 100 px gives 1.
                    if (moveDistance > swipeThreshold) {
                        added = (int) (moveDistance - swipeThreshold);
                        if (added > EXPEND_SWIPE_DISTANCE) {
                            added = EXPEND_SWIPE_DISTANCE;
                        }
                    }

                    float alpha = (float) (EXPEND_SWIPE_DISTANCE - added) / EXPEND_SWIPE_DISTANCE;

                    // When the panel is hidden the curve is inverted, so it appears gradually: 300
                    // px gives 0.5 and 100 px gives 0.
                    if (!UnboundedConfig.mainShow) {
                        alpha = 1f - alpha;
                    }

                    if (expendView != null) {
                        expendView.applyScrollProgress(alpha);
                    }
                    getViewBinding().expandPanel.setVisibility(View.VISIBLE);


                    // A GONE panel is first made visible at alpha 0 so the live alpha below can
                    // show it.
                    if (getViewBinding().rootPanel.getVisibility() == View.GONE) {
                        getViewBinding().rootPanel.setAlpha(0f);
                        getViewBinding().rootPanel.setVisibility(View.VISIBLE);
                    }

                    getViewBinding().rootPanel.setAlpha(alpha);

                    // The touch bar fades along with the panel only while hiding; release sets it
                    // back to 1.
                    if (UnboundedConfig.mainShow) {
                        getViewBinding().touchBar.setAlpha(alpha);
                    }

                }

            }
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {

            if (touching) {

                if (touchDirection == 1) {
                    // 水平方向松手
                    if (moveDistance > swipeThreshold * 1.5f) {
                        toggleLeftRightSwitch();
                    }
                } else if (touchDirection == 2 && expendView != null) {
                    // 垂直方向松手
                    if (UnboundedConfig.mainShow) {
                        if (moveDistance > swipeThreshold * 1.5f) {
                            applyMainShow(false);

                            animating = true;
                            getViewBinding().rootPanel.animate()
                                    .alpha(0f)
                                    .setDuration(300)
                                    .setListener(new AnimatorListenerAdapter() {
                                        @Override
                                        public void onAnimationEnd(Animator animation) {
                                            getViewBinding().rootPanel.setAlpha(1f);
                                            getViewBinding().rootPanel.setVisibility(View.GONE);
                                            animating = false;
                                        }
                                    })
                                    .start();
                        } else {
                            animating = true;
                            getViewBinding().rootPanel.animate()
                                    .alpha(1f)
                                    .setDuration(300)
                                    .setListener(new AnimatorListenerAdapter() {
                                        @Override
                                        public void onAnimationEnd(Animator animation) {
                                            getViewBinding().rootPanel.setAlpha(1f);
                                            animating = false;
                                        }
                                    })
                                    .start();
                        }
                    } else {
                        if (moveDistance > swipeThreshold * 1.5f) {
                            if (getViewBinding().rootPanel.getVisibility() == View.GONE) {
                                getViewBinding().rootPanel.setAlpha(0f);
                                getViewBinding().rootPanel.setVisibility(View.VISIBLE);
                            }

                            applyMainShow(true);

                            animating = true;
                            getViewBinding().rootPanel.animate()
                                    .alpha(1f)
                                    .setDuration(300)
                                    .setListener(new AnimatorListenerAdapter() {
                                        @Override
                                        public void onAnimationEnd(Animator animation) {
                                            animating = false;
                                        }
                                    })
                                    .start();
                        } else {
                            animating = true;
                            getViewBinding().rootPanel.animate()
                                    .alpha(0f)
                                    .setDuration(300)
                                    .setListener(new AnimatorListenerAdapter() {
                                        @Override
                                        public void onAnimationEnd(Animator animation) {
                                            getViewBinding().rootPanel.setAlpha(1f);
                                            getViewBinding().rootPanel.setVisibility(View.GONE);
                                            animating = false;
                                        }
                                    })
                                    .start();
                        }
                    }

                    // Aligns the touch bar with the final flag and animates the expand content to
                    // the opposite state.
                    updateLayoutParams();

                    expendView.animateContentVisible(!UnboundedConfig.mainShow);

                    getViewBinding().touchBar.setAlpha(1f);
                }

                // Pairs with the onStop issued on down.
                if (pipView != null) {
                    pipView.onDestroy();
                }
            }

            // Direction, flag and distance are reset on every release or cancel, even when no
            // gesture was tracked.
            touchDirection = 0;
            touching = false;
            moveDistance = 0f;
        }
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // The detector sees every event that passes interception, including the down it needs to
        // report later scrolls.
        return gestureDetector.onTouchEvent(ev);

    }

    /**
     * Applies the class to the current pip view only; nothing is saved here.
     */
    public void setAppClazz(String clazz) {

        if (pipView != null) {
            pipView.setAppClazz(clazz);
        }
    }

    public void toggleMainShow() {
        setMainShow(!UnboundedConfig.mainShow);
    }

    /**
     * Changes state only on an actual change: it updates the shared flag, persists it and posts a
     * CarEvent. It changes nothing visual, so callers animate and lay out themselves.
     */
    private void applyMainShow(boolean mainShow) {
        if (UnboundedConfig.mainShow != mainShow) {
            UnboundedConfig.mainShow = mainShow;
            SettingsCache.putBoolean("ZDATA_UN_MAIN_SHOW", mainShow);

            EventBus.getDefault().post(new CarEvent());
        }
    }

    /**
     * Without an expand view the request only shows a toast. Otherwise showing fades from 0 to 1,
     * and hiding fades to 0 and then sets the panel GONE. The end listener reads the flag when the
     * animation finishes and resets alpha to 1.
     */
    public void setMainShow(boolean mainShow) {
        if (expendView == null) {
            ToastManager.getInstance().showResource(2131693724);
            return;
        }

        if (UnboundedConfig.mainShow != mainShow) {
            applyMainShow(mainShow);

            animating = true;
            getViewBinding().rootPanel.setVisibility(View.VISIBLE);
            if (UnboundedConfig.mainShow) {
                getViewBinding().rootPanel.setAlpha(0f);
            }
            getViewBinding().rootPanel.animate()
                    .alpha(UnboundedConfig.mainShow ? 1f : 0f)
                    .setDuration(300)
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            getViewBinding().rootPanel.setAlpha(1f);
                            if (!UnboundedConfig.mainShow) {
                                getViewBinding().rootPanel.setVisibility(View.GONE);
                            }
                            animating = false;
                        }
                    })
                    .start();
            updateLayoutParams();
        }
    }

    @Override
    protected MainPagerBinding createBinding(LayoutInflater inflater) {
        return MainPagerBinding.inflate(inflater);
    }

    /**
     * Shows one panel at a time in leftPopup. It slides up from its own height, or from 1000 px
     * when the reported height is not positive, while fading in. The 5000 ms auto-close window
     * starts.
     */
    @Override
    public void showPanel(BasePanel<?> panel) {
        // 如果已经有面板显示，直接返回
        if (getViewBinding().leftPopup.getChildCount() > 0) {
            return;
        }
        // initViews is called before the panel is added, and its return value becomes the layout
        // height.
        int h = panel.initViews();
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, h);
        params.gravity = Gravity.BOTTOM;

        getViewBinding().leftPopup.addView(panel, params);
        panel.setAlpha(0f);

        if (h > 0)
            panel.setTranslationY((float) h);
        else
            panel.setTranslationY(1000);

        panel.animate()
                .translationY(0)
                .alpha(1f)
                .setDuration(300)
                .start();

        getViewBinding().leftPopup.setVisibility(VISIBLE);
        lastInteractionTime = System.currentTimeMillis();
    }

    @Override
    public void closePanel() {

        // The first child slides down and fades out. Only when the animation ends are the
        // container hidden and its children removed, so for those 300 ms showPanel still sees a
        // child and refuses.
        if (getViewBinding().leftPopup.getChildCount() > 0) {
            final View panel = getViewBinding().leftPopup.getChildAt(0);

            panel.animate()
                    .translationY(1000)
                    .alpha(0f)
                    .setDuration(300)
                    .setListener(new android.animation.AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(android.animation.Animator animation) {
                            getViewBinding().leftPopup.setVisibility(GONE);

                            getViewBinding().leftPopup.removeAllViews();
                        }
                    })
                    .start();
        }
        // Marks no panel open, so later ticks keep calling closePanel harmlessly.
        lastInteractionTime = -1;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("SetTextI18n")
    public void onEvent(TickEvent event) {
        // Example: a panel shown at t = 10000 ms closes on the first tick after t = 15000, unless
        // resetPanel moves the start.
        if (System.currentTimeMillis() - lastInteractionTime > 5000) {
            closePanel();
        }
    }

    @Override
    public void onClick(View v) {

        // A tap on the popup area closes the panel. A tap on rightMenu builds a menu whose entries
        // depend on the pip view type, and only one menu can be open at once.
        if (MiscUtils.equalsSafe(getViewBinding().leftPopup, v)) {
            closePanel();
        } else if (MiscUtils.equalsSafe(getViewBinding().rightMenu, v)) {
            if (popupMenu != null) {
                return;
            }

            List<MinimalPopup.MenuEntry> items = new ArrayList<>();

            if (pipView != null) {
                if (pipView instanceof UnXfAmap) {
                    // For the UnXfAmap view the entry opens the AMap popup after a 1000 ms delay
                    // on the main thread.
                    items.add(new MinimalPopup.MenuEntry(2131231503, StringResHelper.getString(2131689624), () -> {
                        ThreadManager.getInstance().postToMainDelayed(AMapPopupManager::show, 1000);
                    }));
                } else if (pipView instanceof UnMapNavView) {
                    // For the map view the entry launches the current navigation engine's app.
                    items.add(new MinimalPopup.MenuEntry(2131231499, StringResHelper.getString(2131692150), () -> {
                        LauncherAppManager.getInstance().launchApp(NavEngineManager.getInstance().getEngineInfo());
                    }));
                } else if (pipView.isPipEnabled()) {
                    final String clazz = PrefStore.getString3("SDATA_UN_PIP_CLAZZ");
                    if (MiscUtils.isNotEmpty(clazz)) {
                        items.add(new MinimalPopup.MenuEntry(2131231499, StringResHelper.getString(2131692150), () -> {
                            LauncherAppManager.getInstance().launchApp(clazz);
                        }));
                    }
                    items.add(new MinimalPopup.MenuEntry(2131231500, StringResHelper.getString(2131692783), () -> {
                        showPipClazzDialog();
                    }));
                }
            }

            // The settings entry is always added last, whatever the pip view type.
            items.add(new MinimalPopup.MenuEntry(2131231502, StringResHelper.getString(2131692979), () -> {
                LauncherUtils.startActivity2(getActivity(), NNSetActivity.class);
            }));

            // Clearing the field on dismiss lets the next click open a fresh menu.
            popupMenu = new MinimalPopup(getActivity()) {
                @Override
                protected void onDismissing() {
                    popupMenu = null;
                }
            };
            popupMenu.captureLocation(getViewBinding().rightMenu);
            popupMenu.setItems(items);
            popupMenu.show();
        }
    }

    @Override
    public boolean onLongClick(View v) {
        // A long press on rightMenu skips the menu and opens the same settings activity directly.
        if (MiscUtils.equalsSafe(getViewBinding().rightMenu, v)) {

            LauncherUtils.startActivity2(getActivity(), NNSetActivity.class);

            return true;
        }

        return false;
    }

    /**
     * Forwards activity lifecycle to the pip view; onResume below does the same.
     */
    public void onPause() {
        if (pipView != null) {
            pipView.onPause();
        }
    }

    public void onResume() {
        if (pipView != null) {
            pipView.onResume();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SettingIntN event) {

        // Value 1 re-reads "SDATA_UN_CAN_GO_NEXT". When it is on, any old expand view is replaced
        // by a new one. When it is off, the view is dropped and a hidden main panel is forced back
        // to visible, since the gesture and setMainShow paths that reveal it need the expand view.
        if (1 == event.value) {
            if (PrefUtil.getBoolean("SDATA_UN_CAN_GO_NEXT", false)) {
                getViewBinding().expandPanel.removeAllViews();
                expendView = new UnExpendRootView(getActivity());
                getViewBinding().expandPanel.addView(expendView);

            } else {
                expendView = null;
                getViewBinding().expandPanel.removeAllViews();

                if (!UnboundedConfig.mainShow) {
                    applyMainShow(true);

                    updateLayoutParams();
                    getViewBinding().rootPanel.setAlpha(1f);
                    getViewBinding().rootPanel.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FlagState flagState) {
        // Protocol flag changes show or hide the pip content.
        if (pipView != null) {
            pipView.onPipVisibilityChanged(flagState.isEnabled());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UnboundedAppItem item) {

        // The event's contents are not read; the whole list is reloaded and the adapter fully
        // refreshed.
        pagerAdapter.getItems().clear();
        pagerAdapter.getItems().addAll(UnboundedItem.loadOpenItems());
        pagerAdapter.notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("SetTextI18n")
    public void onEvent(ModeChangeEvent event) {

        // Only mode 2 rebuilds the right-hand view; other modes are ignored.
        if (event.mode == 2) {
            createPipView();
        }
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEvent(SpeedEvent event) {

        // Speed drives the first flag only in handle mode 1; the current gpsLost is passed
        // unchanged.
        if (UnStopCarHandle.getSavedHandle() == 1) {
            handleStopCar(event.speed > 0, gpsLost);
        }
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEvent(LocationResetEvent event) {
        // A location reset clears the second flag and a new location sets it, keeping the first
        // flag.
        handleStopCar(carStopped, false);
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEvent(LocationInfo event) {
        handleStopCar(carStopped, true);
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    @SuppressLint("SetTextI18n")
    public void onEvent(Measure event) {

        if (UnStopCarHandle.getSavedHandle() == 2) {

            // In handle mode 2, measure 26 with value 4 sets the first flag; other ids are
            // ignored.
            if (event.first == 26) {
                handleStopCar(event.second == 4, gpsLost);
            }

        }
    }

    /**
     * Events call this from background threads and refresh calls it from its caller's thread, so
     * it is synchronized. When the GPS preference is off, the second flag is forced true and only
     * the first one matters. Example: speed 20 in handle mode 1 gives (true, true) and selects the
     * SDATA_UN_RUN_CAR_ITEM item.
     */
    private synchronized void handleStopCar(boolean isStopCar, boolean conLost) {
        if (!PrefStore.getBoolean2("SDATA_UN_LOST_GPS_TO_STOP_CAR", false)) {
            conLost = true;
        }
        // Nothing happens unless at least one flag changed, so repeated identical events do not
        // jump the pager.
        if (!(carStopped == isStopCar && gpsLost == conLost)) {
            String msg = "handleStopCar:" + isStopCar + "  " + conLost;

            carStopped = isStopCar;
            gpsLost = conLost;

            if (!PrefStore.getBoolean2("SDATA_UN_LOST_GPS_TO_STOP_CAR", false)) {
                gpsLost = true;
            }

            // Page selection is posted to the main thread because the pager must be changed there.
            ThreadManager.getInstance().postToMain(() -> {
                if (carStopped && gpsLost) {
                    selectItemByType(PrefStore.getInt2("SDATA_UN_RUN_CAR_ITEM", 0));
                } else {
                    selectItemByType(PrefStore.getInt2("SDATA_UN_STOP_CAR_ITEM", 0));
                }
            });

        }
    }

    /**
     * Jumps without animation to the first item whose code matches. Type 0, the default for unset
     * preferences, does nothing, and so does a code with no match.
     */
    public void selectItemByType(int type) {
        if (type == 0) {
            return;
        }
        for (int i = 0; i < pagerAdapter.getItemCount(); i++) {
            if (pagerAdapter.getItems().get(i).item.code == type) {
                getViewBinding().pager.setCurrentItem(i, false);
                break;
            }
        }
    }

    @Override
    public void apply() {
        // Applies the base theme before forwarding to the pip view.
        super.apply();

        if (pipView != null) {
            pipView.apply();
        }
    }
}
