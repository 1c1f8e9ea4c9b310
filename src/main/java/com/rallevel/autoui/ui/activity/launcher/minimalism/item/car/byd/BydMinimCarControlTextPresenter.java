/*
 * Drives the title, subtitle and value text views of one car-information card from live car data.
 * The constructor maps its id to a BydCarInfoItems entry, writes placeholder texts and calls
 * onStart at once. Ids known to CarInfoItem get their values from CardValueDispatcher. Other ids
 * register, through ThreadManager, a listener on the car protocol's data source under a data code
 * chosen per id; for ids 1 and 2 with the OBD preference on, they instead take a one-time reading
 * from the OBD manager. Every callback posts its formatted value back to the main thread before
 * touching any text.
 */
package com.rallevel.autoui.ui.activity.launcher.minimalism.item.car.byd;

import android.widget.TextView;

import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.setting.SpeedUnit;
import com.rallevel.autoui.common.setting.TemperatureUnit;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.manage.protocol.CarProtocolManager;
import com.rallevel.autoui.manage.byd.command.CarDataSource;
import com.rallevel.autoui.manage.byd.command.ValueCallback;
import com.rallevel.autoui.manage.obd.ProtocolManager;
import com.rallevel.autoui.manage.obd.model.CarStatusData;
import com.rallevel.autoui.ui.activity.launcher.byd.BydCarInfoItems;
import com.rallevel.autoui.ui.activity.launcher.carinfo.CarInfoItem;
import com.rallevel.autoui.ui.activity.launcher.minimalism.cards.BaseInfoCard;
import com.rallevel.autoui.ui.activity.launcher.minimalism.cards.bind.CardValueDispatcher;

import java.util.Locale;

/**
 * Minimalism 风格
 * 车辆信息Presenter
 */
public class BydMinimCarControlTextPresenter extends BaseInfoCard {

    private final BydCarInfoItems model;

    public BydMinimCarControlTextPresenter(int id, TextView titleText, TextView subtitleText, TextView valueText) {
        super(id, titleText, subtitleText, valueText);

        // The id must be one that fromCode maps to an entry, since the name and unit are later
        // read from it without checks.
        model = BydCarInfoItems.fromCode(id);

        // The item name, the unit and a "--" placeholder are all written before onStart, so the
        // card has texts before any reading arrives.
        setValue(getModelName());
        setSubtitle(getDefaultText());
        setTexts("--", getDefaultText());

        // Data delivery starts as part of construction; no separate start call is needed.
        onStart();
    }

    public String getModelName() {
        return model.getTitle();
    }

    @Override
    public void onStart() {
        // Ids recognised by CarInfoItem skip the protocol path entirely and take their values from
        // the dispatcher.
        if (CarInfoItem.isCarInfoItem(id)) {

            // The callback's value and tag are reposted to the main thread before onTextsSet
            // touches the views.
            CardValueDispatcher.dispatchValue(id, getDefaultText(), (value, tag) -> {
                ThreadManager.getInstance()
                        .postToMain(() -> 
                        onTextsSet(value, tag));
            });

            return;
        }

        // An id of -1 gets no source at all and keeps its placeholder texts.
        if (id != -1) {
            // Registration is handed to ThreadManager.execute, and each view update it causes is
            // posted back to the main thread.
            ThreadManager.getInstance().execute(() -> {
                // Values come only from device type two with a protocol that is a CarDataSource;
                // otherwise the card keeps its placeholders.
                if (!DeviceConfig.isTypeTwo()) {
                    return;
                }

                if (!(CarProtocolManager.getInstance().getProtocol() instanceof CarDataSource)) {
                    return;
                }

                CarDataSource dataSource = (CarDataSource) CarProtocolManager.getInstance().getProtocol();

                // The first argument of addListener is the data id read from the car.
                switch (id) {
                    case 1: {
                        // For ids 1 and 2 the OBD preference chooses the source. Off, the default,
                        // registers a car listener. On takes a single reading, and only if the OBD
                        // link is connected, with no further updates.
                        if (!PrefUtil.getBoolean("SDATA_BYD_CAR_INFO_USE_OBD", false)) {
                            dataSource.addListener(21, createIntCallback());
                        } else {
                            if (ProtocolManager.getInstance().isConnected()) {
                                CarStatusData carInfo = ProtocolManager.getInstance().getCarInfo();

                                // -1 is treated as no reading and leaves the placeholder in place.
                                if (carInfo.getValue() != -1) {
                                    ThreadManager.getInstance().postToMain(() -> setTexts(carInfo.getValue() + "", getDefaultText()));
                                }
                            }
                        }

                    }
                    break;

                    case 2: {
                        if (!PrefUtil.getBoolean("SDATA_BYD_CAR_INFO_USE_OBD", false)) {
                            dataSource.addListener(22, createIntCallback());
                        } else {
                            if (ProtocolManager.getInstance().isConnected()) {
                                CarStatusData carInfo = ProtocolManager.getInstance().getCarInfo();

                                // -40 is treated as no reading. A valid temperature is converted
                                // by TemperatureUnit and cut to an int before display.
                                if (carInfo.getTemperature() != -40) {
                                    ThreadManager.getInstance().postToMain(() -> setTexts((int) TemperatureUnit.convert(carInfo.getTemperature()) + "", getDefaultText()));
                                }
                            }
                        }

                    }
                    break;

                    case 4: {
                        dataSource.addListener(24, createDoubleCallback());
                    }
                    break;

                    // IntValueCallback shows the gear name for the reading instead of the raw
                    // number.
                    case 6: {
                        dataSource.addListener(26, new IntValueCallback(this));
                    }
                    break;

                    case 7: {

                        dataSource.addListener(27, createIntCallback());
                    }
                    break;

                    case 8: {

                        dataSource.addListener(20, createIntCallback());
                    }
                    break;

                    case 9: {
                        dataSource.addListener(17, createIntCallback());
                    }
                    break;

                    case 10: {

                        dataSource.addListener(14, createDoubleCallback());
                    }
                    break;

                    case 11: {

                        dataSource.addListener(16, createDoubleCallback());
                    }
                    break;

                    case 12: {

                        dataSource.addListener(13, createDoubleCallback());
                    }
                    break;

                    case 13: {
                        // DoubleValueCallback truncates to an int, unlike the one-decimal format
                        // of createDoubleCallback, so 12.7 shows as 12.
                        dataSource.addListener(15, new DoubleValueCallback(this));
                    }
                    break;

                    case 14: {
                        dataSource.addListener(29, createDoubleCallback());
                    }
                    break;

                    case 15: {

                        dataSource.addListener(30, createDoubleCallback());
                    }
                    break;

                    case 16: {
                        dataSource.addListener(28, createIntCallback());
                    }
                    break;

                    case 17: {
                        dataSource.addListener(11, createDoubleCallback());
                    }
                    break;

                    case 18: {
                        dataSource.addListener(12, createDoubleCallback());
                    }
                    break;

                    case 19: {
                        dataSource.addListener(25, createIntCallback());
                    }
                    break;

                    // Ids 20 to 23 share data code 18, whose reading is an int array;
                    // IntArrayCallback picks the element and the scaling from the card id.
                    case 20:
                    case 21:
                    case 22:
                    case 23: {
                        dataSource.addListener(18, new IntArrayCallback(this));
                    }
                    break;

                    case 24: {
                        dataSource.addListener(58, createIntCallback());
                    }
                    break;

                    case 25: {
                        dataSource.addListener(59, createIntCallback());
                    }
                    break;

                    // Ids with no case here, such as 3 and 5, register nothing and keep their
                    // placeholders.
                    default:
                        break;
                }
            });
        }
    }

    /**
     * Formats to one decimal in the default locale, so 3.456 shows as 3.5, with the locale's
     * decimal separator.
     */
    private ValueCallback createDoubleCallback() {
        return new ValueCallback() {
            @Override
            public void onValue(double val) {
                ThreadManager.getInstance().postToMain(() -> setTexts(String.format(Locale.getDefault(), "%.1f", val), getDefaultText()));
            }
        };
    }

    /**
     * Plain decimal text with no locale formatting; like every callback here, it passes the
     * current unit as the second text.
     */
    private ValueCallback createIntCallback() {
        return new ValueCallback() {
            @Override
            public void onValue(int val) {
                ThreadManager.getInstance().postToMain(() -> setTexts(val + "", getDefaultText()));
            }
        };
    }

    @Override
    public String getDefaultText() {
        // Code 1900 takes the current speed-unit setting instead of a fixed unit, so the text
        // follows unit changes on each read.
        if (model.getCode() == 1900) {
            return SpeedUnit.getCurrent().getName();
        }
        return model.getUnit();
    }


}
