/*
 * Shows countdown badges for track points, each with an icon from LightIconResolver and the
 * seconds left, plus a distance line. A TrackSegments event rebuilds everything. It cancels any
 * running timer, then either shows the message text or inflates one badge per qualifying point and
 * starts a CountDownTimer that lasts until the latest badge expires. The message shows when the
 * setting is off, when there are no points, or when no point is due within five minutes. Each
 * badge stores its target time as a view tag, and the timer's onTick recomputes every badge from
 * that tag and the clock. TickEvent refreshes the distance text only while badges are visible.
 */
package com.rallevel.autoui.ui.activity.launcher.pendant;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.binding.LightTimeBinding4;
import com.rallevel.autoui.binding.PendantItemBinding;
import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.context.ContextHelper;
import com.rallevel.autoui.common.util.DensityUtils;
import com.rallevel.autoui.common.util.SettingsCache;
import com.rallevel.autoui.manage.light.LightIconResolver;
import com.rallevel.autoui.manage.light.LightManager;
import com.rallevel.autoui.manage.track.TrackSegments;
import com.rallevel.autoui.manage.monitor.event.TickEvent;
import com.xlsyn.light.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@SuppressLint("ViewConstructor")
public class TimerPendant extends BasePendantView<PendantItemBinding> {
    /**
     * The single active timer. It is replaced on each TrackSegments event, and the start callbacks
     * compare against it so that a replaced timer is never started.
     */
    private CountDownTimer countDownTimer;
    /**
     * Text views of the current badges. The list is rebuilt along with holderLayout and read by
     * onTick.
     */
    private List<TextView> timeViews;

    public TimerPendant(Context context, int position) {
        super(context, position);
    }

    @Override
    public int getPendantHeight() {
        return DensityUtils.dpToPx(getActivity(), 95.0f);
    }

    @Override
    protected void onInitViews() {
        super.onInitViews();
    }

    @Override
    public void onRefresh() {
        // Only runs once LightManager has loaded. Otherwise the pendant keeps whatever it showed.
        if (LightManager.isLoaded()) {
            onEvent(new TrackSegments(LightManager.getInstance().getPhases()));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint({"SetTextI18n"})
    public void onEvent(TickEvent tickEvent) {
        // Needs visible badges, loaded data and a positive distance. A distance of 0 or less
        // leaves the last text in place.
        if (getViewBinding().holderLayout.getVisibility() == View.VISIBLE && LightManager.isLoaded() && LightManager.getInstance().getDistance() > 0) {
            getViewBinding().distanceText.setText(StringResHelper.getString(2131690490) + ": " + LightManager.getInstance().getDistance() + StringResHelper.getString(2131691624));
        }
    }

    @Override
    protected PendantItemBinding createBinding(LayoutInflater layoutInflater) {
        return PendantItemBinding.inflate(layoutInflater);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint({"SetTextI18n"})
    public void onEvent(TrackSegments trackSegments) {
        ContextHelper.init(getActivity());
        // The old timer is cancelled before anything else, so its ticks or finish cannot rewrite
        // the new badges.
        CountDownTimer countDownTimer2 = this.countDownTimer;
        if (countDownTimer2 != null) {
            countDownTimer2.cancel();
            this.countDownTimer = null;
        }
        // ZDATA_HLD_ITEM defaults to true. When it is off, the badges are cleared and the message
        // is shown whatever the points are.
        if (!SettingsCache.getBoolean("ZDATA_HLD_ITEM", true)) {
            getViewBinding().holderLayout.setVisibility(View.GONE);
            getViewBinding().distanceText.setVisibility(View.GONE);
            getViewBinding().messageText.setVisibility(View.VISIBLE);
            getViewBinding().holderLayout.removeAllViews();
            List<TextView> list = this.timeViews;
            if (list != null) {
                list.clear();
            }
        } else if (trackSegments.points == null || trackSegments.points.size() <= 0) {
            // No points gives the same empty state as the setting being off.
            getViewBinding().holderLayout.setVisibility(View.GONE);
            getViewBinding().distanceText.setVisibility(View.GONE);
            getViewBinding().messageText.setVisibility(View.VISIBLE);
            getViewBinding().holderLayout.removeAllViews();
            List<TextView> list = this.timeViews;
            if (list != null) {
                list.clear();
            }
        } else {
            getViewBinding().holderLayout.removeAllViews();
            if (this.timeViews == null) {
                this.timeViews = new ArrayList<>();
            }
            // Cleared even when freshly created, so it matches holderLayout, which was just
            // emptied.
            this.timeViews.clear();
            LayoutInflater from = LayoutInflater.from(getActivity());
            // Each badge gets a 10 dp gap on its right, and the last badge's padding is removed
            // after the loop.
            int dpToPx = DensityUtils.dpToPx(getActivity(), 10.0f);
            // Holds the most recently inflated badge root, so after the loop it is the last badge.
            LinearLayout layout = null;
            long maxRemainingMillis = 0;
            for (TrackSegments.TrackPoint next : trackSegments.points) {
                int phaseIcon = LightIconResolver.getPhaseIcon(next.lat, next.lon);
                // A point whose icon is 0 or less gets no badge.
                if (phaseIcon > 0) {
                    // Only future times less than 300000 ms (five minutes) away qualify, so past,
                    // zero and farther points are skipped. The clock is read again for each check,
                    // so a point right at a boundary can fall either way.
                    if (next.time > 0 && next.time - System.currentTimeMillis() > 0 && next.time - System.currentTimeMillis() < 300000) {
                        LightTimeBinding4 inflate = LightTimeBinding4.inflate(from);
                        inflate.getRoot().setPadding(0, 0, dpToPx, 0);
                        layout = inflate.getRoot();
                        inflate.light.setImageResource(phaseIcon);
                        // Adding 999 rounds up to whole seconds: 4200 ms left shows 5, and 1 ms
                        // left shows 1.
                        inflate.time.setText("" + ((next.time - System.currentTimeMillis()) + 999) /1000);
                        // The absolute target time is stored on the text view, so onTick can
                        // recompute the count from the clock instead of decrementing it.
                        inflate.time.setTag(R.id.time, Long.valueOf(next.time));
                        getViewBinding().holderLayout.addView(inflate.getRoot(), ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        this.timeViews.add(inflate.time);
                        // maxRemainingMillis ends as the longest rounded-up remaining time, so the timer lasts
                        // until the last badge expires. For example, badges at 4200 ms and 61500
                        // ms give maxRemainingMillis = 62499.
                        long remainingMillis = (next.time - System.currentTimeMillis()) + 999;
                        if (remainingMillis > maxRemainingMillis) {
                            maxRemainingMillis = remainingMillis;
                        }
                    }
                }
            }
            if (layout != null) {
                // Only the last badge loses its right padding, so there is no trailing gap.
                layout.setPadding(0, 0, 0, 0);
            }
            // maxRemainingMillis stays 0 when no point passed the filter, and then the message is shown instead of
            // badges.
            if (maxRemainingMillis > 0) {
                // Ticks once per second for maxRemainingMillis ms; onFinish hides the badges and clears timeViews.
                this.countDownTimer = new CountDownTimer(maxRemainingMillis, 1000) {
                    @Override
                    public void onFinish() {
                        // When the timer ends, the pendant returns to the empty state used when no
                        // badge qualifies.
                        TimerPendant.this.getViewBinding().holderLayout.setVisibility(View.GONE);
                        TimerPendant.this.getViewBinding().distanceText.setVisibility(View.GONE);
                        TimerPendant.this.getViewBinding().messageText.setVisibility(View.VISIBLE);
                        TimerPendant.this.getViewBinding().holderLayout.removeAllViews();
                        if (TimerPendant.this.timeViews != null) {
                            TimerPendant.this.timeViews.clear();
                        }
                    }

                    @Override
                    public void onTick(long millisUntilFinished) {
                        // The badge row and distance become visible only here, at the first tick
                        // after the delayed start, so until then the previous visibility stays.
                        TimerPendant.this.getViewBinding().holderLayout.setVisibility(View.VISIBLE);
                        TimerPendant.this.getViewBinding().distanceText.setVisibility(View.VISIBLE);
                        TimerPendant.this.getViewBinding().distanceText.setText(StringResHelper.getString(2131690490) + ": " + LightManager.getInstance().getDistance() + StringResHelper.getString(2131691624));
                        TimerPendant.this.getViewBinding().messageText.setVisibility(View.GONE);
                        if (TimerPendant.this.timeViews != null && TimerPendant.this.timeViews.size() > 0) {
                            for (TextView textView : TimerPendant.this.timeViews) {
                                Object tag = textView.getTag(R.id.time);
                                if (tag instanceof Long) {
                                    // Uses the same rounding as at creation, and a negative
                                    // remainder is clamped to 0 so an expired badge shows 0. For
                                    // example, a tag 3500 ms ahead gives 4499 and shows 4.
                                    long remainingMillis = ((((Long) tag).longValue() - System.currentTimeMillis()) + 999);
                                    long shownMillis = 0;
                                    if (remainingMillis >= 0) {
                                        shownMillis = remainingMillis;
                                    }
                                    textView.setText("" + (shownMillis / 1000));
                                }
                            }
                        }
                    }
                };
                // Captured so the start callbacks can tell whether a newer event has replaced this
                // timer in the meantime.
                final CountDownTimer timer = this.countDownTimer;
                // Delay the start by the sub-second remainder so ticks fall on whole seconds
                if (maxRemainingMillis % 1000 < 100) {
                    // A remainder under 100 ms counts as aligned, so the timer is handed to the
                    // executor without a delay.
                    ThreadManager.getInstance().execute(new Runnable() {
                        public void run() {
                            // Starting only while this is still the current timer keeps a replaced
                            // timer from running alongside the new one.
                            if (TimerPendant.this.countDownTimer == timer) {
                                timer.start();
                            }
                        }
                    });
                } else {
                    // For example, maxRemainingMillis = 62499 waits 499 ms before starting.
                    ThreadManager.getInstance().schedule(new Runnable() {
                        public void run() {
                            if (TimerPendant.this.countDownTimer == timer) {
                                timer.start();
                            }
                        }
                    }, maxRemainingMillis % 1000);
                }
            } else {
                // holderLayout was already emptied above, so only the visibility is set here.
                getViewBinding().holderLayout.setVisibility(View.GONE);
                getViewBinding().distanceText.setVisibility(View.GONE);
                getViewBinding().messageText.setVisibility(View.VISIBLE);
            }
        }
    }
}
