/*
 * Shows a draggable icon as a system overlay window whose tap and long press run the actions
 * chosen through ClickAction. A periodic TickEvent decides from preferences, foreground state and
 * overlay permission whether the window should be added or removed. The touch listener detects
 * drag, click and long press itself and calls performClick or performLongClick on the icon, which
 * reach the listeners set in init and then performAction. On release the window snaps toward the
 * nearest edge and its position is saved, so init restores it next time.
 */
package com.rallevel.autoui.popup2;

import com.rallevel.autoui.manage.skin2.SkinUtils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Build;
import android.provider.Settings;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.R;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.binding.BaseIconBinding;
import com.rallevel.autoui.binding.ItemBaseIconBinding;
import com.rallevel.autoui.common.ActivityTracker;
import com.rallevel.autoui.common.context.ContextHelper;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.ModelMatcher;
import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.ToastManager;
import com.rallevel.autoui.common.util.AppUtils;
import com.rallevel.autoui.common.util.LauncherUtils;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.common.view.NiceImageView;
import com.rallevel.autoui.holder.IntHolder;
import com.rallevel.autoui.screen.ScreenMetrics;
import com.rallevel.autoui.popup.QuickMenuWindow;
import com.rallevel.autoui.manage.action.LauncherAppManager;
import com.rallevel.autoui.manage.monitor.event.TickEvent;
import com.rallevel.autoui.manage.menu.PlanExecutor;
import com.rallevel.autoui.manage.scene.marker.IntBundle;
import com.rallevel.autoui.permission.PermissionUtils;
import com.rallevel.autoui.ui.activity.launcher.events.IntEvent;
import com.rallevel.autoui.ui.activity.nnset.NNSetActivity;
import com.rallevel.autoui.ui.base.newUi2.dialog.ButtonDialog;

import java.io.File;
import java.util.concurrent.ScheduledFuture;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FloatingPopup {

    private WindowManager windowManager;
    private WindowManager.LayoutParams layoutParams;
    private View popupView;
    private AppEx app;

    /**
     * True while popupView is attached to the window manager; show and hide check it so addView
     * and removeView each run only once per state change.
     */
    private boolean visible = false;
    /**
     * Guards init against running twice and keeps applyAlpha and loadIcon from touching views
     * before init has created them.
     */
    private boolean initialized = false;

    public static FloatingPopup getInstance() {
        return InstanceHolder.instance;
    }

    /**
     * While shown, hides when the console preference is off, or when the launcher is in front and
     * the launcher preference is off. While hidden, shows only in the opposite case, so both
     * branches apply the same rule from opposite sides.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TickEvent event) {
        if (visible) {
            boolean useConsole = !PrefUtil.getBoolean("SDATA_SUPER_CONSOLE_USE", false);
            if (!useConsole && ActivityTracker.isLauncherForeground()) {
                useConsole = !PrefUtil.getBoolean("SDATA_SUPER_CONSOLE_LAUNCHER_USE", false);
            }
            if (useConsole) {
                hide();
            }
        } else {
            boolean useConsole = PrefUtil.getBoolean("SDATA_SUPER_CONSOLE_USE", false);
            if (useConsole && ActivityTracker.isLauncherForeground()) {
                useConsole = PrefUtil.getBoolean("SDATA_SUPER_CONSOLE_LAUNCHER_USE", false);
            }
            // Without overlay permission the tick returns early, so show is never reached and its
            // permission request or toast is not repeated on every tick.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(app)) {
                return;
            }
            if (useConsole) {
                show();
            }
        }
    }

    private FloatingPopup() {
    }

    @SuppressLint("ClickableViewAccessibility")
    public void init() {
        if (initialized) return;
        // Set before the alpha and icon calls below, because both return early unless this flag is
        // true.
        initialized = true;

        app = AppEx.getInstance();
        windowManager = (WindowManager) app.getSystemService(Context.WINDOW_SERVICE);

        layoutParams = new WindowManager.LayoutParams();

        // API 26 and later require the application overlay type for windows drawn over other apps;
        // older levels use the system alert type.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            layoutParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
        }


        // On a matching device model the IME-related focus flag is left out; both branches keep
        // the window unfocusable.
        if (ModelMatcher.matchesDeviceModel("[MuMu]")) {
            layoutParams.flags =
                    WindowManager.LayoutParams.FLAG_FULLSCREEN |
                            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        } else {
            layoutParams.flags =
                    WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM |
                            WindowManager.LayoutParams.FLAG_FULLSCREEN |
                            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        }

        layoutParams.format = PixelFormat.TRANSLUCENT;
        layoutParams.gravity = Gravity.TOP | Gravity.START;

        // Restores the position saved on each finger release, starting at the top-left corner when
        // nothing is stored.
        layoutParams.x = PrefUtil.getInt("SDATA_BAIDIAN_POPUP_X", 0);  // 初始x坐标
        layoutParams.y = PrefUtil.getInt("SDATA_BAIDIAN_POPUP_Y", 0);  // 初始y坐标

        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;

        ContextHelper.init(app);

        binding = inflate(LayoutInflater.from(app));

        popupView = binding.getRoot();
        binding.icon.setOnTouchListener(touchListener);
        // The stored action id is read on every tap and long press, so a new setting takes effect
        // without running init again.
        binding.icon.setOnClickListener(v -> {
            int clickId = ClickAction.readClickId();
            performAction(clickId);
        });
        binding.icon.setOnLongClickListener(v -> {
            int longClickId = ClickAction.readLongClickId();
            performAction(longClickId);
            return true;
        });
        applyAlpha();
        loadIcon();
        // Registers for the TickEvent subscriber above; from then on the ticks decide when show
        // and hide run.
        EventBus.getDefault().register(this);
    }

    public void applyAlpha() {
        if (!initialized) return;
        // The stored value is in tenths of opacity and is kept within 3..10, e.g. 4 gives 0.4f and
        // 12 falls back to 6, giving 0.6f.
        int val = PrefUtil.getInt("SDATA_BAIDIAN_POPUP_ALPHA", 6);
        if (val > 10 || val < 3) {
            val = 6;
        }
        float alpha = val * 0.1f;
        popupView.setAlpha(alpha);
    }

    public void loadIcon() {
        if (!initialized) return;
        // An empty path uses the bundled drawable picked by dark mode; the same drawable serves as
        // placeholder while a file icon loads.
        String path = PrefUtil.getString("ZDATA_SUPER_CONSOLE_ICON_PATH", "");
        if (MiscUtils.isNotEmpty(path)) {
            ((RequestBuilder) Glide.with(app)
                    .load(new File(path))
                    .placeholder(SkinUtils.isDarkMode() ? R.drawable.widget_icon_baidian : R.drawable.widget_icon_baidian_dark))
                    .into(binding.icon);
        } else {
            binding.icon.setImageResource(SkinUtils.isDarkMode() ? R.drawable.widget_icon_baidian : R.drawable.widget_icon_baidian_dark);
        }
    }

    public synchronized void show() {
        // Calls init first, so show can be the first call made on the singleton.
        init();
        // Without overlay permission, asks for it when the top activity is a FragmentActivity,
        // otherwise shows a toast, and adds no window either way.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(app)) {
            Activity a = ActivityTracker.getTopActivity();
            if (a instanceof FragmentActivity) {
                PermissionUtils.requestBasicPermissions(a);
            } else {
                ToastManager.getInstance().showResource(R.string.toast_no_permission);
            }
            return;
        }
        if (!visible) {
            windowManager.addView(popupView, layoutParams);
            visible = true;
        }
    }

    public synchronized void hide() {
        if (visible) {
            windowManager.removeView(popupView);
            visible = false;
        }
    }

    /**
     * Keeps its gesture state in the fields below across the events of one touch sequence and
     * consumes DOWN, MOVE and UP while the window is visible.
     */
    private final View.OnTouchListener touchListener = new View.OnTouchListener() {
        private int downX;
        private int downY;
        private long downTime;
        private ScheduledFuture<?> longPressFuture;
        private ScheduledFuture<?> timeoutFuture;
        private boolean moved = false;
        private boolean longPressed = false;

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            if (!visible) return false;
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                // The icon turns fully opaque while touched; the timeout below brings back the
                // configured alpha 3000 ms after the latest press.
                popupView.setAlpha(1f);
                downTime = System.currentTimeMillis();
                downX = (int) event.getRawX();
                downY = (int) event.getRawY();
                longPressed = false;
                moved = false;
                // Cancels a pending restore from an earlier press so only the newest press sets
                // the timing.
                if (timeoutFuture != null) {
                    timeoutFuture.cancel(true);
                    timeoutFuture = null;
                }
                timeoutFuture = ThreadManager.getInstance().schedule(() -> {
                    timeoutFuture = null;
                    ThreadManager.getInstance().postToMain(() -> {
                        applyAlpha();
                    });
                }, 3000);

                // After 500 ms a long press is triggered on the main thread, but only if the
                // finger has not dragged and no click or long press has already been handled in
                // this gesture.
                longPressFuture = ThreadManager.getInstance().schedule(() -> {
                    longPressFuture = null;
                    ThreadManager.getInstance().postToMain(() -> {
                        if (!moved && !longPressed) {
                            longPressed = true;
                            v.performLongClick();
                        }
                    });

                }, 500);
                return true;
            } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
                // Once a long press has fired, further movement does not drag the window.
                if (longPressed) {
                    return true;
                }

                int moveX = (int) (event.getRawX() - downX);
                int moveY = (int) (event.getRawY() - downY);
                // Moves of more than 5 px shift the window by the delta, then reset the reference
                // point so the next move adds only new motion: down at x 100, move to 108 shifts x
                // by 8 and sets downX to 108.
                if (Math.abs(moveX) > 5 || Math.abs(moveY) > 5) {
                    layoutParams.x += moveX;
                    layoutParams.y += moveY;
                    windowManager.updateViewLayout(popupView, layoutParams);
                    moved = true;

                    downX = (int) event.getRawX();
                    downY = (int) event.getRawY();
                }
                return true;
            } else if (event.getAction() == MotionEvent.ACTION_UP) {
                if (longPressed) {
                    return true;
                }
                int dx = (int) (event.getRawX() - downX);
                int dy = (int) (event.getRawY() - downY);
                // A click needs no earlier drag, under 5 px of drift since the last reference
                // point and a press shorter than 500 ms. Setting longPressed stops a long-press
                // task that is already queued on the main thread from firing too.
                if (!moved && (Math.abs(dx) < 5 && Math.abs(dy) < 5)) {
                    if (System.currentTimeMillis() - downTime < 500) {
                        v.performClick();
                        longPressed = true;
                    }
                }

                // Snapping runs before saving, so the stored position is the snapped one.
                snapToEdge();
                PrefUtil.putInt("SDATA_BAIDIAN_POPUP_X", layoutParams.x);
                PrefUtil.putInt("SDATA_BAIDIAN_POPUP_Y", layoutParams.y);


                // Cancels the pending long press so a release before 500 ms cannot trigger it
                // later.
                if (longPressFuture != null) {
                    longPressFuture.cancel(true);
                    longPressFuture = null;

                }
                return true;
            }
            return false;
        }
    };


    /**
     * 松手贴边
     */
    private void snapToEdge() {
        // 获取屏幕的宽度和高度
        int screenWidth = app.getResources().getDisplayMetrics().widthPixels;
        // In the left half subX is the distance from the left edge; in the right half it is how
        // far the window's right side lies past the screen width, negative when inside. subY works
        // the same way vertically.
        int screenHeight = app.getResources().getDisplayMetrics().heightPixels;

        int subX = 0, subY = 0;
        // 计算左侧和右侧贴边
        if (layoutParams.x < screenWidth / 2 && layoutParams.x > subX) {
            subX = layoutParams.x - subX;
        }
        if (layoutParams.x > screenWidth / 2 && screenWidth - layoutParams.x - popupView.getWidth() > subX) {
            subX = layoutParams.x + popupView.getWidth() + subX - screenWidth;
        }

        // 计算顶部和底部贴边
        if (layoutParams.y < screenHeight / 2 && layoutParams.y > subY) {
            subY = layoutParams.y - subY;
        }
        if (layoutParams.y > screenHeight / 2 && screenHeight - layoutParams.y - popupView.getHeight() > subY) {
            subY = layoutParams.y + popupView.getHeight() + subY - screenHeight;
        }
        // Only moves when both offsets are nonzero, and then along the axis with the smaller one.
        // With width 1000, window width 100 and x 700, subX is -200; if |subY| is larger, x
        // becomes 900, touching the right edge.
        if (Math.abs(subY) > 0 && Math.abs(subX) > 0) {
            // 应用新的坐标
            if (Math.abs(subY) > Math.abs(subX)) {
                layoutParams.x -= subX;
            } else {
                layoutParams.y -= subY;
            }
            // 更新悬浮窗口
            windowManager.updateViewLayout(popupView, layoutParams);
        }
    }

    /**
     * Runs the action for an id, using the same numbering as ClickAction; an unknown id does
     * nothing.
     */
    private void performAction(int clickId) {

        switch (clickId) {
            case 0:
                LauncherUtils.restartApp(app);
                break;
            case 1:
                LauncherUtils.launchFirstSystemApp(app);
                break;
            case 2:
                // If the named accessibility service is running an IntHolder(1) event is posted;
                // otherwise a dialog offers a settings screen, the app's own on devices where
                // isTypeTwo is true, the system accessibility settings elsewhere.
                if (AppUtils.isServiceRunning(app, "com.rallevel.autoui.service.DuduAccessibilityService")) {
                    EventBus.getDefault().post(new IntHolder(1));
                } else {
                    if (DeviceConfig.isTypeTwo()) {
                        ButtonDialog buttonDialog = new ButtonDialog(11, 3);
                        buttonDialog.setTitle(StringResHelper.getString(R.string.service_not_running));
                        buttonDialog.setLeftText(StringResHelper.getString(R.string.jump_to_car_settings));
                        buttonDialog.setLeftClickListener(dialog -> {
                            dialog.dismiss();
                            Intent intent = new Intent(AppEx.getInstance(), NNSetActivity.class);
                            // The intent is started from the application context, which needs
                            // FLAG_ACTIVITY_NEW_TASK to start an activity.
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.putExtra("GO_VIEW_ID", 70400);
                            AppEx.getInstance().startActivity(intent);
                        });
                        buttonDialog.show();
                    } else {
                        ButtonDialog buttonDialog = new ButtonDialog(11, 3);
                        buttonDialog.setTitle(StringResHelper.getString(R.string.service_not_running2));
                        buttonDialog.setLeftText(StringResHelper.getString(R.string.jump_to_car_settings));
                        buttonDialog.setLeftClickListener(dialog -> {
                            dialog.dismiss();
                            // Starting the system settings screen can throw when no activity
                            // handles the action, so the failure is shown as a toast.
                            try {
                                Intent intent = new Intent("android.settings.ACCESSIBILITY_SETTINGS");
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                AppEx.getInstance().startActivity(intent);
                            } catch (Exception e) {
                                ToastManager.getInstance().showResource(R.string.not_started_car_settings);
                            }
                        });
                        buttonDialog.show();
                    }
                }
                break;
            case 3:
                // The package is launched only if one is configured and LauncherAppManager knows
                // it; each failing case has its own toast.
                String pkg1 = PrefUtil.getString("SDATA_SUPER_CONSOLE_OPENAPP1");
                if (MiscUtils.isNotEmpty(pkg1)) {
                    if (LauncherAppManager.getInstance().containsPackage(pkg1)) {
                        LauncherAppManager.getInstance().launchApp(pkg1);
                    } else {
                        ToastManager.getInstance().showResource(R.string.app_not_exist);
                    }
                } else {
                    ToastManager.getInstance().showResource(R.string.app_not_set);
                }

                break;
            case 4:
                String pkg2 = PrefUtil.getString("SDATA_SUPER_CONSOLE_OPENAPP2");
                if (MiscUtils.isNotEmpty(pkg2)) {
                    if (LauncherAppManager.getInstance().containsPackage(pkg2)) {
                        LauncherAppManager.getInstance().launchApp(pkg2);
                    } else {
                        ToastManager.getInstance().showResource(R.string.app_not_exist);
                    }
                } else {
                    ToastManager.getInstance().showResource(R.string.app_not_set);
                }

                break;
            case 5:
                EventBus.getDefault().post(new IntEvent(5));
                break;
            case 6:
                QuickMenuWindow.getInstance().show(1);
                break;
            case 7:
                QuickMenuWindow.getInstance().show(2);
                break;
            case 8:
                QuickMenuWindow.getInstance().show(0);
                break;
            case 9:
                // The plan event runs on a background thread rather than on the thread that
                // handled the touch.
                ThreadManager.getInstance().execute(() -> {
                    PlanExecutor.getInstance().onEvent(new IntBundle(100));
                });

                break;
            case 10:
                ThreadManager.getInstance().execute(() -> {
                    PlanExecutor.getInstance().onEvent(new IntBundle(101));
                });
                break;
            case 11:
                // When the launcher is already in front an IntEvent(19) is posted; otherwise the
                // car launcher is started.
                if (ActivityTracker.isLauncherForeground()) {
                    EventBus.getDefault().post(new IntEvent(19));
                } else {
                    LauncherUtils.launchCarLauncher(AppEx.getInstance());
                }
                break;
            default:
                break;

        }
    }

    /**
     * Holder class: the singleton is created on the first getInstance call.
     */
    private static class InstanceHolder {
        @SuppressLint("StaticFieldLeak")
        private static final FloatingPopup instance = new FloatingPopup();
    }

    /**
     * Picks the icon layout by screen type; PopupBinding wraps both layouts so the rest of the
     * class uses only root and icon.
     */
    public static PopupBinding inflate(@NonNull LayoutInflater inflater) {
        if (ScreenMetrics.isUltraWide()) {
            return new PopupBinding(ItemBaseIconBinding.inflate(inflater));
        } else {
            return new PopupBinding(BaseIconBinding.inflate(inflater));
        }
    }

    private PopupBinding binding;

    /**
     * Exposes the root and icon views of either inflated layout under one type; its constructors
     * are private, so instances come only from inflate.
     */
    public static class PopupBinding implements ViewBinding {

        @NonNull
        private final FrameLayout root;

        @NonNull
        public final NiceImageView icon;

        @Override
        @NonNull
        public FrameLayout getRoot() {
            return root;
        }

        private PopupBinding(@NonNull BaseIconBinding binding) {
            this.root = binding.getRoot();
            this.icon = binding.icon;
        }

        private PopupBinding(@NonNull ItemBaseIconBinding binding) {
            this.root = binding.getRoot();
            this.icon = binding.ivBaseIcon;
        }
    }

}
