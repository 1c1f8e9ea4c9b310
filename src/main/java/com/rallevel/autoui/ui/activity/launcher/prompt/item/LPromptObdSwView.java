/*
 * Shows a temperature in a themed prompt item, merging two sources: a value read from the car
 * (sensorValue) and one from the OBD ProtocolManager (currentValue). Both use -40 for "not
 * received", and updateDisplayValue is the single place that turns them into text.
 * onViewsInitialized chooses how to start. In car mode with OBD disabled it queries the current
 * car service. Otherwise it replays the OBD status and car info through the same onEvent handlers
 * the bus uses. createBinding and ObdSwViewHolder pick and wrap one of four layouts.
 */
package com.rallevel.autoui.ui.activity.launcher.prompt.item;

import com.rallevel.autoui.ui.statebar.settings.StateBarStyle;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;

import com.rallevel.autoui.R;
import com.rallevel.autoui.common.DeviceInfo;
import com.rallevel.autoui.manage.byd.command.BydSdkChecker;
import com.rallevel.autoui.common.setting.TemperatureUnit;
import com.rallevel.autoui.binding.TempBindingA;
import com.rallevel.autoui.binding.TempBindingB;
import com.rallevel.autoui.binding.TempBindingC;
import com.rallevel.autoui.binding.TempBindingD;
import com.rallevel.autoui.manage.car.CarServiceManager;
import com.rallevel.autoui.manage.byd.command.ValueCallback;
import com.rallevel.autoui.manage.byd.command.BydConsoleService;
import com.rallevel.autoui.manage.car.byd.stats.event.IntPair;
import com.rallevel.autoui.manage.obd.ProtocolManager;
import com.rallevel.autoui.manage.obd.model.CarStatusData;
import com.rallevel.autoui.manage.obd.model.FeatureFlag;
import com.rallevel.autoui.ui.activity.launcher.BaseThemeView;
import com.rallevel.autoui.ui.activity.launcher.PromptLayoutUtil;
import com.torlarex.libs.duduSkin.view.SkinImageView;
import com.torlarex.libs.duduSkin.view.SkinLinearLayout;
import com.torlarex.libs.duduSkin.view.SkinTextView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LPromptObdSwView extends BaseThemeView<LPromptObdSwView.ObdSwViewHolder> {

    // -40 marks a value that has not been received
    private int currentValue = -40;
    private int sensorValue = -40; // Dedicated field for sensor value

    public LPromptObdSwView(Context context) {
        super(context);
    }

    /**
     * In car mode with sensorValue 25 and currentValue 30 the text shows 25; outside car mode the
     * same values show 30; with both at -40 the dash placeholder appears, and an actual reading of
     * -40 is treated the same as not received.
     */
    @SuppressLint("SetTextI18n")
    private void updateDisplayValue() {
        // In car mode, a valid sensorValue is displayed first.
        if (DeviceInfo.isCarMode() && sensorValue != -40) {
            getViewBinding().text.setText(TemperatureUnit.format(sensorValue));
        }
        // Otherwise fall back to currentValue.
        else if (currentValue != -40) {
            getViewBinding().text.setText(TemperatureUnit.format(currentValue));
        }
        // If currentValue is also not valid, display "-"
        else {
            getViewBinding().text.setText("-" + TemperatureUnit.symbol());
        }
    }

    @Override
    @SuppressLint("SetTextI18n")
    protected void onPrepare() {
        // Base preparation runs before the placeholder and icon are set.
        super.onPrepare();

        getViewBinding().text.setText("-" + TemperatureUnit.symbol());
        if (getViewBinding().icon != null) {
            if (StateBarStyle.loadStyleId() == 1) {
                getViewBinding().icon.setImageResource(R.drawable.incar_obd_sw_icon_01_400);
            } else {
                getViewBinding().icon.setImageResource(R.drawable.incar_obd_sw_icon);
            }
        }
    }

    @Override
    @SuppressLint("SetTextI18n")
    protected void onViewsInitialized() {
        // This FeatureFlag snapshot decides which path seeds the first value.
        FeatureFlag obdStatus = ProtocolManager.getInstance().getStatus();

        // In car mode without a connected OBD, the value is requested from the car.
        if (DeviceInfo.isCarMode() && !obdStatus.getEnabled()) {
            if (CarServiceManager.getInstance().getCurrent() instanceof BydConsoleService) {
                BydConsoleService carServiceManger = (BydConsoleService) CarServiceManager.getInstance().getCurrent();
                // The query is made only when BydSdkChecker reports the SDK present; otherwise
                // nothing is requested, and the text keeps its placeholder until an IntPair event
                // arrives.
                if (BydSdkChecker.isBydSdkPresent()) {
                    // Key 22 is the same first value that onEvent(IntPair) accepts, so the one-off
                    // query and later events both feed sensorValue.
                    carServiceManger.query(22).get(new ValueCallback() {
                        @Override
                        public void onValue(int temp) {
                            sensorValue = temp; // Store the reported value in the dedicated field.
                            updateDisplayValue();
                        }
                    });
                }
            }
        } else {
            // Otherwise we rely on the OBD status.
            onEvent(obdStatus);
            // Car info is replayed only when OBD is enabled; when it is disabled,
            // onEvent(FeatureFlag) has already reset currentValue and shown the fallback.
            if (obdStatus.getEnabled()) {
                onEvent(ProtocolManager.getInstance().getCarInfo());
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(IntPair event) {
        // Only handle this event in car mode.
        if (DeviceInfo.isCarMode()) {
            // Pairs with any other first value are ignored, and outside car mode every pair is, so
            // sensorValue stays -40 there.
            if (event.first == 22) {
                // Store the value in the dedicated sensorValue field and update the display.
                sensorValue = event.second;
                updateDisplayValue();
            }
        }
    }

    @Override
    protected ObdSwViewHolder createBinding(LayoutInflater inflater) {
        // Style 1 always uses TempBindingD; otherwise mode 2 picks B, mode 1 picks C and any other
        // mode picks A.
        if (StateBarStyle.loadStyleId() == 1) {
            return new ObdSwViewHolder(TempBindingD.inflate(inflater));
        }

        int type = PromptLayoutUtil.getPromptMode(inflater.getContext());
        if (type == 2) {
            return new ObdSwViewHolder(TempBindingB.inflate(inflater));
        } else if (type == 1) {
            return new ObdSwViewHolder(TempBindingC.inflate(inflater));
        } else {
            return new ObdSwViewHolder(TempBindingA.inflate(inflater));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CarStatusData info) {
        // currentValue is overwritten whatever the enabled state; in car mode a valid sensorValue
        // still wins the display.
        currentValue = info.getTemperature();
        updateDisplayValue();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FeatureFlag status) {
        // Only the disabled case clears currentValue; sensorValue is kept, so in car mode a car
        // reading stays visible.
        if (!status.getEnabled()) {
            currentValue = -40; // Reset currentValue.
            updateDisplayValue(); // Re-evaluate the display.
        }
    }

    /**
     * Same adapter as the other prompt items, exposing root, text and icon from whichever of the
     * four bindings was inflated.
     */
    public static class ObdSwViewHolder implements androidx.viewbinding.ViewBinding {

        private final SkinLinearLayout root;
        public final SkinTextView text;
        public final SkinImageView icon;

        @Override
        public SkinLinearLayout getRoot() {
            return root;
        }

        private ObdSwViewHolder(TempBindingA b) {
            root = b.getRoot();
            text = b.text;
            icon = b.icon;
        }

        private ObdSwViewHolder(TempBindingC b) {
            root = b.getRoot();
            text = b.text;
            icon = b.icon;
        }

        private ObdSwViewHolder(TempBindingB b) {
            root = b.getRoot();
            text = b.text;
            icon = b.icon;
        }

        private ObdSwViewHolder(TempBindingD b) {
            root = b.getRoot();
            text = b.text;
            icon = b.icon;
            CameraSettings.apply(b);
        }
    }
}
