/*
 * Shows a battery bar whose height follows the charge percentage and hosts a child animation for
 * the current energy flow. Percent comes from Measure events and, when the protocol is a
 * CarDataSource, from a direct listener. Engine speed, flow rate, charge and power arrive on
 * background EventBus threads, and each one calls refreshState. refreshState folds these fields
 * into a state from 0 to 7 and applies it on the main thread, deferring it by 1 s when the last
 * apply was under 1.1 s ago. selectBinding picks one of five layouts, and setupAnimView picks the
 * animation from a preference and reruns on SettingsEvent.
 */
package com.rallevel.autoui.ui.activity.launcher.item.byd;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.binding.AnimBatteryBinding;
import com.rallevel.autoui.binding.BatteryAnimBinding3;
import com.rallevel.autoui.binding.BatteryAnimBinding7;
import com.rallevel.autoui.binding.BatteryBinding;
import com.rallevel.autoui.binding.BatterySkinBinding;
import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.util.DensityUtils;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.common.util.SettingsCache;
import com.rallevel.autoui.manage.protocol.CarProtocolManager;
import com.rallevel.autoui.manage.byd.command.CarDataSource;
import com.rallevel.autoui.manage.byd.command.ValueCallback;
import com.rallevel.autoui.manage.car.byd.stats.event.Measure;
import com.rallevel.autoui.manage.car.byd.stats.event.Point2;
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

public class BydEnergyFlowDmView extends BaseThemeView<BydEnergyFlowDmView.BydEnergyFlowDmViewBinding> implements Skinnable {

    /**
     * The child that receives each applied state; setupAnimView replaces it, which is why
     * SettingsEvent follows up with a forced refresh.
     */
    private BaseBydEnergyFlowAnimView<?> animView;


    /**
     * Gives the five generated layout bindings one shape (root, animation container and bar), so
     * the rest of the class need not know which layout was inflated; only selectBinding builds
     * one.
     */
    protected static class BydEnergyFlowDmViewBinding implements ViewBinding {

        private final FrameLayout root;

        private final FrameLayout animContainer;
        public final View barView;

        @Override
        public View getRoot() {
            return root;
        }


        private BydEnergyFlowDmViewBinding(BatteryAnimBinding3 binding) {
            this.root = binding.getRoot();
            this.animContainer = binding.content;
            this.barView = binding.vBattery;
        }

        private BydEnergyFlowDmViewBinding(BatteryBinding binding) {
            this.root = binding.getRoot();
            this.animContainer = binding.animView;
            this.barView = binding.batteryView;
        }

        private BydEnergyFlowDmViewBinding(AnimBatteryBinding binding) {
            this.root = binding.getRoot();
            this.animContainer = binding.animLayout;
            this.barView = binding.batteryView;
        }

        private BydEnergyFlowDmViewBinding(BatterySkinBinding binding) {
            this.root = binding.getRoot();
            this.animContainer = binding.vAnim;
            this.barView = binding.vBattery;
        }

        private BydEnergyFlowDmViewBinding(BatteryAnimBinding7 binding) {
            this.root = binding.getRoot();
            this.animContainer = binding.animLayout;
            this.barView = binding.batteryView;
        }
    }

    private int percent = 0;
    /**
     * Flow inputs written by background event handlers and read in the synchronized refreshState;
     * flowRate only matters when chargeValue is not positive.
     */
    private int engineSpeed = 0;
    private int powerValue = 0;
    private double flowRate = 0;
    private int chargeValue = 0;


    public BydEnergyFlowDmView(Context context) {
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

        // Only a CarDataSource protocol gets this direct key-20 listener; with any other protocol,
        // percent changes only through Measure events whose first is 20.
        if (CarProtocolManager.getInstance().getProtocol() instanceof CarDataSource) {
            CarDataSource carValue = (CarDataSource) CarProtocolManager.getInstance().getProtocol();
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


        // Calling the handler directly applies the skin-making click setup at startup instead of
        // waiting for a posted event.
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

        // Skin-making mode: each click steps to the next animation state
        if (!SettingsCache.getBoolean("ZDATA_SKIN_MAKE", false)) {
            setOnClickListener(null);
            setClickable(false);
        } else {
            // Steps the shared state field through 0 to 6 and sets percent to state times 15.
            // Starting from 0, six clicks give state 6 and 90 percent, and the seventh wraps to 0.
            // It calls applyAnimState directly with force, skipping the throttle, and the next
            // refreshState can replace the state.
            setOnClickListener(v -> {

                state++;
                if (state > 6) {
                    state = 0;
                }
                percent = state * 15;

                String c = "elecPercentage:" + percent;

                updateHeight();
                applyAnimState(true);
            });
        }
    }


    @Override
    protected BydEnergyFlowDmViewBinding createBinding(LayoutInflater inflater) {
        return selectBinding(inflater, initViews(), isCompactLayout());
    }

    /**
     * Car mode or saved mode 2 wins over the mini2 check: initViews true with saved mode 2 gives
     * BatteryAnimBinding7 even when mini2 is set. compactLayout is consulted only when initViews
     * is false.
     */
    public static BydEnergyFlowDmViewBinding selectBinding(LayoutInflater inflater, boolean initViews, boolean compactLayout) {
        if (initViews) {
            if (LauncherMode.loadSavedMode() == 2 || LauncherMode.isCarMode()) {
                return new BydEnergyFlowDmViewBinding(BatteryAnimBinding7.inflate(inflater));
            }
            if (ScreenMetrics.isLayout2() && PrefUtil.getBoolean("SDATA_LAUNCHER_LAYOUT_USE_MINI2", false)) {
                return new BydEnergyFlowDmViewBinding(AnimBatteryBinding.inflate(inflater));
            } else {
                return new BydEnergyFlowDmViewBinding(BatteryAnimBinding3.inflate(inflater));
            }
        } else if (compactLayout) {
            return new BydEnergyFlowDmViewBinding(BatterySkinBinding.inflate(inflater));
        } else {
            return new BydEnergyFlowDmViewBinding(BatteryBinding.inflate(inflater));
        }
    }

    public boolean initViews() {
        return true;
    }

    public boolean isCompactLayout() {
        return false;
    }

    private long lastUpdateTime = 0;
    /**
     * Pending deferred apply, or null; at most one is kept because each deferral cancels the
     * previous one.
     */
    private ScheduledFuture<?> scheduledTask;
    /**
     * Last computed state, 0 to 7. A deferred apply reads it when it runs, so it applies the
     * newest value.
     */
    private int state = 0;

    /**
     * Synchronized because background handlers call it concurrently. With chargeValue above 0: if
     * engineSpeed is above 0, powerValue at most 65 gives 5; otherwise engineSpeed above 60 gives
     * 6 and anything lower gives 7. If engineSpeed is at most 0, positive powerValue gives 3 and
     * anything else gives 4. With chargeValue at most 0, positive powerValue gives 1 or 2 by the
     * sign of flowRate, and everything else stays 0. Example: charge 5, speed 80 and power 70 give
     * 6.
     */
    private synchronized void refreshState(boolean force) {

        int newState = 0;
        if (chargeValue > 0) {
            if (engineSpeed > 0) {
                if (powerValue > 65) {
                    if (engineSpeed > 60) {
                        newState = 6;
                    } else {
                        newState = 7;
                    }
                } else {
                    newState = 5;
                }

            } else {
                if (powerValue > 0) {
                    newState = 3;
                } else {
                    newState = 4;
                }
            }
        } else {
            if (powerValue > 0) {
                // A flowRate of exactly 0 counts as state 1 here.
                if (flowRate >= 0) {
                    newState = 1;
                } else if (flowRate < 0) {
                    newState = 2;
                }
            }
        }


        if (this.state != newState || force) {
            this.state = newState;
            // Apply at once unless the last change was under 1.1 s ago; then delay it
            if ((System.currentTimeMillis() - lastUpdateTime > 1100)) {
                ThreadManager.getInstance().postToMain(() -> applyAnimState(force));
            } else {
                if (scheduledTask != null) {
                    scheduledTask.cancel(true);
                    scheduledTask = null;
                }

                // The one-slot array lets the task find its own future, which exists only once
                // schedule returns. The task clears scheduledTask only if it is still the current
                // one, so a newer pending task is not lost.
                final ScheduledFuture<?>[] self = new ScheduledFuture<?>[1];
                scheduledTask = ThreadManager.getInstance().schedule(() -> {
                    synchronized (BydEnergyFlowDmView.this) {
                        if (scheduledTask == self[0]) {
                            scheduledTask = null;
                        }
                    }
                    ThreadManager.getInstance().postToMain(() -> applyAnimState(force));
                }, 1000);
                self[0] = scheduledTask;
            }
        }
    }

    /**
     * Runs on the main thread; the 1.1 s window in refreshState is measured from the time stamped
     * here.
     */
    private void applyAnimState(boolean force) {

        animView.setFlowState(state, force);
        lastUpdateTime = System.currentTimeMillis();
    }

    /**
     * Removing all children first keeps exactly one animation in the container when this reruns.
     */
    private void setupAnimView() {
        if (PrefUtil.getBoolean("SDATA_ITEM_ENERGY_FLOW_ANIM_USE_IMG", false)) {
            animView = new BydEnergyFlowDmImgAnimView(getActivity(), initViews());
        } else {
            animView = new BydEnergyFlowDmAnimView(getActivity());
        }
        getViewBinding().animContainer.removeAllViews();
        getViewBinding().animContainer.addView(animView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    /**
     * The bar is percent of a fixed height: 45 dp, or 28 dp for the mini2 layout2 outside mode 2
     * and car mode, or compact. If 45 dp is 90 px, percent 60 gives 54 px.
     */
    private void updateHeight() {

        int heightDp = 45;
        if (initViews() && LauncherMode.loadSavedMode() != 2 && !LauncherMode.isCarMode()
                && ScreenMetrics.isLayout2() && PrefUtil.getBoolean("SDATA_LAUNCHER_LAYOUT_USE_MINI2", false)) {
            heightDp = 28;
        }
        if (isCompactLayout()) {
            heightDp = 28;
        }

        // Converts to pixels before scaling; dividing by 100f keeps the math in floats, so the
        // result is truncated only once, at the cast.
        getViewBinding().barView.getLayoutParams().height = (int) (DensityUtils.dpToPx(getContext(), heightDp) / 100f * percent);
        getViewBinding().barView.requestLayout();
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEvent(Point2 event) {
        if (event.first == 43) {
            engineSpeed = event.second;
            refreshState(false);
        }
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEvent(Reading event) {
        if (event.first == 24) {
            flowRate = event.ratio;
            refreshState(false);
        } else if (event.first == 21) {
            chargeValue = event.second;
            refreshState(false);
        }
    }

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
