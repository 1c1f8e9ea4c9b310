/*
 * Drives a speed tile: a large speed label, a semicircular dial whose needle eases toward a target
 * angle, and trip statistics labels. SpeedEvent sets the needle from the clamped and
 * unit-converted speed. A second "image mode" takes over when either of two latched conditions
 * holds: reverse engaged with a PercentRange reading received, or a feature flag on with a
 * CarStatusData reading received. In image mode both of those events drive the needle on a
 * value/6000 scale. Trip events and refresh call refreshTripStats, which fills the labels from
 * TripStats or zeroes them once when a trip ends. Every handler except the speed and trip ones
 * returns early when the debug check state is 1.
 */
package com.rallevel.autoui.ui.activity.launcher.minimalism.item.group;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.rallevel.autoui.binding.SpeedInfoBinding;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.context.ContextHelper;
import com.rallevel.autoui.common.setting.SpeedUnit;
import com.rallevel.autoui.common.util.DateUtils;
import com.rallevel.autoui.common.util.DensityUtils;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.manage.model.BooleanFlag;
import com.rallevel.autoui.manage.obd.ProtocolManager;
import com.rallevel.autoui.manage.obd.model.CarStatusData;
import com.rallevel.autoui.manage.obd.model.FeatureFlag;
import com.rallevel.autoui.manage.protocol.data.PercentRange;
import com.rallevel.autoui.manage.protocol.data.ReverseStateEvent;
import com.rallevel.autoui.manage.skin.SkinManager;
import com.rallevel.autoui.manage.speed.SpeedEvent;
import com.rallevel.autoui.manage.trip.TripResetEvent;
import com.rallevel.autoui.manage.trip.TripStats;
import com.rallevel.autoui.manage.trip2.TripUpdatedEvent;
import com.rallevel.autoui.ui.activity.launcher.minimalism.MinimalismLayoutConfig;
import com.rallevel.autoui.ui.activity.set.event.SettingEmptyE;

import java.util.Date;
import java.util.Locale;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GSpeedItemView extends MinimalismGBaseItemView<SpeedInfoBinding> {

    /**
     * Records whether the last refreshTripStats showed a running trip. When the trip ends, the
     * labels are zeroed once instead of being rewritten on every later event.
     */
    private boolean tripActive = false;
    /**
     * Raw speed clamped to 0..180 before unit conversion. The label, the needle and leaving image
     * mode all convert it again through SpeedUnit.
     */
    private int currentSpeed;

    /**
     * When true, the needle follows lastAngle from CarStatusData/PercentRange and SpeedEvent only
     * updates the text. When false, the needle follows currentSpeed.
     */
    private boolean speedImageMode = false;

    public GSpeedItemView(Context context) {
        super(context);
    }


    /**
     * Image mode holds while (gearEngaged && gearLocked) || (speedSignalOn && speedSignalLatched).
     * Each "locked/latched" flag is set by the first matching reading and cleared when its
     * enabling flag turns off.
     */
    private boolean gearEngaged = false;
    private boolean gearLocked = false;
    private boolean speedSignalOn = false;
    private boolean speedSignalLatched = false;

    /**
     * Returns early when the mode is unchanged, so the background is only swapped on a real
     * transition. Leaving image mode puts the needle back on the converted current speed, because
     * lastAngle no longer applies.
     */
    private void updateModeImage(boolean show) {
        if (DeviceConfig.getDebugCheckState() == 1) return;
        if (speedImageMode == show) return;
        speedImageMode = show;
        getViewBinding().speedBgIcon.setImageResource(speedImageMode ? 2131234238 : 2131234247);
        if (!speedImageMode) {
            setSpeedImg(SpeedUnit.convertSpeed(currentSpeed));
        }
    }

    /**
     * A start time above zero means a trip is running. Elapsed and driving minutes above 60 are
     * split, so 125 becomes "2h5m" while exactly 60 stays "60min". Distance is getDistance()/100
     * treated as tenths: 12345 gives 123 and "12.3km", and 12000 gives 120 and "12km" without a
     * decimal. The same span object is set on both tvTime/tvTime2 and tvDis/tvDis2.
     */
    private void refreshTripStats(boolean forceReset) {

        long startTime = TripStats.getInstance().getStartTime();

        if (startTime > 0) {


            tripActive = true;

            int minutes = (int) (((System.currentTimeMillis() - startTime) / 1000 / 60));
            SpannableString usageTime;
            if (minutes > 60) {
                usageTime = setLabeledText(minutes / 60 + "h" + minutes % 60 + "m", "\n" + StringResHelper.getString(2131691169), getViewBinding().tvTime);
            } else {
                usageTime = setLabeledText(minutes + "min", "\n" + StringResHelper.getString(2131691169), getViewBinding().tvTime);
            }

            getViewBinding().tvTime2.setText(usageTime);

            int distanceCm = TripStats.getInstance().getDistance() / 100;
            SpannableString mileage;
            if (distanceCm % 10 == 0) {
                mileage = setLabeledText(distanceCm / 10 + "km", "\n" + StringResHelper.getString(2131691168), getViewBinding().tvDis);
            } else {
                mileage = setLabeledText(String.format(Locale.getDefault(), "%.1fkm", distanceCm / 10.0f), "\n" + StringResHelper.getString(2131691168), getViewBinding().tvDis);
            }
            getViewBinding().tvDis2.setText(mileage);

            setLabeledText(DateUtils.formatDate(new Date(startTime), "HH:mm"), "\n" + StringResHelper.getString(2131689802), getViewBinding().tvStartTime);
            setLabeledText(SpeedUnit.convertSpeed(TripStats.getInstance().getAverageSpeed()) + SpeedUnit.getCurrent().getName(), "\n" + StringResHelper.getString(2131691167), getViewBinding().tvAvgSpeed);

            int minutes2 = (int) (TripStats.getInstance().getDrivingTime() / 1000 / 60);

            if (minutes2 > 60) {
                setLabeledText(minutes2 / 60 + "h" + minutes2 % 60 + "m", "\n" + StringResHelper.getString(2131693220), getViewBinding().tvStopTime);
            } else {
                setLabeledText(minutes2 + "min", "\n" + StringResHelper.getString(2131693220), getViewBinding().tvStopTime);
            }

            setLabeledText(SpeedUnit.convertSpeed(TripStats.getInstance().getMaxSpeed()) + SpeedUnit.getCurrent().getName(), "\n" + StringResHelper.getString(2131691170), getViewBinding().tvMaxSpeed);
        } else if (tripActive || forceReset) {

            tripActive = false;
            SpannableString mileage = setLabeledText("0km", "\n" + StringResHelper.getString(2131691168), getViewBinding().tvDis);
            getViewBinding().tvDis2.setText(mileage);
            SpannableString usageTime = setLabeledText("0min", "\n" + StringResHelper.getString(2131691169), getViewBinding().tvTime);
            getViewBinding().tvTime2.setText(usageTime);

            setLabeledText("--", "\n" + StringResHelper.getString(2131689802), getViewBinding().tvStartTime);
            setLabeledText("0" + SpeedUnit.getCurrent().getName(), "\n" + StringResHelper.getString(2131691167), getViewBinding().tvAvgSpeed);
            setLabeledText("0min", "\n" + StringResHelper.getString(2131693220), getViewBinding().tvStopTime);
            setLabeledText("0" + SpeedUnit.getCurrent().getName(), "\n" + StringResHelper.getString(2131691170), getViewBinding().tvMaxSpeed);
        }
    }

    @Override
    protected void initView() {
        super.initView();
        setBigLabeledText("0", "\n" + SpeedUnit.getCurrent().getName(), getViewBinding().tvSpeed);
        setSpeedImg(0);
        if (DeviceConfig.getDebugCheckState() != 1) {
            onEvent(ProtocolManager.getInstance().getStatus());
            onEvent(ProtocolManager.getInstance().getCarInfo());
        }
        refreshTripStats(true);
    }

    @Override
    public void refresh() {
        super.refresh();
        setBigLabeledText(SpeedUnit.convertSpeed(currentSpeed) + "", "\n" + SpeedUnit.getCurrent().getName(), getViewBinding().tvSpeed);
        if (speedImageMode) {
            if (lastAngle >= 0 && lastAngle <= 180) {
                setSpeedImg(lastAngle);
            }
        } else {
            setSpeedImg(SpeedUnit.convertSpeed(currentSpeed));
        }
        ThreadManager.getInstance().postToMain(() -> {
            refreshTripStats(true);
        });
    }

    @Override
    protected SpeedInfoBinding createBinding(LayoutInflater inflater) {
        return SpeedInfoBinding.inflate(inflater);
    }

    /**
     * Tick delay in ms outside image mode: 150 on that device type, 80 otherwise. Image mode
     * always ticks every 25 ms.
     */
    private final int animDelay = DeviceConfig.isDuduOsDevice() && DeviceConfig.isType11() ? 150 : 80;

    /**
     * Angles in dial degrees, 0..180. animateNeedle moves needleAngle toward targetAngle by a
     * fixed step per tick.
     */
    private float targetAngle;
    private float needleAngle;

    private final Runnable needleTick = this::animateNeedle;

    /**
     * Each tick moves by the step and reposts itself until the needle is within one step of the
     * target, then it stops without snapping onto the target. With step 0.5 and an 80 ms delay,
     * going from 0 to 100 takes 199 ticks, about 16 s, and ends at 99.5. Rotation is needleAngle -
     * 180, so 0 points to -180° and 180 to 0°.
     */
    private void animateNeedle() {
        float step =  ((DeviceConfig.isDuduOsDevice() && DeviceConfig.isType11()) ? 0.25f : 0.50f);
        if (needleAngle + step < targetAngle) {
            needleAngle = needleAngle + step;
            getViewBinding().ivPoint.setRotation(needleAngle - 180f);
            getViewBinding().ivPoint.postDelayed(needleTick, speedImageMode ? 25 : animDelay);
        } else if (needleAngle - step > targetAngle) {
            needleAngle = needleAngle - step;
            getViewBinding().ivPoint.setRotation(needleAngle - 180f);
            getViewBinding().ivPoint.postDelayed(needleTick, speedImageMode ? 25 : animDelay);
        } else {
            getViewBinding().ivPoint.setRotation(needleAngle - 180f);
        }

        // Splits the dial into three 60-degree bands, each with its own needle image. The band is
        // cached in the view tag, which starts empty, so the first tick always sets an image and
        // later ticks only swap it when the band changes.
        int cur = 0;

        if (needleAngle < 60) {
            cur = 0;
        } else if (needleAngle < 120) {
            cur = 1;
        } else {
            cur = 2;
        }

        if (MiscUtils.notEquals(getViewBinding().ivPoint.getTag(), cur)) {
            getViewBinding().ivPoint.setTag(cur);

            if (cur == 0) {
                getViewBinding().ivPoint.setImageResource(2131234241);
            } else if (cur == 1) {
                getViewBinding().ivPoint.setImageResource(2131234243);
            } else {
                getViewBinding().ivPoint.setImageResource(2131234245);
            }
        }
    }

    /**
     * Removing the pending tick first keeps a single animation chain running. Otherwise each call
     * would start another chain and the needle would move faster.
     */
    private void setSpeedImg(int speed) {
        targetAngle = speed;
        getViewBinding().ivPoint.removeCallbacks(needleTick);
        animateNeedle();
    }

    @SuppressLint("SetTextI18n")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SpeedEvent event) {
        int speed = event.speed;

        if (speed > 180) {
            speed = 180;
        } else if (speed < 0) {
            speed = 0;
        }
        currentSpeed = speed;
        setBigLabeledText(SpeedUnit.convertSpeed(currentSpeed) + "", "\n" + SpeedUnit.getCurrent().getName(), getViewBinding().tvSpeed);
        if (!speedImageMode) {
            setSpeedImg(SpeedUnit.convertSpeed(currentSpeed));
        }
    }

    /**
     * Last angle computed from CarStatusData or PercentRange. It may lie outside 0..180, which is
     * why callers range-check it before use.
     */
    private int lastAngle = 0;


    @SuppressLint("SetTextI18n")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CarStatusData event) {
        if (DeviceConfig.getDebugCheckState() == 1) return;
        if (gearEngaged && gearLocked) return;
        if (!speedSignalOn) return;
        int speed = (int) ((event.getValue() * 180) / 6000f);

        lastAngle = speed;
        if (speedImageMode && speed >= 0 && speed <= 180) {
            setSpeedImg(speed);
        }

        if (lastAngle >= 0 && !speedSignalLatched) {
            speedSignalLatched = true;
            updateModeImage(gearEngaged && gearLocked || speedSignalOn && speedSignalLatched);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ReverseStateEvent event) {
        if (DeviceConfig.getDebugCheckState() == 1) return;

        gearEngaged = event.reverse;
        if (!gearEngaged) {
            gearLocked = false;
        }
        updateModeImage(gearEngaged && gearLocked || speedSignalOn && speedSignalLatched);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FeatureFlag event) {
        if (DeviceConfig.getDebugCheckState() == 1) return;

        speedSignalOn = event.getEnabled();
        if (!speedSignalOn) {
            speedSignalLatched = false;
        }
        updateModeImage(gearEngaged && gearLocked || speedSignalOn && speedSignalLatched);
    }

    @SuppressLint("SetTextI18n")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PercentRange event) {
        if (DeviceConfig.getDebugCheckState() == 1) return;
        if (!gearEngaged) return;

        int speed = (int) ((event.getValue() * 180) / 6000f);

        lastAngle = speed;
        if (speedImageMode && speed >= 0 && speed <= 180) {
            setSpeedImg(speed);
        }

        if (lastAngle >= 0 && !gearLocked) {
            gearLocked = true;
            updateModeImage(gearEngaged && gearLocked || speedSignalOn && speedSignalLatched);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BooleanFlag event) {  //状态、统计
        refreshTripStats(false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TripUpdatedEvent event) {  //状态、统计
        refreshTripStats(false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TripResetEvent event) {  //状态、统计
        refreshTripStats(false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SettingEmptyE e) {
        setBigLabeledText(SpeedUnit.convertSpeed(currentSpeed) + "", "\n" + SpeedUnit.getCurrent().getName(), getViewBinding().tvSpeed);
        refreshTripStats(true);
    }

    @Override
    protected void onExpandChanged(boolean large) {
        ContextHelper.init(getActivity());

        int size = DensityUtils.dpToPx(getActivity(), large ? 170 : 150);

        ((ViewGroup.MarginLayoutParams) getViewBinding().speedImgLayout.getLayoutParams()).bottomMargin = DensityUtils.dpToPx(getActivity(), large ? 90 : 120);
        ((ViewGroup.MarginLayoutParams) getViewBinding().speedImgLayout.getLayoutParams()).width = size * 2;
        ((ViewGroup.MarginLayoutParams) getViewBinding().speedImgLayout.getLayoutParams()).height = size;

        getViewBinding().ivPoint.setPivotY(size);
        getViewBinding().ivPoint.setPivotX(size);

        getViewBinding().speedImgLayout.requestLayout();

        ((ViewGroup.MarginLayoutParams) getViewBinding().tvSpeed.getLayoutParams()).bottomMargin = DensityUtils.dpToPx(getActivity(), large ? 80 : 110);
        getViewBinding().tvSpeed.requestLayout();

        getViewBinding().leftInfoLayout.setVisibility(large ? View.GONE : View.VISIBLE);
        getViewBinding().rightInfoLayout.setVisibility(large ? View.VISIBLE : View.GONE);
    }

    /**
     * The unit strings passed in begin with "\n", so the label sits on a second line. Sizes are in
     * dip: 24/20 in the default layout, 22/17 otherwise. For "12km" the value span covers [0,4)
     * and the label span covers [4,end). The span is returned so callers can set the same text on
     * a second view.
     */
    private SpannableString setLabeledText(String value, String unit, TextView tv) {
        int valueLen = value.length();
        SpannableString spannableString = new SpannableString(value + unit);
        if (MinimalismLayoutConfig.useDefaultLayout) {
            spannableString.setSpan(new AbsoluteSizeSpan(24, true), 0, valueLen, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new AbsoluteSizeSpan(20, true), valueLen, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            spannableString.setSpan(new AbsoluteSizeSpan(22, true), 0, valueLen, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new AbsoluteSizeSpan(17, true), valueLen, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        spannableString.setSpan(new ForegroundColorSpan(SkinManager.getInstance().getSkinColor(2131100566)), 0, valueLen, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(SkinManager.getInstance().getSkinColor(2131100564)), valueLen, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        tv.setText(spannableString);
        return spannableString;
    }

    /**
     * Same layout as setLabeledText but always 65 dip for the value and 18 dip for the unit, with
     * no dependence on the layout config.
     */
    private SpannableString setBigLabeledText(String value, String unit, TextView tv) {
        int valueLen = value.length();
        SpannableString spannableString = new SpannableString(value + unit);
        spannableString.setSpan(new AbsoluteSizeSpan(65, true), 0, valueLen, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new AbsoluteSizeSpan(18, true), valueLen, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(SkinManager.getInstance().getSkinColor(2131100566)), 0, valueLen, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(SkinManager.getInstance().getSkinColor(2131100564)), valueLen, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        tv.setText(spannableString);
        return spannableString;
    }

}
