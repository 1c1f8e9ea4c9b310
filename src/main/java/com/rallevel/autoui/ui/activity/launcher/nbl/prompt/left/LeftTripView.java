/*
 * Shows the running trip's duration, distance and average speed, read from the TripRecorder
 * singleton. createBinding inflates one of three layouts by mode and wraps it in TripBinding, so
 * updateTrip writes the same three fields whichever layout is used. onStart forces a refresh, and
 * trip updates, trip resets and BooleanFlag events trigger non-forced refreshes on the main
 * thread.
 */
package com.rallevel.autoui.ui.activity.launcher.nbl.prompt.left;

import com.rallevel.autoui.common.util.DateUtils;

import com.rallevel.autoui.screen.ScreenMetrics;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.rallevel.autoui.common.DeviceInfo;
import com.rallevel.autoui.common.unit.MetricFormat;
import com.rallevel.autoui.common.setting.SpeedUnit;
import com.rallevel.autoui.manage.trip.TripResetEvent;
import com.rallevel.autoui.manage.trip2.TripRecorder;
import com.rallevel.autoui.manage.trip2.TripUpdatedEvent;
import com.rallevel.autoui.manage.model.BooleanFlag;
import com.rallevel.autoui.binding.TripBindingLarge;
import com.rallevel.autoui.binding.TripBindingMini;
import com.rallevel.autoui.binding.TripBindingSmall;
import com.rallevel.autoui.ui.activity.launcher.BaseThemeView;
import com.rallevel.autoui.ui.activity.launcher.nbl.NblPipController;
import com.torlarex.libs.duduSkin.view.SkinTextView;

import androidx.viewbinding.ViewBinding;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

public class LeftTripView extends BaseThemeView<LeftTripView.TripBinding> {
    /**
     * Records whether the last refresh showed live values. This lets the placeholders be written
     * once when a trip ends instead of on every event.
     */
    private boolean tripActive = false;

    public LeftTripView(Context context) {
        super(context);
    }

    @SuppressLint("SetTextI18n")
    private void updateTrip(boolean force) {
        // A start time above zero marks a trip in progress.
        if (TripRecorder.getInstance().getStartTime() > 0) {
            tripActive = true;

            // The elapsed time is narrowed to int for formatting, which keeps it exact only up to
            // Integer.MAX_VALUE milliseconds, about 24.8 days.
            long miliseconds = System.currentTimeMillis() - TripRecorder.getInstance().getStartTime();
            getViewBinding().durationText.setText(DateUtils.formatDuration((int) miliseconds));
            // departureText receives the distance in the current metric unit, and distanceText
            // receives the average speed in the current speed unit.
            getViewBinding().departureText.setText(
                    MetricFormat.formatValue(MetricFormat.convert(TripRecorder.getInstance().getDistance()))
                            + MetricFormat.getUnit().getName());
            getViewBinding().distanceText.setText(SpeedUnit.convertSpeed(TripRecorder.getInstance().getAverageSpeed())
                    + SpeedUnit.getCurrent().getName());
        } else if (tripActive || force) {
            tripActive = false;
            getViewBinding().durationText.setText("--min");
            getViewBinding().departureText.setText("--" + MetricFormat.getUnit().getName());
            getViewBinding().distanceText.setText("--" + SpeedUnit.getCurrent().getName());
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @Override
    protected void onStart() {
        super.onStart();

        // Forcing the refresh shows placeholders on first display, when no trip is running and
        // tripActive is still false.
        updateTrip(true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TripUpdatedEvent event) {
        updateTrip(false);
    }

    @Override
    protected TripBinding createBinding(LayoutInflater layoutInflater) {
        // Large layout uses the large binding. Status-bar or accessibility mode uses the mini
        // binding in mini mode and the large one otherwise. All other cases use the small binding.
        if (ScreenMetrics.isLargeLayout()) {
            return new TripBinding(TripBindingLarge.inflate(layoutInflater));
        } else if (DeviceInfo.isStatusBarMode() || DeviceInfo.isAccessibilityMode()) {
            if (NblPipController.isMini()) {
                return new TripBinding((TripBindingMini.inflate(layoutInflater)));
            } else {
                return new TripBinding(TripBindingLarge.inflate(layoutInflater));
            }
        } else {
            return new TripBinding((TripBindingSmall.inflate(layoutInflater)));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TripResetEvent event) {
        // After a reset, a zero start time with tripActive set turns the live values back into
        // placeholders.
        updateTrip(false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BooleanFlag event) {
        updateTrip(false);
    }

    /**
     * Adapts the three generated bindings to one shape by copying the root and the three text
     * views. Each layout must therefore supply these views as SkinTextView-compatible fields.
     */
    public static class TripBinding implements ViewBinding {
        private final LinearLayout root;
        public final SkinTextView distanceText;
        public final SkinTextView departureText;
        public final SkinTextView durationText;

        @Override
        public LinearLayout getRoot() {
            return root;
        }

        private TripBinding(TripBindingSmall tripBindingSmall) {
            root = tripBindingSmall.getRoot();
            distanceText = tripBindingSmall.distanceText;
            departureText = tripBindingSmall.departureText;
            durationText = tripBindingSmall.durationText;
        }

        private TripBinding(TripBindingLarge tripBindingLarge) {
            root = tripBindingLarge.getRoot();
            distanceText = tripBindingLarge.distanceText;
            departureText = tripBindingLarge.departureText;
            durationText = tripBindingLarge.durationText;
        }

        private TripBinding(TripBindingMini tripBindingMin) {
            root = tripBindingMin.getRoot();
            distanceText = tripBindingMin.distanceText;
            departureText = tripBindingMin.departureText;
            durationText = tripBindingMin.durationText;
        }
    }
}
