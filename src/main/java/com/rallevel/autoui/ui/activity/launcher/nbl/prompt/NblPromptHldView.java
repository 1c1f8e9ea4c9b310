/*
 * Shows a row of countdown items, each with a phase icon and the seconds left, for phase points
 * that end within five minutes, plus a status text that TickEvent fills with the current distance.
 * Each TrackSegments event cancels the previous CountDownTimer, rebuilds the item views, and tags
 * each countdown text with its absolute end time. A single timer, sized to the longest remaining
 * item, rewrites every tagged text once a second from the clock. When it finishes, it hides the
 * view and clears the items. Text and row sizes depend on the compact, status bar/accessibility or
 * default layout mode.
 */
package com.rallevel.autoui.ui.activity.launcher.nbl.prompt;

import com.rallevel.autoui.screen.ScreenMetrics;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.CountDownTimer;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.common.DeviceInfo;
import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.context.ContextHelper;
import com.rallevel.autoui.common.util.DensityUtils;
import com.rallevel.autoui.common.util.PrefStore;
import com.rallevel.autoui.binding.PromptHldBinding;
import com.rallevel.autoui.binding.PromptItemBinding;
import com.rallevel.autoui.manage.monitor.event.TickEvent;
import com.rallevel.autoui.manage.light.LightIconResolver;
import com.rallevel.autoui.manage.light.LightManager;
import com.rallevel.autoui.manage.track.TrackSegments;
import com.rallevel.autoui.service.DuduAccessibilityService;
import com.rallevel.autoui.ui.activity.launcher.nbl.NblPipController;
import com.rallevel.autoui.ui.base.BaseView;
import com.xlsyn.light.R;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.ScreenUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NblPromptHldView extends BaseView<PromptHldBinding> {

    /**
     * The countdown texts currently in itemContainer, rebuilt with it on each event. The timer's
     * ticks iterate over this list.
     */
    private List<TextView> countdownViews;
    /**
     * The one running countdown. It is replaced on each TrackSegments event, and the pending start
     * runnable checks it before starting.
     */
    private CountDownTimer countdownTimer;

    public NblPromptHldView(Context context) {
        super(context);

    }

    @Override
    protected void onInitViews() {
        super.onInitViews();

        // Compact layout uses 26dp. In status bar or accessibility mode inside the accessibility
        // service, the size scales with the status bar height at 26/42 (a 63px bar gives 39px
        // text). Elsewhere compact PiP uses 18dp and other hosts 26dp. Any other mode keeps the
        // layout's size.
        if (ScreenMetrics.isCompactLayout()) {
            getViewBinding().statusText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 26);
        } else if (DeviceInfo.isStatusBarMode() || DeviceInfo.isAccessibilityMode()) {
            if (getContext() instanceof DuduAccessibilityService) {
                getViewBinding().statusText.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScreenUtils.getStatusBarHeight() * 1.0f * 26 / 42);
            } else {
                if (NblPipController.isCompact()) {
                    getViewBinding().statusText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
                } else {
                    getViewBinding().statusText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 26);
                }
            }

        }
    }

    @Override
    protected PromptHldBinding createBinding(LayoutInflater inflater) {
        return PromptHldBinding.inflate(inflater);


    }

    @Override
    protected void onAttached() {
        super.onAttached();

        // Sends the manager's current phases through the TrackSegments handler, so the row is
        // filled on attach without waiting for the next event.
        onEvent(new TrackSegments(LightManager.getInstance().getPhases()));
    }


    /***********************************************************************************************
     * 逻辑实现
     **********************************************************************************************/

    @Subscribe(threadMode = org.greenrobot.eventbus.ThreadMode.MAIN)
    @SuppressLint("SetTextI18n")
    public void onEvent(TickEvent event) {

        // Updated only while the distance is positive and the view is visible; otherwise the text
        // keeps its last value.
        if (LightManager.getInstance().getDistance() > 0 && getVisibility() == VISIBLE) {
            getViewBinding().statusText.setText(StringResHelper.getString(R.string.opening) + ": " + LightManager.getInstance().getDistance() + StringResHelper.getString(R.string.second));
        }
    }

    @Subscribe(threadMode = org.greenrobot.eventbus.ThreadMode.MAIN)
    @SuppressLint("SetTextI18n")
    public void onEvent(TrackSegments event) {

        ContextHelper.init(getContext());

        // Clearing the field also makes any still-queued start runnable see a mismatch and skip
        // the old timer.
        if (countdownTimer != null) {
            countdownTimer.cancel();
            countdownTimer = null;
        }

        // The status text's visibility follows this preference, which defaults to shown. It is
        // changed only when it differs from the current state.
        if (PrefStore.getBoolean2("SDATA_NBL_STATEBAR_HLD_USE_DIS", true)) {
            if (getViewBinding().statusText.getVisibility() == GONE) {
                getViewBinding().statusText.setVisibility(VISIBLE);
            }
        } else {
            if (getViewBinding().statusText.getVisibility() == VISIBLE) {
                getViewBinding().statusText.setVisibility(GONE);
            }
        }

        // With the feature off, or with null or empty points, control falls through to the
        // hide-and-clear at the end.
        if (PrefStore.getBoolean2("SDATA_NBL_STATEBAR_HLD", false)) {
            List<TrackSegments.TrackPoint> data = event.points;
            if (data != null && data.size() > 0) {
                getViewBinding().itemContainer.removeAllViews();

                if (countdownViews == null) {
                    countdownViews = new ArrayList<>();
                }
                // Cleared together with the container, so the list always matches the item views
                // currently shown.
                countdownViews.clear();

                long countdownTime = 0;

                LayoutInflater inflater = LayoutInflater.from(getContext());
                for (TrackSegments.TrackPoint item : event.points) {
                    int resId = LightIconResolver.getPhaseIcon(item.lat, item.lon);

                    // An item needs a resolved icon and an end time still in the future.
                    if (resId > 0 && item.time > 0 && item.time - System.currentTimeMillis() > 0) {
                        // 只显示 5 分钟内结束的项
                        if (item.time - System.currentTimeMillis() < 1000 * 60 * 5) {
                            PromptItemBinding binding = PromptItemBinding.inflate(inflater);

                            int height;

                            if (ScreenMetrics.isCompactLayout()) {
                                height = DensityUtils.dpToPx(getContext(), 42);
                                binding.countdownText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 27);
                            } else if (DeviceInfo.isStatusBarMode() || DeviceInfo.isAccessibilityMode()) {
                                if (getContext() instanceof DuduAccessibilityService) {
                                    height = ScreenUtils.getStatusBarHeight();
                                    binding.countdownText.setTextSize(TypedValue.COMPLEX_UNIT_PX, 1 + height * 1.0f * 26 / 42);
                                } else {
                                    if (NblPipController.isCompact()) {
                                        height = DensityUtils.dpToPx(getContext(), 35);
                                        binding.countdownText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 19);
                                    } else {
                                        height = DensityUtils.dpToPx(getContext(), 42);
                                        binding.countdownText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 27);
                                    }
                                }
                            } else {
                                height = DensityUtils.dpToPx(getContext(), 51);
                                binding.countdownText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 31);
                            }

                            // The text is 2.1 times its text size wide; for example, 54px text
                            // gives a 113px width. The icon is a square 80% of the row height, so
                            // 84px gives 67px.
                            binding.countdownText.getLayoutParams().width = (int) (binding.countdownText.getTextSize() * 2.1f);
                            binding.icon.getLayoutParams().height = binding.icon.getLayoutParams().width = (int) (height * 0.8f);

                            binding.icon.setImageResource(resId);
                            // Adding 999 before the integer division rounds up to whole seconds:
                            // 1500ms shows 2, 2000ms shows 2, 1ms shows 1.
                            binding.countdownText.setText((item.time - System.currentTimeMillis() + 999) / 1000 + "");
                            // Stores the absolute end time so each tick recomputes from the clock
                            // instead of counting down, which keeps items correct even if ticks
                            // are late.
                            binding.countdownText.setTag(R.id.time, item.time);

                            getViewBinding().itemContainer.addView(binding.getRoot(), ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

                            countdownViews.add(binding.countdownText);

                            // Keeps the largest remaining time (plus 999) over the items shown, so
                            // the timer runs until the last item reaches 0.
                            long remainingMillis = item.time - System.currentTimeMillis() + 999;
                            if (remainingMillis > countdownTime) {
                                countdownTime = remainingMillis;
                            }
                        }
                    }
                }

                // Zero means no point qualified, so no timer is created.
                if (countdownTime > 0) {
                    countdownTimer = new CountDownTimer(countdownTime, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            // The view becomes visible on the first tick, not when the items are
                            // built; until the start runnable runs, it keeps its current
                            // visibility.
                            NblPromptHldView.this.setVisibility(VISIBLE);

                            if (countdownViews != null && countdownViews.size() > 0) {
                                for (TextView countdownView : countdownViews) {
                                    Object tag = countdownView.getTag(R.id.time);

                                    if (tag instanceof Long) {
                                        long remainingMillis = (Long) tag - System.currentTimeMillis() + 999;
                                        // Items whose time has passed show 0 until the whole timer
                                        // finishes.
                                        if (remainingMillis < 0) {
                                            remainingMillis = 0;
                                        }
                                        countdownView.setText((remainingMillis) / 1000 + "");
                                    }
                                }

                            }
                        }

                        @Override
                        public void onFinish() {
                            // Runs once the longest item has expired; it hides the view and
                            // empties both the container and the list.
                            NblPromptHldView.this.setVisibility(GONE);
                            getViewBinding().itemContainer.removeAllViews();

                            if (countdownViews != null) {
                                countdownViews.clear();
                            }

                        }
                    };

                    // 对齐到整秒再开始倒计时
                    long startDelay = countdownTime % 1000;
                    // Example: a countdownTime of 125700 gives a startDelay of 700 ms. A remainder
                    // under 100 ms is posted without delay.
                    final CountDownTimer timer = countdownTimer;
                    if (startDelay < 100) {
                        ThreadManager.getInstance().postToMain(() -> {
                            // Checks the field when run, so a timer cleared or replaced in the
                            // meantime is not started.
                            if (countdownTimer == timer) {
                                timer.start();
                            }
                        });
                    } else {
                        ThreadManager.getInstance().postToMainDelayed(() -> {
                            // Same check as the immediate path: the timer starts only if no newer
                            // event has replaced or cleared it during the delay.
                            if (countdownTimer == timer) {
                                timer.start();
                            }
                        }, startDelay);
                    }
                } else {
                    // Every point was filtered out, and the container was already emptied above,
                    // so the view is only hidden.
                    setVisibility(GONE);
                }


                // Skips the shared hide-and-clear below, which would undo the items just built.
                return;
            }
        }

        // Reached only when the feature preference is off or the event had no points.
        setVisibility(GONE);
        getViewBinding().itemContainer.removeAllViews();
        if (countdownViews != null) {
            countdownViews.clear();
        }
    }
}
