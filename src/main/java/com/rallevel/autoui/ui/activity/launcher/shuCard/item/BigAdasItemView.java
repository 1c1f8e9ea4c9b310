/*
 * Builds the ADAS card for the launcher. It shows the current speed in the chosen unit and
 * switches between an active view and a status text as the DvrManager connection changes. It also
 * shows a row of countdowns for upcoming track points. Every update arrives through EventBus
 * handlers on the main thread: DualFlagState updates adasOn, CountState shows an alarm that the
 * TickEvent handler removes once suppressUntil has passed, and TrackSegments rebuilds the
 * countdown row and drives it with one CountDownTimer. The timer and the list of countdown text
 * views are shared by the rebuild and the timer callbacks, and both are released when the view is
 * detached.
 */
package com.rallevel.autoui.ui.activity.launcher.shuCard.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.common.util.SettingsCache;
import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.context.ContextHelper;
import com.rallevel.autoui.common.setting.SpeedUnit;
import com.rallevel.autoui.manage.monitor.event.TickEvent;
import com.rallevel.autoui.manage.light.LightIconResolver;
import com.rallevel.autoui.manage.track.TrackSegments;
import com.rallevel.autoui.manage.speed.SpeedEvent;
import com.rallevel.autoui.manage.feature.dvr.DvrManager;
import com.rallevel.autoui.manage.forward.state.CountState;
import com.rallevel.autoui.manage.forward.state.DualFlagState;
import com.rallevel.autoui.binding.AdasCountdownBinding;
import com.rallevel.autoui.binding.AdasItemBinding;
import com.rallevel.autoui.ui.activity.launcher.shuCard.BaseShuCardItemView;
import com.rallevel.autoui.ui.activity.launcher.shuCard.ShuCardType;
import com.rallevel.autoui.ui.activity.nnset.NNSetActivity;
import com.rallevel.autoui.ui.activity.set.event.SettingEmptyE;
import com.rallevel.autoui.ui.activity.set.event.SettingIntT;
import com.xlsyn.light.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

@SuppressLint("ViewConstructor")
public class BigAdasItemView extends BaseShuCardItemView<AdasItemBinding> implements View.OnClickListener {
    /**
     * Last connection state read from DvrManager. initData seeds it, and the DualFlagState handler
     * changes it only when the state differs, so the views are redrawn once per change.
     */
    private boolean adasOn = false;
    /**
     * Wall-clock time in ms until which a count alarm stays on screen, with 0 meaning no alarm is
     * pending. The CountState handler sets it and the TickEvent handler clears it.
     */
    private long suppressUntil = 0;
    /**
     * Drives the current countdown row. It is cancelled and set to null before each rebuild and on
     * detach.
     */
    private CountDownTimer countDownTimer;
    /**
     * Time labels of the countdown row, each tagged with its target time under R.id.time. onTick
     * walks this list to refresh every label.
     */
    private List<TextView> countdownViews;

    public BigAdasItemView(Context context) {
        super(context);
        itemType = ShuCardType.ADAS;
    }

    @Override
    protected void onViewsInitialized() {
        super.onViewsInitialized();
        String tag = "DuduRealDvrView  DVR initView  " + this.hashCode() + "  " + getActivity().hashCode();


        // consumes clicks on the card itself
        this.setOnClickListener(v -> {
        });

        getItemViewBinding().dvrView.setOpenAdas(true);

        // Only the icon reacts to clicks; see onClick.
        getItemViewBinding().adasIcon.setOnClickListener(this);

        // The label starts with the current unit name, and the SettingEmptyE handler re-reads it
        // later.
        getItemViewBinding().nameText.setText(SpeedUnit.getCurrent().getName());
    }

    @Override
    protected void initData() {
        super.initData();

        // When already connected, nothing is drawn here or in the delayed check below.
        adasOn = DvrManager.getInstance().isConnected();


        // re-check the state after 3 seconds
        ThreadManager.getInstance().postToMainDelayed(() -> {
            // Draws the disconnected icon and status text only if no DualFlagState event has set
            // adasOn by the time the delay ends.
            if (!adasOn) {
                getItemViewBinding().adasIcon.setBackgroundResource(2131234669);
                getItemViewBinding().activeView.setVisibility(View.GONE);
                getItemViewBinding().statusText.setVisibility(View.VISIBLE);
                getItemViewBinding().statusText.setText(2131690229);
            }
        }, 3000L);
    }

    @Override
    public void onClick(View v) {
        // equalsSafe matches the clicked view against the icon. A click while connected does
        // nothing; while disconnected it opens NNSetActivity with GO_VIEW_ID 50600.
        if (MiscUtils.equalsSafe(getItemViewBinding().adasIcon, v)) {
            if (!DvrManager.getInstance().isConnected()) {
                Intent intent = new Intent(AppEx.getInstance(), NNSetActivity.class);
                intent.putExtra("GO_VIEW_ID", 50600);
                // NEW_TASK is required because the activity is started from the application
                // context rather than from an activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                AppEx.getInstance().startActivity(intent);
            }
        }
    }


    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancelling here stops onTick from touching the binding after the view has left the
        // window. Clearing the list drops the references to the inflated rows.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        if (countdownViews != null) {
            countdownViews.clear();
        }
    }

    @SuppressLint("SetTextI18n")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SpeedEvent event) {
        // The value is converted to the current unit and turned into text with + "" before
        // setText.
        getItemViewBinding().valueText.setText(SpeedUnit.convertSpeed(event.speed) + "");
    }

    @Override
    protected AdasItemBinding createItemBinding(LayoutInflater inflater) {
        return AdasItemBinding.inflate(inflater);
    }

    @SuppressLint("SetTextI18n")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SettingEmptyE event) {
        // Every SettingEmptyE event re-reads the unit name, so the label follows the current unit.
        getItemViewBinding().nameText.setText(SpeedUnit.getCurrent().getName());
    }

    @SuppressLint("SetTextI18n")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DualFlagState event) {
        // Views are redrawn only when the connection state really changes. A repeated event with
        // the same state leaves any alarm shown by the CountState handler in place.
        if (adasOn != DvrManager.getInstance().isConnected()) {
            adasOn = DvrManager.getInstance().isConnected();
            if (adasOn) {
                // Connected look: the active view is visible and the status text hidden.
                getItemViewBinding().adasIcon.setBackgroundResource(2131234670);
                getItemViewBinding().activeView.setVisibility(View.VISIBLE);
                getItemViewBinding().statusText.setVisibility(View.GONE);
            } else {
                // Disconnected look, the same one the delayed check in initData draws.
                getItemViewBinding().adasIcon.setBackgroundResource(2131234669);
                getItemViewBinding().activeView.setVisibility(View.GONE);
                getItemViewBinding().statusText.setVisibility(View.VISIBLE);
                getItemViewBinding().statusText.setText(2131690229);
            }
        }
    }

    @SuppressLint("SetTextI18n")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CountState event) {
        // Alarms are shown only while connected, and this early return also leaves suppressUntil
        // untouched.
        if (!adasOn) return;
        // The alarm status is held for 5 s; the TickEvent handler restores the active
        // view after that.
        suppressUntil = System.currentTimeMillis() + 5000L;
        // Counts 1, 4 and 5 share one status text, 2 and 3 each have their own, and 3 also uses a
        // different icon. Any other count, such as 7, only pushes suppressUntil forward, and the
        // TickEvent handler then redraws the active look 5 s later.
        int c = event.count;
        if (c == 1 || c == 4 || c == 5) {
            getItemViewBinding().adasIcon.setBackgroundResource(2131234669);
            getItemViewBinding().activeView.setVisibility(View.GONE);
            getItemViewBinding().statusText.setVisibility(View.VISIBLE);
            getItemViewBinding().statusText.setText(2131693874);
        } else if (c == 2) {
            getItemViewBinding().adasIcon.setBackgroundResource(2131234669);
            getItemViewBinding().activeView.setVisibility(View.GONE);
            getItemViewBinding().statusText.setVisibility(View.VISIBLE);
            getItemViewBinding().statusText.setText(2131690873);
        } else if (c == 3) {
            getItemViewBinding().adasIcon.setBackgroundResource(2131234667);
            getItemViewBinding().activeView.setVisibility(View.GONE);
            getItemViewBinding().statusText.setVisibility(View.VISIBLE);
            getItemViewBinding().statusText.setText(2131690872);
        }
    }

    @SuppressLint("SetTextI18n")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TickEvent event) {
        // rem is how far the current time is past the deadline. For example, an alarm at t=10000
        // sets suppressUntil to 15000, and the first tick after 15000 gives rem > 0.
        if (suppressUntil > 0) {
            long rem = System.currentTimeMillis() - suppressUntil;
            if (rem > 0) {
                // Cleared before the connection check, so a disconnect during the alarm still ends
                // the pending window and keeps the disconnected look.
                suppressUntil = 0;
                if (!adasOn) return;
                getItemViewBinding().adasIcon.setBackgroundResource(2131234670);
                getItemViewBinding().activeView.setVisibility(View.VISIBLE);
                getItemViewBinding().statusText.setVisibility(View.GONE);
            }
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SettingIntT event) {
        // Value 2 reruns the TrackSegments handler with an object made by the no-argument
        // constructor. That cancels the current timer and rebuilds the row from that object's
        // points and the ZDATA_HLD_ITEM setting.
        if (event.value == 2) {
            onEvent(new TrackSegments());
        }
    }

    @SuppressLint("SetTextI18n")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TrackSegments event) {
        ContextHelper.init(getActivity());
        // Cancelling first stops the old timer from updating the row that is about to be rebuilt.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        // When ZDATA_HLD_ITEM is off (an unset value counts as true), the row is hidden and
        // emptied, and no timer is made.
        if (!SettingsCache.getBoolean("ZDATA_HLD_ITEM", true)) {
            getItemViewBinding().countdownContainer.setVisibility(View.GONE);
            getItemViewBinding().countdownContainer.removeAllViews();
            if (countdownViews != null) {
                countdownViews.clear();
            }
            return;
        }

        // A null or empty point list gets the same teardown as the disabled setting.
        if (event.points == null || event.points.size() <= 0) {
            getItemViewBinding().countdownContainer.setVisibility(View.GONE);
            getItemViewBinding().countdownContainer.removeAllViews();
            if (countdownViews != null) {
                countdownViews.clear();
            }
            return;
        }

        // The row is rebuilt from scratch on every event. The list is created on first use and
        // cleared so it holds only the new labels.
        getItemViewBinding().countdownContainer.removeAllViews();
        if (countdownViews == null) {
            countdownViews = new ArrayList<>();
        }
        countdownViews.clear();

        LayoutInflater inflater = LayoutInflater.from(getActivity());
        // Longest remaining time among the kept points, including the 999 ms rounding. It becomes
        // the timer length.
        long maxRemain = 0;

        for (TrackSegments.TrackPoint item : event.points) {
            int iconRes = LightIconResolver.getPhaseIcon(item.lat, item.lon);
            // A point is kept only if it has a positive icon and a positive time, and its time
            // lies strictly between now and 300000 ms (five minutes) ahead. Each test reads the
            // clock again.
            if (iconRes <= 0 || item.time <= 0 || item.time - System.currentTimeMillis() <= 0
                    || item.time - System.currentTimeMillis() >= 5 * 60 * 1000) {
                continue;
            }
            AdasCountdownBinding countDownView = AdasCountdownBinding.inflate(inflater);
            countDownView.icon.setImageResource(iconRes);
            // Seconds are rounded up: 4200 ms left gives (4200+999)/1000 = 5, and exactly 4000 ms
            // gives 4.
            countDownView.timeText.setText("" + (item.time - System.currentTimeMillis() + 999) / 1000);
            // The target time is stored on the label so onTick can recompute the text without
            // keeping the points.
            countDownView.timeText.setTag(R.id.time, item.time);
            getItemViewBinding().countdownContainer.addView(countDownView.getRoot(), ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
            countdownViews.add(countDownView.timeText);

            long remain = item.time - System.currentTimeMillis() + 999;
            if (remain > maxRemain) {
                maxRemain = remain;
            }
        }

        if (maxRemain > 0) {
            // One timer covers the longest countdown with 1 s ticks. The row is made visible from
            // onTick and hidden in onFinish.
            countDownTimer = new CountDownTimer(maxRemain, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    getItemViewBinding().countdownContainer.setVisibility(View.VISIBLE);
                    if (countdownViews == null || countdownViews.size() <= 0) {
                        return;
                    }
                    for (TextView cdTv : countdownViews) {
                        Object tag = cdTv.getTag(R.id.time);
                        if (tag instanceof Long) {
                            // Each label is recomputed from its stored target and clamped at 0, so
                            // a shorter countdown shows 0 while a longer one keeps the timer
                            // running.
                            long cl = (long) tag - System.currentTimeMillis() + 999;
                            if (cl < 0) {
                                cl = 0;
                            }
                            cdTv.setText(cl / 1000 + "");
                        }
                    }
                }

                @Override
                public void onFinish() {
                    getItemViewBinding().countdownContainer.setVisibility(View.GONE);
                }
            };
            // mRemain is the sub-second part of maxRemain; for example, 12345 gives 345. Below 100
            // ms the start is simply posted to the main thread, otherwise it is scheduled after
            // mRemain ms.
            long mRemain = maxRemain % 1000;
            final CountDownTimer timer = countDownTimer;
            if (mRemain < 100) {
                ThreadManager.getInstance().postToMain(() -> {
                    // A later highlight event may have cancelled, cleared or replaced the timer
                    // before this runs; only the timer it was posted for is started.
                    if (countDownTimer == timer) {
                        timer.start();
                    }
                });
            } else {
                ThreadManager.getInstance().schedule(() -> {
                    if (countDownTimer == timer) {
                        timer.start();
                    }
                }, mRemain);
            }

        } else {
            // No point was kept, so maxRemain stayed 0: no timer is made and the empty row is
            // hidden.
            getItemViewBinding().countdownContainer.setVisibility(View.GONE);
        }


    }

}
