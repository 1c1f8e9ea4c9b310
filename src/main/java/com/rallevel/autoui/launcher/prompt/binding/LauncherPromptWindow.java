/*
 * Shows a strip the height of the status bar as an accessibility overlay at the top of the screen,
 * and slides it in or hides it as the foreground app changes. init runs once with a non-null
 * accessibility service: it builds the window parameters, inflates the binding, wires the icon
 * clicks, fills the tray from saved switches, hooks activity lifecycle callbacks and subscribes to
 * EventBus. When per-second events report a new top package, refreshVisibility either hides the
 * strip or calls animateIn. The global AppFlags.promptShowing tracks whether the strip is visible,
 * and shown tracks whether its view has been added to the window manager.
 */
package com.rallevel.autoui.launcher.prompt.binding;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.PixelFormat;
import android.provider.Settings;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.view.WindowManager;

import com.rallevel.autoui.option.binding.PromptBinding;
import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.common.AppFlags;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.ToastManager;
import com.rallevel.autoui.common.ActivityTracker;
import com.rallevel.autoui.common.context.ContextHelper;
import com.rallevel.autoui.common.setting.BydPromptType;
import com.rallevel.autoui.common.util.DensityUtils;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.manage.action.LauncherAppManager;
import com.rallevel.autoui.manage.monitor.event.PerSecondEvent;
import com.rallevel.autoui.manage.byd.command.BydAutoFeatureManager;
import com.rallevel.autoui.manage.shellManage.ShellManager;
import com.rallevel.autoui.popup.LogOverlay;
import com.rallevel.autoui.repertory.sp.BydSharedPreUtil;
import com.rallevel.autoui.service.DuduAccessibilityService;
import com.rallevel.autoui.ui.activity.launcher.events.ColorEvent;
import com.rallevel.autoui.ui.activity.launcher.prompt.PromptViewType;
import com.rallevel.autoui.ui.activity.nnset.NNSetActivity;
import com.rallevel.autoui.ui.activity.set.event.SettingIntE;
import com.rallevel.autoui.ui.popup.screenCorner.ScreenCornerManager;
import com.rallevel.autoui.ui.statebar.SimpleLifecycleCallbacks;
import com.rallevel.autoui.ui.statebar.StateBarMode;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ScheduledFuture;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LauncherPromptWindow {

    private WindowManager windowManager;
    private WindowManager.LayoutParams layoutParams;
    private PromptBinding content;
    /**
     * Inflated from a ViewStub the first time the saved prompt type is 2 on a type-two device;
     * null until then.
     */
    private View extraView;

    /**
     * Top package from the last per-second poll; null until the first event, and an empty or null
     * value counts as not hidden.
     */
    private String lastTopPackage;
    /**
     * Packages whose foreground hides the strip; loadHiddenApps only adds to it, so entries from
     * earlier loads stay.
     */
    private final Set<String> hiddenApps = new HashSet<>();
    /**
     * Set once the root view is added; hideWindow only changes visibility, so after the first
     * successful add this stays true and later shows skip addView.
     */
    private boolean shown = false;

    private DuduAccessibilityService service;

    /**
     * Adds the root view to the window manager only the first time; every later show or hide goes
     * through view visibility instead.
     */
    private void showWindow() {

        if (!shown) {
            // With a service that lacks overlay permission, a toast is shown and nothing is added,
            // so shown stays false and animateIn does nothing.
            if (service != null && !Settings.canDrawOverlays(service)) {
                ToastManager.getInstance().showResource(2131691909);
                return;
            }
            // A failed addView is printed and swallowed, leaving shown false so the next animateIn
            // tries again.
            try {
                windowManager.addView(content.getRoot(), layoutParams);
                shown = true;
            } catch (Throwable t) {
                t.printStackTrace();
            }

            // When screen corners are enabled, their view is reattached right after the strip's
            // first add.
            if (PrefUtil.getBoolean("SDATA_USE_SCREEN_CORNER", false)) {
                ScreenCornerManager.getInstance().reattachView();
            }
        }
    }

    /**
     * Reads the platform status_bar_height dimension in pixels from system resources; this value
     * becomes the window height and the slide-in distance.
     */
    private int getStatusBarHeight() {
        Resources res = Resources.getSystem();
        int resourceId = res.getIdentifier("status_bar_height", "dimen", "android");
        return res.getDimensionPixelSize(resourceId);
    }

    /**
     * Only type-two devices switch layout, and only after init. Saved type 2 shows the extra view
     * in place of the time view, and any other type brings the time view back.
     */
    private void updateViewMode() {
        if (!DeviceConfig.isTypeTwo() || content == null) {
            return;
        }

        if (BydPromptType.getSavedType() == 2) {
            // A ViewStub removes itself from the tree once inflated, so the cached extraView
            // prevents a second lookup and inflate, which would find no stub.
            if (extraView == null) {
                ViewStub stub = (ViewStub) content.getRoot().findViewById(2131299153);
                stub.setLayoutResource(2131493491);
                extraView = stub.inflate();
            }
            extraView.setVisibility(View.VISIBLE);
            content.timeView.setVisibility(View.GONE);
        } else {
            if (extraView != null) {
                extraView.setVisibility(View.GONE);
            }
            content.timeView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Rebuilds the tray from preference switches, and the order of the checks is the order of the
     * items. Sensor and weather items default to off, most status icons default to on, and
     * device-family checks limit some items.
     */
    private void refreshPromptList() {
        if (content == null) return;

        List<PromptViewType> items = new ArrayList<>();

        if (PrefUtil.getBoolean("SDATA_LAUNCHER_PROMPT_SHOW_INCAR_WD_VIEW", false)) {
            items.add(PromptViewType.W_TEMP_IN);
        }
        if (PrefUtil.getBoolean("SDATA_LAUNCHER_PROMPT_SHOW_INCAR_SD_VIEW", false)) {
            items.add(PromptViewType.W_SD);
        }
        if (PrefUtil.getBoolean("SDATA_LAUNCHER_PROMPT_SHOW_OBD_YL_VIEW", false)) {
            items.add(PromptViewType.W_YL);
        }
        if (PrefUtil.getBoolean("SDATA_LAUNCHER_PROMPT_SHOW_OBD_SW_VIEW", false)) {
            items.add(PromptViewType.W_SW);
        }
        if (PrefUtil.getBoolean("SDATA_LAUNCHER_PROMPT_SHOW_OBD_DL_VIEW", false)) {
            items.add(PromptViewType.W_DY);
        }
        if (PrefUtil.getBoolean("SDATA_LAUNCHER_PROMPT_SHOW_WEATHER_VIEW", false)) {
            items.add(PromptViewType.W_WEATHER);
        }

        // The family branches are exclusive and type-two is tested first, so outside temperature
        // is added at most once.
        if (DeviceConfig.isTypeTwo()) {
            if (PrefUtil.getBoolean("SDATA_LAUNCHER_PROMPT_SHOW_CAR_ELEC_VIEW", false)) {
                items.add(PromptViewType.W_DL);
            }
            if (PrefUtil.getBoolean("SDATA_LAUNCHER_PROMPT_SHOW_DVR_VIEW", true)) {
                items.add(PromptViewType.CAR_DVR);
            }
            if (PrefUtil.getBoolean("SDATA_LAUNCHER_PROMPT_SHOW_OUT_TEMP_VIEW", false)) {
                items.add(PromptViewType.W_TEMP_OUT);
            }
        } else if (DeviceConfig.isMinimModel()) {
            if (PrefUtil.getBoolean("SDATA_LAUNCHER_PROMPT_SHOW_OUT_TEMP_VIEW", false)) {
                items.add(PromptViewType.W_TEMP_OUT);
            }
        } else if (DeviceConfig.isTypeZeroFamily()) {
            if (PrefUtil.getBoolean("SDATA_LAUNCHER_PROMPT_SHOW_OUT_TEMP_VIEW", false)) {
                items.add(PromptViewType.W_TEMP_OUT);
            }
        }

        if (PrefUtil.getBoolean("SDATA_LAUNCHER_PROMPT_SHOW_SJ", true)) {
            items.add(PromptViewType.SJ);
        }
        if (PrefUtil.getBoolean("SDATA_LAUNCHER_PROMPT_SHOW_NIO", true)) {
            items.add(PromptViewType.NIO);
        }
        if (PrefUtil.getBoolean("SDATA_LAUNCHER_PROMPT_SHOW_WIFI", true)) {
            items.add(PromptViewType.WIFI);
        }
        if (PrefUtil.getBoolean("SDATA_LAUNCHER_PROMPT_SHOW_LOCATION", true)) {
            items.add(PromptViewType.LOCATION);
        }
        if (PrefUtil.getBoolean("SDATA_LAUNCHER_PROMPT_SHOW_FK", true)) {
            items.add(PromptViewType.P_FK);
        }
        if (PrefUtil.getBoolean("SDATA_LAUNCHER_PROMPT_SHOW_HUD", true)) {
            items.add(PromptViewType.P_HUD);
        }
        if (PrefUtil.getBoolean("SDATA_LAUNCHER_PROMPT_SHOW_OBD", true)) {
            items.add(PromptViewType.P_OBD);
        }
        if (PrefUtil.getBoolean("SDATA_LAUNCHER_PROMPT_SHOW_TY", true)) {
            items.add(PromptViewType.P_TY);
        }
        if (PrefUtil.getBoolean("SDATA_LAUNCHER_PROMPT_SHOW_FWD", true)) {
            items.add(PromptViewType.P_FWD);
        }
        if (PrefUtil.getBoolean("SDATA_LAUNCHER_PROMPT_SHOW_INCAR", true)) {
            items.add(PromptViewType.P_INCAR);
        }
        if (PrefUtil.getBoolean("SDATA_LAUNCHER_PROMPT_SHOW_DVR", true)) {
            items.add(PromptViewType.P_DVR);
        }
        if (PrefUtil.getBoolean("SDATA_LAUNCHER_PROMPT_SHOW_AP_VIEW", false)) {
            items.add(PromptViewType.AP);
        }
        if (PrefUtil.getBoolean("SDATA_PROMPT_WS_GROUP", false)) {
            items.add(PromptViewType.WS);
        }

        // The Bluetooth phone item is offered only on these two device families, and GPS only on
        // type three.
        if (DeviceConfig.isDuduOsDevice() || DeviceConfig.isTypeTwo()) {
            if (PrefUtil.getBoolean("SDATA_LAUNCHER_PROMPT_SHOW_BTPHONE_VIEW", false)) {
                items.add(PromptViewType.BT_PHONE);
            }
        }
        if (DeviceConfig.isTypeThree()) {
            if (PrefUtil.getBoolean("SDATA_LAUNCHER_PROMPT_SHOW_BT_GPS_VIEW", true)) {
                items.add(PromptViewType.BT_GPS);
            }
        }

        // Replaces the whole item list in one call; with every switch off, the list is empty.
        content.trayView.setItems(items);
    }


    /**
     * The holder class creates the single instance on first use, and class initialization makes
     * that creation thread-safe.
     */
    public static LauncherPromptWindow getInstance() {
        return SingletonHolder.INSTANCE;
    }

    @SuppressLint("RtlHardcoded")
    public void init(DuduAccessibilityService service) {
        // Once content exists, init is a no-op. A null service is ignored without storing
        // anything, so a later call that has a service can still initialize.
        if (content != null || service == null) return;

        this.service = service;

        // These callbacks fire only for this app's own activities.
        AppEx.getInstance().registerActivityLifecycleCallbacks(new SimpleLifecycleCallbacks() {

            // Delayed refresh scheduled when an activity stops. It is cancelled when any activity
            // resumes, so a refresh queued for a stopped screen cannot show the strip over the
            // app's next activity.
            private ScheduledFuture<?> pendingRefresh;

            @Override
            public void onActivityResumed(Activity activity) {
                if (pendingRefresh != null) {
                    pendingRefresh.cancel(true);
                }
                // The strip is always hidden while one of the app's activities is in front.
                if (AppFlags.promptShowing) {
                    getInstance().hideWindow();
                }
            }

            // Activity 停止后延迟刷新提示栏的显示状态
            @Override
            public void onActivityStopped(Activity activity) {
                // The delayed refresh is scheduled only when the auto-replace preference is on.
                // Each stop overwrites the handle, so only the most recent pending refresh can be
                // cancelled by a resume.
                if (BydSharedPreUtil.getBoolean("SDATA_PROMPT_REPLACE_AUTO", false)) {
                    pendingRefresh = ThreadManager.getInstance().schedule(() -> {
                        pendingRefresh = null;
                        // refreshVisibility touches views and the window layout, so it is posted
                        // to the main thread after the 500 ms wait.
                        ThreadManager.getInstance().postToMain(() -> LauncherPromptWindow.this.refreshVisibility());
                    }, 500L);
                }
            }
        });

        // An accessibility overlay needs the window manager from the accessibility service itself,
        // not from the application context.
        windowManager = (WindowManager) service.getSystemService(Context.WINDOW_SERVICE);

        layoutParams = new WindowManager.LayoutParams();
        layoutParams.type = WindowManager.LayoutParams.TYPE_ACCESSIBILITY_OVERLAY;

        // NOT_FOCUSABLE together with NOT_TOUCH_MODAL lets touches outside the strip's bounds
        // reach the app below.
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE |
                WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL |
                WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN |
                WindowManager.LayoutParams.FLAG_FULLSCREEN |
                WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM;

        // When the status bar is not in float mode, the window may lay out beyond the screen
        // limits, over the system bar band.
        if (!StateBarMode.isFloatMode()) {
            layoutParams.flags |= WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS;
        }

        layoutParams.format = PixelFormat.TRANSLUCENT;
        layoutParams.gravity = Gravity.LEFT | Gravity.TOP;
        layoutParams.x = 0;

        ContextHelper.init(service);

        layoutParams.y = 0;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        // The height equals the status bar band; animateIn starts the slide at minus this height.
        layoutParams.height = getStatusBarHeight();
        String heightMessage = "winparams.height:" + layoutParams.height;

        content = PromptBinding.inflate(LayoutInflater.from(service));

        // One listener serves three icons. The left icon opens the settings activity as a new
        // task, which is needed when starting from the application context. The center icon
        // collapses the strip to a 55 dp window showing only the right icon. The right icon
        // restores full width, so the window covers the band again. Updating the layout makes the
        // window itself shrink, not just its contents.
        View.OnClickListener listener = v -> {
            if (content == null) return;
            if (MiscUtils.equalsSafe(content.leftIcon, v)) {
                Intent intent = new Intent(AppEx.getInstance(), NNSetActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                AppEx.getInstance().startActivity(intent);
                return;
            }
            if (MiscUtils.equalsSafe(content.centerIcon, v)) {
                content.rightContainer.setVisibility(View.GONE);
                content.rightIcon.setVisibility(View.VISIBLE);
                // For example, at a density of 2.0 this gives 110 px.
                layoutParams.width = DensityUtils.dpToPx(service, 55.0F);
                windowManager.updateViewLayout(content.getRoot(), layoutParams);
                return;
            }
            if (MiscUtils.equalsSafe(content.rightIcon, v)) {
                content.rightContainer.setVisibility(View.VISIBLE);
                content.rightIcon.setVisibility(View.GONE);
                layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                windowManager.updateViewLayout(content.getRoot(), layoutParams);
            }
        };
        content.centerIcon.setOnClickListener(listener);
        content.rightIcon.setOnClickListener(listener);
        content.leftIcon.setOnClickListener(listener);

        content.secondaryTimeView.setCenter(true);

        content.trayView.setCanDrag(false);

        // The tray and view mode are filled before EventBus registration, because the event
        // handlers and animateIn use content and windowManager directly.
        refreshPromptList();

        updateViewMode();

        loadHiddenApps();

        EventBus.getDefault().register(this);
    }

    private LauncherPromptWindow() {
    }

    /**
     * Needs init to have run; it also drops the mask's click listener so a stale runnable cannot
     * fire.
     */
    public void hideMask() {
        content.leftContainer.setVisibility(View.GONE);
        content.leftContainer.setOnClickListener(null);
    }

    /**
     * Only hides the view; it stays in the window manager, so the next animateIn shows it again
     * without adding it.
     */
    public void hideWindow() {
        if (AppFlags.promptShowing) {
            content.getRoot().setVisibility(View.GONE);
            AppFlags.promptShowing = false;
        }
    }

    /**
     * Reports whether init has inflated content, not whether the view has been added to the window
     * manager.
     */
    public boolean isAttached() {
        return (content != null);
    }

    /**
     * The stored value has its first and last characters dropped and is split on "||". For
     * example, "(a||b)" becomes "a||b", giving a and b. Values of two characters or fewer are
     * ignored, and only packages known to LauncherAppManager are kept.
     */
    public void loadHiddenApps() {
        String packages = BydSharedPreUtil.getString("SDATA_PROMPT_HIDE_APP");
        if (MiscUtils.isNotEmpty(packages) && packages.length() > 2) {
            packages = packages.substring(1, packages.length() - 1);

            for (String packageName : packages.split("\\|\\|")) {
                if (LauncherAppManager.getInstance().containsPackage(packageName)) {
                    hiddenApps.add(packageName);
                }
            }
        }
    }

    private static class SingletonHolder {
        @SuppressLint("StaticFieldLeak")
        private static final LauncherPromptWindow INSTANCE = new LauncherPromptWindow();
    }

    /**
     * Ensures the view is added first. If the strip is not already showing, it resets to the
     * expanded state, applies the fold-icon preference, and slides down over 300 ms. For example,
     * a 48 px band starts at translationY -48 and ends at 0. If the add failed, nothing happens.
     */
    public void animateIn() {

        showWindow();

        if (shown) {
            if (!AppFlags.promptShowing) {
                content.rightContainer.setVisibility(View.VISIBLE);
                content.rightIcon.setVisibility(View.GONE);
                // The layout is updated only when a collapse changed the width, which avoids a
                // relayout on every show.
                if (layoutParams.width != WindowManager.LayoutParams.MATCH_PARENT) {
                    layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                    windowManager.updateViewLayout(content.getRoot(), layoutParams);
                }

                content.centerIcon.setVisibility(
                        BydSharedPreUtil.getBoolean("SDATA_PROMPT_SHOW_ZHEDIE", true) ? View.VISIBLE : View.GONE);

                content.getRoot().setVisibility(View.VISIBLE);
                content.getRoot().setTranslationY(-layoutParams.height);
                content.getRoot().animate().translationY(0).setDuration(300L).start();

                AppFlags.promptShowing = true;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PerSecondEvent perSecondEvent) {
        // Polled each second; refreshVisibility runs only when the top package changes, so the
        // show or hide state is not applied again on every tick.
        String packageName = ShellManager.getInstance().getTopClazz();
        if (MiscUtils.notEquals(packageName, lastTopPackage)) {
            lastTopPackage = packageName;
            refreshVisibility();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ColorEvent colorEvent) {
        refreshPromptList();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SettingIntE intEvent) {
        // Setting code 23 applies the view mode again and 98 rebuilds the tray; other codes are
        // ignored.
        switch (intEvent.value) {
            case 23: {
                updateViewMode();
                break;
            }
            case 98: {
                refreshPromptList();
                break;
            }
        }
    }

    public void refreshVisibility() {

        // The app being in the foreground or the feature manager being active hides the strip
        // regardless of the top package.
        if (ActivityTracker.isInForeground()
                || BydAutoFeatureManager.getInstance().isActive()) {
            hideWindow();
            return;
        }


        boolean isInWhiteList = true;
        if (MiscUtils.isNotEmpty(lastTopPackage)) {
            isInWhiteList = !hiddenApps.contains(lastTopPackage);
        }

        final boolean fIsInWhiteList = isInWhiteList;

        // Logging runs on a worker thread and reads lastTopPackage when it runs, not when it is
        // queued.
        ThreadManager.getInstance().execute(() -> {
            LogOverlay.getInstance().appendLog("TOP APP:" + lastTopPackage);
        });


        if (fIsInWhiteList) {
            animateIn();
        } else {
            hideWindow();
        }
    }

    /**
     * Shows the left container as a one-shot tap target. A tap runs the optional runnable, then
     * hides the container and clears its listener, so it fires at most once for each showMask.
     * content must already exist.
     */
    public void showMask(Runnable runnable) {
        content.leftContainer.setVisibility(View.VISIBLE);
        content.leftContainer.setOnClickListener((v) -> {
            if (runnable != null) {
                runnable.run();
            }
            content.leftContainer.setVisibility(View.GONE);
            content.leftContainer.setOnClickListener(null);
        });
    }

}
