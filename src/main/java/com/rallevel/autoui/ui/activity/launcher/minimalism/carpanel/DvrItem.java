/*
 * Shows the ADAS/DVR state for the car panel: two buttons that mirror DvrManager flags, a speed
 * readout that warnings can replace, and a row of traffic-light countdowns. Bus events drive it.
 * EnabledState and DualFlagState refresh the buttons and the cached connection flag. CountState
 * shows a warning that TickEvent clears about five seconds later. SpeedEvent and
 * SettingChangeEvent update the speed value and unit. TrackSegments rebuilds the light row, and
 * one CountDownTimer refreshes every countdown text from its stored target time. The connected
 * field is shared state: warnings only appear while connected, and losing the connection restores
 * the disconnected text.
 */
package com.rallevel.autoui.ui.activity.launcher.minimalism.carpanel;

import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.binding.AdasSimuBinding;
import com.rallevel.autoui.binding.LightTimeBinding;
import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.ToastManager;
import com.rallevel.autoui.common.context.ContextHelper;
import com.rallevel.autoui.common.setting.SpeedUnit;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.common.util.SettingsCache;
import com.rallevel.autoui.manage.action.LauncherAppManager;
import com.rallevel.autoui.manage.feature.dvr.DvrManager;
import com.rallevel.autoui.manage.forward.state.CountState;
import com.rallevel.autoui.manage.forward.state.DualFlagState;
import com.rallevel.autoui.manage.forward.state.EnabledState;
import com.rallevel.autoui.manage.light.LightIconResolver;
import com.rallevel.autoui.manage.track.TrackSegments;
import com.rallevel.autoui.manage.monitor.event.TickEvent;
import com.rallevel.autoui.manage.speed.SpeedEvent;
import com.rallevel.autoui.ui.activity.launcher.minimalism.MinimalismItemView;
import com.rallevel.autoui.ui.activity.launcher.minimalism.PipController;
import com.rallevel.autoui.ui.activity.launcher.minimalism.panels.AdasSettingPage;
import com.rallevel.autoui.ui.activity.launcher.minimalism.panels.MinimalismMenu.MenuItem;
import com.rallevel.autoui.ui.activity.nnset.NNSetActivity;
import com.rallevel.autoui.ui.activity.set.event.SettingChangeEvent;
import com.rallevel.autoui.ui.activity.set.event.SettingValueEvent;
import com.xlsyn.light.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@SuppressLint("ViewConstructor") public class DvrItem extends MinimalismItemView<AdasSimuBinding> implements View.OnClickListener {
    /**
     * At most one timer is live at a time: each TrackSegments event replaces it, and detach
     * cancels it.
     */
    private CountDownTimer countDownTimer;
    /**
     * The countdown TextViews of the current light row, each tagged under R.id.time with its
     * absolute target time in ms; the list is created lazily.
     */
    private List<TextView> timeViews;
    /**
     * Absolute time in ms at which a CountState warning should be cleared; 0 means none is
     * pending.
     */
    private long warnResetTime;
    /**
     * Cached DvrManager.isConnected(), updated in onLoadData and on DualFlagState.
     */
    private boolean connected;

    public DvrItem(Context context, PipController pipController) {
        super(context, pipController);
        this.connected = false;
        this.warnResetTime = 0;
        setMinimalismItemType(111);
    }

    @Override
    protected Bitmap getItemDrawingCache() {
        return buildIconBitmap(2131234211, 2131234279);
    }

    @Override
    protected List<MenuItem> getMenuItems() {
        List<MenuItem> list = new ArrayList<>();
        list.add(new MenuItem(2131231503, StringResHelper.getString(2131692417), () -> new AdasSettingPage().show()));
        return list;
    }

    @Override
    protected void onInitViews() {
        super.onInitViews();
        String s = "DuduRealDvrView  DVR initView  " + hashCode() + "  " + getActivity().hashCode();
        // A no-op listener still makes the item clickable, so taps outside the buttons are
        // consumed without effect.
        setOnClickListener(view -> {
        });
        contentView.adasView.setOpenAdas(true);
        contentView.hfButton.setOnClickListener(this);
        contentView.sdButton.setOnClickListener(this);
        contentView.kgButton.setOnClickListener(this);
        contentView.xuhangLayout.setOnClickListener(this);
        contentView.speedUnitText.setText(SpeedUnit.getCurrent().getName());
    }

    @Override
    protected void onLoadData() {
        super.onLoadData();
        contentView.hfButton.setImageResource(DvrManager.getInstance().isAdasRunning() ? 2131234053 : 2131234055);
        // Three-way image choice: collision and lane warnings both set, collision only, or no
        // collision warning. onEvent(DualFlagState) uses the same mapping.
        contentView.sdButton.setImageResource(DvrManager.getInstance().hasCollisionWarning() ? (DvrManager.getInstance().hasLaneWarning() ? 2131234057 : 2131234067) : 2131234069);
        this.connected = DvrManager.getInstance().isConnected();
        // The lambda reads the field when it runs after 3 s, so a connection reported by
        // DualFlagState in the meantime suppresses the disconnected text.
        ThreadManager.getInstance().postToMainDelayed(() -> {
            if (!connected) {
                contentView.xuhangLayout.setBackgroundResource(2131234232);
                contentView.speedLayout.setVisibility(View.GONE);
                contentView.warnText.setVisibility(View.VISIBLE);
                contentView.warnText.setText(2131690181);
            }
        }, 3000L);
    }

    @Override
    public void onClick(View view) {
        // Each click is dispatched by comparing the clicked view against each bound view.
        if (MiscUtils.equalsSafe(contentView.kgButton, view)) {
            // Playback opens only if the package is installed; a failure to start it is swallowed.
            if (LauncherAppManager.getInstance().containsPackage("com.rallevel.lsdvr")) {
                try {
                    Intent intent = new Intent();
                    intent.setPackage("com.rallevel.lsdvr");
                    intent.setComponent(new ComponentName("com.rallevel.lsdvr", "com.rallevel.lsdvr.ui.playback.PlaybackActivity"));
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    AppEx.getInstance().startActivity(intent);
                } catch (Exception exception) {
                }
            } else {
                ToastManager.getInstance().showResource(2131689702);
            }
        } else if (MiscUtils.equalsSafe(contentView.hfButton, view)) {
            if (DvrManager.getInstance().isConnected()) {
                DvrManager.getInstance().toggleAdas();
            } else {
                ToastManager.getInstance().showResource(2131690181);
            }
        } else if (MiscUtils.equalsSafe(contentView.sdButton, view)) {
            if (DvrManager.getInstance().isConnected()) {
                // Recording stops only when both warning flags are set; each other case only shows
                // a toast.
                if (DvrManager.getInstance().hasCollisionWarning()) {
                    if (DvrManager.getInstance().hasLaneWarning()) {
                        DvrManager.getInstance().stopRecording();
                        ToastManager.getInstance().showResource(2131693813);
                    } else {
                        ToastManager.getInstance().showResource(2131690590);
                    }
                } else {
                    ToastManager.getInstance().showResource(2131690591);
                }
            } else {
                ToastManager.getInstance().showResource(2131690181);
            }
        } else if (MiscUtils.equalsSafe(contentView.xuhangLayout, view) && !DvrManager.getInstance().isConnected()) {
            Intent nnsetIntent = new Intent(AppEx.getInstance(), NNSetActivity.class);
            nnsetIntent.putExtra("GO_VIEW_ID", 50600);
            nnsetIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            AppEx.getInstance().startActivity(nnsetIntent);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancelling here stops onTick from touching views after detach.
        if (this.countDownTimer != null) {
            this.countDownTimer.cancel();
            this.countDownTimer = null;
        }
        if (this.timeViews != null) {
            this.timeViews.clear();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN) @SuppressLint("SetTextI18n")
    public void onEvent(SpeedEvent speedEvent) {
        contentView.speedText.setText("" + SpeedUnit.convertSpeed(speedEvent.speed));
    }

    @Override
    public void onResume() {
        super.onResume();
        String s = "DuduRealDvrView  DVR onResume " + hashCode() + "  " + getActivity().hashCode();
    }

    @Subscribe(threadMode = ThreadMode.MAIN) @SuppressLint("SetTextI18n")
    public void onEvent(SettingChangeEvent settingChangeEvent) {
        contentView.speedUnitText.setText(SpeedUnit.getCurrent().getName());
    }

    @Override
    protected AdasSimuBinding createContentView(LayoutInflater inflater) {
        return AdasSimuBinding.inflate(inflater);
    }

    @Subscribe(threadMode = ThreadMode.MAIN) @SuppressLint("SetTextI18n")
    public void onEvent(EnabledState enabledState) {
        contentView.hfButton.setImageResource(enabledState.enabled ? 2131234053 : 2131234055);
    }

    @Subscribe(threadMode = ThreadMode.MAIN) @SuppressLint("SetTextI18n")
    public void onEvent(DualFlagState dualFlagState) {
        contentView.sdButton.setImageResource(DvrManager.getInstance().hasCollisionWarning() ? (DvrManager.getInstance().hasLaneWarning() ? 2131234057 : 2131234067) : 2131234069);
        // Acts only when the connection state changes; the assignment inside the condition both
        // updates the field and picks the branch.
        if (this.connected != DvrManager.getInstance().isConnected()) {
            if (this.connected = DvrManager.getInstance().isConnected()) {
                contentView.xuhangLayout.setBackgroundResource(2131234233);
                contentView.speedLayout.setVisibility(View.VISIBLE);
                contentView.warnText.setVisibility(View.GONE);
                return;
            }
            contentView.xuhangLayout.setBackgroundResource(2131234232);
            contentView.speedLayout.setVisibility(View.GONE);
            contentView.warnText.setVisibility(View.VISIBLE);
            contentView.warnText.setText(2131690181);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN) @SuppressLint("SetTextI18n")
    public void onEvent(CountState countState) {
        // Warnings are ignored while disconnected, so the disconnected text is never overwritten.
        if (connected) {
            // Each event pushes the reset back. Example: an event at t=10000 sets 15000, and the
            // first TickEvent after 15000 restores the speed view. Counts outside 1 to 5 still
            // extend the deadline but change nothing on screen.
            warnResetTime = System.currentTimeMillis() + 5000L;
            // Counts 1, 4 and 5 share one text; 2 and 3 each have their own, and 3 also uses a
            // different background.
            switch (countState.count) {
                case 1:
                case 4:
                case 5:
                    contentView.xuhangLayout.setBackgroundResource(2131234232);
                    contentView.speedLayout.setVisibility(View.GONE);
                    contentView.warnText.setVisibility(View.VISIBLE);
                    contentView.warnText.setText(2131693571);
                    return;
                case 2:
                    contentView.xuhangLayout.setBackgroundResource(2131234232);
                    contentView.speedLayout.setVisibility(View.GONE);
                    contentView.warnText.setVisibility(View.VISIBLE);
                    contentView.warnText.setText(2131690767);
                    return;
                case 3:
                    contentView.xuhangLayout.setBackgroundResource(2131234230);
                    contentView.speedLayout.setVisibility(View.GONE);
                    contentView.warnText.setVisibility(View.VISIBLE);
                    contentView.warnText.setText(2131690766);
                    return;
                default:
                    return;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN) @SuppressLint("SetTextI18n")
    public void onEvent(TickEvent tickEvent) {
        // Fires once per deadline because the field resets to 0 first. If the connection dropped
        // meanwhile, the warning text is left in place.
        if (warnResetTime > 0 && System.currentTimeMillis() - warnResetTime > 0) {
            warnResetTime = 0;
            if (!connected) return;
            contentView.xuhangLayout.setBackgroundResource(2131234233);
            contentView.speedLayout.setVisibility(View.VISIBLE);
            contentView.warnText.setVisibility(View.GONE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SettingValueEvent settingValueEvent) {
        if (settingValueEvent.value == 2) {
            // A new TrackSegments instance re-runs the light-row handler, which always cancels the
            // running timer first.
            onEvent(new TrackSegments());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN) @SuppressLint("SetTextI18n")
    public void onEvent(TrackSegments trackSegments) {
        ContextHelper.init(getActivity());
        // The old timer is cancelled before the row is rebuilt, so its onTick can't write to views
        // being removed.
        if (countDownTimer != null) {
            this.countDownTimer.cancel();
            this.countDownTimer = null;
        }
        long maxRemaining = 0;
        // When ZDATA_HLD_ITEM is off (default on), the else branch hides and clears the row.
        if (SettingsCache.getBoolean("ZDATA_HLD_ITEM", true)) {
            List<TrackSegments.TrackPoint> list = trackSegments.points;
            // A null or empty list hides and clears the row without starting a timer.
            if (list == null || list.size() <= 0) {
                contentView.holdLayout.setVisibility(View.GONE);
                contentView.holdLayout.removeAllViews();
                if (this.timeViews != null) {
                    this.timeViews.clear();
                    return;
                }
                return;
            }
            // The row is rebuilt from scratch on each event.
            contentView.holdLayout.removeAllViews();
            if (this.timeViews == null) {
                this.timeViews = new ArrayList<>();
            }
            this.timeViews.clear();
            LayoutInflater from = LayoutInflater.from(getActivity());
            Iterator<TrackSegments.TrackPoint> it = trackSegments.points.iterator();
            while (it.hasNext()) {
                TrackSegments.TrackPoint next = it.next();
                int phaseIcon = LightIconResolver.getPhaseIcon(next.lat, next.lon);
                // Only lights that change within the next five minutes are shown
                if (phaseIcon > 0 && next.time > 0 && next.time - System.currentTimeMillis() > 0 && next.time - System.currentTimeMillis() < 300000) {
                    LightTimeBinding itemBinding = LightTimeBinding.inflate(from);
                    itemBinding.lightImage.setImageResource(phaseIcon);
                    // Rounds the remaining time up to whole seconds: 4001 ms gives 5, and 4000 ms
                    // gives 4.
                    itemBinding.timeText.setText("" + ((next.time - System.currentTimeMillis()) + 999) / 1000);
                    // Storing the absolute target lets onTick recompute each value from the clock
                    // instead of counting down, so the display doesn't drift.
                    itemBinding.timeText.setTag(R.id.time, next.time);
                    contentView.holdLayout.addView(itemBinding.getRoot(), ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    this.timeViews.add(itemBinding.timeText);
                    // The longest remaining time, including the +999, sets how long the timer
                    // runs. Example: lights 4001 ms and 61500 ms away give maxRemaining 62499.
                    long time = (next.time - System.currentTimeMillis()) + 999;
                    if (time > maxRemaining) {
                        maxRemaining = time;
                    }
                }
            }
            // If the filter dropped every point, the row is hidden and no timer starts.
            if (maxRemaining <= 0) {
                contentView.holdLayout.setVisibility(View.GONE);
                return;
            }
            // Ticks every second: each tick shows the row and refreshes every countdown; onFinish
            // hides the row.
            this.countDownTimer = new CountDownTimer(maxRemaining, 1000) {
                @Override
                public void onFinish() {
                    DvrItem.this.contentView.holdLayout.setVisibility(View.GONE);
                }

                @Override
                public void onTick(long millisUntilFinished) {
                    DvrItem.this.contentView.holdLayout.setVisibility(View.VISIBLE);
                    if (timeViews != null && timeViews.size() > 0) {
                        for (TextView textView : timeViews) {
                            Object tag = textView.getTag(R.id.time);
                            if (tag instanceof Long) {
                                long remainingMillis = ((Long) tag) - System.currentTimeMillis();
                                // A light whose target has already passed shows 0 rather than a
                                // negative number.
                                if (remainingMillis < 0) {
                                    remainingMillis = 0;
                                }
                                textView.setText("" + ((remainingMillis + 999) / 1000));
                            }
                        }
                    }
                }
            };
            // Delay the start by the sub-second remainder of the longest countdown
            long offset = maxRemaining % 1000;
            // The start is guarded by identity, so a timer replaced before its delayed start never
            // starts. Example: maxRemaining 62499 gives an offset of 499, so the start waits 499
            // ms.
            final CountDownTimer timer = countDownTimer;
            // Offsets under 100 ms start at once, without scheduling.
            if (offset < 100) {
                ThreadManager.getInstance().execute(() -> { if (countDownTimer == timer) timer.start(); });
            } else {
                ThreadManager.getInstance().schedule(() -> { if (countDownTimer == timer) timer.start(); }, offset);
            }
        } else {
            // Setting disabled: the row is hidden and emptied, and no timer is created.
            contentView.holdLayout.setVisibility(View.GONE);
            contentView.holdLayout.removeAllViews();
            if (this.timeViews != null) {
                this.timeViews.clear();
            }
        }
    }
}
