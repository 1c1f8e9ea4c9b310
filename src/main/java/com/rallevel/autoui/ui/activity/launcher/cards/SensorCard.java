/*
 * Launcher card that shows acceleration on two axes from the linear-acceleration sensor, the
 * current speed, and two dimension values. The sensor listener is registered when the view is
 * attached to a window and removed when it is detached, so readings arrive only while attached.
 * Each reading is converted to G and posted to the main thread, where it updates two texts and a
 * dot position. Speed and dimension values come through main-thread event handlers.
 */
package com.rallevel.autoui.ui.activity.launcher.cards;

import android.annotation.SuppressLint;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.rallevel.autoui.R;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.setting.SpeedUnit;
import com.rallevel.autoui.manage.console.impl.duduos.DuduosConsole;
import com.rallevel.autoui.manage.console.impl.duduos.model.Dimensions;
import com.rallevel.autoui.manage.protocol.CarProtocolManager;
import com.rallevel.autoui.manage.speed.SpeedEvent;
import com.rallevel.autoui.screen.ScreenMetrics;
import com.rallevel.autoui.ui.activity.launcher.LauncherItem;
import com.rallevel.autoui.ui.activity.launcher.binding.AccelerationPanelHolder;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@SuppressLint("ViewConstructor")
public class SensorCard extends BaseItem<AccelerationPanelHolder> {

    /**
     * May be null when the service is unavailable; both registration paths check it.
     */
    private final SensorManager mSensorManager;

    public SensorCard(Context context, CardHost clickGate) {
        super(context, clickGate);
        itemType = LauncherItem.SENSOR;

        mSensorManager = context.getSystemService(SensorManager.class);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void onInitViews() {
        super.onInitViews();
        if (getItemViewBinding().text2 != null) {
            // Shows zero speed until the first speed event arrives; text2 is optional in the
            // panel.
            getItemViewBinding().text2.setText(SpeedUnit.formatWithUnit(0));
        }


        // On type 7 devices in the regular layout the panel title shrinks to 12 dip, but only if
        // that view is a TextView.
        if (DeviceConfig.isType7()) {
            if (!ScreenMetrics.isLayout2() && !ScreenMetrics.isCompactLayout()) {
                if (findViewById(R.id.acceleration_panel_title) instanceof TextView) {
                    ((TextView) findViewById(R.id.acceleration_panel_title)).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
                }
            }
        }
    }

    @Override
    protected void onViewsInitialized() {
        super.onViewsInitialized();
        // On type 8 or type 15 devices, when the active car protocol is a DuduosConsole, that
        // console is reset once the views are ready.
        if ((DeviceConfig.isType8() || DeviceConfig.isType15())
                && CarProtocolManager.getInstance().getProtocol() instanceof DuduosConsole) {
            ((DuduosConsole) CarProtocolManager.getInstance().getProtocol()).reset();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mSensorManager != null) {
            // Paired with the unregisterListener call on detach, so the listener is held only
            // while the card is attached.
            mSensorManager.registerListener(sensorListener
                    , mSensorManager.getDefaultSensor(Sensor.TYPE_LINEAR_ACCELERATION)
                    , SensorManager.SENSOR_DELAY_GAME);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mSensorManager != null) {
            mSensorManager.unregisterListener(sensorListener);
        }
    }

    private final SensorEventListener sensorListener = new SensorEventListener() {
        @SuppressLint("DefaultLocale")
        @Override
        public void onSensorChanged(SensorEvent event) {
            if (event.sensor.getType() == Sensor.TYPE_LINEAR_ACCELERATION) {
                // Only axes 0 and 2 are read; axis 1 is ignored.
                float n0 = event.values[0];
                float n2 = event.values[2];
                // m/s² to G, truncated to two decimals
                final float lfx0 = (int) (n0 / 9.8f * 100.0f) / 100.0f;
                // Example: 4.9 gives 4.9 / 9.8 * 100 = 50, so 0.50. The int cast truncates toward
                // zero, so 0.09 gives 0.918, which becomes 0.
                final float lfx2 = (int) (n2 / 9.8f * 100.0f) / 100.0f;

                ThreadManager.getInstance().postToMain(() -> {
                    // Zero is written literally because negating 0.0f gives -0.0f, which %.2f
                    // would print as -0.00G. The texts show negated values, while the dot gets the
                    // values without negation.
                    if (lfx0 == 0) {
                        getItemViewBinding().text1.setText("0.00G");
                    } else {
                        getItemViewBinding().text1.setText(String.format("%.2fG",
                                -lfx0));
                    }
                    if (lfx2 == 0) {
                        getItemViewBinding().text3.setText("0.00G");
                    } else {
                        getItemViewBinding().text3.setText(String.format("%.2fG",
                                -lfx2));
                    }
                    getItemViewBinding().acceleration.setDotPosition(lfx0, lfx2);
                });
            }

        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {

        }
    };

    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("SetTextI18n")
    public void onEvent(SpeedEvent event) {
        // text2 is optional; without it, speed events are ignored.
        if (getItemViewBinding().text2 == null) {
            return;
        }
        getItemViewBinding().text2.setText(SpeedUnit.formatWithUnit(event.speed));
    }


    @Override
    protected AccelerationPanelHolder createItemBinding(LayoutInflater inflater) {
        return AccelerationPanelHolder.inflate(inflater);
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("SetTextI18n")

    public void onEvent(Dimensions event) {
        // Width and height are written as plain strings into text4 and text5 when those views
        // exist.
        if (getItemViewBinding().text4 != null) {
            getItemViewBinding().text4.setText("" + event.width);
        }
        if (getItemViewBinding().text5 != null) {
            getItemViewBinding().text5.setText("" + event.height);
        }
    }


}
