/*
 * Base for status-bar popups shown through a PopupController. The binding is inflated on the first
 * show and dropped on dismiss. While shown, the popup is registered on EventBus: each TickEvent
 * counts down to an automatic close, and a StateBarIntEvent of another type closes it. Because
 * show posts its own type first, opening one popup closes any other popup of a different type.
 * Subclasses supply the binding, type and width, and can hook initViews and onShown.
 */
package com.rallevel.autoui.ui.statebar.popup;

import androidx.viewbinding.ViewBinding;

import android.annotation.SuppressLint;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.R;
import com.rallevel.autoui.common.AppFlags;
import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.context.ContextHelper;
import com.rallevel.autoui.common.util.DensityUtils;
import com.rallevel.autoui.manage.limits.ScreenSize;
import com.rallevel.autoui.manage.monitor.event.TickEvent;
import com.rallevel.autoui.overlay.menu.PopupController;
import com.rallevel.autoui.ui.statebar.events.StateBarIntEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BasePopup<T extends ViewBinding> {

    /**
     * Always the application instance, taken at construction and kept for layout, density and
     * resource lookups.
     */
    protected final AppEx context;
    private T binding;
    /**
     * Set to 5 by every show and by each tap on the shade view, and to 0 by dismiss. The tick
     * handler only changes it while the popup is showing.
     */
    private int closeCountdown = 5;
    private PopupController timer = new PopupController();
    /**
     * The controller is set up once per instance and reused across each show and dismiss cycle.
     */
    public BasePopup() {

        timer.setAutoRefresh(true);
        timer.setMode(11);

        context = AppEx.getInstance();
    }

    protected T getBinding() {
        return binding;
    }

    /**
     * Runs on the main thread. Starting from 5, an untouched popup is dismissed on the sixth
     * TickEvent: five ticks count down to 0, and the next one posts dismiss.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void closePopupTimeEvent(TickEvent event) {
        String logText = "TMEventSecond:" + closeCountdown;

        if (timer.isShowing()) {
            String logText2 = "closeTimeout:" + closeCountdown;
            if (closeCountdown <= 0) {
                ThreadManager.getInstance().postToMain(this::dismiss);
            } else {
                --closeCountdown;
            }

        }

    }

    /**
     * Showing state comes from the controller, not from the binding, and dismiss uses the same
     * test as its guard.
     */
    public boolean isShowing() {
        return timer.isShowing();
    }

    /**
     * Popups post their own type when shown, so this closes every popup except ones of the same
     * type. StateBarActions posts type 1 to close the others.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(StateBarIntEvent event) {
        if (event.value != getType()) {
            dismiss();
        }
    }

    @SuppressLint({"RtlHardcoded"})
    public void show(int centerX) {
        // Posted before this popup registers, so on first show its own event can't reach it. On a
        // repeat show the types are equal, so it isn't dismissed either.
        EventBus.getDefault().post(new StateBarIntEvent(getType()));
        // A null binding means not shown, because dismiss nulls it. Calling show while already
        // showing only moves the shade and restarts the countdown.
        if (binding == null) {
            ContextHelper.init(context);
            binding = createBinding(LayoutInflater.from(context));

            initViews();

            binding.getRoot().setOnClickListener((view) -> {
                dismiss();
            });


            timer.show(binding.getRoot());

            // Registered only after the view is shown. dismiss unregisters only while the
            // controller is showing, so each registration is matched by one unregistration.
            EventBus.getDefault().register(this);
            onShown();
        }

        // Layouts without a view_shade child just close on any tap of the root.
        View shadeView = binding.getRoot().findViewById(R.id.view_shade);

        if (shadeView != null) {
            ContextHelper.init(context);
            int gapInPx = DensityUtils.dpToPx(context, 5);
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) shadeView.getLayoutParams();
            layoutParams.gravity = Gravity.LEFT | Gravity.BOTTOM;
            layoutParams.bottomMargin = AppFlags.getDisplayLevel() + gapInPx;
            // The shade is centred on centerX, then clamped to between gap and usableWidth - width
            // - gap. Example: with width 400 px, gap 10 px, usable width 1920 and centerX 1800,
            // 1800 - 200 = 1600 exceeds 1510, so it becomes 1510.
            layoutParams.leftMargin = centerX - getWidth() / 2;

            if (layoutParams.leftMargin < gapInPx) {
                layoutParams.leftMargin = gapInPx;
            } else if (layoutParams.leftMargin > ScreenSize.getUsableWidth() - getWidth() - gapInPx) {
                layoutParams.leftMargin = ScreenSize.getUsableWidth() - getWidth() - gapInPx;
            }

            shadeView.setLayoutParams(layoutParams);

            // The shade takes its own clicks, so a tap inside it restarts the countdown instead of
            // reaching the root's dismiss listener.
            shadeView.setOnClickListener((v) -> closeCountdown = 5);
        } else {
            binding.getRoot().setOnClickListener((view) -> {
                dismiss();
            });
        }

        closeCountdown = 5;
    }

    protected abstract T createBinding(LayoutInflater layoutInflater);

    /**
     * Guarded so that a second call, for example from both the tick and the type event, does
     * nothing instead of unregistering twice.
     */
    public void dismiss() {
        if (timer.isShowing()) {
            EventBus.getDefault().unregister(this);

            timer.dismiss();
            // Dropping the binding forces a fresh inflate and a new initViews call on the next
            // show.
            binding = null;
            closeCountdown = 0;
        }
    }

    /**
     * Compared against StateBarIntEvent values, so each popup class needs a type that differs from
     * every other one's.
     */
    public abstract int getType();

    /**
     * Width in pixels, used only to centre and clamp the shade in show.
     */
    public abstract int getWidth();

    public void onShown() {
    }

    public void initViews() {

    }
}
