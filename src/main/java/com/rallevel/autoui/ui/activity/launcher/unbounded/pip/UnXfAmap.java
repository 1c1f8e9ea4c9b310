/*
 * Keeps the map window's on-screen rectangle in sync with this view. Layout changes, resume,
 * attach and main-show flips post a PipBoundsEvent with the screen position and size, skipped when
 * they match the cached values, and a zero-size event is posted while hidden. A FloatingOverlay
 * built on attach and released on detach is attached or detached as DevEventFlag events arrive,
 * sized to the host's touch view, and forwards clicks to it, so setHost must come first. Taps on
 * the message view need a logged-in VIP user.
 */
package com.rallevel.autoui.ui.activity.launcher.unbounded.pip;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Rect;
import android.view.LayoutInflater;

import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.binding.MsgBinding;
import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.common.util.SettingsCache;
import com.rallevel.autoui.dev.plugin.popup.AMapPopupManager;
import com.rallevel.autoui.devevent.model.DevEventFlag;
import com.rallevel.autoui.devevent.model.DevEventForceHide;
import com.rallevel.autoui.devevent.model.DevEventMinimOrUnXfAdd;
import com.rallevel.autoui.devevent.model.PipBoundsEvent;
import com.rallevel.autoui.manage.action.LauncherAppManager;
import com.rallevel.autoui.permission.DialogLauncher;
import com.rallevel.autoui.permission.WeChatLogin;
import com.rallevel.autoui.ui.activity.launcher.LauncherActivity;
import com.rallevel.autoui.ui.activity.launcher.events.CarEvent;
import com.rallevel.autoui.ui.activity.launcher.minimalism.overlay.FloatingOverlay;
import com.rallevel.autoui.ui.activity.launcher.unbounded.UnboundedConfig;
import com.rallevel.autoui.ui.activity.launcher.unbounded.UnboundedController;
import com.rallevel.autoui.user.UserPrivileges;

import java.util.concurrent.ScheduledFuture;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UnXfAmap extends UnBasePipView<MsgBinding> {

    /**
     * Last seen UnboundedConfig.mainShow; it starts true, so the first CarEvent recomputes bounds
     * only if the flag is already false.
     */
    private boolean lastState = true;
    protected UnboundedController host;
    /**
     * Both caches start at -1, which can't match a real visible position or size, so the first
     * visible pass always posts.
     */
    private final int[] lastLocation = new int[]{-1, -1}; // 坐标缓存
    private final int[] lastSize = new int[]{-1, -1}; // 尺寸缓存
    /**
     * Delayed overlay attach from DevEventFlag; it is replaced on each event and cancelled on
     * detach so it can't attach after the view leaves the window.
     */
    private ScheduledFuture<?> pendingRefresh;

    /**
     * Non-null only between attach and detach; the null checks in callbacks rely on this.
     */
    private FloatingOverlay touchListener;

    public UnXfAmap(Context context) {
        super(context);
    }

    /**
     * Called via ThreadManager.execute, from the CarEvent background thread and directly from
     * onDestroy, so overlay sizing is posted to the main thread.
     */
    private void updateBounds() {
        int[] loc = new int[2];
        getLocationOnScreen(loc);

        Rect visible;
        getLocalVisibleRect(visible = new Rect());



        if(getVisibility() == VISIBLE && UnboundedConfig.mainShow ){

            // Negative screen coordinates mean the view is partly off screen or not yet placed;
            // nothing is posted and the caches stay unchanged.
            if (loc[0] < 0 || loc[1] < 0 || getHeight() < 0 || getWidth() < 0) {

                return ;
            }

            int w = getWidth();
            int h = getHeight();
            // Example: a first pass at (100, 50) sized 400x300 posts once; a later pass with the
            // same four values posts nothing; moving to (120, 50) posts again.
            if (loc[0] != lastLocation[0] || loc[1] != lastLocation[1] || w != lastSize[0] || h != lastSize[1] ) {

                lastLocation[0] = loc[0];
                lastLocation[1] = loc[1];
                lastSize[0] = w; // 更新缓存
                lastSize[1] = h; // 更新缓存
                EventBus.getDefault().post(new PipBoundsEvent(lastLocation[0], lastLocation[1], w, h));

                ThreadManager.getInstance().postToMain(() -> {
                    if (touchListener != null) {
                        int[] loc2 = new int[2];
                        // The overlay follows the host's touch view, not this view, and needs host
                        // set via setHost.
                        host.getTouch().getLocationOnScreen(loc2);
                        touchListener.setBounds(loc2[0], loc2[1], host.getTouch().getWidth(), host.getTouch().getHeight());
                    }
                });
            }

        }else{
            // When hidden or the main screen is off, zero-size bounds are posted. Both caches
            // are reset so the next visible bounds are posted again.
            lastLocation[0] = 0;
            lastLocation[1] = 0;
            lastSize[0] = -1;
            lastSize[1] = -1;
            // Unlike the visible branch, this post repeats on every call.
            EventBus.getDefault().post(new PipBoundsEvent(lastLocation[0], lastLocation[1], 0, 0));

        }


    }

    @Override
    protected MsgBinding createBinding(LayoutInflater inflater) {
        return MsgBinding.inflate(inflater);
    }

    @Override
    protected void onInitViews() {
        super.onInitViews();
        // No local user leads to WeChat login and a non-VIP user to DialogLauncher; otherwise the
        // package from SDATA_AMAP_CLAZZ_NAME is launched when both the popup plugin flag and the
        // dev-open flag are on, else AMapPopupManager's popup is shown.
        getViewBinding().msgView.setOnClickListener(v -> {
            if (AppEx.getInstance().getLocalUser() == null) {
                WeChatLogin.loginWithWeChat(getActivity(), null);
                return;
            }
            if (!UserPrivileges.isVip()) {
                DialogLauncher.showDialog();
                return;
            }
            if (SettingsCache.getBoolean("SDATA_DEV_PLUGIN_POPUP_AMAP_USE", false) && SettingsCache.getBoolean("ZDATA_DEV_OPEN", true)) {
                LauncherAppManager.getInstance().launchApp(PrefUtil.getString("SDATA_AMAP_CLAZZ_NAME", "com.autonavi.amapauto"));
            }else{
                AMapPopupManager.show();
            }
        });
    }

    @Override
    public void onStop() {
        EventBus.getDefault().post(new DevEventForceHide(true));
    }

    @Override
    public void onDestroy() {
        // Force-hide is set on stop and cleared on destroy; onDestroy then recomputes bounds
        // synchronously on the caller's thread.
        EventBus.getDefault().post(new DevEventForceHide(false));
        updateBounds();

    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        // A fresh overlay is built on each attach; its click is replayed on the host's touch view.
        touchListener = new FloatingOverlay() {
            @Override
            public void onWidgetClick() {
                UnXfAmap.this.host.getTouch().performClick();
            }
        };

        EventBus.getDefault().post(new DevEventMinimOrUnXfAdd(true));
        // Defaults to resumed for non-launcher contexts; in a LauncherActivity that isn't resumed,
        // the first bounds wait for onResume.
        boolean isResumed = true;
        if (getContext() instanceof LauncherActivity) {
            LauncherActivity activity = (LauncherActivity) getContext();
            isResumed = activity.isResumed();
        }
        if (isResumed) {
            ThreadManager.getInstance().execute(this::updateBounds);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        EventBus.getDefault().post(new DevEventMinimOrUnXfAdd(false));

        // Cancelling the delayed attach before nulling the overlay keeps it from being re-attached
        // after detach.
        if (pendingRefresh != null) {
            pendingRefresh.cancel(true);
            pendingRefresh = null;
        }
        touchListener.detach();
        touchListener = null;


    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("SetTextI18n")
    public void onEvent(DevEventFlag event) {
        // Events that arrive while detached are ignored.
        if (touchListener != null) {
            if (pendingRefresh != null) {
                pendingRefresh.cancel(true);
                pendingRefresh = null;
            }
            if (event.flag) {
                // Attach is delayed 100 ms and then posted to main; a newer event cancels it
                // first, so only the last flag in a quick burst takes effect, and the inner null
                // check covers a detach in between.
                pendingRefresh = ThreadManager.getInstance().schedule(() -> {
                    pendingRefresh = null;
                    ThreadManager.getInstance().postToMain(() -> {
                        if (touchListener != null) {
                            touchListener.attach();
                        }
                    });
                }, 100);
            } else {
                touchListener.detach();
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Only changed layouts trigger a recompute; the caches in updateBounds filter out the
        // rest.
        if (changed) {
            ThreadManager.getInstance().execute(this::updateBounds);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        ThreadManager.getInstance().execute(this::updateBounds);
    }

    public UnXfAmap setHost(UnboundedController host) {
        this.host = host;
        return this;
    }


    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEvent(CarEvent event) {
        // Runs on EventBus's background thread and recomputes only when mainShow actually flips,
        // so updateBounds posts or clears the rectangle.
        if (lastState != UnboundedConfig.mainShow) {
            lastState = UnboundedConfig.mainShow;
            updateBounds();
        }
    }


}
