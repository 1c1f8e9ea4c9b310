/*
 * Shows a battery bar scaled by charge percentage and hosts a child animation that follows the
 * sign of the energy flow. Percent comes from Measure events and, for a CarDataSource protocol,
 * from a direct listener. Power and flow rate arrive on background EventBus threads, and each one
 * calls refreshState. refreshState reduces them to state 0, 1 or 2 and applies it on the main
 * thread, deferring it by 1 s when the last apply was under 1.1 s ago. selectBinding picks one of
 * five layouts, setupAnimView picks the animation from a preference, and apply or SettingsEvent
 * force the current state onto it.
 */
package com.rallevel.autoui.ui.activity.launcher.item.byd;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.binding.AnimBatteryBinding2;
import com.rallevel.autoui.binding.BatteryAnimBinding;
import com.rallevel.autoui.binding.BatteryAnimBinding5;
import com.rallevel.autoui.binding.BatteryAnimFrameBinding;
import com.rallevel.autoui.binding.BatteryViewBinding;
import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.util.DensityUtils;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.common.util.SettingsCache;
import com.rallevel.autoui.manage.protocol.CarProtocolManager;
import com.rallevel.autoui.manage.byd.command.CarDataSource;
import com.rallevel.autoui.manage.byd.command.ValueCallback;
import com.rallevel.autoui.manage.car.byd.stats.event.Measure;
import com.rallevel.autoui.manage.car.byd.stats.event.Reading;
import com.rallevel.autoui.manage.protocol.data.BrightnessEvent;
import com.rallevel.autoui.screen.ScreenMetrics;
import com.rallevel.autoui.ui.activity.launcher.BaseThemeView;
import com.rallevel.autoui.ui.activity.launcher.LauncherMode;
import com.rallevel.autoui.ui.activity.launcher.events.SettingsEvent;
import com.rallevel.autoui.ui.activity.set.event.SettingEmptyD;
import com.torlarex.libs.duduSkin.Skinnable;

import java.util.concurrent.ScheduledFuture;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BydEnergyFlowEvView extends BaseThemeView<BydEnergyFlowEvView.BydEnergyFlowEvViewBinding> implements Skinnable {

    private BaseBydEnergyFlowAnimView<?> animView;

    /**
     * Gives the five layout bindings one shape, so the rest of the class need not know which
     * layout was inflated; only selectBinding builds one.
     */
    protected static class BydEnergyFlowEvViewBinding implements ViewBinding {

        private final FrameLayout root;

        public final FrameLayout animContainer;
        public final View barView;

        @Override
        public View getRoot() {
            return root;
        }

        private BydEnergyFlowEvViewBinding(BatteryAnimBinding5 binding) {
            this.root = binding.getRoot();
            this.animContainer = binding.anim;
            this.barView = binding.battery;
        }

        private BydEnergyFlowEvViewBinding(BatteryAnimBinding binding) {
            this.root = binding.getRoot();
            this.animContainer = binding.animLayout;
            this.barView = binding.batteryView;
        }


        private BydEnergyFlowEvViewBinding(BatteryAnimFrameBinding binding) {
            this.root = binding.getRoot();
            this.animContainer = binding.vAnim;
            this.barView = binding.vBattery;
        }

        private BydEnergyFlowEvViewBinding(BatteryViewBinding binding) {
            this.root = binding.getRoot();
            this.animContainer = binding.animLayout;
            this.barView = binding.batteryView;
        }

        private BydEnergyFlowEvViewBinding(AnimBatteryBinding2 binding) {
            this.root = binding.getRoot();
            this.animContainer = binding.vAnim;
            this.barView = binding.vBattery;
        }

    }

    /**
     * powerValue and flowRate feed refreshState and percent feeds updateHeight; they are written
     * from both main and background event threads.
     */
    private int percent = 0;
    private int powerValue = 0;
    private double flowRate = 0;

    public BydEnergyFlowEvView(Context context) {
        super(context);
    }

    @Override
    protected void onInitViews() {
        super.onInitViews();
        setupAnimView();
    }

    @Override
    protected void onViewsInitialized() {
        super.onViewsInitialized();

        if (CarProtocolManager.getInstance().getProtocol() instanceof CarDataSource) {
            CarDataSource carValue = (CarDataSource) CarProtocolManager.getInstance().getProtocol();
            // Only a CarDataSource protocol gets this direct key-20 listener; negative values are
            // skipped, so the bar keeps its height.
            carValue.addListener(20, new ValueCallback() {
                @Override
                @SuppressLint("SetTextI18n")
                public void onValue(int value) {
                    if (value >= 0) {
                        percent = value;
                        updateHeight();
                    }
                }
            });
        }


        // Runs the handler once at startup so the click behaviour matches the current setting.
        onEvent(new SettingEmptyD());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("SetTextI18n")
    public void onEvent(Measure event) {
        if (event.first == 20) {
            percent = event.second;
            updateHeight();
        }
    }


    @SuppressLint("SetTextI18n")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SettingEmptyD event) {

        // Skin-making mode: each click steps through sample values
        if (SettingsCache.getBoolean("ZDATA_SKIN_MAKE", false)) {
            // The listener keeps its own clickCount, which rises from 1 to 21 and then wraps.
            // Click 1 gives powerValue 2, flowRate -9 and percent 5, so state 2. Click 10 gives
            // flowRate 0, bumped to 1, and percent 50, so state 1. Click 21 gives percent 105,
            // clamped to 100. Because it goes through refreshState, rapid clicks are throttled.
            setOnClickListener(new View.OnClickListener() {
                int clickCount = 0;

                @Override
                public void onClick(View v) {
                    if (clickCount > 20) {
                        clickCount = 0;
                    }

                    powerValue = ++clickCount + 1;

                    flowRate = clickCount - 10;
                    if (flowRate == 0) flowRate = 1;

                    percent = clickCount * 5;
                    if (percent > 100) percent = 100;

                    String c = "elecPercentage:" + percent;

                    updateHeight();
                    refreshState(false);
                }
            });
        } else {
            setOnClickListener(null);
            setClickable(false);
        }
    }


    @Override
    protected BydEnergyFlowEvViewBinding createBinding(LayoutInflater inflater) {
        return selectBinding(inflater, initViews(), isCompactLayout());
    }

    /**
     * Car mode or saved mode 2 wins over the mini2 check, and compactLayout is consulted only when
     * initViews is false.
     */
    public static BydEnergyFlowEvViewBinding selectBinding(LayoutInflater inflater, boolean initViews, boolean compactLayout) {
        if (initViews) {
            if (LauncherMode.loadSavedMode() == 2 || LauncherMode.isCarMode()) {
                return new BydEnergyFlowEvViewBinding(AnimBatteryBinding2.inflate(inflater));
            }
            if (ScreenMetrics.isLayout2() && PrefUtil.getBoolean("SDATA_LAUNCHER_LAYOUT_USE_MINI2", false)) {
                return new BydEnergyFlowEvViewBinding(BatteryAnimFrameBinding.inflate(inflater));
            } else {
                return new BydEnergyFlowEvViewBinding(BatteryAnimBinding5.inflate(inflater));
            }
        } else if (compactLayout) {
            return new BydEnergyFlowEvViewBinding(BatteryViewBinding.inflate(inflater));
        } else {
            return new BydEnergyFlowEvViewBinding(BatteryAnimBinding.inflate(inflater));
        }
    }

    /**
     * Both hooks return fixed values here; overriding them changes the layout, the animation
     * images and the bar height together.
     */
    public boolean initViews() {
        return true;
    }

    public boolean isCompactLayout() {
        return false;
    }

    private long lastUpdateTime = 0;
    /**
     * Pending deferred apply, or null; refreshState cancels it on every state change.
     */
    private ScheduledFuture<?> scheduledTask;
    /**
     * Last computed state; a deferred apply reads it when it runs, so it applies the newest value.
     */
    private int state = 0;

    /**
     * Positive powerValue with positive flowRate gives 1, and with negative flowRate gives 2.
     * Every other case, including flowRate exactly 0 or powerValue at most 0, gives 0. Example:
     * power 30 and flow -2.5 give 2. Synchronized because background handlers and the click
     * listener both call it.
     */
    private synchronized void refreshState(boolean force) {
        int newState = 0;
        if (powerValue > 0) {
            if (flowRate > 0) {
                newState = 1;
            } else if (flowRate < 0) {
                newState = 2;
            }
        }

        if (force || newState != this.state) {
            this.state = newState;

            // Cancelling on every change, even when applying at once, keeps a stale deferred apply
            // from landing after a newer immediate one.
            if (scheduledTask != null) {
                scheduledTask.cancel(true);
                scheduledTask = null;
            }
            // Apply at once unless the last change was under 1.1 s ago; then delay it
            if ((System.currentTimeMillis() - lastUpdateTime > 1100)) {
                ThreadManager.getInstance().postToMain(() -> applyAnimState(force));
            } else {

                // Example: if the last apply was 400 ms ago, this runs 1000 ms later. cancel(true)
                // interrupts a running task, and the interrupted check under the lock stops that
                // task from clearing the newer scheduledTask or applying.
                scheduledTask = ThreadManager.getInstance().schedule(() -> {
                    synchronized (this) {
                        if (Thread.currentThread().isInterrupted()) return;
                        scheduledTask = null;
                    }
                    ThreadManager.getInstance().postToMain(() -> applyAnimState(force));
                }, 1000);
            }
        }
    }

    /**
     * Synchronized so that reading state and stamping lastUpdateTime do not interleave with
     * refreshState; the 1.1 s window is measured from this stamp.
     */
    private synchronized void applyAnimState(boolean force) {
        animView.setFlowState(state, force);
        lastUpdateTime = System.currentTimeMillis();
    }

    /**
     * Pushes the current state to the animation view even when it has not changed.
     */
    @Override
    public void apply() {
        refreshState(true);
    }

    private void setupAnimView() {
        if (PrefUtil.getBoolean("SDATA_ITEM_ENERGY_FLOW_ANIM_USE_IMG", false)) {
            animView = new BydEnergyFlowEvImgAnimView(getActivity(), initViews());
        } else {
            animView = new BydEnergyFlowEvAnimView(getActivity());
        }
        getViewBinding().animContainer.removeAllViews();
        getViewBinding().animContainer.addView(animView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    private void updateHeight() {
        int heightDp = 45;
        // 28 dp only for initViews with the mini2 layout2 outside mode 2 and car mode, or for
        // compact; else 45 dp. Example: percent 50 gives half that height in pixels.
        if ((initViews() && LauncherMode.loadSavedMode() != 2 && !LauncherMode.isCarMode()
                && ScreenMetrics.isLayout2() && PrefUtil.getBoolean("SDATA_LAUNCHER_LAYOUT_USE_MINI2", false)) || isCompactLayout()) {
            heightDp = 28;
        }
        getViewBinding().barView.getLayoutParams().height = (int) (DensityUtils.dpToPx(getContext(), heightDp) / 100f * percent);
        // Setting the LayoutParams field alone does not relayout the bar.
        getViewBinding().barView.requestLayout();
    }


    /**
     * Only key 24 matters here; its ratio becomes flowRate.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEvent(Reading event) {
        if (event.first == 24) {
            flowRate = event.ratio;
            refreshState(false);
        }
    }

    /**
     * Every BrightnessEvent updates powerValue from its level and recomputes the state.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEvent(BrightnessEvent event) {
        powerValue = event.level;
        refreshState(false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SettingsEvent event) {
        setupAnimView();
        // The new animation view needs the current state even though the state did not change, so
        // a forced refresh follows 100 ms later.
        ThreadManager.getInstance().schedule(() -> refreshState(true), 100);
    }

}
