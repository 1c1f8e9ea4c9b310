/*
 * Takes vehicle readings from EventBus handlers that run on a background thread and writes each
 * one as display text into a numbered slot through the inherited updateValue. Measure and Reading
 * events pick their slot by their first field, EnergyInfo by which of its fields is set, and
 * CarStatusData only when the OBD preference is on and the OBD link is connected. Three Measure
 * codes also queue a task that registers a callback on the protocol, and that callback feeds a
 * further slot. Trip, stats, speed, scene and flag events pass unchanged to inherited handlers.
 */
package com.rallevel.autoui.ui.activity.launcher.minimalism.item.car.byd;

import android.annotation.SuppressLint;

import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.setting.TemperatureUnit;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.manage.byd.command.CarDataSource;
import com.rallevel.autoui.manage.byd.command.ValueCallback;
import com.rallevel.autoui.manage.car.byd.stats.event.Measure;
import com.rallevel.autoui.manage.car.byd.stats.event.Reading;
import com.rallevel.autoui.manage.protocol.byd.command.data.EnergyInfo;
import com.rallevel.autoui.manage.electric.params.FlagParams;
import com.rallevel.autoui.manage.electric.params.SceneParams;
import com.rallevel.autoui.manage.model.BooleanFlag;
import com.rallevel.autoui.manage.obd.ProtocolManager;
import com.rallevel.autoui.manage.obd.model.CarStatusData;
import com.rallevel.autoui.manage.protocol.CarProtocolManager;
import com.rallevel.autoui.manage.shellManage.stub.PlaceholderHolder;
import com.rallevel.autoui.manage.trip.TripResetEvent;
import com.rallevel.autoui.manage.trip2.TripUpdatedEvent;
import com.rallevel.autoui.manage.speed.SpeedEvent;
import com.rallevel.autoui.manage.stats.event.TripStatsEvent;
import com.rallevel.autoui.ui.activity.launcher.minimalism.cards.CardManager;
import com.rallevel.autoui.ui.activity.launcher.minimalism.cards.bind.DataEventListener;

import java.util.Locale;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Some slots have more than one writer: slot 1 comes from CarStatusData and Reading code 21, and
 * slot 2 from CarStatusData and Measure code 22, so the event that arrives last sets the text.
 */
public class BydCarInfoItemView extends CardManager implements DataEventListener {

    // One decimal place, without a trailing ".0".
    public static String formatValue(double f) {
        // Example: 12.04 formats to "12.0" and is returned as "12", while 12.36 formats to "12.4"
        // and is kept as it is.
        String unit = String.format(Locale.getDefault(), "%.1f", f);

        if (unit.endsWith(".0")) {
            return unit.substring(0, unit.length() - 2);
        }
        return unit;
    }

    /**
     * Unlike formatValue, this callback always keeps one decimal place, so 5.0 is shown as "5.0".
     */
    private ValueCallback createDoubleListener(int index) {
        return new ValueCallback() {
            @Override
            public void onValue(double value) {
                updateValue(index, String.format(Locale.getDefault(), "%.1f", value));
            }
        };
    }

    private ValueCallback createIntListener(int index) {
        return new ValueCallback() {
            @Override
            public void onValue(int value) {
                updateValue(index, value + "");
            }
        };
    }


    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    @SuppressLint("SetTextI18n")
    public void onEvent(CarStatusData carStatusData) {
        // The OBD preference defaults to false, so unless it is switched on, slots 1 and 2 are
        // left to Reading code 21 and Measure code 22.
        if (!PrefUtil.getBoolean("SDATA_BYD_CAR_INFO_USE_OBD", false)) {
            return;
        }
        if (!ProtocolManager.getInstance().isConnected()) {
            return;
        }
        updateValue(1, carStatusData.getSpeed() + "");
        // The converted temperature is cut to an int before display, so 21.8 shows as "21".
        updateValue(2, (int) TemperatureUnit.convert(carStatusData.getTemperature()) + "");
    }

    @Override
    public void setValue(Integer id, String value) {
        updateValue(id, value);
    }


    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    @SuppressLint("SetTextI18n")
    public void onEvent(EnergyInfo evt) {
        // Only the first non-null field, tried in the order A, C, B, D, is shown for each event,
        // so one event updates one slot. A and C are divided by 1000 as floats, for example 12345
        // becomes "12.345", and B and D are shown unchanged.
        if (evt.valueA != null) {
            updateValue(20, (float) evt.valueA / 1000.0f + "");
        } else if (evt.valueC != null) {
            updateValue(22, (float) evt.valueC / 1000.0f + "");
        } else if (evt.valueB != null) {
            updateValue(21, evt.valueB + "");
        } else if (evt.valueD != null) {
            updateValue(23, evt.valueD + "");
        }
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    @SuppressLint("SetTextI18n")
    public void onEvent(Measure evt) {

        // Ratio codes go through formatValue, while other codes show second as an integer string.
        // Codes not listed here are ignored.
        if (evt.first == 12) {
            updateValue(18, formatValue(evt.ratio));
        } else if (evt.first == 11) {
            updateValue(17, formatValue(evt.ratio));
        } else if (evt.first == 13) {
            updateValue(12, formatValue(evt.ratio));
        } else if (evt.first == 14) {
            updateValue(10, formatValue(evt.ratio));
        } else if (evt.first == 17) {
            updateValue(9, "" + evt.second);
            // Registration runs on the ThreadManager pool, not inline. It happens only on a
            // type-two device whose active protocol is a CarDataSource, and the callback
            // registered under 28 then writes integers to slot 16.
            ThreadManager.getInstance().execute(() -> {
                if (DeviceConfig.isTypeTwo() && CarProtocolManager.getInstance().getProtocol() instanceof CarDataSource) {
                    ((CarDataSource) CarProtocolManager.getInstance().getProtocol()).addListener(28, createIntListener(16));
                }
            });

        } else if (evt.first == 16) {
            // The callback registered under 29 writes one-decimal doubles to slot 14. It has the
            // same device and protocol checks.
            updateValue(11, formatValue(evt.ratio));
            ThreadManager.getInstance().execute(() -> {
                if (DeviceConfig.isTypeTwo() && CarProtocolManager.getInstance().getProtocol() instanceof CarDataSource) {
                    ((CarDataSource) CarProtocolManager.getInstance().getProtocol()).addListener(29, createDoubleListener(14));
                }
            });
        } else if (evt.first == 15) {
            // The ratio is cut to an int, so 3.9 shows as "3". The callback registered under 30
            // then feeds slot 15.
            updateValue(13, (int) evt.ratio + "");
            ThreadManager.getInstance().execute(() -> {
                if (DeviceConfig.isTypeTwo() && CarProtocolManager.getInstance().getProtocol() instanceof CarDataSource) {
                    ((CarDataSource) CarProtocolManager.getInstance().getProtocol()).addListener(30, createDoubleListener(15));
                }
            });

        } else if (evt.first == 25) {
            updateValue(19, evt.second + "");
        } else if (evt.first == 26) {
            updateValue(6, gearName(evt.second));
        } else if (evt.first == 20) {
            updateValue(8, evt.second + "");
        } else if (evt.first == 27) {
            updateValue(7, evt.second + "");
        } else if (evt.first == 22) {
            // Slot 2 is written unless the OBD preference is on and the link is down. When the
            // preference is on and the link is up, CarStatusData writes this slot too.
            if (!PrefUtil.getBoolean("SDATA_BYD_CAR_INFO_USE_OBD", false) || ProtocolManager.getInstance().isConnected()) {
                updateValue(2, evt.second + "");
            }
        } else if (evt.first == 58) {
            updateValue(24, evt.second + "");
        } else if (evt.first == 59) {
            updateValue(25, evt.second + "");
        }

    }


    // Maps a gear code to its display letter; unknown codes show "P".
    public static String gearName(int gear) {
        // Example: 4 returns "D", while 0, 1 and any value above 6 fall through to "P".
        if (gear == 2) {
            return "R";
        } else if (gear == 3) {
            return "N";
        } else if (gear == 4) {
            return "D";
        } else if (gear == 5) {
            return "M";
        } else if (gear == 6) {
            return "S";
        }

        return "P";
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    @SuppressLint("SetTextI18n")
    public void onEvent(Reading evt) {

        if (evt.first == 21) {
            if (!PrefUtil.getBoolean("SDATA_BYD_CAR_INFO_USE_OBD", false) || ProtocolManager.getInstance().isConnected()) {
                // This uses the same condition as Measure code 22, so slot 1 is left alone only
                // while the OBD preference is on and the link is disconnected.
                updateValue(1, evt.second + "");
            }
        } else if (evt.first == 24) {
            updateValue(4, formatValue(evt.ratio));
        }

    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    @SuppressLint("SetTextI18n")
    public void onEvent(PlaceholderHolder event) {
        // The inherited onStart is called here on the background thread, not the main thread.
        this.onStart();
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEvent(BooleanFlag event) {
        clearValues(event);
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEvent(TripUpdatedEvent event) {
        updateTrip(event);
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEvent(TripResetEvent event) {
        // The trip display is refreshed from a newly built TripUpdatedEvent, because the reset
        // event itself carries nothing to pass.
        updateTrip(new TripUpdatedEvent());
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEvent(TripStatsEvent event) {
        updateStats(event);
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEvent(SpeedEvent event) {
        updateFuel(event);
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    @SuppressLint({"SetTextI18n", "SwitchIntDef"})
    public void onEvent(SceneParams phoneParams) {
        updateTemperature(phoneParams);
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    @SuppressLint({"SetTextI18n", "SwitchIntDef"})
    public void onEvent(FlagParams flagParams) {
        updateSceneState(flagParams);
    }
}
