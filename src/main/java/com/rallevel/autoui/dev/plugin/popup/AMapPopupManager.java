/*
 * Manages a single floating overlay panel for tuning how the service places the map. It edits the
 * four offset settings (stored with +60), toggles the feature switches and picks the target app
 * package. show() creates the manager lazily and calls attach(). attach() builds the views once
 * through initViews, checks the overlay permission and adds the window. detach() removes the
 * window and drops the singleton, so the next show() builds a new manager and new views. Dragging
 * the panel moves the window and saves its position. Setting changes post DevEventForceHide(false)
 * on EventBus.
 */
package com.rallevel.autoui.dev.plugin.popup;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.provider.Settings;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import androidx.fragment.app.FragmentActivity;

import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.binding.PopupAmapSettingBinding;
import com.rallevel.autoui.common.ModelMatcher;
import com.rallevel.autoui.common.ToastManager;
import com.rallevel.autoui.common.ActivityTracker;
import com.rallevel.autoui.common.context.ContextHelper;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.common.util.SettingsCache;
import com.rallevel.autoui.devevent.model.DevEventForceHide;
import com.rallevel.autoui.manage.action.AppInfo;
import com.rallevel.autoui.manage.action.LauncherAppManager;
import com.rallevel.autoui.screen.ScreenMetrics;
import com.rallevel.autoui.option.select.AppSelectItem;
import com.rallevel.autoui.option.binding.OptionsProvider;
import com.rallevel.autoui.permission.PermissionUtils;
import com.rallevel.autoui.ui.activity.launcher.LauncherMode;
import com.rallevel.autoui.ui.activity.nset.NSetPrefItemBinder;
import com.rallevel.autoui.ui.base.newUi2.NSelectDialogs;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AMapPopupManager {

    /**
     * The static reference keeps the manager, its window parameters and its views alive between
     * calls until detach clears it.
     */
    @SuppressLint("StaticFieldLeak")
    private static AMapPopupManager instance;

    private AppEx app;
    private WindowManager windowManager;
    private WindowManager.LayoutParams layoutParams;
    private View rootView;
    /**
     * attached tracks whether rootView is currently added to the window manager. initialized makes
     * initViews do its work only once per instance.
     */
    private boolean attached = false;
    private boolean initialized = false;


    private AMapPopupManager() {
    }

    /**
     * While an instance exists, show reuses it, and attach does nothing more if the panel is
     * already added.
     */
    public static void show() {
        if (instance == null) {
            instance = new AMapPopupManager();
        }
        instance.attach();
    }


    @SuppressLint({"SetTextI18n", "ClickableViewAccessibility"})
    public void initViews() {
        if (!initialized) {
            initialized = true;
            // app
            app = AppEx.getInstance();

            // windowManager
            windowManager = (WindowManager) app.getSystemService(Context.WINDOW_SERVICE);

            // layoutParams
            layoutParams = new WindowManager.LayoutParams();

            // Apps need the application-overlay window type from O onward. Older releases use
            // TYPE_PHONE.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
            } else {
                layoutParams.type = WindowManager.LayoutParams.TYPE_PHONE;
            }

            // Both flag sets include FLAG_NOT_FOCUSABLE, so the panel never takes key focus. Only
            // models that don't match the pattern also get FLAG_ALT_FOCUSABLE_IM.
            if (ModelMatcher.matchesDeviceModel("[MuMu]")) {
                layoutParams.flags
                        = WindowManager.LayoutParams.FLAG_FULLSCREEN
                        | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                ;
            } else {
                layoutParams.flags
                        = WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM
                        | WindowManager.LayoutParams.FLAG_FULLSCREEN
                        | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
            }

            layoutParams.format = PixelFormat.TRANSLUCENT;
            // With top-start gravity, x and y are offsets from the top-left corner, which is what
            // the drag listener adds its raw deltas to.
            layoutParams.gravity = Gravity.START | Gravity.TOP;

            // This restores the position that the drag listener saves on ACTION_UP.
            layoutParams.x = SettingsCache.getInt("ZDATA_POPUP_CAMAP_X", 0);
            layoutParams.y = SettingsCache.getInt("ZDATA_POPUP_CAMAP_Y", 0);
            layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;

            ContextHelper.init(app);

            // rootView
            PopupAmapSettingBinding binding = PopupAmapSettingBinding.inflate(LayoutInflater.from(app));
            rootView = binding.getRoot();

            binding.getRoot().setOnTouchListener(dragListener);
            // stored adjustments are kept with an offset of 60
            View.OnClickListener winPBtnF = v -> {
                // Writing 60 to all four values resets every offset to zero.
                if (MiscUtils.equalsSafe(binding.moren, v)) {
                    SettingsCache.putInt("ZDATA_DEV_PLUGIN_POPUP_AMAP_X", 60);
                    SettingsCache.putInt("ZDATA_DEV_PLUGIN_POPUP_AMAP_Y", 60);
                    SettingsCache.putInt("ZDATA_DEV_PLUGIN_POPUP_AMAP_W", 60);
                    SettingsCache.putInt("ZDATA_DEV_PLUGIN_POPUP_AMAP_H", 60);
                    binding.tvX.setText("X:" + (SettingsCache.getInt("ZDATA_DEV_PLUGIN_POPUP_AMAP_X", 60) - 60));
                    binding.tvY.setText("Y:" + (SettingsCache.getInt("ZDATA_DEV_PLUGIN_POPUP_AMAP_Y", 60) - 60));
                    binding.tvW.setText("W:" + (SettingsCache.getInt("ZDATA_DEV_PLUGIN_POPUP_AMAP_W", 60) - 60));
                    binding.tvH.setText("H:" + (SettingsCache.getInt("ZDATA_DEV_PLUGIN_POPUP_AMAP_H", 60) - 60));
                } else if (MiscUtils.equalsSafe(binding.tvYou, v)) {
                    int x = SettingsCache.getInt("ZDATA_DEV_PLUGIN_POPUP_AMAP_X", 60);
                    if (x < 240) {
                        x += 1;
                    }
                    SettingsCache.putInt("ZDATA_DEV_PLUGIN_POPUP_AMAP_X", x);
                    binding.tvX.setText("X:" + (x - 60));
                } else if (MiscUtils.equalsSafe(binding.tvZuo, v)) {
                    int x = SettingsCache.getInt("ZDATA_DEV_PLUGIN_POPUP_AMAP_X", 60);
                    if (x > -120) {
                        x -= 1;
                    }
                    SettingsCache.putInt("ZDATA_DEV_PLUGIN_POPUP_AMAP_X", x);
                    binding.tvX.setText("X:" + (x - 60));
                } else if (MiscUtils.equalsSafe(binding.tvXia, v)) {
                    int y = SettingsCache.getInt("ZDATA_DEV_PLUGIN_POPUP_AMAP_Y", 60);
                    if (y < 240) {
                        y += 1;
                    }
                    SettingsCache.putInt("ZDATA_DEV_PLUGIN_POPUP_AMAP_Y", y);
                    binding.tvY.setText("Y:" + (y - 60));
                } else if (MiscUtils.equalsSafe(binding.tvShang, v)) {
                    int y = SettingsCache.getInt("ZDATA_DEV_PLUGIN_POPUP_AMAP_Y", 60);
                    if (y > -120) {
                        y -= 1;
                    }
                    SettingsCache.putInt("ZDATA_DEV_PLUGIN_POPUP_AMAP_Y", y);
                    binding.tvY.setText("Y:" + (y - 60));
                } else if (MiscUtils.equalsSafe(binding.widthJia, v)) {
                    int w = SettingsCache.getInt("ZDATA_DEV_PLUGIN_POPUP_AMAP_W", 60);
                    if (w < 240) {
                        w += 1;
                    }
                    SettingsCache.putInt("ZDATA_DEV_PLUGIN_POPUP_AMAP_W", w);
                    binding.tvW.setText("W:" + (w - 60));
                } else if (MiscUtils.equalsSafe(binding.widthJian, v)) {
                    int w = SettingsCache.getInt("ZDATA_DEV_PLUGIN_POPUP_AMAP_W", 60);
                    if (w > -120) {
                        w -= 1;
                    }
                    SettingsCache.putInt("ZDATA_DEV_PLUGIN_POPUP_AMAP_W", w);
                    binding.tvW.setText("W:" + (w - 60));
                } else if (MiscUtils.equalsSafe(binding.heightJia, v)) {
                    int h = SettingsCache.getInt("ZDATA_DEV_PLUGIN_POPUP_AMAP_H", 60);
                    if (h < 240) {
                        h += 1;
                    }
                    SettingsCache.putInt("ZDATA_DEV_PLUGIN_POPUP_AMAP_H", h);
                    binding.tvH.setText("H:" + (h - 60));
                } else if (MiscUtils.equalsSafe(binding.heightJian, v)) {
                    int h = SettingsCache.getInt("ZDATA_DEV_PLUGIN_POPUP_AMAP_H", 60);
                    if (h > -120) {
                        h -= 1;
                    }
                    SettingsCache.putInt("ZDATA_DEV_PLUGIN_POPUP_AMAP_H", h);
                    binding.tvH.setText("H:" + (h - 60));
                }
                // This is posted after every click routed here, including one that matches no
                // branch.
                EventBus.getDefault().post(new DevEventForceHide(false));
            };
            // Closing goes through detach, which also clears the singleton.
            binding.tvClose.setOnClickListener(v -> detach());
            binding.tvShang.setOnClickListener(winPBtnF);
            binding.tvXia.setOnClickListener(winPBtnF);
            binding.tvZuo.setOnClickListener(winPBtnF);
            binding.tvYou.setOnClickListener(winPBtnF);
            binding.widthJia.setOnClickListener(winPBtnF);
            binding.widthJian.setOnClickListener(winPBtnF);
            binding.heightJia.setOnClickListener(winPBtnF);
            binding.heightJian.setOnClickListener(winPBtnF);
            // Removing and re-adding the view re-creates the window with the current layoutParams,
            // including any position changed by dragging.
            binding.refreshIndex.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    windowManager.removeView(rootView);
                    windowManager.addView(rootView, layoutParams);
                }
            });
            binding.moren.setOnClickListener(winPBtnF);

            // The labels show the decoded offsets, which are the stored value minus 60.
            binding.tvX.setText("X:" + (SettingsCache.getInt("ZDATA_DEV_PLUGIN_POPUP_AMAP_X", 60) - 60));
            binding.tvY.setText("Y:" + (SettingsCache.getInt("ZDATA_DEV_PLUGIN_POPUP_AMAP_Y", 60) - 60));
            binding.tvW.setText("W:" + (SettingsCache.getInt("ZDATA_DEV_PLUGIN_POPUP_AMAP_W", 60) - 60));
            binding.tvH.setText("H:" + (SettingsCache.getInt("ZDATA_DEV_PLUGIN_POPUP_AMAP_H", 60) - 60));

            // This switch writes the same key that refreshNav checks before doing anything. While
            // it is off, the service only sends close broadcasts.
            NSetPrefItemBinder.bindCheck("SDATA_DEV_PLUGIN_POPUP_AMAP_USE", false, binding.setPluginPopupAmap, check -> EventBus.getDefault().post(new DevEventForceHide(false)));

            // The nav and paper switches are offered only when the saved launcher mode is 1. The
            // paper switch also needs layout 2, matching the isLayout2 check the service makes for
            // level 21.
            if (LauncherMode.loadSavedMode() == 1) {
                NSetPrefItemBinder.bindCheck("ZDATA_DEV_PLUGIN_POPUP_AMAP_NAV_SHOW", true, binding.setPluginPopupAmapUseNav, check -> EventBus.getDefault().post(new DevEventForceHide(false)));

                if (ScreenMetrics.isLayout2()) {
                    NSetPrefItemBinder.bindCheck("ZDATA_DEV_PLUGIN_POPUP_AMAP_PAPER_SHOW", false, binding.setPluginPopupAmapUsePaper, check -> EventBus.getDefault().post(new DevEventForceHide(false)));
                } else {
                    binding.setPluginPopupAmapUsePaper.setVisibility(View.GONE);
                }

            } else {
                binding.popupAmap2.setVisibility(View.GONE);
            }


            // apply stores the chosen app's clazz under the key the service uses as the broadcast
            // target package. value returns null when the stored name does not resolve to a known
            // app.
            OptionsProvider<AppSelectItem> amapPackageName = new OptionsProvider<AppSelectItem>() {
                @Override
                public boolean apply(AppSelectItem o) {
                    PrefUtil.putString("SDATA_AMAP_CLAZZ_NAME", o.getAppInfo().clazz);
                    return true;
                }

                @Override
                public List<AppSelectItem> values() {
                    List<AppSelectItem> values = new ArrayList<>();

                    final List<AppInfo> launchableApps = new ArrayList<>(LauncherAppManager.getInstance().getSortedLaunchableApps());
                    for (AppInfo launchableApp : launchableApps) {
                        AppSelectItem item = new AppSelectItem(launchableApp);
                        values.add(item);
                    }
                    return values;
                }

                @Override
                public AppSelectItem value() {
                    String clazzName = PrefUtil.getString("SDATA_AMAP_CLAZZ_NAME", "com.autonavi.amapauto");
                    AppInfo info = LauncherAppManager.getInstance().getApp(clazzName);
                    if (info != null) {
                        return new AppSelectItem(info);
                    }
                    return null;
                }
            };
            // The selection callback only updates the label. Saving the choice happens in the
            // provider's apply.
            binding.setAmapClazz.setOnClickListener(v -> {
                NSelectDialogs.showSelectWithId(11,
                        StringResHelper.getString(2131692780),
                        amapPackageName,
                        true,
                        null,
                        null,
                        o -> {
                            binding.setAmapClazz.setValue(o.getName());
                        });
            });
            // With no resolvable app for the stored name, the label falls back to a string
            // resource.
            AppSelectItem choice = amapPackageName.value();
            if (choice != null) {
                binding.setAmapClazz.setValue(choice.getName());
            } else {
                binding.setAmapClazz.setValue(StringResHelper.getString(2131691926));
            }
        }
    }

    /**
     * initViews runs first, so app is set before the permission check. Without overlay permission
     * on M and later, the method asks through the top FragmentActivity if there is one, or else
     * shows a toast. It then returns without adding the window, so a later call can retry.
     */
    public synchronized void attach() {
        initViews();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!Settings.canDrawOverlays(app)) {
                Activity activity = ActivityTracker.getTopActivity();
                if (activity instanceof FragmentActivity) {
                    PermissionUtils.requestBasicPermissions(activity);
                } else {
                    ToastManager.getInstance().showResource(2131691909);
                }
                return;
            }
        }

        if (!attached) {
            windowManager.addView(rootView, layoutParams);

            attached = true;
        }

    }

    /**
     * Nothing happens unless the panel is attached. Clearing instance means the next show() builds
     * a new manager instead of reusing this one.
     */
    public synchronized void detach() {
        if (attached) {
            windowManager.removeView(rootView);
            attached = false;
            instance = null;
        }
    }




    /**
     * This state lasts for one gesture and is reset on each ACTION_DOWN. consumed is set only
     * after a click fires on ACTION_UP.
     */
    private final View.OnTouchListener dragListener = new View.OnTouchListener() {

        private int startX;
        private int startY;
        private boolean moved = false;
        private boolean consumed = false;
        private long downTime;

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // Once detached, touches are not handled here.
            if (!attached) return false;
            // Returning true for the down event is what makes the later move and up events of the
            // gesture arrive here.
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                v.setAlpha(1f);
                downTime = System.currentTimeMillis();
                startX = (int) event.getRawX();
                startY = (int) event.getRawY();
                consumed = false;
                moved = false;
                return true;
            } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
                if (consumed) return true;//点击了,就忽略拖动
                int moveX = (int) (event.getRawX() - startX);
                int moveY = (int) (event.getRawY() - startY);
                // A move is applied only when one axis goes past 5 px, and the start point then
                // resets so later deltas are incremental. For example, down at (100,100) and a
                // move to (103,108) shifts the window by (3,8) and sets the start to (103,108).
                if (Math.abs(moveX) > 5 || Math.abs(moveY) > 5) {
                    layoutParams.x = layoutParams.x + moveX;
                    layoutParams.y = layoutParams.y + moveY;
                    windowManager.updateViewLayout(rootView, layoutParams);
                    moved = true;
                    startX = (int) event.getRawX();
                    startY = (int) event.getRawY();
                }
                return true;
            } else if (event.getAction() == MotionEvent.ACTION_UP) {
                if (consumed) return true;//点击了,就忽略拖动
                // The window position is saved on every unconsumed up, including one that ends as
                // a tap.
                SettingsCache.putInt("ZDATA_POPUP_CAMAP_X", layoutParams.x);
                SettingsCache.putInt("ZDATA_POPUP_CAMAP_Y", layoutParams.y);
                int moveX = (int) (event.getRawX() - startX);
                int moveY = (int) (event.getRawY() - startY);
                // A tap is a gesture where no drag was applied, at least one axis moved under 5 px
                // and the press lasted under 500 ms. For example, lifting 2 px away after 300 ms
                // calls performClick.
                if (!moved && (!(Math.abs(moveX) >= 5) || !(Math.abs(moveY) >= 5))) {
                    if (System.currentTimeMillis() - downTime < 500) {
                        v.performClick();
                        consumed = true;
                    }
                }
                return true;
            }
            return false;
        }
    };
}
