/*
 * Hosts a map panel inside the picture-in-picture area: it reports the panel's on-screen bounds
 * over EventBus, shows or hides a touch listener, and routes the open button to login, the user
 * page or the map. Bounds reports are queued on the main thread from onResume, onWindowShow,
 * attach (only when the launcher is resumed or the host is not a LauncherActivity) and changed
 * layouts. Visible reports are de-duplicated against the cached position and size. The touch
 * listener exists only between attach and detach. While it exists, any bounds report also reads
 * rootView's touch view, so setRootView has to be called before the view is attached.
 */
package com.rallevel.autoui.ui.activity.launcher.nbl.pip;

import com.rallevel.autoui.common.util.PrefUtil;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Rect;
import android.view.LayoutInflater;

import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.util.SettingsCache;
import com.rallevel.autoui.common.util.DensityUtils;
import com.rallevel.autoui.common.util.PrefStore;
import com.rallevel.autoui.binding.NblXfAmapBinding;
import com.rallevel.autoui.dev.plugin.popup.AMapPopupManager;
import com.rallevel.autoui.event.pip.PipAttachEvent;
import com.rallevel.autoui.devevent.model.PipBoundsEvent;
import com.rallevel.autoui.event.pip.PipShowEvent;
import com.rallevel.autoui.event.pip.PipVisibilityEvent;
import com.rallevel.autoui.helper.LoginHelper;
import com.rallevel.autoui.manage.action.LauncherAppManager;
import com.rallevel.autoui.manage.skin.SkinSettings;
import com.rallevel.autoui.ui.activity.launcher.BaseThemeView;
import com.rallevel.autoui.ui.activity.launcher.LauncherActivity;
import com.rallevel.autoui.ui.activity.launcher.minimalism.pip.touch.PipTouchListener;
import com.rallevel.autoui.ui.activity.launcher.nbl.NblRootView;
import com.rallevel.autoui.user.UserPrivileges;

import java.util.concurrent.ScheduledFuture;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NblXfAmap extends BaseThemeView<NblXfAmapBinding> implements PipHostView {

    public NblXfAmap(Context context) {
        super(context);
    }

    /**
     * Last reported screen position and size. Starting at -1 makes the first visible report always
     * differ from the cache, so it is posted.
     */
    private final int[] lastPosition = new int[]{-1, -1};
    private final int[] lastSize = new int[]{-1, -1};

    /**
     * When visible, posts bounds only if position or size changed. When not visible, posts zero
     * bounds on every call without de-duplicating, and sets both caches to the zero bounds posted.
     */
    private void reportWindowBounds() {
        // 获取位置
        int[] outLoc = new int[2];
        getLocationOnScreen(outLoc);

        Rect rect = new Rect();
        getLocalVisibleRect(rect);

        if (getVisibility() == VISIBLE) {
            // Negative screen coordinates (view pushed partly off the top or left edge) skip the
            // report and leave the caches untouched, so the next valid call still compares against
            // the last bounds that were posted.
            if (outLoc[0] < 0 || outLoc[1] < 0 || getHeight() < 0 || getWidth() < 0) {
                return;
            }

            int width = getWidth();
            int height = getHeight();

            // 仅在位置或尺寸发生变化时上报
            if (outLoc[0] != lastPosition[0] || outLoc[1] != lastPosition[1]
                    || width != lastSize[0] || height != lastSize[1]) {

                // The cache is updated before posting, and the event is built from it. Example:
                // moving from (100, 50) to (120, 50) at 300x200 posts PipBoundsEvent(120, 50, 300,
                // 200).
                lastPosition[0] = outLoc[0];
                lastPosition[1] = outLoc[1];

                lastSize[0] = width;
                lastSize[1] = height;

                EventBus.getDefault().post(new PipBoundsEvent(lastPosition[0], lastPosition[1], width, height));

                // The touch area comes from rootView's touch child, not from this view's own
                // bounds, and it is refreshed only when the bounds changed.
                PipTouchListener listener = touchListener;
                if (listener != null) {
                    int[] touchLoc = new int[2];
                    rootView.getTouch().getLocationOnScreen(touchLoc);
                    listener.updateTouchArea(touchLoc[0], touchLoc[1], rootView.getTouch().getWidth(), rootView.getTouch().getHeight());
                }
            }
        } else {
            lastPosition[0] = 0;
            lastPosition[1] = 0;
            lastSize[0] = 0;
            lastSize[1] = 0;

            // Because the caches now hold zeros, the first visible report after a hide always
            // differs from them and is posted.
            EventBus.getDefault().post(new PipBoundsEvent(lastPosition[0], lastPosition[1], 0, 0));
        }
    }


    /***********************************************************************************************
     * Activity/View 的生命周期
     **********************************************************************************************/
    @Override
    public void onResume() {
        // Queued on the main thread rather than run inline, so the measurement happens after the
        // current callback returns.
        ThreadManager.getInstance().postToMain(this::reportWindowBounds);
    }

    @Override
    public void onPause() {
    }

    /***********************************************************************************************
     * 暴露的接口
     **********************************************************************************************/
    @Override
    public void onPipStop() {
        // onPipStop posts the visibility flag true and onWindowShow posts false; subscribers
        // depend on this pairing.
        EventBus.getDefault().post(new PipVisibilityEvent(true));
    }

    @Override
    public void onWindowShow() {
        EventBus.getDefault().post(new PipVisibilityEvent(false));

        //重新上报画中画窗口
        ThreadManager.getInstance().postToMain(this::reportWindowBounds);
    }

    @Override
    public void setPipSetType(int type) {
    }

    public void setPipFocus(boolean isFocus) {
    }

    @Override
    public void apply() {
        super.apply();
        // The corner radius comes from a skin integer option in dp, converted to pixels for the
        // root's setRadius.
        getViewBinding().getRoot().setRadius(DensityUtils.dpToPx(getActivity(), SkinSettings.getIntOptionF()));
    }

    @Override
    public void setAppClazz(String clazz) {
    }

    @Override
    public void onDestroy() {
    }

    /***********************************************************************************************
     * 逻辑实现
     **********************************************************************************************/
    protected NblRootView rootView;

    private PipTouchListener touchListener;

    private ScheduledFuture<?> pendingTask;

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        // Only the click callback is supplied here; it forwards the click to rootView's touch
        // view. show, hide and updateTouchArea are the interface's own.
        touchListener = new PipTouchListener() {
            @Override
            public void onTouchClick() {
                rootView.getTouch().performClick();
            }
        };

        EventBus.getDefault().post(new PipAttachEvent(true));

        // Inside a LauncherActivity that is not resumed, no report is queued here; onResume queues
        // one later.
        boolean canReport = !(getContext() instanceof LauncherActivity)
            || ((LauncherActivity) getContext()).isLauncherResumed();

        if (canReport) {
            ThreadManager.getInstance().postToMain(this::reportWindowBounds);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        EventBus.getDefault().post(new PipAttachEvent(false));

        // This relies on onAttachedToWindow having created the listener. Nulling it makes onEvent
        // ignore any PipShowEvent that arrives while detached.
        touchListener.hide();
        touchListener = null;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("SetTextI18n")
    public void onEvent(PipShowEvent event) {
        if (touchListener == null) {
            return;
        }

        // A newer event always cancels a pending delayed show. For example, show followed by hide
        // within 100 ms leaves the listener hidden.
        if (pendingTask != null) {
            pendingTask.cancel(true);
            pendingTask = null;
        }

        if (event.show) {
            // Show is delayed 100 ms. On the main handler the task clears its own reference and
            // shows only while it is still the pending one.
            final ScheduledFuture<?>[] task = new ScheduledFuture<?>[1];
            task[0] = pendingTask = ThreadManager.getInstance().schedule(() -> {
                ThreadManager.getInstance().postToMain(() -> {
                    // cancel(true) cannot recall a runnable already posted to the main thread, so
                    // this identity check drops a stale show.
                    if (pendingTask == task[0]) {
                        pendingTask = null;
                        if (touchListener != null) {
                            touchListener.show();
                        }
                    }
                });
            }, 100);
        } else {
            touchListener.hide();
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        // Reported only when the layout bounds actually changed, not on every layout pass.
        if (changed) {
            ThreadManager.getInstance().postToMain(this::reportWindowBounds);
        }
    }

    @Override
    protected NblXfAmapBinding createBinding(LayoutInflater inflater) {
        return NblXfAmapBinding.inflate(inflater);
    }

    @Override
    protected void onInitViews() {
        super.onInitViews();

        getViewBinding().openButton.setOnClickListener(v -> {

            // Without a local user, the login dialog opens. A signed-in non-VIP user goes to the
            // user page, and only VIP users reach the map.
            if (AppEx.getInstance().getLocalUser() == null) {
                LoginHelper.showLogin(getActivity(), null);
            } else if (!UserPrivileges.isVip()) {
                LoginHelper.openUserPage();
            } else {
                // Both flags must be true to launch the app directly. With the defaults (false and
                // true), the popup is shown instead.
                if (SettingsCache.getBoolean("SDATA_DEV_PLUGIN_POPUP_AMAP_USE", false)
                    && SettingsCache.getBoolean("ZDATA_DEV_OPEN", true)) {
                    // The class name comes from a preference and defaults to the map package when
                    // it is unset.
                    LauncherAppManager.getInstance().launchApp(PrefUtil.getString("SDATA_AMAP_CLAZZ_NAME", "com.autonavi.amapauto"));
                } else {
                    AMapPopupManager.show();
                }
            }
        });


    }

    /**
     * Returns this so creation and wiring can be chained.
     */
    public NblXfAmap setRootView(NblRootView rootView) {
        this.rootView = rootView;
        return this;
    }
}
