/*
 * Base for launcher tiles that each show one vehicle reading, chosen by the integer code passed to
 * setCarInfo and stored in infoType. setCarInfo fills in the title, the unit and a "--"
 * placeholder. It then calls refreshCarInfo, which either pulls a current value or, on BYD devices
 * whose protocol is a CarDataSource, registers a ValueCallback for the data id matching the code.
 * After that, EventBus handlers and those callbacks push new text through setValue, and each
 * handler ignores events that do not match infoType. For codes 1, 4, 7 and 8 a warning view
 * supplied by the subclass is shown and pulsed while the value is past a threshold stored in
 * BydSharedPreUtil; the PrefUtil flag SDATA_BYD_CAR_INFO_USE_OBD switches revs and coolant
 * temperature over to OBD data.
 */
package com.rallevel.autoui.ui.activity.launcher.byd;

import androidx.viewbinding.ViewBinding;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;

import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.DeviceInfo;
import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.setting.SpeedUnit;
import com.rallevel.autoui.common.setting.TemperatureUnit;
import com.rallevel.autoui.common.util.DateUtils;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.manage.electric.params.FlagParams;
import com.rallevel.autoui.manage.electric.params.SceneParams;
import com.rallevel.autoui.manage.obd.ProtocolManager;
import com.rallevel.autoui.manage.obd.model.CarStatusData;
import com.rallevel.autoui.manage.model.BooleanFlag;
import com.rallevel.autoui.manage.protocol.CarProtocolManager;
import com.rallevel.autoui.manage.byd.command.CarDataSource;
import com.rallevel.autoui.manage.byd.command.ValueCallback;
import com.rallevel.autoui.manage.car.byd.stats.event.Measure;
import com.rallevel.autoui.manage.car.byd.stats.event.Reading;
import com.rallevel.autoui.manage.protocol.byd.command.event.ValueEvent;
import com.rallevel.autoui.manage.speed.SpeedEvent;
import com.rallevel.autoui.manage.stats.event.TripStatsEvent;
import com.rallevel.autoui.manage.trip.TripResetEvent;
import com.rallevel.autoui.manage.trip.TripStats;
import com.rallevel.autoui.manage.trip2.TripUpdatedEvent;
import com.rallevel.autoui.repertory.sp.BydSharedPreUtil;
import com.rallevel.autoui.ui.activity.set.event.SettingIntK;
import com.rallevel.autoui.ui.base.BaseView;

import java.util.Date;
import java.util.Locale;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Subclasses supply the widgets through setTitle, setValue and setDescription, and may override
 * getWarnView to turn on threshold warnings.
 */
public abstract class BydCarBaseInfoView<BV extends ViewBinding> extends BaseView<BV> {

    /**
     * Tile code set by setCarInfo; it is 0 until then, and -1 makes refreshCarInfo do nothing. It
     * is package-private because IntArrayCallback reads it to pick an array element.
     */
    int infoType;

    /**
     * Records which of two description strings the elapsed-time codes (1907, 1909, 1911) last
     * applied. It starts true, so a first value over 60 keeps the description set by setCarInfo,
     * and setDescription runs again only when the value moves between the two branches.
     */
    private boolean inHours = true;

    public BydCarBaseInfoView(Context context) {
        super(context);
    }

    public BydCarBaseInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Formats to one decimal in the default locale and drops a trailing ".0", so 12.0 gives "12"
     * and 12.34 gives "12.3". In a locale that uses a decimal comma, "12,0" does not match and is
     * kept as is.
     */
    private String formatDouble(double value) {
        String str = String.format(Locale.getDefault(), "%.1f", value);
        return str.endsWith(".0") ? str.substring(0, str.length() - 2) : str;
    }


    /**
     * Callback for data ids that deliver doubles. The text is posted to the main thread with one
     * decimal and no trimming, unlike formatDouble, while the warning check gets the value
     * truncated toward zero, so 9.9 is tested as 9.
     */
    private ValueCallback getDoubleCallback() {
        return new ValueCallback() {
            @Override
            public void onValue(double value) {
                ThreadManager.getInstance().postToMain(() -> setValue(String.format(Locale.getDefault(), "%.1f", value)));
                updateWarnVisibility((int) value);
            }
        };
    }

    /**
     * Callback for integer data ids. The text update is posted to the main thread, while the
     * warning check runs directly on the thread that delivers the value.
     */
    private ValueCallback getIntCallback() {
        return new ValueCallback() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onValue(int value) {
                ThreadManager.getInstance().postToMain(() -> setValue("" + value));
                updateWarnVisibility(value);
            }
        };
    }

    /**
     * Shows or hides the warning for the four codes that have thresholds; other codes leave the
     * warning view untouched. Thresholds are read from BydSharedPreUtil on every call, and each
     * key's default value also means the warning is off.
     */
    private void updateWarnVisibility(int value) {
        View warnView = getWarnView();
        if (warnView == null) {
            return;
        }

        // Codes 7 and 8 warn when the value is below the threshold: with a threshold of 20, a
        // value of 15 shows the warning and 20 hides it. A stored 100 turns the warning off.
        if (infoType == 7) {
            int maxGas = BydSharedPreUtil.getInteger("SDATA_CAR_INFO_WARN_FUEL", 100);
            if (maxGas == 100 || value >= maxGas) {
                ThreadManager.getInstance().postToMain(() -> warnView.setVisibility(GONE));
                return;
            }
            showWarn();
        } else if (infoType == 8) {
            int maxGas = BydSharedPreUtil.getInteger("SDATA_CAR_INFO_WARN_ELEC", 100);
            if (maxGas == 100 || value >= maxGas) {
                ThreadManager.getInstance().postToMain(() -> warnView.setVisibility(GONE));
                return;
            }
            showWarn();
        } else if (infoType == 1) {
            int maxGas = BydSharedPreUtil.getInteger("SDATA_CAR_INFO_WARN_REV", -1);
            if (maxGas == -1 || value <= maxGas) {
                ThreadManager.getInstance().postToMain(() -> warnView.setVisibility(GONE));
                return;
            }
            showWarn();
        } else if (infoType == 4) {
            int maxGas = BydSharedPreUtil.getInteger("SDATA_CAR_INFO_WARN_POWER", 10);
            if (maxGas == 10 || value <= maxGas) {
                ThreadManager.getInstance().postToMain(() -> warnView.setVisibility(GONE));
                return;
            }
            showWarn();
        }
    }

    /**
     * Starts the pulse only when the warning view is GONE, so further readings while it is already
     * VISIBLE do not start a second animation loop.
     */
    private void showWarn() {
        View warnView = getWarnView();
        if (warnView == null) {
            return;
        }
        if (warnView.getVisibility() == View.GONE) {
            ThreadManager.getInstance().postToMain(new Runnable() {
                @Override
                public void run() {
                    warnView.setVisibility(View.VISIBLE);
                    fadeWarnOut();
                }
            });
        }
    }

    /**
     * Fades the warning to alpha 0.1 over 1000 ms, then hands off to fadeWarnIn. The two methods
     * chain through end actions into a repeating pulse, which stops at the next hand-off once the
     * view is no longer VISIBLE, for example after updateWarnVisibility sets it GONE.
     */
    private void fadeWarnOut() {
        View warnView = getWarnView();
        if (warnView == null) {
            return;
        }
        if (warnView.getVisibility() != View.VISIBLE) {
            return;
        }

        warnView
                .animate()
                .alpha(0.1F)
                .setInterpolator(new AccelerateDecelerateInterpolator())
                .setDuration(1000)
                .withEndAction(new Runnable() {
                    @Override
                    public void run() {
                        fadeWarnIn();
                    }
                });

    }

    /**
     * Fades back to full alpha over 500 ms with an accelerating curve, then calls fadeWarnOut
     * again; the visibility check above is what ends the loop.
     */
    private void fadeWarnIn() {
        View warnView = getWarnView();
        if (warnView == null) {
            return;
        }
        if (warnView.getVisibility() != View.VISIBLE) {
            return;
        }

        warnView
                .animate()
                .alpha(1F)
                .setInterpolator(new AccelerateInterpolator())
                .setDuration(500)
                .withEndAction(new Runnable() {
                    @Override
                    public void run() {
                        fadeWarnOut();
                    }
                });
    }




    /**
     * Reacts only to setting events whose value is 6. For codes 1, 4, 7 and 8 it repeats the
     * listener registration that refreshCarInfo does, and it ignores all other codes. Runs on a
     * background thread.
     */
    @SuppressLint({"SwitchIntDef", "SetTextI18n"})
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEvent(SettingIntK event) {
        if (6 != event.value) {
                return;
        }
        if (DeviceInfo.isByd()) {
            if (CarProtocolManager.getInstance().getProtocol() instanceof CarDataSource) {
                CarDataSource carDataSource = (CarDataSource) CarProtocolManager.getInstance().getProtocol();
                switch (infoType) {
                    case 1://转速
                        if (!PrefUtil.getBoolean("SDATA_BYD_CAR_INFO_USE_OBD", false)) {
                            carDataSource.addListener(21, getIntCallback());
                        } else {
                            // In OBD mode no listener is used: if OBD is connected, the cached OBD
                            // rev is shown once, and -1 counts as no reading. The return ends only
                            // this handler.
                            if (ProtocolManager.getInstance().isConnected()) {
                                CarStatusData carStatusData = ProtocolManager.getInstance().getCarInfo();
                                if (carStatusData.getRev() == -1) {
                                    return;
                                }
                                ThreadManager.getInstance().postToMain(() -> setValue("" + carStatusData.getRev()));
                            }
                        }
                        break;
                    case 4:
                        carDataSource.addListener(24, getDoubleCallback());
                        break;
                    case 7:
                        carDataSource.addListener(27, getIntCallback());
                        break;
                    case 8:
                        carDataSource.addListener(20, getIntCallback());
                        break;
                }
            }
        }
    }

    /**
     * OBD snapshot handler, active only when SDATA_BYD_CAR_INFO_USE_OBD is set. Code 1 shows revs
     * and checks the rev warning; code 2 shows coolant temperature with no warning check.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND )
    @SuppressLint("SetTextI18n")
    public void onEvent(CarStatusData carInfo) {
        if (PrefUtil.getBoolean("SDATA_BYD_CAR_INFO_USE_OBD", false)) {
            if (infoType == 1 && MiscUtils.isNotEmpty(carInfo.getRev())) {
                ThreadManager.getInstance().postToMain(() -> setValue("" + carInfo.getRev()));
                updateWarnVisibility(carInfo.getRev());
            } else if (infoType == 2 && MiscUtils.isNotEmpty(carInfo.getCoolantTemp())) {
                ThreadManager.getInstance().postToMain(() -> setValue("" + carInfo.getCoolantTemp()));
            }
        }
    }

    /**
     * Array-style event for codes 20 to 23, each reading one field. Fields first and third are
     * divided by 1000 in float, so 12345 shows "12.345", while second and fourth are shown as they
     * are. A null field leaves the current text.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("SetTextI18n")
    public void onEvent(ValueEvent event) {
        if (infoType == 20 && event.first != null) {
            setValue("" + event.first.intValue() / 1000.0f);
        } else if (infoType == 22 && event.third != null) {
            setValue("" + event.third.intValue() / 1000.0f);
        } else if (infoType == 21 && event.second != null) {
            setValue("" + event.second);
        } else if (infoType == 23 && event.fourth != null) {
            setValue("" + event.fourth);
        }
    }

    /**
     * Routes a Measure to the tile by its first field. Most ids set text directly from ratio or
     * second. For codes 16, 14 and 15 it only registers a CarDataSource listener on a worker
     * thread, and that callback then supplies the value.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("SetTextI18n")
    public void onEvent(Measure measure) {
        if (measure.first == 12) {
            if (infoType == 18) {
                setValue(formatDouble(measure.ratio));
            }
        } else if (measure.first == 11) {
            if (infoType == 17) {
                setValue(formatDouble(measure.ratio));
            }
        } else if (measure.first == 13) {
            if (infoType == 12) {
                setValue(formatDouble(measure.ratio));
            }
        } else if (measure.first == 14) {
            if (infoType == 10) {
                setValue(formatDouble(measure.ratio));
            }
        } else if (measure.first == 17) {
            // Id 17 feeds two codes: 9 shows second directly, while 16 registers listener 28 off
            // the main thread, because this handler runs on MAIN.
            if (infoType == 9) {
                setValue("" + measure.second);
            } else if (infoType == 16) {
                ThreadManager.getInstance().execute(new Runnable() {
                    @Override
                    public void run() {
                        if (DeviceInfo.isByd()) {
                            if (CarProtocolManager.getInstance().getProtocol() instanceof CarDataSource) {
                                CarDataSource carDataSource = (CarDataSource) CarProtocolManager.getInstance().getProtocol();
                                carDataSource.addListener(28, getIntCallback());
                            }
                        }
                    }
                });
            }
        } else if (measure.first == 16) {
            if (infoType == 11) {
                setValue(formatDouble(measure.ratio));
            } else if (infoType == 14) {
                ThreadManager.getInstance().execute(new Runnable() {
                    @Override
                    public void run() {
                        if (DeviceInfo.isByd()) {
                            if (CarProtocolManager.getInstance().getProtocol() instanceof CarDataSource) {
                                CarDataSource carDataSource = (CarDataSource) CarProtocolManager.getInstance().getProtocol();
                                carDataSource.addListener(29, getDoubleCallback());
                            }
                        }
                    }
                });
            }
        } else if (measure.first == 15) {
            // Code 13 shows ratio truncated to an int, so 3.8 shows "3", unlike the codes that use
            // formatDouble.
            if (infoType == 13) {
                setValue("" + (int) measure.ratio);
            } else if (infoType == 15) {
                ThreadManager.getInstance().execute(new Runnable() {
                    @Override
                    public void run() {
                        if (DeviceInfo.isByd()) {
                            if (CarProtocolManager.getInstance().getProtocol() instanceof CarDataSource) {
                                CarDataSource carDataSource = (CarDataSource) CarProtocolManager.getInstance().getProtocol();
                                carDataSource.addListener(30, getDoubleCallback());
                            }
                        }
                    }
                });
            }
        } else if (measure.first == 25) {
            if (infoType == 19) {
                setValue("" + measure.second);
            }
        } else if (measure.first == 26) {
            // Gear ids go through gearLabel, so any value outside 2 to 6 shows "P".
            if (infoType == 6) {
                setValue(gearLabel(measure.second));
            }
        } else if (measure.first == 20) {
            // The text is set here on the main thread, while the threshold check, which reads
            // preferences, is moved to a worker.
            if (infoType == 8) {
                setValue("" + measure.second);
                ThreadManager.getInstance().execute(new Runnable() {
                    @Override
                    public void run() {
                        updateWarnVisibility(measure.second);
                    }
                });
            }
        } else if (measure.first == 27) {
            if (infoType == 7) {
                setValue("" + measure.second);
                ThreadManager.getInstance().execute(new Runnable() {
                    @Override
                    public void run() {
                        updateWarnVisibility(measure.second);
                    }
                });
            }
        } else if (measure.first == 22) {
            // Id 22 feeds code 2 only in non-OBD mode; in OBD mode, code 2 comes from the
            // CarStatusData handler.
            if (!PrefUtil.getBoolean("SDATA_BYD_CAR_INFO_USE_OBD", false)) {
                if (infoType == 2) {
                    setValue("" + measure.second);
                }
            }
        }
    }

    /**
     * Background handler for id 21 (revs, code 1) and id 24 (code 4). Text is posted to the main
     * thread and the warning is checked here. Id 21 is ignored in OBD mode, where CarStatusData
     * supplies revs. Id 24 values are truncated to int for the warning, so 10.7 is tested as 10.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    @SuppressLint("SetTextI18n")
    public void onEvent(Reading reading) {
        if (reading.first == 21) {
            if (PrefUtil.getBoolean("SDATA_BYD_CAR_INFO_USE_OBD", false)) {
                return;
            }
            if (infoType == 1) {
                ThreadManager.getInstance().postToMain(() -> setValue("" + reading.second));
                updateWarnVisibility(reading.second);
            }
        } else if (reading.first == 24) {
            if (infoType == 4) {
                ThreadManager.getInstance().postToMain(() -> setValue(formatDouble(reading.ratio)));
                updateWarnVisibility((int) reading.ratio);
            }
        }
    }

    /**
     * Any BooleanFlag, trip update or trip reset re-reads the trip statistics; the event contents
     * are not used.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BooleanFlag event) {
        refreshDriveStats();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TripUpdatedEvent ignored) {
        refreshDriveStats();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TripResetEvent ignored) {
        refreshDriveStats();
    }

    /**
     * Only code 1900 follows live speed, passed through SpeedUnit.convertSpeed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SpeedEvent event) {
        if (infoType == 1900) {
            setValue("" + SpeedUnit.convertSpeed(event.speed));
        }
    }

    /**
     * Reads the TripStats singleton from the manage.trip package, not the limits one used for
     * TripStatsEvent, for codes 1902 to 1905 and 1911. A start time of 0 or less means no trip and
     * shows "--".
     */
    private void refreshDriveStats() {
        if (infoType == 1902) {
            setValue("" + TripStats.getInstance().getDistance() / 1000);
        } else if (infoType == 1903) {
            // The start time is read as epoch milliseconds by Date and shown as hour:minute.
            if (TripStats.getInstance().getStartTime() > 0) {
                setValue(DateUtils.formatDate(new Date(TripStats.getInstance().getStartTime()), "HH:mm"));
            } else {
                setValue("--");
            }
        } else if (infoType == 1904) {
            setValue("" + SpeedUnit.convertSpeed(TripStats.getInstance().getAverageSpeed()));
        } else if (infoType == 1905) {
            setValue("" + SpeedUnit.convertSpeed(TripStats.getInstance().getMaxSpeed()));
        } else if (infoType == 1911) {
            if (TripStats.getInstance().getStartTime() > 0) {
                // Milliseconds since the trip start. A non-positive interval, meaning a start time
                // not in the past, leaves the current text.
                long inter = System.currentTimeMillis() - TripStats.getInstance().getStartTime();
                if (inter > 0) {
                    // The interval is converted to minutes. Above 60 it is shown as hours with one
                    // decimal, so 5,400,000 ms is 90 minutes and shows "1.5"; otherwise it is
                    // shown as whole minutes, so 45.7 shows "45". The description changes only
                    // when inHours flips.
                    float minute = inter / 1000f / 60;
                    if (minute > 60) {
                        setValue("" + String.format(Locale.getDefault(), "%.1f", minute / 60d));
                        if (!inHours) {
                            inHours = true;
                            final String description = StringResHelper.getString(2131691000);
                            setDescription(description, description);
                        }
                    } else {
                        setValue("" + (int) minute);
                        if (inHours) {
                            inHours = false;
                            final String description = StringResHelper.getString(2131691654);
                            setDescription(description, description);
                        }
                    }
                }
            } else {
                setValue("--");
            }
        }
    }

    /**
     * Handles codes 1906 to 1910 from the TripStats singleton in the manage.limits package. The
     * event's contents are not read, so refreshCarInfo posts a new TripStatsEvent just to trigger
     * an update.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("SetTextI18n")
    public void onEvent(TripStatsEvent event) {
        if (infoType == 1906) {
            setValue("" + com.rallevel.autoui.manage.limits.TripStats.getInstance().getDistance() / 1000);
        } else if (infoType == 1907) {
            // Dtime divided by 60 gives t. Over 60, t/60 is shown with one decimal (t = 150 shows
            // "2.5"); otherwise t is truncated (t = 42.9 shows "42"). It uses the same description
            // pair as code 1911.
            double t = com.rallevel.autoui.manage.limits.TripStats.getInstance().getDtime() / 60d;
            if (t > 60) {
                setValue("" + String.format(Locale.getDefault(), "%.1f", t / 60d));
                if (!inHours) {
                    inHours = true;
                    final String description = StringResHelper.getString(2131691000);
                    setDescription(description, description);
                }
            } else {
                setValue("" + (int) t);
                if (inHours) {
                    inHours = false;
                    final String description = StringResHelper.getString(2131691654);
                    setDescription(description, description);
                }
            }
        } else if (infoType == 1908) {
            setValue("" + com.rallevel.autoui.manage.limits.TripStats.getInstance().getAvgDistance() / 1000);
        } else if (infoType == 1909) {
            // Same split as 1907, applied to the average, with its own pair of description
            // strings.
            double t = com.rallevel.autoui.manage.limits.TripStats.getInstance().getAvgDtime() / 60d;
            if (t > 60) {
                setValue("" + String.format(Locale.getDefault(), "%.1f", t / 60d));
                if (!inHours) {
                    inHours = true;
                    final String description = StringResHelper.getString(2131693087);
                    setDescription(description, description);
                }
            } else {
                setValue("" + (int) t);
                if (inHours) {
                    inHours = false;
                    final String description = StringResHelper.getString(2131693103);
                    setDescription(description, description);
                }
            }
        } else if (infoType == 1910) {
            setValue("" + com.rallevel.autoui.manage.limits.TripStats.getInstance().getTripCount());
        }
    }


    /**
     * Code 1101 shows the voltage field passed through TemperatureUnit.convert, and code 1102
     * shows the level. A null field leaves the current text.
     */
    @SuppressLint({"SetTextI18n", "SwitchIntDef"})
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SceneParams event) {
        if (infoType == 1101) {
            if (event.getVoltage() != null) {
                setValue("" + TemperatureUnit.convert(event.getVoltage().floatValue()));
            }
        } else if (infoType == 1102) {
            if (event.getLevel() != null) {
                setValue("" + event.getLevel());
            }
        }
    }


    /**
     * Any FlagParams event resets both scene codes to "--" until the next SceneParams arrives.
     */
    @SuppressLint({"SetTextI18n", "SwitchIntDef"})
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FlagParams event) {
        if (infoType == 1101 || infoType == 1102) {
            setValue("--");
        }
    }

    /**
     * Loads the current value for the tile's code on a worker thread, and each branch that touches
     * views posts back to the main thread. Codes in the 1900s and 1100s are read from their
     * singletons. Every other code is served by registering a listener on the BYD data source, and
     * nothing happens for them on other devices or protocols.
     */
    public void refreshCarInfo() {
        if (infoType == -1) {
            return;
        }
        ThreadManager.getInstance().execute(() -> {
            if (infoType == 1906 || infoType == 1907 || infoType == 1908 || infoType == 1909 || infoType == 1910) {
                ThreadManager.getInstance().postToMain(() -> onEvent(new TripStatsEvent()));
            } else if (infoType == 1902 || infoType == 1903 || infoType == 1904 || infoType == 1905 || infoType == 1911) {
                ThreadManager.getInstance().postToMain(() -> refreshDriveStats());
            } else if (infoType == 1900) {
                // Code 1900 starts at 0 here and is then updated by SpeedEvent.
                ThreadManager.getInstance().postToMain(() -> setValue("" + 0));
            } else if (infoType == 1102 || infoType == 1101) {
                ThreadManager.getInstance().postToMain(() -> {
                    // When the in-car protocol's list state is enabled, the stored level state is
                    // shown; otherwise "--", which matches the FlagParams handler.
                    if (com.rallevel.autoui.manage.incar.ProtocolManager.getInstance().getListState().isEnabled()) {
                        SceneParams params = com.rallevel.autoui.manage.incar.ProtocolManager.getInstance().getLevelState();
                        if (infoType == 1101 && params.getVoltage() != null) {
                            setValue("" + TemperatureUnit.convert(params.getVoltage().floatValue()));
                        } else if (infoType == 1102 && params.getLevel() != null) {
                            setValue("" + params.getLevel());
                        }
                    } else {
                        setValue("--");
                    }
                });
            } else {
                if (DeviceInfo.isByd()) {
                    if (CarProtocolManager.getInstance().getProtocol() instanceof CarDataSource) {
                        CarDataSource carDataSource = (CarDataSource) CarProtocolManager.getInstance().getProtocol();
                        // Maps tile codes to data ids, and the callback type sets the formatting:
                        // getIntCallback shows integers, getDoubleCallback one decimal and
                        // GearCallback a gear letter. Codes with no case, such as 0, 3 and 5,
                        // register nothing and keep "--".
                        switch (infoType) {
                            case 1://转速
                                if (!PrefUtil.getBoolean("SDATA_BYD_CAR_INFO_USE_OBD", false)) {
                                    carDataSource.addListener(21, getIntCallback());
                                } else {
                                    if (ProtocolManager.getInstance().isConnected()) {
                                        CarStatusData carStatusData = ProtocolManager.getInstance().getCarInfo();
                                        // A rev of -1 means no OBD reading; the return exits only
                                        // this worker task and leaves the current text.
                                        if (carStatusData.getRev() == -1) {
                                            return;
                                        }
                                        ThreadManager.getInstance().postToMain(() -> setValue("" + carStatusData.getRev()));
                                    }
                                }
                                break;
                            case 2:
                                if (!PrefUtil.getBoolean("SDATA_BYD_CAR_INFO_USE_OBD", false)) {
                                    carDataSource.addListener(22, getIntCallback());
                                } else {
                                    if (ProtocolManager.getInstance().isConnected()) {
                                        CarStatusData carStatusData = ProtocolManager.getInstance().getCarInfo();
                                        // A coolant temperature of -40 is treated as no OBD
                                        // reading, with the same early exit.
                                        if (carStatusData.getCoolantTemp() == -40) {
                                            return;
                                        }
                                        ThreadManager.getInstance().postToMain(() -> setValue("" + carStatusData.getCoolantTemp()));
                                    }
                                }
                                break;
                            case 4:
                                carDataSource.addListener(24, getDoubleCallback());
                                break;
                            case 6:
                                carDataSource.addListener(26, new GearCallback(this));
                                break;
                            case 7:
                                carDataSource.addListener(27, getIntCallback());
                                break;
                            case 8:
                                carDataSource.addListener(20, getIntCallback());
                                break;
                            case 9:
                                carDataSource.addListener(17, getIntCallback());
                                break;
                            case 10:
                                carDataSource.addListener(14, getDoubleCallback());
                                break;
                            case 11:
                                carDataSource.addListener(16, getDoubleCallback());
                                break;
                            case 12:
                                carDataSource.addListener(13, getDoubleCallback());
                                break;
                            case 13:
                                carDataSource.addListener(15, getDoubleCallback());
                                break;
                            case 14:
                                carDataSource.addListener(29, getDoubleCallback());
                                break;
                            case 15:
                                carDataSource.addListener(30, getDoubleCallback());
                                break;
                            case 16:
                                carDataSource.addListener(28, getIntCallback());
                                break;
                            case 17:
                                carDataSource.addListener(11, getDoubleCallback());
                                break;
                            case 18:
                                carDataSource.addListener(12, getDoubleCallback());
                                break;
                            case 19:
                                carDataSource.addListener(25, getIntCallback());
                                break;
                            // Codes 20 to 23 share data id 18, and IntArrayCallback picks the
                            // array element for each code.
                            case 20:
                            case 21:
                            case 22:
                            case 23:
                                carDataSource.addListener(18, new IntArrayCallback(this));
                                break;
                            case 24:
                                carDataSource.addListener(58, getIntCallback());
                                break;
                            case 25:
                                carDataSource.addListener(59, getIntCallback());
                                break;
                        }
                    }
                }
            }
        });
    }

    /**
     * Maps gear indexes 2 to 6 to R, N, D, M and S; every other value, including 0, 1 and
     * negatives, yields "P". It is package-private so GearCallback can use it.
     */
    String gearLabel(int gearIndex) {
        if (gearIndex == 2) {
            return "R";
        } else if (gearIndex == 3) {
            return "N";
        } else if (gearIndex == 4) {
            return "D";
        } else if (gearIndex == 5) {
            return "M";
        } else if (gearIndex == 6) {
            return "S";
        }
        return "P";
    }

    /**
     * Order matters: infoType is stored first because refreshCarInfo and every event handler
     * branch on it. "--" then stays shown until the refresh or a later event supplies a value.
     */
    @SuppressLint("SetTextI18n")
    public void setCarInfo(int type) {
        this.infoType = type;
        BydCarInfoItems items = BydCarInfoItems.fromCode(type);
        setDescription(items.getUnit(), items.getShortUnit());
        setTitle(items.getTitle());
        setValue("--");
        refreshCarInfo();
    }

    /**
     * Returning null here switches off all warning handling; subclasses return their indicator
     * view to turn it on.
     */
    protected View getWarnView() {
        return null;
    }

    protected abstract void setTitle(String train);

    /**
     * Callers in this class reach it from MAIN-mode handlers or through postToMain, apart from the
     * direct call in setCarInfo.
     */
    protected abstract void setValue(String val);

    /**
     * Takes a long and a short unit label. setCarInfo passes the item's unit pair, while the
     * elapsed-time codes pass the same string twice.
     */
    protected abstract void setDescription(String val, String valShort);

}
