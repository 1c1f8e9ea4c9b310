/*
 * Owns the single overlay window that hosts the status bar: the full bar, statebarRoot, and a
 * draggable mini bar, statebarMini. init chooses the window type, flags, position and size from
 * the SDK level, device config and StateBarMode, then inflates the views and registers on
 * EventBus. show adds the window and sets AppFlags.screenOn, and most methods that touch the
 * window check that flag first; removeWindow takes the window off and clears the flag. In mix
 * mode, a global immersive-navigation policy is switched through shell commands, and the bar's
 * background alpha is recomputed on activity resume, popup and paper events.
 */
package com.rallevel.autoui.ui.statebar.popup;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.os.Build;
import android.provider.Settings;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.binding.StateBarBinding4;
import com.rallevel.autoui.common.ActivityTracker;
import com.rallevel.autoui.common.AppFlags;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.ToastManager;
import com.rallevel.autoui.common.context.ContextHelper;
import com.rallevel.autoui.common.setting.CarTypeUtils;
import com.rallevel.autoui.common.util.CommandUtils;
import com.rallevel.autoui.common.util.DensityUtils;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.manage.limits.ScreenSize;
import com.rallevel.autoui.manage.shellManage.ShellCommandHelper;
import com.rallevel.autoui.manage.shellManage.event.ShellStateEvent;
import com.rallevel.autoui.screen.ScreenMetrics;
import com.rallevel.autoui.overlay.menu.PopupController;
import com.rallevel.autoui.overlay.menu.PopupEvent;
import com.rallevel.autoui.service.DuduAccessibilityService;
import com.rallevel.autoui.ui.activity.launcher.LauncherActivity;
import com.rallevel.autoui.ui.activity.launcher.LauncherMode;
import com.rallevel.autoui.ui.activity.launcher.LauncherWidgetKind;
import com.rallevel.autoui.ui.activity.launcher.events.PaperItemEvent;
import com.rallevel.autoui.ui.activity.nnset.NNSetActivity;
import com.rallevel.autoui.ui.base.newUi2.dialog.ButtonDialog;
import com.rallevel.autoui.ui.statebar.SimpleLifecycleCallbacks;
import com.rallevel.autoui.ui.statebar.StateBarListener;
import com.rallevel.autoui.ui.statebar.StateBarMode;
import com.rallevel.autoui.ui.statebar.events.StateBarFlagEvent;
import com.rallevel.autoui.ui.statebar.events.StateBarToggleEvent;

import java.util.concurrent.ScheduledFuture;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NavBarWindow implements StateBarListener {

    /**
     * Set only by the first init that gets a non-null context. destroy compares it against the
     * accessibility service to decide whether to tear down.
     */
    private Context context;
    private WindowManager windowManager;
    private WindowManager.LayoutParams layoutParams;
    private StateBarBinding4 binding;
    /**
     * The system's navigation_bar_height, converted to dp and rescaled by ContextHelper. It sets
     * the window's height, its offset and its mix-mode position.
     */
    private int navBarHeight;

    /**
     * The pending alpha refresh from enableImmersive. The next enable or disable cancels it, so
     * only the latest one can run.
     */
    private ScheduledFuture<?> hideTask;
    /**
     * Time of the last settings-tip dialog, used to show it at most once every 60 seconds.
     */
    private long lastWarnTime = 0L;

    /**
     * Starts true, and setPortrait acts only when the value changes.
     */
    private boolean portrait = true;

    private SimpleLifecycleCallbacks lifecycleCallbacks;

    private NavBarWindow() {
    }

    public static NavBarWindow getInstance() {
        return NavBarWindow.InstanceHolder.INSTANCE;
    }

    @SuppressLint({"RtlHardcoded"})
    private void init(Context ctx) {

        if (binding != null) {
            return;
        }

        if (ctx == null) {
            return;
        }
        context = ctx;


        // Alpha depends on the top activity, so it is recomputed on every resume. For the launcher
        // it runs a second time 2 seconds later.
        lifecycleCallbacks = new SimpleLifecycleCallbacks() {
            @Override
            public void onActivityResumed(Activity activity) {
                if (AppFlags.screenOn) {
                    refreshBgAlpha();
                }
                if (activity instanceof LauncherActivity) {
                    ThreadManager.getInstance().postToMainDelayed(() -> {
                        if (AppFlags.screenOn) {
                            refreshBgAlpha();
                        }
                    }, 2000);

                }
            }
        };
        AppEx.getInstance().registerActivityLifecycleCallbacks(lifecycleCallbacks);
        windowManager = (WindowManager) ctx.getSystemService(Context.WINDOW_SERVICE);

        // The window type must match how the window is added. TYPE_ACCESSIBILITY_OVERLAY only
        // works with an accessibility service's WindowManager, and before Android O the overlay
        // type is TYPE_SYSTEM_ALERT.
        layoutParams = new WindowManager.LayoutParams();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (DeviceConfig.isTypeTwo()) {
                if (StateBarMode.isFloatMode()) {
                    layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
                } else {
                    layoutParams.type = WindowManager.LayoutParams.TYPE_ACCESSIBILITY_OVERLAY;

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        layoutParams.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
                    }
                }
            } else if (DeviceConfig.isLegacyGroup()) {
                if (StateBarMode.isFloatMode()) {
                    layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
                } else {
                    // navigation bar panel window type
                    layoutParams.type = 2024;
                }
            } else {
                layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            if (DeviceConfig.isLegacyGroup()) {
                if (StateBarMode.isFloatMode()) {
                    layoutParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
                } else {
                    // navigation bar panel window type
                    layoutParams.type = 2024;
                }
            } else {
                layoutParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
            }
        } else {
            layoutParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
        }


        navBarHeight = computeNavBarHeight();

        String logText = "navBarHeight:" + navBarHeight + "  " + this.layoutParams.type;
        // Not focusable and not touch-modal, so key focus stays with apps and touches outside the
        // bar reach the windows below it.
        layoutParams.flags = WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM |
                WindowManager.LayoutParams.FLAG_FULLSCREEN |
                WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN |
                WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL |
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;

        if (!StateBarMode.isFloatMode()) {
            // Outside float mode, the window may be placed partly off-screen, which the negative y
            // offsets below need.
            layoutParams.flags |= WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS;
        }

        layoutParams.format = PixelFormat.TRANSLUCENT;
        // With bottom gravity, y is measured up from the bottom edge, so a negative y pushes the
        // window down past the edge by that many pixels.
        layoutParams.gravity = Gravity.LEFT | Gravity.BOTTOM;
        layoutParams.x = 0;

        ContextHelper.init(ctx);

        // Float mode takes both its offset and its height from one dimension resource, or from
        // another one for type-7 devices with Haval SDK type 101.
        if (StateBarMode.isFloatMode()) {
            layoutParams.y = -(int) (ctx.getResources().getDimension(2131165704));
            if (DeviceConfig.isType7() && CarTypeUtils.loadHavalSdkType() == 101) {
                layoutParams.y = -(int) (ctx.getResources().getDimension(2131165705));
            }
        } else if (StateBarMode.isMixMode()) {
            // Mix mode anchors to the top instead. Example: with a real height of 1080 and a
            // navBarHeight of 60, y is 1020, so the window covers the last 60 pixels.
            layoutParams.gravity = Gravity.LEFT | Gravity.TOP;
            layoutParams.y = ScreenSize.getRealHeight() - navBarHeight;

            if (ActivityTracker.isInForeground()) {
                ShellCommandHelper.runCommand("settings put global policy_control immersive.navigation=*");
            } else {
                ShellCommandHelper.runCommand("settings put global policy_control null");
            }
        } else if (StateBarMode.isDisabledMode()) {
            // From Android 12L (S_V2) on, disabled mode sits on the bottom edge instead of below
            // it.
            layoutParams.y = -navBarHeight;

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S_V2) {
                layoutParams.y = 0;
            }
        } else if (StateBarMode.isFourMode()) {
            // Type-10 devices use y 50 and a height 50 pixels smaller, with the bottom overscan
            // shrunk by 50. Example: a navBarHeight of 80 gives a height of 30. removeWindow
            // undoes the overscan.
            layoutParams.y = -navBarHeight;
            if (DeviceConfig.isType10()) {
                this.layoutParams.y = 50;
            }
        } else {
            layoutParams.y = -navBarHeight;
            if (DeviceConfig.isType10()) {
                this.layoutParams.y = 50;
            }
        }

        // Full width at first. onPanelToggle later switches between full width and wrap content.
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;

        if (StateBarMode.isFloatMode()) {
            layoutParams.height = (int) ctx.getResources().getDimension(2131165704);
            if (DeviceConfig.isType7() && CarTypeUtils.loadHavalSdkType() == 101) {
                this.layoutParams.height = (int) ctx.getResources().getDimension(2131165705);
            }
        } else {
            layoutParams.height = navBarHeight;

            if (DeviceConfig.isType10()) {
                this.layoutParams.height -= 50;
                CommandUtils.execute("wm overscan 0,0,0,-50", false);
            }
        }

        String paramsText = "winparams:" + layoutParams.height + "  " + layoutParams.y;

        // The final window height is published globally, after any type-10 reduction.
        AppFlags.level = layoutParams.height;

        binding = StateBarBinding4.inflate(LayoutInflater.from(ctx));


        binding.statebarRoot.setExpandCallback(this);
        binding.statebarMini.setExpandCallback(this);
        // A drag adds dx to x and clamps the result to between 0 and usableWidth - miniWidth.
        // Example: with usable width 1920, mini width 200, x 1700 and dx 100, the result is 1720.
        // The position is saved so onPanelToggle can restore it.
        binding.statebarMini.setOnLocationChange((dx) -> {

            if (layoutParams.x + dx < 0) {
                layoutParams.x = 0;
            } else {
                layoutParams.x += dx;
                if (layoutParams.x > ScreenSize.getUsableWidth() - binding.statebarMini.getWidth()) {
                    layoutParams.x = ScreenSize.getUsableWidth() - binding.statebarMini.getWidth();
                }
            }
            PrefUtil.putInt("ZDATA_STATEBAR_MINI_LEFT", layoutParams.x);
            windowManager.updateViewLayout(binding.getRoot(), layoutParams);
        });


        EventBus.getDefault().register(this);


    }

    /**
     * The system value in pixels is turned into dp, then scaled back through ContextHelper, so the
     * height follows this app's own scaling rather than the system's.
     */
    private int computeNavBarHeight() {
        Resources resources = context.getResources();
        int resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        float navHeight = DensityUtils.px2dp(AppEx.getInstance(), resources.getDimensionPixelSize(resourceId));
        return ContextHelper.scale(navHeight);
    }

    /**
     * The bar is translucent only when the launcher is on top, no popups are open, the mode is mix
     * or float, and either launcher mode 2 or layout 2 with a PAPER main widget is in use. In
     * every other case it is opaque.
     */
    private void refreshBgAlpha() {

        boolean overlay = ActivityTracker.getTopActivity() instanceof LauncherActivity
                && PopupController.getPopupCount() == 0 && (StateBarMode.isMixMode() || StateBarMode.isFloatMode())
                && (LauncherMode.loadSavedMode() == 2
                || (ScreenMetrics.isLayout2()
                && MiscUtils.equalsSafe(((LauncherActivity) ActivityTracker.getTopActivity()).getMainWidgetType(), LauncherWidgetKind.PAPER)));
        if (overlay) {
            // The preference is a percentage. Values outside 0 to 100 fall back to 0, which is
            // fully transparent; a value of 60 gives an alpha of 0.6.
            int alpha = PrefUtil.getInt("SDATA_STATE_BAR_OPACITY", 100);
            if (alpha < 0 || alpha > 100) {
                alpha = 0;
            }

            binding.statebarRoot.setBgAlpha(alpha / 100f);
        } else {
            binding.statebarRoot.setBgAlpha(1f);
        }
    }

    /**
     * Called when a policy shell command fails. The 60-second gate keeps repeated failures from
     * stacking dialogs, and a confirm opens NNSetActivity at view id 70103.
     */
    private void showNnSetTip() {
        if (System.currentTimeMillis() - lastWarnTime > 60_000) {
            lastWarnTime = System.currentTimeMillis();
            ThreadManager.getInstance().postToMainDelayed(() ->
            {
                ButtonDialog buttonDialog = new ButtonDialog(11, 3);
                buttonDialog.setTitle(StringResHelper.getString(2131689986));
                buttonDialog.setLeftText(StringResHelper.getString(2131690893));

                buttonDialog.setLeftClickListener(dialog -> {
                    dialog.dismiss();
                    Intent intent = new Intent(AppEx.getInstance(), NNSetActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("GO_VIEW_ID", 70103);
                    AppEx.getInstance().startActivity(intent);
                });
                buttonDialog.show();

            }, 100);

        }

    }

    /**
     * Float mode only. The bar becomes fullscreen and opaque, and the saved expand state is
     * applied with notify set to false, so that preference isn't overwritten.
     */
    public void expand() {
        if (StateBarMode.isFloatMode()) {
            if (AppFlags.screenOn && binding != null) {
                binding.statebarRoot.setFullscreen(true);
                binding.statebarRoot.setBgAlpha(1f);
                onPanelToggle(PrefUtil.getBoolean("ZDATA_STATEBAR_EXPEND", false), false);
            }
        }
    }

    /**
     * Synchronized with show, so adding and removing the view can't interleave. The type-10
     * overscan reset runs even when the window isn't on screen.
     */
    public synchronized void removeWindow() {
        if (AppFlags.screenOn) {
            windowManager.removeView(binding.getRoot());
            AppFlags.screenOn = false;
            EventBus.getDefault().post(new StateBarToggleEvent(false));
        }

        if (DeviceConfig.isType10()) {
            CommandUtils.execute("wm overscan 0,0,0,0", false);
        }
    }

    public boolean isAttached() {
        return binding != null;
    }

    /**
     * A failed shell command still posts the flag event and schedules the refresh. The refresh is
     * scheduled off the main thread and then posted to it, because it touches views.
     */
    public void enableImmersive() {
        if (StateBarMode.isMixMode() && layoutParams != null && AppFlags.screenOn) {
            if (ShellCommandHelper.runCommand("settings put global policy_control immersive.navigation=*")) {
            } else {
                showNnSetTip();
            }

            EventBus.getDefault().post(new StateBarFlagEvent(true));

            // Cancelling first means a quick run of toggles leaves only one refresh, 500 ms after
            // the last enable.
            if (this.hideTask != null) {
                this.hideTask.cancel(true);
                this.hideTask = null;
            }

            this.hideTask = ThreadManager.getInstance().schedule(() -> ThreadManager.getInstance().postToMain(this::refreshBgAlpha), 500);
        }
    }

    /**
     * The pending refresh is cancelled before the bar is made opaque, so a late refresh can't make
     * it translucent again after immersive mode is off.
     */
    public void disableImmersive() {
        if (StateBarMode.isMixMode() && layoutParams != null && AppFlags.screenOn) {
            if (this.hideTask != null) {
                this.hideTask.cancel(true);
                this.hideTask = null;
            }

            binding.statebarRoot.setBgAlpha(1f);
            if (ShellCommandHelper.runCommand("settings put global policy_control null")) {
            } else {
                showNnSetTip();
            }

            EventBus.getDefault().post(new StateBarFlagEvent(false));
        }
    }

    /**
     * Posted to the main thread, so this can be called from any thread, and it does nothing before
     * init.
     */
    public void refreshContent() {
        if (binding != null) {
            ThreadManager.getInstance().postToMain(() -> {
                binding.statebarRoot.rebuildStatebar();
            });
        }
    }

    /**
     * Re-applies the same foreground-based policy rule that init uses, so mix mode stays in step
     * with what the shell helper reports.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ShellStateEvent event) {

        if (StateBarMode.isMixMode()) {
            if (ActivityTracker.isInForeground()) {
                ShellCommandHelper.runCommand("settings put global policy_control immersive.navigation=*");
            } else {
                ShellCommandHelper.runCommand("settings put global policy_control null");
            }
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PaperItemEvent event) {
        if (AppFlags.screenOn) {
            refreshBgAlpha();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PopupEvent event) {
        if (AppFlags.screenOn) {
            refreshBgAlpha();
        }
    }

    /**
     * init runs first, so the first show also builds the window. The overlay permission check runs
     * only when a context is given.
     */
    public synchronized void show(Context ctx) {
        init(ctx);
        if (ctx != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(ctx)) {
                ToastManager.getInstance().showResource(2131691909);
                return;
            }
        }

        // Adds the view only if it isn't already on screen and init succeeded. Alpha is set before
        // adding, so the first frame already has the right background.
        if (!AppFlags.screenOn && isAttached()) {
            refreshBgAlpha();
            windowManager.addView(binding.getRoot(), layoutParams);

            AppFlags.screenOn = true;
            EventBus.getDefault().post(new StateBarToggleEvent(true));
        }
    }

    /**
     * Only a window built from the accessibility service is torn down; a window built from any
     * other context is left in place. Nulling the binding lets a later show run init again.
     */
    public void destroy() {
        if (context instanceof DuduAccessibilityService) {
            removeWindow();
            binding = null;
            windowManager = null;
            layoutParams = null;
            EventBus.getDefault().unregister(this);
            if (lifecycleCallbacks != null) {
                AppEx.getInstance().unregisterActivityLifecycleCallbacks(lifecycleCallbacks);
                lifecycleCallbacks = null;
            }
        }
    }

    /**
     * Switches between the full bar and the mini bar. The full bar spans the screen from x 0; the
     * mini bar wraps its content at the saved drag position. notify decides whether the choice is
     * saved.
     */
    @Override
    public void onPanelToggle(boolean expand, boolean notify) {
        String logText = "onExpand：" + expand;
        if (AppFlags.screenOn) {
            binding.statebarRoot.setVisibility(expand ? View.VISIBLE : View.GONE);
            binding.statebarMini.setVisibility(expand ? View.GONE : View.VISIBLE);

            if (expand) {
                layoutParams.x = 0;
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            } else {
                layoutParams.x = PrefUtil.getInt("ZDATA_STATEBAR_MINI_LEFT", 0);
                layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            }

            windowManager.updateViewLayout(binding.getRoot(), layoutParams);

            if (notify) {
                PrefUtil.putBoolean("ZDATA_STATEBAR_EXPEND", expand);
            }

        }
    }

    /**
     * Only mix mode moves the window here: y is recomputed from the current real display height.
     * Example: a real height of 1920 and a navBarHeight of 60 give y 1860.
     */
    public void setPortrait(boolean orientation) {
        if (this.portrait != orientation) {
            this.portrait = orientation;
            if (StateBarMode.isMixMode()) {
                if (AppFlags.screenOn && navBarHeight > 0) {
                    Display disp = windowManager.getDefaultDisplay();
                    Point point = new Point();
                    disp.getRealSize(point);
                    layoutParams.y = point.y - navBarHeight;
                    windowManager.updateViewLayout(binding.getRoot(), layoutParams);

                    String logText = "ScreenUtils " + layoutParams.y;
                }
            }
        }
    }

    /**
     * Leaves fullscreen and shows the full bar without saving that state, then recomputes alpha to
     * undo the forced opacity from expand.
     */
    public void collapse() {
        if (StateBarMode.isFloatMode()) {
            if (AppFlags.screenOn && binding != null) {
                binding.statebarRoot.setFullscreen(false);
                onPanelToggle(true, false);
                refreshBgAlpha();
            }
        }
    }

    /**
     * Same holder idiom as the popups: one instance, created on the first getInstance call.
     */
    private static class InstanceHolder {
        @SuppressLint("StaticFieldLeak")
        private static final NavBarWindow INSTANCE = new NavBarWindow();
    }
}
