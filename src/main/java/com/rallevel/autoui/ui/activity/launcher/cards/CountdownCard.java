/*
 * Shows a countdown row for each track point due within five minutes that has a phase icon, plus a
 * distance label. A TrackSegments event rebuilds the rows and starts one CountDownTimer that
 * rewrites every row's seconds each second until the longest countdown ends. While no countdown
 * runs, label1 is shown in place of the rows. A TickEvent refreshes only the distance text, and
 * createHolder picks the row layout from the launcher mode.
 */
package com.rallevel.autoui.ui.activity.launcher.cards;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.binding.LightTimeBinding;
import com.rallevel.autoui.binding.LightTimeBinding2;
import com.rallevel.autoui.binding.LightTimeBinding3;
import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.context.ContextHelper;
import com.rallevel.autoui.common.util.DensityUtils;
import com.rallevel.autoui.common.util.SettingsCache;
import com.rallevel.autoui.manage.light.LightIconResolver;
import com.rallevel.autoui.manage.light.LightManager;
import com.rallevel.autoui.manage.track.TrackSegments;
import com.rallevel.autoui.manage.monitor.event.TickEvent;
import com.rallevel.autoui.ui.activity.launcher.LauncherItem;
import com.rallevel.autoui.ui.activity.launcher.LauncherMode;
import com.rallevel.autoui.ui.activity.launcher.binding.LinearTextLayout;
import com.torlarex.libs.duduSkin.view.SkinImageView;
import com.torlarex.libs.duduSkin.view.SkinTextView;
import com.xlsyn.light.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@SuppressLint("ViewConstructor")
public class CountdownCard extends BaseItem<LinearTextLayout> {

    /**
     * Only one timer is kept; each new TrackSegments event cancels the previous one before
     * building new rows.
     */
    private CountDownTimer timer;
    /**
     * Row text views whose tag R.id.time holds each point's target time in milliseconds, read on
     * every tick.
     */
    private List<TextView> textViews;

    public CountdownCard(Context context, CardHost cardInfo) {
        super(context, cardInfo);

        this.itemType = LauncherItem.HLD;
    }

    @Override
    protected void onInitViews() {
        super.onInitViews();
    }

    @Override

    public void onViewsInitialized() {
        // Replays the phases already loaded so the card shows countdowns without waiting for the
        // next event.
        if (LightManager.isLoaded()) {
            onEvent(new TrackSegments(LightManager.getInstance().getPhases()));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("SetTextI18n")
    public void onEvent(TickEvent tickEvent) {
        // label2 can be absent from the layout, so the handler stops early when it is.
        if (getItemViewBinding().label2 == null) {
            return;
        }

        if (getItemViewBinding().container.getVisibility() == View.VISIBLE) {
            if (!LightManager.isLoaded()) {
                return;
            }
            // A distance of zero or less leaves the previous distance text unchanged.
            if (LightManager.getInstance().getDistance() <= 0) {
                return;
            }

            getItemViewBinding().label2.setText(StringResHelper.getString(R.string.n4) + ": " + LightManager.getInstance().getDistance() + StringResHelper.getString(R.string.t113));

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("SetTextI18n")
    public void onEvent(TrackSegments segments) {
        ContextHelper.init(getActivity());
        if (timer != null) {
            timer.cancel();
            timer = null;
        }

        // With the ZDATA_HLD_ITEM setting off, and likewise with no points below, the card falls
        // back to label1 and drops all rows.
        if (!SettingsCache.getBoolean("ZDATA_HLD_ITEM", true)) {
            getItemViewBinding().container.setVisibility(View.GONE);
            if (getItemViewBinding().label2 != null) {
                getItemViewBinding().label2.setVisibility(View.GONE);
            }
            getItemViewBinding().label1.setVisibility(View.VISIBLE);
            getItemViewBinding().container.removeAllViews();
            if (textViews != null) {
                textViews.clear();
            }
            return;
        }

        if (segments.points == null || segments.points.size() <= 0) {
            getItemViewBinding().container.setVisibility(View.GONE);
            if (getItemViewBinding().label2 != null) {
                getItemViewBinding().label2.setVisibility(View.GONE);
            }
            getItemViewBinding().label1.setVisibility(View.VISIBLE);
            getItemViewBinding().container.removeAllViews();
            if (textViews != null) {
                textViews.clear();
            }
            return;
        }

        getItemViewBinding().container.removeAllViews();
        if (textViews == null) {
            textViews = new ArrayList<>();
        }
        textViews.clear();

        long maxs = 0;
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        int paddingPx = DensityUtils.dpToPx(getActivity(), 10.0F);
        View itemView = null;
        // Each qualifying row gets a 10dp right gap; the last row added has its padding reset
        // below, so gaps appear only between rows.
        for (TrackSegments.TrackPoint point : segments.points) {
            int drawRes = LightIconResolver.getPhaseIcon(point.lat, point.lon);
            // only points due within the next five minutes get a countdown
            if (drawRes > 0 && point.time > 0 && point.time - System.currentTimeMillis() > 0 && point.time - System.currentTimeMillis() < 300000) {
                CountdownHolder holder = createHolder(inflater);
                holder.getRoot().setPadding(0, 0, paddingPx, 0);
                itemView = holder.getRoot();
                holder.icon.setImageResource(drawRes);
                // Adding 999 before dividing rounds up to whole seconds: 4200 ms left gives 5199 /
                // 1000 = 5, and exactly 4000 ms gives 4.
                long millis = point.time - System.currentTimeMillis() + 999;
                long mis = millis / 1000;
                holder.text.setText("" + mis);
                holder.text.setTag(R.id.time, point.time);
                getItemViewBinding().container.addView(holder.getRoot(), ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                textViews.add(holder.text);
                // The longest remaining time sets the timer length, so the timer outlives every
                // row.
                if (millis > maxs) maxs = millis;
            }
        }
        if (itemView != null) {
            itemView.setPadding(0, 0, 0, 0);
        }

        // No point passed the icon and time filter, so no timer starts.
        if (maxs <= 0) {
            getItemViewBinding().container.setVisibility(View.GONE);
            if (getItemViewBinding().label2 != null) {
                getItemViewBinding().label2.setVisibility(View.GONE);
            }
            getItemViewBinding().label1.setVisibility(View.VISIBLE);
            return;
        }
        final long totalMillis = maxs;
        timer = new CountDownTimer(totalMillis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Each tick shows the rows and hides label1, so the countdown view appears only
                // once the timer has started.
                getItemViewBinding().container.setVisibility(View.VISIBLE);
                if (getItemViewBinding().label2 != null) {
                    getItemViewBinding().label2.setVisibility(View.VISIBLE);
                    getItemViewBinding().label2.setText(StringResHelper.getString(R.string.n4) + ": " + LightManager.getInstance().getDistance() + StringResHelper.getString(R.string.t113));
                }
                getItemViewBinding().label1.setVisibility(View.GONE);
                if (textViews != null && textViews.size() > 0) {
                    for (TextView text : textViews) {
                        Object o = text.getTag(R.id.time);
                        if (o instanceof Long) {
                            Long endTime = (Long) o;
                            // The time is read from the stored target rather than from
                            // millisUntilFinished, so each row counts down to its own point.
                            // Negative values clamp to zero.
                            long remainingMillis = endTime - System.currentTimeMillis() + 999;
                            if (remainingMillis < 0) remainingMillis = 0;
                            long seconds = remainingMillis / 1000;
                            text.setText("" + seconds);
                        }
                    }
                }
            }

            @Override
            public void onFinish() {
                // When the longest countdown ends, the card returns to label1 and drops the rows.
                getItemViewBinding().container.setVisibility(View.GONE);
                if (getItemViewBinding().label2 != null) {
                    getItemViewBinding().label2.setVisibility(View.GONE);
                }
                getItemViewBinding().label1.setVisibility(View.VISIBLE);
                getItemViewBinding().container.removeAllViews();
                if (textViews != null) {
                    textViews.clear();
                }
            }
        };
        // align the timer start with the next full second
        long duration = totalMillis % 1000;
        // The start runs later on another thread, so it first checks that this timer has not been
        // replaced or cancelled by a newer event in the meantime.
        final CountDownTimer pending = timer;
        if (duration < 100) {
            ThreadManager.getInstance().execute(() -> { if (timer == pending) pending.start(); });
        } else {
            ThreadManager.getInstance().schedule(() -> { if (timer == pending) pending.start(); }, duration);
        }

    }

    @Override
    protected LinearTextLayout createItemBinding(LayoutInflater inflater) {
        return LinearTextLayout.inflate(inflater);
    }

    public static CountdownHolder createHolder(LayoutInflater inflater) {
        // Saved mode 2 and car mode each have their own row layout; the trailing block is reached
        // only when neither earlier branch returned.
        if (LauncherMode.loadSavedMode() == 2){
            return new CountdownHolder(LightTimeBinding2.inflate(inflater));
        }else if (LauncherMode.isCarMode()){
            return new CountdownHolder(LightTimeBinding.inflate(inflater));
        }{
            return new CountdownHolder(LightTimeBinding3.inflate(inflater));
        }
    }

    /**
     * Adapts three row bindings whose views have different names into one root, icon and text
     * shape, so the card code handles every layout the same way.
     */
    public static class CountdownHolder implements ViewBinding {

        private final LinearLayout root;
        public final SkinImageView icon;
        public final SkinTextView text;

        @Override
        public LinearLayout getRoot() {
            return root;
        }

        private CountdownHolder(LightTimeBinding3 binding) {
            root = binding.getRoot();
            icon = binding.light;
            text = binding.time;
        }

        private CountdownHolder(LightTimeBinding binding) {
            root = binding.getRoot();
            icon = binding.lightImage;
            text = binding.timeText;
        }
        private CountdownHolder(LightTimeBinding2 binding) {
            root = binding.getRoot();
            icon = binding.lightIcon;
            text = binding.timeText;
        }
    }
}
