/*
 * Hosts this theme's launcher screen: an item pager, a left item list, a music panel, a
 * picture-in-picture panel and a touch target that opens an action menu. onPrepare picks a
 * device-specific air-conditioning availability strategy and installs a three-finger gesture
 * detector; onViewsInitialized lays out the views and reads that strategy. EventBus events rebuild
 * the music or pip panel, refresh the left item, and feed speed, location and vehicle measurements
 * into handleStopCar, which moves the pager to a configured page on the main thread. A
 * three-finger horizontal swipe or the switch button mirrors the layout and saves the choice.
 */
package com.rallevel.autoui.ui.activity.launcher.nbl;

import android.annotation.SuppressLint;
import com.rallevel.autoui.manage.limits.ScreenSize;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.common.PluginAppList;
import com.rallevel.autoui.common.DeviceInfo;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.setting.UnStopCarHandle;
import com.rallevel.autoui.common.context.ContextHelper;
import com.rallevel.autoui.common.util.ActivityStarter;
import com.rallevel.autoui.common.util.SettingsCache;
import com.rallevel.autoui.common.util.DensityUtils;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.common.util.PrefStore;
import com.rallevel.autoui.binding.NblRootBinding;
import com.rallevel.autoui.dev.plugin.popup.AMapPopupManager;
import com.rallevel.autoui.manage.action.LauncherAppManager;
import com.rallevel.autoui.manage.car.CarServiceManager;
import com.rallevel.autoui.manage.car.byd.stats.event.Measure;
import com.rallevel.autoui.manage.navi.event.CountHolder;
import com.rallevel.autoui.manage.console.impl.duduos.event.DuduOsEvent;
import com.rallevel.autoui.manage.nav.NavEngineManager;
import com.rallevel.autoui.screen.ScreenMetrics;
import com.rallevel.autoui.manage.shellManage.event.ShellEvent;
import com.rallevel.autoui.manage.skin.SkinSettings;
import com.rallevel.autoui.manage.gps.LocationInfo;
import com.rallevel.autoui.manage.gps.LocationResetEvent;
import com.rallevel.autoui.manage.speed.SpeedEvent;
import com.rallevel.autoui.ui.activity.launcher.BaseThemeView;
import com.rallevel.autoui.ui.activity.launcher.LauncherActivity;
import com.rallevel.autoui.ui.activity.launcher.nbl.event.NblEvent;
import com.rallevel.autoui.ui.activity.launcher.popup.PipStarter;
import com.rallevel.autoui.ui.activity.launcher.dpip.menu.ActionMenuPopup;
import com.rallevel.autoui.ui.activity.launcher.nbl.item.center.NblAdasMusicItemView;
import com.rallevel.autoui.ui.activity.launcher.nbl.item.center.NblMusicItemView;
import com.rallevel.autoui.ui.activity.launcher.nbl.item.center.MusicItemView;
import com.rallevel.autoui.ui.activity.launcher.nbl.item.center.CarScreenState;
import com.rallevel.autoui.ui.activity.launcher.nbl.item.left.AirConAvailabilityB;
import com.rallevel.autoui.ui.activity.launcher.nbl.item.left.AirConAvailabilityD;
import com.rallevel.autoui.ui.activity.launcher.nbl.item.left.AirConAvailabilityC;
import com.rallevel.autoui.ui.activity.launcher.nbl.item.left.AirConAvailability;
import com.rallevel.autoui.ui.activity.launcher.nbl.item.left.AirConAvailabilityA;
import com.rallevel.autoui.ui.activity.launcher.nbl.pip.NblMapNavView;
import com.rallevel.autoui.ui.activity.launcher.nbl.pip.NblPipAndroid28View;
import com.rallevel.autoui.ui.activity.launcher.nbl.pip.NblPipAndroid29View;
import com.rallevel.autoui.ui.activity.launcher.nbl.pip.NblPipAndroidLsView;
import com.rallevel.autoui.ui.activity.launcher.nbl.pip.NblPipBydView;
import com.rallevel.autoui.ui.activity.launcher.nbl.pip.NblPipLs7870View;
import com.rallevel.autoui.ui.activity.launcher.nbl.pip.NblXfAmap;
import com.rallevel.autoui.ui.activity.launcher.nbl.pip.PipHostView;
import com.rallevel.autoui.ui.activity.launcher.nbl.prompt.NblPromptView;
import com.rallevel.autoui.ui.activity.nnset.NNSetActivity;
import com.rallevel.autoui.ui.base.newUi2.dialog.ButtonDialog;
import com.rallevel.autoui.ui.base.newUi2.dialog.ClassPickPage;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

public class NblRootView extends BaseThemeView<NblRootBinding> implements View.OnClickListener, View.OnLongClickListener {

    private GestureDetector gestureDetector;
    /**
     * Device-specific rules for whether the leftmost item is allowed; read by the pager and the
     * left item list.
     */
    private AirConAvailability availability;

    /**
     * True from a DOWN until the next UP or CANCEL.
     */
    private boolean touching = false;

    /**
     * 0 while undecided, 1 for a horizontal gesture, 2 for a vertical one; fixed on the first
     * counted move.
     */
    private int touchDirection = 0;

    private float downY;
    private float downX;
    private float moveDistance;

    /**
     * Last state passed to handleStopCar, kept so that repeated identical events cause no page
     * switch.
     */
    private boolean carStopped = false;
    private boolean stopCarAllowed = false;

    /**
     * True when the layout is mirrored, with the pager on the right and the pip panel shifted
     * left; saved under a settings key.
     */
    private boolean leftRightSwitch;

    /**
     * Current pip implementation; refreshPipView replaces it and destroys the old one.
     */
    private PipHostView pipView;

    private MusicItemView<?> musicView;

    /**
     * Non-null while the action menu is showing, which blocks a second menu.
     */
    private ActionMenuPopup menuPopup;

    public NblRootView(Context context) {
        super(context);
    }

    @Override
    public LauncherActivity getActivity() {
        // Assumes the view was created with a LauncherActivity context; any other context throws
        // ClassCastException.
        return (LauncherActivity) getContext();
    }

    public View getTouch() {
        return getViewBinding().touchView;
    }

    @Override
    protected NblRootBinding createBinding(LayoutInflater inflater) {
        return NblRootBinding.inflate(inflater);
    }


    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void onPrepare() {
        super.onPrepare();
        // Checks run in order, so a device matching several tests gets the first matching
        // strategy.
        if (DeviceInfo.isByd()) {
            availability = new AirConAvailabilityA();
        } else if (DeviceInfo.isModelW()) {
            availability = new AirConAvailabilityD();
        } else if (DeviceInfo.isModelZ() || DeviceInfo.isModelL()) {
            availability = new AirConAvailabilityB();
        } else {
            availability = new AirConAvailabilityC();
        }
        // The detector claims a scroll only when three pointers are down, replaying both the start
        // and the current event into handleTouch; its true result makes onInterceptTouchEvent take
        // the gesture from child views.
        gestureDetector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent down, MotionEvent event1, float distanceX, float distanceY) {
                boolean toggleThemeFlag = event1.getPointerCount() == 3;
                if (toggleThemeFlag) {
                    handleTouch(down);
                    handleTouch(event1);
                }
                return toggleThemeFlag;
            }
        });

        // Events that reach this view directly also go through handleTouch, which never consumes
        // them.
        setOnTouchListener((v, event) -> handleTouch(event));
    }


    @Override
    protected void onViewsInitialized() {
        super.onViewsInitialized();

        boolean useWide = DeviceInfo.isWideMode();
        // In wide mode the pager is 620dp wide, and the pip and border margins each include an
        // extra 132dp.
        if (useWide) {
            getViewBinding().itemPager.getLayoutParams().width = DensityUtils.dpToPx(getActivity(), 620);
            ((MarginLayoutParams) getViewBinding().pipContainer.getLayoutParams()).leftMargin = DensityUtils.dpToPx(getActivity(), 520 + 132);
            MarginLayoutParams layoutParams = (MarginLayoutParams) getViewBinding().borderView.getLayoutParams();
            layoutParams.leftMargin = layoutParams.rightMargin = DensityUtils.dpToPx(getActivity(), 502 + 132);
        }

        if (PrefStore.getBoolean2("SDATA_NBL_USE_PROMPT", DeviceConfig.showLauncherPrompt)) {
            // The prompt bar is 50dp only on BYD or large layouts that ask for the small prompt;
            // every other case uses 60dp.
            if (DeviceInfo.isByd() || ScreenMetrics.isLargeLayout()) {
                if (NblPipController.useSmallPrompt()) {
                    getViewBinding().promptContainer.getLayoutParams().height = DensityUtils.dpToPx(getActivity(), 50);
                } else {
                    getViewBinding().promptContainer.getLayoutParams().height = DensityUtils.dpToPx(getActivity(), 60);
                }
            } else {
                getViewBinding().promptContainer.getLayoutParams().height = DensityUtils.dpToPx(getActivity(), 60);
            }
            getViewBinding().promptContainer.addView(new NblPromptView(getActivity()), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }

        refreshMusicView();
        refreshPipView();

        getViewBinding().itemPager.bindViews();
        // availability must already be set, which onPrepare does.
        getViewBinding().itemPager.setCloseLeft(!availability.isLeftAllowed());
        // Hides the pip panel on page 1 when the screen show type is 2, the same test used in
        // refreshPipView and isRightAdas.
        getViewBinding().itemPager.setCallback(page -> {
            if (pipView != null) {
                pipView.setPanelVisible(!(page == 1 && CarScreenState.getShowType() == 2));
            }
        });

        getViewBinding().leftItems.setItemLoad(availability);

        getViewBinding().rotateIcon.animate().rotation(-360).setDuration(1000).start();

        getViewBinding().touchView.setOnClickListener(this);
        getViewBinding().touchView.setOnLongClickListener(this);
        getViewBinding().switchButton.setOnClickListener((it) -> toggleLeftRight());

        leftRightSwitch = SettingsCache.getBoolean("ZDATA_NBL_LEFT_RIGHT_SWITCH", DeviceConfig.isLeftToRight());
        // Restores a saved mirrored layout without animation: the pager moves to the right edge
        // (real width minus 522dp, or 652dp in wide mode), the pip panel moves 506dp (636dp) left,
        // and the border aligns to the parent's right edge.
        if (leftRightSwitch) {
            getViewBinding().itemPager.setTranslationX(ScreenSize.getRealWidth() - DensityUtils.dpToPx(getActivity(), DeviceInfo.isWideMode() ? 652 : 522));
            getViewBinding().pipContainer.setTranslationX(-DensityUtils.dpToPx(getActivity(), DeviceInfo.isWideMode() ? 636 : 506));
            ((RelativeLayout.LayoutParams) getViewBinding().borderView.getLayoutParams()).addRule(leftRightSwitch ? RelativeLayout.ALIGN_PARENT_RIGHT : RelativeLayout.ALIGN_PARENT_LEFT);
            getViewBinding().borderView.requestLayout();
        }

    }

    @Override
    protected void onStart() {
        super.onStart();
        if (pipView != null) {
            // 1009 is the same type the menu's PipStarter uses.
            pipView.setPipSetType(1009);
            pipView.setFullscreen(CarServiceManager.getInstance().isFullScreen());
            // The saved pip app class is reapplied on every start.
            pipView.setAppClazz(PrefStore.getString3("SDATA_PIP_CLAZZ"));
        }
    }

    private void refreshPipView() {
        // The old implementation is destroyed before a new one is chosen.
        if (pipView != null) {
            pipView.onDestroy();
            pipView = null;
        }
        // Mode 1 picks by device: LS variants, LS7870, BYD with an app-picker fallback, XfAmap by
        // SDK level (28, or 29 and 30), otherwise the map navigation view. Mode 3 uses NblXfAmap
        // linked back to this root, and any other mode uses the map navigation view.
        if (OnModeTask.getMode() == 1) {
            if (DeviceInfo.isAndroidLs() || DeviceInfo.isAndroidLsAlt()) {
                pipView = new NblPipAndroidLsView(getActivity()) {};
            } else if (DeviceInfo.isLs7870()) {
                pipView = new NblPipLs7870View(getActivity()) {};
            } else if (DeviceInfo.isByd() || DeviceInfo.isXfAmap()) {
                if (DeviceInfo.isByd()) {
                    pipView = new NblPipBydView(getActivity()) {
                        @Override
                        public void onAppClazzChanged(String appClazz) {
                            super.onAppClazzChanged(appClazz);
                            // An empty class, or one the app manager cannot resolve, opens the
                            // picker so a pip app gets chosen.
                            if (MiscUtils.isEmpty(appClazz) || LauncherAppManager.getInstance().getApp(appClazz) == null) {
                                showPipAppPicker();
                            }
                        }
                    };
                } else {
                    switch (Build.VERSION.SDK_INT) {
                        case 28:
                            pipView = new NblPipAndroid28View(getActivity()) {};
                            break;
                        case 29:
                        case 30:
                            pipView = new NblPipAndroid29View(getActivity()) {};
                            break;
                        default:
                            pipView = new NblMapNavView(getActivity());
                    }
                }
            } else {
                pipView = new NblMapNavView(getActivity());
            }
        } else {
            if (OnModeTask.getMode() == 3) {
                NblXfAmap nblXfAmap = new NblXfAmap(getActivity());
                nblXfAmap.setRootView(this);
                pipView = nblXfAmap;
            } else {
                pipView = new NblMapNavView(getActivity());
            }
        }
        String message = "!!!!" + pipView + "  " + CarServiceManager.getInstance().isFullScreen();

        // Takes the touch target out of the pip container if it is a child there.
        for(int i=0;i<getViewBinding().pipContainer.getChildCount();i++){
            View view = getViewBinding().pipContainer.getChildAt(i );
            if(MiscUtils.equalsSafe(getViewBinding().pipContainer.getChildAt(i), getViewBinding().touchView)){
                getViewBinding().pipContainer.removeView(view);
            }
        }

        // The pip view is inserted at index 0 so the container's other children draw above it; the
        // controller is then told whether a pip view is present.
        if (pipView != null && (pipView instanceof View)) {
            pipView.setPanelVisible(!(getViewBinding().itemPager.getNowPostion() == 1 && CarScreenState.getShowType() == 2));
            pipView.setFullscreen(CarServiceManager.getInstance().isFullScreen());
            getViewBinding().pipContainer.addView((View) pipView, 0, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        NblPipController.setPipShowing(pipView instanceof View);
    }

    private void showPipAppPicker() {
        // The saved class preselects the current entry in the picker.
        String pipClazz = PrefStore.getString3("SDATA_PIP_CLAZZ");
        ClassPickPage dialog = new ClassPickPage(StringResHelper.getString(2131693110), false) {
            @Override
            protected String[] getExcludedClazzes() {
                return PluginAppList.getIgnoredPackages();
            }
        };
        // Choosing one specific package first shows a confirmation dialog and saves only on its
        // left button; any other choice is saved at once. Both paths store the class and then
        // re-read it from preferences into pipView, and the filter returns true in every case.
        dialog.setFilter(item -> {
            if (MiscUtils.equalsSafe(item.clazz, "com.valdetra.carlink")) {
                ButtonDialog dialogBuilder = new ButtonDialog(3);
                dialogBuilder.setTitleRes(2131692618);
                dialogBuilder.setLeftTextRes(2131690546);
                dialogBuilder.setBottomTextRes(2131690545);
                dialogBuilder.setLeftClickListener(dialog1 -> {
                    dialog1.dismiss();
                    PrefStore.putString2("SDATA_PIP_CLAZZ", item.clazz);
                    if (pipView != null) {
                        pipView.setAppClazz(PrefStore.getString3("SDATA_PIP_CLAZZ"));
                    }
                });
                dialogBuilder.show();
            } else {
                PrefStore.putString2("SDATA_PIP_CLAZZ", item.clazz);
                if (pipView != null) {
                    pipView.setAppClazz(PrefStore.getString3("SDATA_PIP_CLAZZ"));
                }
            }
            return true;
        });

        dialog.setSelectedClazz(pipClazz);
        dialog.show();
    }

    private boolean animating;

    private void toggleLeftRight() {
        // The flag blocks another toggle during the 300 ms animation. The pip is stopped before
        // the move and shown again when the scheduled task clears the flag.
        if (animating) return;
        animating = true;
        pipView.onPipStop();
        leftRightSwitch = !leftRightSwitch;
        SettingsCache.putBoolean("ZDATA_NBL_LEFT_RIGHT_SWITCH", leftRightSwitch);
        animateLeftRight();
        ThreadManager.getInstance().schedule(() -> {
            animating = false;
            pipView.onWindowShow();
        }, 300);
    }

    /**
     * 执行动画，带隐藏
     */
    private void animateLeftRight() {
        ContextHelper.init(getActivity());

        // These offsets must match the ones applied without animation in onViewsInitialized.
        getViewBinding().itemPager.animate().translationX(leftRightSwitch ? ScreenSize.getRealWidth() - DensityUtils.dpToPx(getActivity(), DeviceInfo.isWideMode() ? 652 : 522) : 0).setDuration(300).start();
        getViewBinding().pipContainer.animate().translationX(leftRightSwitch ? -DensityUtils.dpToPx(getActivity(), DeviceInfo.isWideMode() ? 636 : 506) : 0).setDuration(300).start();

        // border先隐藏，然后再显示
        // 隐藏
        getViewBinding().borderView.setVisibility(View.GONE);

        ((RelativeLayout.LayoutParams) getViewBinding().borderView.getLayoutParams()).removeRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        ((RelativeLayout.LayoutParams) getViewBinding().borderView.getLayoutParams()).removeRule(RelativeLayout.ALIGN_PARENT_LEFT);
        ((RelativeLayout.LayoutParams) getViewBinding().borderView.getLayoutParams()).addRule(leftRightSwitch ? RelativeLayout.ALIGN_PARENT_RIGHT : RelativeLayout.ALIGN_PARENT_LEFT);
        // Both alignment rules are removed before one is added, because a view aligned to both
        // parent edges would span the parent.
        getViewBinding().borderView.requestLayout();

        // 显示回来
        ThreadManager.getInstance().postToMainDelayed(() -> {
            // Runs after 300 ms, the duration of the translations above, so the border reappears
            // once the move ends.
            getViewBinding().borderView.setVisibility(View.VISIBLE);
        }, 300);
    }

    private void refreshMusicView() {
        // Show type 2 selects the ADAS music view; any other type selects the regular one.
        int showType = CarScreenState.getShowType();
        if (musicView != null) {
            // A view already built for the same show type is kept; otherwise it is removed and
            // replaced.
            if (musicView.screenState == showType) return;
            getViewBinding().musicContainer.removeAllViews();
            musicView = null;
        }
        ContextHelper.init(getActivity());
        if (showType == 2) {
            musicView = new NblAdasMusicItemView(getActivity());
        } else {
            musicView = new NblMusicItemView(getActivity());
        }
        getViewBinding().musicContainer.addView(musicView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    /**
     * 刷新最左侧 Item 的样式
     */
    private void refreshLeftItem() {
        // Nothing changes until the strategy reports ready; then the pager's left closing and the
        // left items follow its current rules.
        if (availability.isReady()) {
            String message = "!!!!!!!!!!!!重新刷新了 " + availability.isActive() + "  " + availability.getTag();
            getViewBinding().itemPager.setCloseLeft(!availability.isLeftAllowed());
            getViewBinding().leftItems.setItemLoad(availability);
        }
    }

    @Override
    public void apply() {
        super.apply();
        ContextHelper.init(getActivity());
        // The card's corner radius comes from a skin option given in dp.
        getViewBinding().contentCard.setRadius(DensityUtils.dpToPx(getActivity(), SkinSettings.getIntOptionF()));
    }

    public void updateItems() {
        // An active strategy moves the pager to position 2 and selects the second left item.
        if (availability.isActive()) {
            getViewBinding().itemPager.animateToPosition(2);
            getViewBinding().leftItems.selectIndex(1);
        }
    }

    @Override
    public void onClick(View v) {// 设置
        if (MiscUtils.equalsSafe(getViewBinding().touchView, v)) {
            // Repeated clicks are ignored until onDismissing clears the field.
            if (menuPopup != null) return;

            List<ActionMenuPopup.MenuItem> menuItems = new ArrayList<>();
            // Entries depend on the pip type. NblXfAmap opens the AMap popup after 1000 ms, and
            // the map navigation view launches the current navigation engine. Any other pip offers
            // launch and app-change entries only while its pip is active, and the launch entry
            // only when a class is saved.
            if (pipView != null) {
                if (pipView instanceof NblXfAmap) {
                    menuItems.add(new ActionMenuPopup.MenuItem(2131231525, StringResHelper.getString(2131689639), () -> {
                        ThreadManager.getInstance().postToMainDelayed(AMapPopupManager::show, 1000);
                    }));
                } else if (pipView instanceof NblMapNavView) {
                    menuItems.add(new ActionMenuPopup.MenuItem(2131231521, StringResHelper.getString(2131692379), () -> LauncherAppManager.getInstance().launchApp(NavEngineManager.getInstance().getEngineInfo())));
                } else {
                    if (pipView.isPipActive()) {
                        String appClazz = PrefStore.getString3("SDATA_PIP_CLAZZ");
                        if (MiscUtils.isNotEmpty(appClazz)) {
                            menuItems.add(new ActionMenuPopup.MenuItem(2131231521, StringResHelper.getString(2131692379), () -> LauncherAppManager.getInstance().launchApp(appClazz)));
                        }
                        menuItems.add(new ActionMenuPopup.MenuItem(2131231522, StringResHelper.getString(2131693050), this::showPipAppPicker));
                    }
                }
            }

            // The settings entry is always added.
            menuItems.add(new ActionMenuPopup.MenuItem(2131231524, StringResHelper.getString(2131693256), () -> ActivityStarter.start(getActivity(), NNSetActivity.class)));

            // The pip start entry appears only when this setting is on, and it reads the saved
            // class when tapped, not when the menu is built.
            if (SettingsCache.getBoolean("ZDATA_LS_PIP_SWITCH", false)) {
                menuItems.add(new ActionMenuPopup.MenuItem(2131231520, StringResHelper.getString(2131693228), () -> {
                    String appSelected = PrefStore.getString3("SDATA_PIP_CLAZZ");
                    new PipStarter(1009, appSelected).start();
                }));
            }

            menuPopup = new ActionMenuPopup(getActivity()) {
                @Override
                protected void onDismissing() {
                    menuPopup = null;
                }
            };
            menuPopup.computeLocation(getViewBinding().touchView);
            menuPopup.setItems(menuItems);
            menuPopup.show();
        }
    }

    @Override
    public boolean onLongClick(View v) {
        return false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CountHolder event) {
        if (pipView != null) {
            // Value 1 means fullscreen; it also refreshes the left item after 300 ms.
            pipView.setFullscreen(event.getValue() == 1);
        }
        if (event.getValue() == 1) {
            ThreadManager.getInstance().postToMainDelayed(this::refreshLeftItem, 300);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Returns true once the detector sees a three-finger scroll, which sends the rest of the
        // gesture to this view's touch listener.
        return gestureDetector.onTouchEvent(event);
    }

    public NblRootView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ShellEvent event) {
        refreshLeftItem();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DuduOsEvent event) {
        refreshLeftItem();
    }

    public void onPause() {
        if (pipView != null) {
            pipView.onPause();
        }
        if (musicView != null) {
            musicView.onPause();
        }
    }

    public void onResume() {
        if (pipView != null) {
            pipView.onResume();
        }
        if (musicView != null) {
            musicView.onResume();
        }
    }

    public boolean isRightAdas() {
        // Same condition that hides the pip panel.
        return getViewBinding().itemPager.getNowPostion() == 1 && CarScreenState.getShowType() == 2;
    }

    private void switchPage(int pageIndex) {
        // Maps a saved preference value to a pager position: 1 goes to 2, 2 goes to 1, 3 stays 3,
        // and any other value, including the default 0, leaves the page alone.
        switch (pageIndex) {
            case 1:
                getViewBinding().itemPager.animateToPosition(2);
                return;
            case 2:
                getViewBinding().itemPager.animateToPosition(1);
                return;
            case 3:
                getViewBinding().itemPager.animateToPosition(3);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(NblEvent event) {
        // Type 1 rebuilds the music panel and type 3 the pip panel; other types are ignored.
        int type = event.type;
        if (type == 1) {
            refreshMusicView();
        } else if (type == 3) {
            refreshPipView();
        }
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEvent(SpeedEvent event) {
        // Only when the saved handle is 1: the first argument is true whenever speed is above
        // zero, and the current allowed flag is kept.
        if (UnStopCarHandle.getSavedHandle() == 1) {
            handleStopCar(event.speed > 0, stopCarAllowed);
        }
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEvent(LocationResetEvent event) {
        // A location reset clears the allowed flag and a location update sets it; both keep the
        // current stop state.
        handleStopCar(carStopped, false);
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEvent(LocationInfo event) {
        handleStopCar(carStopped, true);
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    @SuppressLint("SetTextI18n")
    public void onEvent(Measure event) {
        // Only when the saved handle is 2 and event.first is 26; the first argument is true when
        // event.second equals 4.
        if (UnStopCarHandle.getSavedHandle() == 2 && event.first == 26) {
            handleStopCar(event.second == 4, stopCarAllowed);
        }
    }


    private boolean handleTouch(MotionEvent event) {
        int action = event.getAction();
        String message = "handleTouchEvent!!!" + event.getAction();
        // DOWN records the raw start point and stops the pip panel while the finger is down.
        if (action == MotionEvent.ACTION_DOWN) {
            touching = true;
            downY = event.getRawY();
            downX = event.getRawX();
            if (pipView != null) {
                pipView.onPipStop();
            }
        } else if (action == MotionEvent.ACTION_MOVE) {
            // Moves count only during a tracked touch with exactly three pointers. Example: a down
            // at (100,100) and a move to (300,150) give dx 200 against dy 50, so the gesture is
            // horizontal and moveDistance is 200.
            if (!touching || event.getPointerCount() != 3) return false;
            if (touchDirection == 0) {// 记录方向
                if (Math.abs(event.getRawY() - downY) < Math.abs(event.getRawX() - downX)) {
                    touchDirection = 1;// 水平移动
                } else {
                    touchDirection = 2;// 垂直移动
                }
            }
            String directionMessage = "touchDirection:" + touchDirection;
            if (touchDirection == 1) {
                moveDistance = Math.abs(event.getRawX() - downX);
            }
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            // A horizontal move of more than 150 pixels mirrors the layout, so the 200 above
            // triggers it. Every UP or CANCEL then resets tracking and shows the pip again.
            if (touching && touchDirection == 1 && moveDistance > 150) {
                toggleLeftRight();
            }
            touchDirection = 0;
            touching = false;
            moveDistance = 0;
            if (pipView != null) {
                pipView.onWindowShow();
            }
        }
        // Always false, so the touch listener never consumes the event.
        return false;
    }

    private void handleStopCar(boolean stop, boolean allowed) {
        // The effective allowed value is true whenever the lost-GPS preference is off, and the
        // call returns early when neither the state nor that value changed. Example: with the
        // preference off and speed 10 under handle 1, stop is true and allowed is forced true, so
        // the run-car page is chosen.
        if ((carStopped == stop && stopCarAllowed == (allowed || !PrefStore.getBoolean2("SDATA_LOST_GPS_TO_STOP_CAR", false)))) return;
        String message = "handleStopCar:" + stop + "  " + allowed;
        carStopped = stop;
        stopCarAllowed = allowed;

        if (!PrefStore.getBoolean2("SDATA_LOST_GPS_TO_STOP_CAR", false)) {
            stopCarAllowed = true;
        }

        // Page switching is posted to the main thread because the event handlers that call this
        // run in the background; the fields are read when the post runs.
        ThreadManager.getInstance().postToMain(() -> {
            if (carStopped && stopCarAllowed) {
                switchPage(PrefStore.getInt2("SDATA_NBL_RUN_CAR_ITEM", 0));
            } else {
                switchPage(PrefStore.getInt2("SDATA_NBL_STOP_CAR_ITEM", 0));
            }
        });
    }
}
