/*
 * Hosts a launcher card area that a floating picture-in-picture map window is placed over, and
 * handles taps on it. Its screen position and size are posted as PipBoundsEvent on layout changes,
 * on resume, on attach and when the shared pip-enabled flag flips, and a repeat of the last
 * reported bounds is skipped. A PipTouchListener exists from attach to detach and takes the bounds
 * of rootView's touch view. PipShowEvent shows or hides that listener. setRootView must be called
 * before the touch area is updated, because that path dereferences rootView.
 */
package com.rallevel.autoui.ui.activity.launcher.shuCard.pip;

import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.ui.activity.launcher.nbl.pip.PipHostView;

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
import com.rallevel.autoui.helper.LoginHelper;
import com.rallevel.autoui.manage.action.LauncherAppManager;
import com.rallevel.autoui.manage.skin.SkinSettings;
import com.rallevel.autoui.ui.activity.launcher.BaseThemeView;
import com.rallevel.autoui.ui.activity.launcher.LauncherActivity;
import com.rallevel.autoui.ui.activity.launcher.event.UnboundedStateChangedEvent;
import com.rallevel.autoui.ui.activity.launcher.minimalism.pip.touch.PipTouchListener;
import com.rallevel.autoui.ui.activity.launcher.shuCard.ShuCardRootView;
import com.rallevel.autoui.ui.activity.launcher.unbounded.UnboundedState;
import com.rallevel.autoui.user.UserPrivileges;

import java.util.concurrent.ScheduledFuture;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ScXfAmap extends BaseThemeView<NblXfAmapBinding> implements PipHostView {


    /**
     * Supplies the touch view whose click and bounds are forwarded through touchCallback; assigned
     * via setRootView.
     */
    protected ShuCardRootView rootView;
    /**
     * Non-null only between attach and detach; the show, hide and touch-area paths check it before
     * use.
     */
    private PipTouchListener touchCallback;
    /**
     * Last seen value of UnboundedState.pipEnabled; starting at true means the first state event
     * only triggers a report if pip is disabled.
     */
    private boolean lastFlag = true;


    public ScXfAmap(Context context) {
        super(context);
    }

    @Override
    protected NblXfAmapBinding createBinding(LayoutInflater layoutInflater) {
        return NblXfAmapBinding.inflate(layoutInflater);
    }

    public void onActiveChanged(boolean active) {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onResume() {

        // Bounds are recomputed on a worker thread when the host resumes, since the card may have
        // moved while paused.
        ThreadManager.getInstance().execute(this::reportLocation);
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public void setAppClazz(String clazz) {
    }

    @Override
    public void setPipSetType(int pipSetType) {
    }

    @Override
    public void apply() {
        super.apply();
        // The corner radius comes from a skin option in dp, converted to pixels for this
        // activity's density.
        getViewBinding().getRoot().setRadius(DensityUtils.dpToPx(getActivity(), SkinSettings.getIntOptionF()));
    }

    @Override
    protected void onInitViews() {
        super.onInitViews();
        getViewBinding().container.setOnClickListener(v -> {
            // Taps pass a gate: with no local user the login opens, and a non-VIP user gets the
            // user page; only after both checks is the map opened.
            if (AppEx.getInstance().getLocalUser() == null) {
                LoginHelper.showLogin(getActivity(), null);
                return;
            }
            if (!UserPrivileges.isVip()) {
                LoginHelper.openUserPage();
                return;
            }

            // Both flags must be true to launch the external app by its stored package name; with
            // the defaults (false, true) the popup is shown instead.
            if (SettingsCache.getBoolean("SDATA_DEV_PLUGIN_POPUP_AMAP_USE", false) && SettingsCache.getBoolean("ZDATA_DEV_OPEN", true)) {
                LauncherAppManager.getInstance().launchApp(PrefUtil.getString("SDATA_AMAP_CLAZZ_NAME", "com.autonavi.amapauto"));
            } else {
                AMapPopupManager.show();
            }

        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        touchCallback = new PipTouchListener() {
            @Override
            public void onTouchClick() {
                rootView.getTouch().performClick();
            }
        };


        EventBus.getDefault().post(new PipAttachEvent(true));
        // Reports at once unless the host is a LauncherActivity that is not resumed; in that case
        // onResume does the report.
        if (!(getContext() instanceof LauncherActivity) || ((LauncherActivity) getContext()).isLauncherResumed()) {
            ThreadManager.getInstance().execute(this::reportLocation);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();


        EventBus.getDefault().post(new PipAttachEvent(false));
        touchCallback.hide();
        touchCallback = null;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("SetTextI18n")
    public void onEvent(PipShowEvent event) {
        if (touchCallback != null) {
            // An earlier delayed show is cancelled first, so rapid show/hide toggles end in the
            // state of the last event.
            if (pendingTask != null) {
                pendingTask.cancel(true);
                pendingTask = null;
            }
            if (event.show) {
                // Showing waits 100 ms on a worker, then hops to the main thread; touchCallback is
                // checked again there because detach may have cleared it in the meantime.
                pendingTask = ThreadManager.getInstance().schedule(() -> {
                    pendingTask = null;
                    ThreadManager.getInstance().postToMain(() -> {
                        if (touchCallback != null) {
                            touchCallback.show();
                        }
                    });
                }, 100L);
            } else {
                touchCallback.hide();
            }
        }
    }


    /**
     * Last reported screen position; -1 means nothing reported yet, 0 means a hidden state was
     * reported.
     */
    private final int[] lastLocation = new int[]{-1, -1};

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);


        if (changed) {
            ThreadManager.getInstance().execute(this::reportLocation);
        }
    }


    private ScheduledFuture<?> pendingTask;
    private final int[] lastSize = new int[]{-1, -1};


    // Reports this card's screen bounds so the floating map window can follow it
    private void reportLocation() {
        int[] location = new int[2];
        getLocationOnScreen(location);
        Rect rect = new Rect();
        getLocalVisibleRect(rect);


        // When hidden or pip is off, zero bounds are posted on every call and the cache is reset
        // to zeros, so the next visible report with a real size never counts as a repeat.
        if (getVisibility() != VISIBLE || !UnboundedState.pipEnabled) {
            lastLocation[0] = 0;
            lastLocation[1] = 0;
            lastSize[0] = 0;
            lastSize[1] = 0;
            EventBus.getDefault().post(new PipBoundsEvent(lastLocation[0], lastLocation[1], 0, 0));
        } else {
            // Negative coordinates or sizes are dropped without touching the cache or posting
            // anything.
            if (location[0] < 0 || location[1] < 0 || getHeight() < 0 || getWidth() < 0) {
                return;
            }
            int width = getWidth();
            int height = getHeight();
            // Example: after reporting (100, 200) at 300x400, a relayout with the same four values
            // returns here and posts nothing; moving to (100, 250) passes and overwrites the
            // cache.
            if (location[0] == lastLocation[0]
                    && location[1] == lastLocation[1]
                    && width == lastSize[0]
                    && height == lastSize[1]) {
                return;
            }
            lastLocation[0] = location[0];
            lastLocation[1] = location[1];
            lastSize[0] = width;
            lastSize[1] = height;

            EventBus.getDefault().post(new PipBoundsEvent(lastLocation[0], lastLocation[1], width, height));

            // The touch area follows rootView's touch view rather than this card, and is measured
            // on the main thread.
            ThreadManager.getInstance().postToMain(() -> {
                if (touchCallback != null) {
                    int[] location2 = new int[2];
                    rootView.getTouch().getLocationOnScreen(location2);
                    touchCallback.updateTouchArea(location2[0], location2[1], rootView.getTouch().getWidth(), rootView.getTouch().getHeight());
                }
            });
        }


    }

    /**
     * Returns this so the call can be chained after construction.
     */
    public ScXfAmap setRootView(ShuCardRootView rootView) {
        this.rootView = rootView;
        return this;
    }


    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEvent(UnboundedStateChangedEvent event) {

        // Runs on a background thread and reports only when the pip flag really flips, so repeated
        // state events without a pip change do nothing.
        if (lastFlag != UnboundedState.pipEnabled) {
            lastFlag = UnboundedState.pipEnabled;
            reportLocation();
        }
    }
}
