/*
 * Shows a speed card with three parts: the speed number and its unit, a needle that moves toward a
 * target angle in small timed steps, and the trip's driving time and distance. Outside manual mode
 * the needle follows the converted speed. In manual mode it follows rawAngle, which is derived
 * from rpm or from a PercentRange value. Manual mode turns on when either of two flag pairs is
 * fully set. Every handler is subscribed on EventBus's MAIN thread, and the needle steps run
 * through postDelayed, so all of this shared state is touched from the main thread.
 */
package com.rallevel.autoui.ui.activity.launcher.shuCard.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.setting.SpeedUnit;
import com.rallevel.autoui.common.unit.MetricFormat;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.manage.trip2.TripRecorder;
import com.rallevel.autoui.manage.trip2.TripUpdatedEvent;
import com.rallevel.autoui.manage.skin.SkinManager;
import com.rallevel.autoui.manage.protocol.data.PercentRange;
import com.rallevel.autoui.manage.protocol.data.ReverseStateEvent;
import com.rallevel.autoui.manage.obd.ProtocolManager;
import com.rallevel.autoui.manage.obd.model.FeatureFlag;
import com.rallevel.autoui.manage.obd.model.CarStatusData;
import com.rallevel.autoui.manage.model.BooleanFlag;
import com.rallevel.autoui.manage.trip.TripResetEvent;
import com.rallevel.autoui.manage.speed.SpeedEvent;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.binding.BigSpeedBinding;
import com.rallevel.autoui.ui.activity.launcher.shuCard.BaseShuCardItemView;
import com.rallevel.autoui.ui.activity.launcher.shuCard.ShuCardType;
import com.rallevel.autoui.ui.activity.set.event.SettingChangeEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@SuppressLint({"ViewConstructor"})
public class BigSpeedItemView extends BaseShuCardItemView<BigSpeedBinding> {

    // Angle the needle is heading for; only setSpeedImg writes it, and a running step chain reads
    // it again on every step.
    private float targetAngle;
    // Angle the needle shows now, drawn as a rotation of currentAngle minus 180, so 0 draws at
    // -180 and 180 draws at 0.
    private float currentAngle;
    // True while a needle step is posted; it has no initializer, as the constructor already
    // animates (see BaseView).
    private boolean needleMoving;
    // Delay in milliseconds between needle steps outside manual mode: 150 on a Dudu OS type-11
    // device, else 80; manual mode uses 25.
    private final int sweepLimit;

    // Whether the last trip refresh found a running trip, so the texts are cleared once when the
    // trip ends rather than on every event.
    private boolean tripTimerActive = false;
    // When true, the needle follows rawAngle instead of speed; only updateSpeedIcon changes it.
    private boolean manualMode = false;
    // The four flags form two pairs: leftSideActive/rightSideActive are fed by ReverseStateEvent
    // and PercentRange, and frontActive/rearActive by FeatureFlag and CarStatusData. Manual mode
    // is on while either pair is fully set, and clearing the first flag of a pair also clears the
    // second.
    private boolean leftSideActive = false;
    private boolean rightSideActive = false;
    private boolean frontActive = false;
    private boolean rearActive = false;
    // Last speed from SpeedEvent, clamped to 0..180 before any unit conversion.
    private int speedValue;
    // Last angle derived from CarStatusData rpm or a PercentRange value; updateRadius restores it
    // while in manual mode.
    private int rawAngle = 0;

    public BigSpeedItemView(Context context) {
        super(context);

        itemType = ShuCardType.SPEED;
        // Uses the same device test as the step size in animateNeedle: that device moves 0.25
        // degrees per 150 ms, other devices 0.5 per 80 ms.
        sweepLimit = (DeviceConfig.isDuduOsDevice() && DeviceConfig.isType11()) ? 150 : 80;
    }

    // Large value (50sp) and small unit (16sp), each in its own skin color.
    private SpannableString formatSpeedText(String value, String suffix, TextView textView) {
        // length marks the split: the value spans cover [0,length) and the suffix spans cover the
        // rest, so a suffix passed with a leading newline renders on its own line below the
        // number.
        int length = value.length();
        SpannableString spannableString = new SpannableString(value + suffix);
        spannableString.setSpan(new AbsoluteSizeSpan(50, true), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new AbsoluteSizeSpan(16, true), length, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(SkinManager.getInstance().getSkinColor(2131100781)), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(SkinManager.getInstance().getSkinColor(2131100779)), length, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(spannableString);
        return spannableString;
    }

    private void updateSpeedIcon(boolean isManual) {
        // Returns early when debug check state is 1, the same state that makes the car-data
        // handlers ignore events, or when the mode is unchanged, so repeated equal events do not
        // reset the icon or the needle.
        if (DeviceConfig.getDebugCheckState() == 1 || manualMode == isManual) {
            return;
        }
        manualMode = isManual;
        getItemViewBinding().gaugeIcon.setImageResource(manualMode ? 2131235607 : 2131235615);
        // Leaving manual mode sends the needle back to the current speed; entering it moves
        // nothing here, so the needle waits for the next rpm or PercentRange event.
        if (!manualMode) {
            setSpeedImg(SpeedUnit.convertSpeed(speedValue));
        }
    }

    private void updateTripTime(boolean force) {
        // A start time of 0 or less means no trip is running.
        long startTime = TripRecorder.getInstance().getStartTime();
        if (startTime > 0) {
            tripTimerActive = true;
            // Whole minutes, truncated: 125 minutes shows as 2h5m, while exactly 60 still shows
            // 60min because the test is strictly greater.
            int minutes = (int) ((System.currentTimeMillis() - startTime) / 1000 / 60);
            if (minutes > 60) {
                formatTimeText("\n" + (minutes / 60) + "h" + (minutes % 60) + "m", StringResHelper.getString(2131691323), getItemViewBinding().driveTime);
            } else {
                formatTimeText("\n" + minutes + "min", StringResHelper.getString(2131691323), getItemViewBinding().driveTime);
            }
            formatTimeText(MetricFormat.formatDistance(TripRecorder.getInstance().getDistance(), false), "\n" + StringResHelper.getString(2131691322), getItemViewBinding().mileage);
        } else if (tripTimerActive || force) {
            tripTimerActive = false;
            formatTimeText("\n" + MetricFormat.formatValue(0), StringResHelper.getString(2131691322), getItemViewBinding().mileage);
            formatTimeText("\n0min", StringResHelper.getString(2131691323), getItemViewBinding().driveTime);
        }
    }

    // 指针每次转动一步，逐步接近目标角度
    private void animateNeedle() {
        // Step in degrees per call, paired with sweepLimit through the same device test.
        float step = (DeviceConfig.isDuduOsDevice() && DeviceConfig.isType11()) ? 0.25f : 0.5f;

        float current = currentAngle;
        // Cleared before deciding, so the flag is true only while another step is posted; when
        // neither branch runs the chain ends, and the next setSpeedImg starts a new one.
        needleMoving = false;
        // Steps up while current plus a step is below the target, steps down while it is above,
        // and posts nothing when they are equal; e.g. with current 10, target 12 and step 0.5 it
        // moves to 10.5, 11 and 11.5, then stops because 11.5 + 0.5 equals 12.
        if (current + (step / 1) < targetAngle) {
            currentAngle = current + (step / 1);
            getItemViewBinding().pointer.setRotation(currentAngle - 180);
            BigSpeedItemView bigSpeedItemView = this;
            needleMoving = true;
            // Each step reschedules itself on the view's handler: after 25 ms in manual mode,
            // after sweepLimit otherwise.
            postDelayed(() -> bigSpeedItemView.animateNeedle(), manualMode ? 25 : sweepLimit);
        } else if (current + (step / 1) > targetAngle) {
            currentAngle = current - (step / 1);
            getItemViewBinding().pointer.setRotation(currentAngle - 180);
            BigSpeedItemView bigSpeedItemView2 = this;
            needleMoving = true;
            postDelayed(() -> bigSpeedItemView2.animateNeedle(), manualMode ? 25 : sweepLimit);
        }

        // The needle image depends on the dial zone: below 60 degrees, 60 to under 120, and 120
        // and up; e.g. 90 falls in zone 1.
        int zone = currentAngle < 60.0f ? 0 : currentAngle < 120.0f ? 1 : 2;
        // The zone is cached in the view tag, so the image resource is set only when the zone
        // changes, not on every step.
        if (MiscUtils.notEquals(getItemViewBinding().pointer.getTag(), Integer.valueOf(zone))) {
            getItemViewBinding().pointer.setTag(Integer.valueOf(zone));
            if (zone == 0) {
                getItemViewBinding().pointer.setImageResource(2131235609);
            } else if (zone == 1) {
                getItemViewBinding().pointer.setImageResource(2131235611);
            } else {
                getItemViewBinding().pointer.setImageResource(2131235613);
            }
        }
    }

    // Sets the target and starts the step chain only when none is posted; animateNeedle is started
    // only here and by itself, so at most one chain runs.
    private void setSpeedImg(int angle) {
        targetAngle = angle;
        // A running chain of steps picks up the new target on its next step.
        if (!needleMoving) {
            animateNeedle();
        }
    }

    @Override
    public void updateRadius() {
        super.updateRadius();
        formatSpeedText("" + SpeedUnit.convertSpeed(speedValue), "\n" + SpeedUnit.getCurrent().getName(), getItemViewBinding().speed);
        // Redraws from stored state rather than waiting for events: in manual mode the needle goes
        // to rawAngle, otherwise to the converted speed.
        if (manualMode) {
            setSpeedImg(rawAngle);
        } else {
            setSpeedImg(SpeedUnit.convertSpeed(speedValue));
        }
        // The trip text is set on its views, so it is refreshed here on the main thread.
        updateTripTime(true);
    }

    @Override
    protected void onViewsInitialized() {
        super.onViewsInitialized();
        // Starts the card at 0 with the current unit name and the needle at 0, before any
        // SpeedEvent arrives.
        formatSpeedText("0", "\n" + SpeedUnit.getCurrent().getName(), getItemViewBinding().speed);
        setSpeedImg(0);
        // Unless debug check state is 1, replays the protocol manager's latest status and car info
        // through the same handlers the bus uses, so the manual-mode flags are current before the
        // next event.
        if (DeviceConfig.getDebugCheckState() != 1) {
            onEvent(ProtocolManager.getInstance().getStatus());
            onEvent(ProtocolManager.getInstance().getCarInfo());
        }
        // Forced so the trip texts are filled even when no trip is running.
        updateTripTime(true);
    }

    // TripUpdatedEvent, BooleanFlag and TripResetEvent each refresh the trip texts without
    // forcing.
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TripUpdatedEvent event) {
        updateTripTime(false);
    }

    @Override
    protected BigSpeedBinding createItemBinding(LayoutInflater layoutInflater) {
        return BigSpeedBinding.inflate(layoutInflater);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BooleanFlag event) {
        updateTripTime(false);
    }

    // 格式化 数字加单位
    private SpannableString formatTimeText(String value, String label, TextView textView) {
        // Unlike formatSpeedText, the label comes first, at 13, and the value follows at 16; the
        // value takes the same skin color as the speed number, and the label the same as the unit.
        int length = label.length();
        SpannableString spannableString = new SpannableString(label + value);
        spannableString.setSpan(new AbsoluteSizeSpan(13, true), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new AbsoluteSizeSpan(16, true), length, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(SkinManager.getInstance().getSkinColor(2131100779)), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(SkinManager.getInstance().getSkinColor(2131100781)), length, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(spannableString);
        return spannableString;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TripResetEvent event) {
        updateTripTime(false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SpeedEvent event) {
        int speed = event.speed;
        // Clamps to 0..180 before conversion; e.g. 200 becomes 180 and -5 becomes 0.
        if (speed > 180) {
            speed = 180;
        } else if (speed < 0) {
            speed = 0;
        }
        speedValue = speed;
        // The text always updates; the needle follows speed only outside manual mode.
        formatSpeedText("" + SpeedUnit.convertSpeed(speedValue), "\n" + SpeedUnit.getCurrent().getName(), getItemViewBinding().speed);
        if (!manualMode) {
            setSpeedImg(SpeedUnit.convertSpeed(speedValue));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SettingChangeEvent event) {
        // Rebuilds the text from the stored speedValue with the current SpeedUnit; the needle is
        // not re-targeted here and keeps its angle until the next SpeedEvent.
        formatSpeedText("" + SpeedUnit.convertSpeed(speedValue), "\n" + SpeedUnit.getCurrent().getName(), getItemViewBinding().speed);
        // Forced so the distance is reformatted even when no trip is running.
        updateTripTime(true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FeatureFlag event) {
        if (DeviceConfig.getDebugCheckState() == 1) {
            return;
        }
        // Turning frontActive off also clears rearActive, so a later CarStatusData has to set it
        // again.
        frontActive = event.getEnabled();
        if (!frontActive) {
            rearActive = false;
        }
        updateSpeedIcon((leftSideActive && rightSideActive) || (frontActive && rearActive));
    }

    @SuppressLint("SetTextI18n")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CarStatusData event) {
        // Ignored while the left/right pair is fully set, since that pair takes priority, or while
        // frontActive is off.
        if (DeviceConfig.getDebugCheckState() == 1 || (leftSideActive && rightSideActive) || !frontActive) {
            return;
        }
        // 6000 转对应 180 度
        rawAngle = (int) ((event.getRpm() * 180) / 6000.0f);
        // Only angles from 0 to 180 move the needle; e.g. 3000 rpm gives 90, while 7000 gives 210,
        // which is kept in rawAngle but not applied.
        if (manualMode && rawAngle >= 0 && rawAngle <= 180) {
            setSpeedImg(rawAngle);
        }
        // The first non-negative reading completes the front/rear pair and can switch manual mode
        // on.
        if (rawAngle >= 0 && !rearActive) {
            rearActive = true;
            updateSpeedIcon(leftSideActive && rightSideActive || (frontActive && rearActive));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ReverseStateEvent event) {
        if (DeviceConfig.getDebugCheckState() == 1) {
            return;
        }
        // Clearing leftSideActive also clears rightSideActive, the same way as the front/rear
        // pair.
        leftSideActive = event.reverse;
        if (!leftSideActive) {
            rightSideActive = false;
        }
        updateSpeedIcon((leftSideActive && rightSideActive) || (frontActive && rearActive));
    }

    @SuppressLint("SetTextI18n")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PercentRange event) {
        // Ignored unless leftSideActive is set; unlike the CarStatusData handler, this does not
        // check the other pair.
        if (DeviceConfig.getDebugCheckState() == 1 || !leftSideActive) {
            return;
        }
        // Uses the same scale as the rpm path: a value of 6000 maps to 180 and 1500 maps to 45.
        rawAngle = (int) ((event.getValue() * 180) / 6000.0f);
        if (manualMode && rawAngle >= 0 && rawAngle <= 180) {
            setSpeedImg(rawAngle);
        }
        if (rawAngle >= 0 && !rightSideActive) {
            rightSideActive = true;
            updateSpeedIcon(leftSideActive && rightSideActive || (frontActive && rearActive));
        }
    }

}
