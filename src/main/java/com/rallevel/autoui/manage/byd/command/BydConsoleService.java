package com.rallevel.autoui.manage.byd.command;

import android.content.Context;
import android.hardware.IBYDAutoEvent;
import android.hardware.bydauto.BYDAutoFeatureIds;
import android.media.AudioManager;
import android.util.SparseArray;

import org.greenrobot.eventbus.EventBus;

import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.manage.car.byd.stats.event.CarStateEvent;
import com.rallevel.autoui.manage.car.byd.stats.event.IntIndex;
import com.rallevel.autoui.manage.car.byd.stats.event.IntPair;
import com.rallevel.autoui.manage.car.byd.stats.event.IntTag;
import com.rallevel.autoui.manage.car.byd.stats.event.IntValue;
import com.rallevel.autoui.manage.car.byd.stats.event.Measure;
import com.rallevel.autoui.manage.car.byd.stats.event.Flags;
import com.rallevel.autoui.manage.car.byd.stats.event.Point2;
import com.rallevel.autoui.manage.car.byd.stats.event.Range;
import com.rallevel.autoui.manage.car.byd.stats.event.Span;
import com.rallevel.autoui.manage.car.byd.stats.event.Toggle;
import com.rallevel.autoui.manage.car.byd.stats.event.WindowStateEvent;
import com.rallevel.autoui.manage.console.impl.byd.api.AccessoryDevice;
import com.rallevel.autoui.manage.console.impl.byd.api.BydListener;
import com.rallevel.autoui.manage.console.impl.byd.api.ConfigDevice;
import com.rallevel.autoui.manage.car.byd.stats.event.Reading;
import com.rallevel.autoui.manage.console.impl.byd.api.AcEventListener;
import com.rallevel.autoui.manage.console.impl.byd.api.AdasDevice;
import com.rallevel.autoui.manage.console.impl.byd.api.AutoSlopeDevice;
import com.rallevel.autoui.manage.console.impl.byd.api.AuxDevice;
import com.rallevel.autoui.manage.console.impl.byd.api.BodyEventListener;
import com.rallevel.autoui.manage.console.impl.byd.api.BodyFeatureDevice;
import com.rallevel.autoui.manage.console.impl.byd.api.BodyworkDevice;
import com.rallevel.autoui.manage.console.impl.byd.api.BodyworkListener;
import com.rallevel.autoui.manage.console.impl.byd.api.BydAirConditioner;
import com.rallevel.autoui.manage.console.impl.byd.api.EngineDevice;
import com.rallevel.autoui.manage.console.impl.byd.api.EngineListener;
import com.rallevel.autoui.manage.console.impl.byd.api.GearboxDevice;
import com.rallevel.autoui.manage.console.impl.byd.api.GearboxListener;
import com.rallevel.autoui.manage.console.impl.byd.api.LightDevice;
import com.rallevel.autoui.manage.console.impl.byd.api.LightListener;
import com.rallevel.autoui.manage.console.impl.byd.api.ModeSwitchDevice;
import com.rallevel.autoui.manage.console.impl.byd.api.Pm25Device;
import com.rallevel.autoui.manage.console.impl.byd.api.RadarDataListener;
import com.rallevel.autoui.manage.console.impl.byd.api.SafetyBeltDevice;
import com.rallevel.autoui.manage.console.impl.byd.api.SafetyBeltListener;
import com.rallevel.autoui.manage.console.impl.byd.api.SpeedDevice;
import com.rallevel.autoui.manage.console.impl.byd.api.SpeedListener;
import com.rallevel.autoui.manage.console.impl.byd.api.StatisticDevice;
import com.rallevel.autoui.manage.console.impl.byd.api.StatisticListener;
import com.rallevel.autoui.manage.console.impl.byd.api.VehicleSettingDevice;
import com.rallevel.autoui.manage.protocol.BaseProtocol;
import com.rallevel.autoui.manage.protocol.ProtocolListener;
import com.rallevel.autoui.manage.protocol.data.BrightnessEvent;
import com.rallevel.autoui.manage.protocol.data.DoorState;
import com.rallevel.autoui.manage.protocol.data.DoorsSnapshot;
import com.rallevel.autoui.manage.protocol.byd.command.data.EnergyInfo;
import com.rallevel.autoui.manage.protocol.byd.command.event.SafetyBeltEvent;
import com.rallevel.autoui.manage.protocol.byd.command.event.ValueEvent;
import com.rallevel.autoui.manage.protocol.byd.command.model.BydDoorState;
import com.rallevel.autoui.manage.protocol.byd.command.model.PanelVisibility;
import com.rallevel.autoui.manage.protocol.car.byd.cache.SafetyBeltState;
import com.rallevel.autoui.manage.protocol.car.byd.event.VoltageTemperatureEvent;
import com.rallevel.autoui.manage.protocol.impl.byd.event.WindModeEvent;
import com.rallevel.autoui.manage.seat.discharge.DayElecStore;
import com.rallevel.autoui.manage.seat.discharge.DayFuelStore;
import com.rallevel.autoui.manage.seat.discharge.DayMileageStore;
import com.rallevel.autoui.manage.seat.discharge.ElecRecordStore;
import com.rallevel.autoui.manage.seat.discharge.FullElecMileageStore;
import com.rallevel.autoui.manage.seat.discharge.LastElecStore;
import com.rallevel.autoui.manage.seat.discharge.LastFuelStore;
import com.rallevel.autoui.popup.DoorPopup;
import com.rallevel.autoui.popup.RadarPopup;

/**
 * The protocol used when the BYD SDK is present: readings come straight from the BYD devices in
 * manage.console.impl.byd.api. A reading is asked for by its id (the same ids Measure and Reading
 * events carry) through query(id).get(callback), or addListener(id, callback); an id the car
 * cannot answer delivers nothing.
 */
public class BydConsoleService extends BaseProtocol implements CarDataSource {

    private final AudioManager audioManager;
    private final SparseArray<Integer> values = new SparseArray<>();
    private final MotionState motionState = new MotionState();
    private volatile double speed;
    private boolean active;
    private int level;

    private final BodyworkListener bodyworkListener = new BodyworkListener() {
        @Override
        public void onWindowPercentChanged(int window, int percent) {
            motionState.update(window, percent);
        }

        /** A door change posts all doors (DoorState, and DoorsSnapshot for the door popup). */
        @Override
        public void onDoorStateChanged(int door, int state) {
            BydDoorState d = getDoorState();
            post(new DoorState(d.doorBack, d.doorFl, d.doorFr, d.doorBl, d.doorBr));
            post(new DoorsSnapshot(d.doorBack, d.doorFl, d.doorFr, d.doorBl, d.doorBr));
        }
    };

    /** The last distance (cm) of each radar probe, by RadarDataListener position. */
    private final int[] radar = new int[10];

    /**
     * With the radar popup on (SDATA_BYD_RADAR_USE_POPUP), an obstacle nearer than
     * SDATA_BYD_RADAR_MAX_DIS shows RadarPopup with each probe's distance; it hides once all are
     * farther. Positions 5 and 6 (the sides) have no place in the popup.
     */
    private final RadarDataListener radarListener = new RadarDataListener() {
        @Override
        public void onRadarDistance(int position, int distance) {
            if (position < 1 || position > 9 || !PrefUtil.getBoolean("SDATA_BYD_RADAR_USE_POPUP", false)) {
                return;
            }
            radar[position] = distance;
            ThreadManager.getInstance().postToMain(() -> {
                int max = PrefUtil.getInt("SDATA_BYD_RADAR_MAX_DIS", 120);
                boolean near = false;
                for (int i : new int[]{1, 2, 3, 4, 7, 8, 9}) {
                    near |= radar[i] > 0 && radar[i] <= max;
                }
                if (!near) {
                    RadarPopup.getInstance().hide();
                    return;
                }
                RadarPopup.getInstance().show();
                RadarPopup.getInstance().setFrontLeftNum(radar[1]);
                RadarPopup.getInstance().setFrontRightNum(radar[2]);
                RadarPopup.getInstance().setRearLeftNum(radar[3]);
                RadarPopup.getInstance().setRearRightNum(radar[4]);
                RadarPopup.getInstance().setFrontCenterLeftNum(radar[7]);
                RadarPopup.getInstance().setFrontCenterRightNum(radar[8]);
                RadarPopup.getInstance().setRearCenterNum(radar[9]);
            });
        }
    };

    /** Every lamp change posts the whole lamp reading. */
    private final LightListener lightListener = new LightListener() {
        @Override
        public void onLightOn(int type) {
            EventBus.getDefault().post(getLightState());
        }

        @Override
        public void onLightOff(int type) {
            EventBus.getDefault().post(getLightState());
        }
    };

    /** The car's speed is kept and posted (BrightnessEvent, km/h as int), as BydConsoleImpl posts it. */
    private final SpeedListener speedListener = new SpeedListener() {
        @Override
        public void onAutoSpeedChanged(double value) {
            speed = value;
            post(new BrightnessEvent((int) value));
        }
    };

    /**
     * The car's totals, battery level and last consumptions go to the energy statistics stores; the
     * battery and fuel levels and ranges are posted as Measure readings (20, 61, 27, 62), as the
     * cards and prompts follow them.
     */
    private final StatisticListener statisticListener = new StatisticListener() {
        @Override
        public void onTotalMileageChanged(int value) {
            DayMileageStore.recordDayMileage(value);
        }

        @Override
        public void onTotalElecConsumptionChanged(double value) {
            DayElecStore.recordDayElec(value);
        }

        @Override
        public void onTotalFuelConsumptionChanged(double value) {
            DayFuelStore.recordDayFuel(value);
        }

        @Override
        public void onElecPercentageChanged(int value) {
            post(new Measure(20, value));
            ElecRecordStore.recordElec(value);
            FullElecMileageStore.recordFullElec(value);
        }

        @Override
        public void onElecDrivingRangeChanged(int value) {
            post(new Measure(61, value));
        }

        @Override
        public void onFuelPercentageChanged(int value) {
            post(new Measure(27, value));
        }

        @Override
        public void onFuelDrivingRangeChanged(int value) {
            post(new Measure(62, value));
        }

        @Override
        public void onLastElecConPhmChanged(double value) {
            LastElecStore.recordLastElec(value);
        }

        @Override
        public void onLastFuelConPhmChanged(double value) {
            LastFuelStore.recordLastFuel(value);
        }
    };

    /**
     * The gear is posted (Measure 26) and tells the full-charge record whether the car stands (P, N);
     * D starts a drive at the current level.
     */
    private final GearboxListener gearboxListener = new GearboxListener() {
        @Override
        public void onAutoModeChanged(int value) {
            post(new Measure(26, value));
            FullElecMileageStore.setGearLevelMark(value);
            Integer elec = StatisticDevice.getInstance().getElecPercentage();
            if (value == 4 && elec != null) {
                FullElecMileageStore.updateFullElec(elec);
            }
        }
    };

    /**
     * Climate changes reach the popups and the state bar as the events they read: IntValue pairs
     * (1/2 power on/off, 5/6 automatic on/off, 3/4 inner/outer cycle, 8/7 zones apart/joined,
     * 10/11 second air cleaning channel, 12/13 quick cleaning, 14/15 ventilation, 16/17 compressor,
     * 20/21 maximum cooling), IntPair (zone, temperature), IntIndex (fan level) and IntTag and
     * WindModeEvent (air outlet mode 1..7).
     */
    private final AcEventListener acListener = new AcEventListener() {
        @Override
        public void onPowerChanged(boolean enable) { post(new IntValue(enable ? 1 : 2)); }

        @Override
        public void onCtrlModeChanged(int ctrlMode) { post(new IntValue(ctrlMode == 0 ? 5 : 6)); }

        @Override
        public void onCycleModeChanged(int cycleMode) { post(new IntValue(cycleMode == 1 ? 3 : 4)); }

        @Override
        public void onTempCtrlSeparateChanged(int state) { post(new IntValue(state == 1 ? 8 : 7)); }

        @Override
        public void onQuickCleanAirChanged(int state) { post(new IntValue(state == 1 ? 12 : 13)); }

        @Override
        public void onChannel2Changed(int state) { post(new IntValue(state == 1 ? 10 : 11)); }

        @Override
        public void onVentilationChanged(int state) { post(new IntValue(state == 1 ? 14 : 15)); }

        @Override
        public void onCompressorModeChanged(int state) { post(new IntValue(state == 1 ? 16 : 17)); }

        @Override
        public void onMaxCoolingChanged(int state) { post(new IntValue(state == 1 ? 20 : 21)); }

        @Override
        public void onTemperatureChanged(int location, int temperature) { post(new IntPair(location, temperature)); }

        @Override
        public void onWindLevelChanged(int windLevel) { post(new IntIndex(windLevel)); }

        @Override
        public void onWindModeChanged(int windMode) { post(new IntTag(windMode)); post(new WindModeEvent(windMode)); }
    };

    /** A seat's heating or ventilation change posts the seat's state (see seatState). */
    private final BodyEventListener seatListener = new BodyEventListener() {
        @Override
        public void onSeatHeatingChanged(int area, int value) { post(new CarStateEvent(area, seatState(area))); }

        @Override
        public void onSeatVentilatingChanged(int area, int value) { post(new CarStateEvent(area, seatState(area))); }
    };

    /**
     * The car-control buttons follow the values their commands write (BydOperationExecutor): the
     * energy mode (Toggle, control 18 on mode 1), accessory states 6 and 7 (Flags, controls 16 and
     * 17 on 2), the config type (Span 49, control 22 on 1), and control 38's front wiper service
     * mode and control 39's feature switch (BydOperationExecutor 89 and 92; Span 55 and 57, on at 1).
     */
    private final BydListener controlListener = new BydListener() {
        @Override
        public void onDataChanged(IBYDAutoEvent event) {
            int type = event.getEventType();
            if (type == BYDAutoFeatureIds.ENERGY_MODE) {
                post(new Toggle(event.getValue() == 1));
            } else if (type == BYDAutoFeatureIds.ACCESSORY_STATE_6 || type == BYDAutoFeatureIds.ACCESSORY_STATE_7) {
                AccessoryDevice a = AccessoryDevice.getInstance();
                post(new Flags(false, false, false, false, false, MiscUtils.equalsSafe(a.getState(6), 2), MiscUtils.equalsSafe(a.getState(7), 2)));
            } else if (type == BYDAutoFeatureIds.CONFIG_TYPE) {
                post(new Span(49, event.getValue()));
            } else if (type == BYDAutoFeatureIds.SET_FRONT_WINDSCREEN_WIPER_OVERHAUL_STATE) {
                post(new Span(55, event.getValue()));
            } else if (type == BYDAutoFeatureIds.SET_FEATURE_SWITCH_STATE) {
                post(new Span(57, event.getValue()));
            }
        }
    };

    /** The door light (Span 50, control 33 on 2) and the control panel's SOC target (51) and energy mode (53). */
    private final BodyEventListener panelListener = new BodyEventListener() {
        @Override
        public void onInsideLightDoorChanged(int value) { post(new Span(50, value)); }

        @Override
        public void onSocTargetChanged(int value) { post(new Span(51, value)); }

        @Override
        public void onDrEnergyFbChanged(int value) { post(new Span(53, value)); }
    };

    /**
     * A window, moon roof or sunshade change posts which are open (percent above 0): the four
     * windows, then all six again (windows, moon roof, sunshade) as WindowStateEvent reads them.
     */
    private final BodyworkListener windowListener = new BodyworkListener() {
        @Override
        public void onWindowPercentChanged(int window, int percent) {
            boolean[] open = openings();
            if (open == null) return;
            post(new WindowStateEvent(open[0], open[1], open[2], open[3], open[0], open[1], open[2], open[3], open[4], open[5]));
        }
    };

    /** Which of the four windows, the moon roof and the sunshade are open (percent above 0); null when the car gives none. */
    private static boolean[] openings() {
        int[] percents = BodyworkDevice.getInstance().getWindowPercents();
        if (percents == null) return null;
        boolean[] open = new boolean[percents.length];
        for (int i = 0; i < percents.length; i++) {
            open[i] = percents[i] > 0;
        }
        return open;
    }

    /**
     * Engine speed (rpm) and power (kW) are posted as Reading 21 and Reading 24 (ratio), the front and
     * rear motors' speeds (rpm) as Range 45 and 46 and their torques (Nm) as Range 47 and 48: the side
     * bars, the DM energy flow and the LED scenes follow the motors.
     */
    private final EngineListener engineListener = new EngineListener() {
        @Override
        public void onEngineSpeedChanged(int value) { post(new Reading(21, value)); }

        @Override
        public void onEnginePowerChanged(double value) { post(new Reading(24, value)); }

        @Override
        public void onFrontMotorSpeedChanged(int value) { post(range(45, value)); }

        @Override
        public void onRearMotorSpeedChanged(int value) { post(range(46, value)); }

        @Override
        public void onFrontMotorTorqueChanged(int value) { post(range(47, value)); }

        @Override
        public void onRearMotorTorqueChanged(int value) { post(range(48, value)); }
    };

    /**
     * A change of the battery's highest or lowest cell voltage (mV) or temperature posts that value of
     * reading 18 (highest voltage, highest temperature, lowest voltage, lowest temperature) alone:
     * VoltageTemperatureEvent (first the highest, second the lowest) and EnergyInfo (A/B the lowest,
     * C/D the highest, the info items 20-23) and ValueEvent (the same order, the BYD info card's
     * items 20-23), the other fields null.
     */
    private final StatisticListener batteryListener = new StatisticListener() {
        @Override
        public void onHighestBatteryVoltageChanged(int value) { postBattery(0); }

        @Override
        public void onHighestBatteryTempChanged(int value) { postBattery(1); }

        @Override
        public void onLowestBatteryVoltageChanged(int value) { postBattery(2); }

        @Override
        public void onLowestBatteryTempChanged(int value) { postBattery(3); }
    };

    private static void postBattery(int index) {
        int[] battery = StatisticDevice.getInstance().getBatteryExtremes();
        Integer[] f = new Integer[4];
        f[index] = battery[index];
        post(new VoltageTemperatureEvent(f[0], f[1], f[2], f[3]));
        post(new EnergyInfo(f[2], f[3], f[0], f[1]));
        post(new ValueEvent(f[2], f[3], f[0], f[1]));
    }

    /** A belt or seat change posts all belts and seats (SafetyBeltEvent, the belt card's rows). */
    private final SafetyBeltListener beltListener = new SafetyBeltListener() {
        @Override
        public void onDriverBeltChanged(int area, int state) { post(new SafetyBeltEvent(getPassengerState())); }

        @Override
        public void onPassengerBeltChanged(int seat, int state) { post(new SafetyBeltEvent(getPassengerState())); }
    };

    /**
     * The accelerator and brake pedals (percent) are posted as Point2 43 and 44: the side bars, the DM
     * energy flow and the LED scenes follow them.
     */
    private final SpeedListener pedalListener = new SpeedListener() {
        @Override
        public void onAcceleratorChanged(int value) { post(new Point2(43, value)); }

        @Override
        public void onBrakeChanged(int value) { post(new Point2(44, value)); }
    };

    private static Range range(int code, int value) {
        Range range = new Range();
        range.start = code;
        range.end = value;
        return range;
    }

    private static void post(Object event) {
        EventBus.getDefault().post(event);
    }

    public BydConsoleService(Context context, ProtocolListener callback) {
        super(context, callback);
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        BodyworkDevice.getInstance().addListener(bodyworkListener);
        SpeedDevice.getInstance().addSpeedListener(speedListener);
        LightDevice.getInstance().addListener(lightListener);
        StatisticDevice.getInstance().addStatisticListener(statisticListener);
        GearboxDevice.getInstance().addListener(gearboxListener);
        BydAirConditioner.getInstance().addListener(acListener);
        BodyFeatureDevice.getInstance().addListener(seatListener);
        AuxDevice.getInstance().addListener(radarListener);
        ModeSwitchDevice.getInstance().registerListener(controlListener);
        AccessoryDevice.getInstance().registerListener(controlListener);
        ConfigDevice.getInstance().registerListener(controlListener);
        BodyFeatureDevice.getInstance().addListener(panelListener);
        BodyworkDevice.getInstance().addListener(windowListener);
        EngineDevice.getInstance().addEngineListener(engineListener);
        StatisticDevice.getInstance().addStatisticListener(batteryListener);
        SafetyBeltDevice.getInstance().addListener(beltListener);
        BodyFeatureDevice.getInstance().registerListener(controlListener);
        SpeedDevice.getInstance().addSpeedListener(pedalListener);
        // The door popup is enabled by default; its init is posted to the main thread.
        if (PrefUtil.getBoolean("SDATA_SHOW_DOOR_POPUP", true)) {
            ThreadManager.getInstance().postToMain(() -> DoorPopup.getInstance().init());
        }
        callback.onConnectedChanged(true);
    }

    /**
     * One reading, read from its device when get is called.
     */
    public class Query {
        private final int id;

        Query(int id) {
            this.id = id;
        }

        public void get(ValueCallback callback) {
            Object value = read(id);
            if (value instanceof Integer) {
                callback.onValue((int) (Integer) value);
            } else if (value instanceof Double) {
                callback.onValue((double) (Double) value);
            } else if (value instanceof int[]) {
                callback.onValue((int[]) value);
            } else if (value instanceof boolean[]) {
                callback.onBooleans((boolean[]) value);
            }
        }
    }

    public Query query(int id) {
        return new Query(id);
    }

    /** Runs one numbered vehicle operation (see BydOperationExecutor). */
    public boolean sendCommand(int operation) {
        return new BydOperationExecutor(this).execute(operation);
    }

    /**
     * The device value behind a reading id, or null when the car gives none.
     */
    private Object read(int id) {
        switch (id) {
            case 10:
                return Pm25Device.getInstance().getPm25Values();
            case 11:
                return StatisticDevice.getInstance().getLastElecConPhm();
            case 12:
                return StatisticDevice.getInstance().getLastFuelConPhm();
            case 13:
                return StatisticDevice.getInstance().getTotalElecConPhm();
            case 14:
                return StatisticDevice.getInstance().getTotalFuelConPhm();
            case 15:
                return StatisticDevice.getInstance().getTotalElecConsumption();
            case 16:
                return StatisticDevice.getInstance().getTotalFuelConsumption();
            case 17:
                return StatisticDevice.getInstance().getTotalMileage();
            case 18:
                return StatisticDevice.getInstance().getBatteryExtremes();
            case 19:
                return StatisticDevice.getInstance().getBatteryHealthIndex();
            case 20:
                return StatisticDevice.getInstance().getElecPercentage();
            case 21:
                return EngineDevice.getInstance().getEngineSpeed();
            case 24:
                return EngineDevice.getInstance().getEnginePower();
            case 26:
                return GearboxDevice.getInstance().getAutoModeType();
            case 22:
                return StatisticDevice.getInstance().getWaterTemperature();
            case 25:
                return AutoSlopeDevice.getInstance().getSlope();
            case 27:
                return StatisticDevice.getInstance().getFuelPercentage();
            case 31:
                return openings();
            case 32:
                return ModeSwitchDevice.getInstance().getMode();
            case 34:
                return AccessoryDevice.getInstance().getState(6);
            case 35:
                return AccessoryDevice.getInstance().getState(7);
            case 49:
                return ConfigDevice.getInstance().getType();
            case 50:
                return BodyFeatureDevice.getInstance().getInsideLightDoorState();
            case 36:
                return BodyworkDevice.getInstance().getDoorStates();
            case 61:
                return StatisticDevice.getInstance().getElecDrivingRange();
            case 62:
                return StatisticDevice.getInstance().getFuelDrivingRange();
            case 58:
                return StatisticDevice.getInstance().getEvMileage();
            case 59:
                return StatisticDevice.getInstance().getHevMileage();
            case 63:
                return AdasDevice.getInstance().getAvhState();
            case 55:
                return BodyFeatureDevice.getInstance().getWiperOverhaulState(true);
            case 57:
                return BodyFeatureDevice.getInstance().getSwitchState();
            default:
                return null;
        }
    }

    /**
     * DM generation of the car (1, 2 or 3), null when it gives none.
     */
    public Integer getModelType() {
        return BodyFeatureDevice.getInstance().getSocDmVersion();
    }

    /** Whether the car answers the SOC target or the energy feedback setting. */
    public boolean isSettingAvailable() {
        return getPercentValue() != null || getSelectMode() != null;
    }

    /** SOC target in percent (15..70), null when the car gives none. */
    public Integer getPercentValue() {
        return BodyFeatureDevice.getInstance().getSocTarget();
    }

    public boolean setPercentValue(int percent) {
        return BodyFeatureDevice.getInstance().setSocTarget(percent);
    }

    /** Energy feedback mode, 1 or 2; null when the car gives none. */
    public Integer getSelectMode() {
        return BodyFeatureDevice.getInstance().getDrEnergyFb();
    }

    public boolean setSelectMode(int mode) {
        return BodyFeatureDevice.getInstance().setDrEnergyFb(mode);
    }

    // The control panel's SOC row reads and sets the same values through CarDataSource's names.
    @Override
    public Integer getExtra() {
        return getModelType();
    }

    @Override
    public boolean isSupported() {
        return isSettingAvailable();
    }

    @Override
    public Integer getOptionalValue() {
        return getPercentValue();
    }

    @Override
    public void onTick(int value) {
        setPercentValue(value);
    }

    @Override
    public Integer getDefaultValue() {
        return getSelectMode();
    }

    @Override
    public void notifyChange(int value) {
        setSelectMode(value);
    }

    public PanelVisibility getLightState() {
        PanelVisibility p = new PanelVisibility();
        p.side = isOn(LightDevice.getInstance().getLightState(1));
        p.lowBeam = isOn(LightDevice.getInstance().getLightState(2));
        p.highBeam = isOn(LightDevice.getInstance().getLightState(3));
        p.leftTurn = isOn(LightDevice.getInstance().getLightState(4));
        p.rightTurn = isOn(LightDevice.getInstance().getLightState(5));
        p.frontFog = isOn(LightDevice.getInstance().getLightState(6));
        p.rearFog = isOn(LightDevice.getInstance().getLightState(7));
        return p;
    }

    public BydDoorState getDoorState() {
        BydDoorState d = new BydDoorState();
        d.doorFl = isOn(BodyworkDevice.getInstance().getDoorState(1));
        d.doorFr = isOn(BodyworkDevice.getInstance().getDoorState(2));
        d.doorBl = isOn(BodyworkDevice.getInstance().getDoorState(3));
        d.doorBr = isOn(BodyworkDevice.getInstance().getDoorState(4));
        d.doorBack = isOn(BodyworkDevice.getInstance().getDoorState(6));
        return d;
    }

    /**
     * Belt areas 1 main, 2 deputy, 3 back left, 4 back right, 5 back middle; passenger seats
     * 1 deputy, 2 back left, 3 back right, 4 back middle. A value of 1 means fastened or seated.
     */
    public SafetyBeltState getPassengerState() {
        SafetyBeltDevice belt = SafetyBeltDevice.getInstance();
        SafetyBeltState s = new SafetyBeltState();
        s.mainSafetyBelt = isOn(belt.getBeltCommandArea(1));
        s.deputySafetyBelt = isOn(belt.getBeltCommandArea(2));
        s.backLeftSafetyBelt = isOn(belt.getBeltCommandArea(3));
        s.backRightSafetyBelt = isOn(belt.getBeltCommandArea(4));
        s.backMidSafetyBelt = isOn(belt.getBeltCommandArea(5));
        s.deputyPassengerStatus = isOn(belt.getBeltPassengerCommand(1));
        s.backLeftPassengerStatus = isOn(belt.getBeltPassengerCommand(2));
        s.backRightPassengerStatus = isOn(belt.getBeltPassengerCommand(3));
        s.backMidPassengerStatus = isOn(belt.getBeltPassengerCommand(4));
        return s;
    }

    private static boolean isOn(Integer value) {
        return value != null && value == 1;
    }

    /**
     * Windows and roofs may be moved only while the car stands still.
     */
    public boolean isOperationAllowed() {
        return speed <= 0;
    }

    /**
     * How many side doors, hood and back door are open; a failed read counts as closed.
     */
    public int getBlockingCount() {
        int[] doors = BodyworkDevice.getInstance().getDoorStates();
        int count = 0;
        if (doors != null) {
            for (int door : doors) {
                if (door == 1) count++;
            }
        }
        return count;
    }

    public MotionState getMotionState() {
        return motionState;
    }

    /**
     * Which windows (1-4), the moon roof (5) and the sunshade (6) are moving, from their percent
     * changes: a part counts as moving for 1.5 s after its last change, in the direction of it.
     */
    public static class MotionState {
        private final long[] changedAt = new long[7];
        private final int[] percent = new int[7];
        private final boolean[] opening = new boolean[7];

        synchronized void update(int part, int newPercent) {
            if (part < 1 || part > 6) return;
            opening[part] = newPercent > percent[part];
            percent[part] = newPercent;
            changedAt[part] = System.currentTimeMillis();
        }

        private synchronized boolean moving(int part) {
            return System.currentTimeMillis() - changedAt[part] < 1500;
        }

        public boolean isWindow1Moving() { return moving(1); }
        public boolean isWindow2Moving() { return moving(2); }
        public boolean isWindow3Moving() { return moving(3); }
        public boolean isWindow4Moving() { return moving(4); }
        public boolean isSunroofMoving() { return moving(5); }
        public synchronized boolean isSunroofOpening() { return opening[5]; }
        public boolean isMoonroofMoving() { return moving(6); }
        public synchronized boolean isMoonroofOpening() { return opening[6]; }
    }

    @Override
    public String getAlbumName() {
        return "com.byd.avc";
    }

    @Override
    public boolean isReady() {
        return true;
    }

    /**
     * Player keys step the music volume, as BydConsoleImpl does: play lowers, pause raises.
     */
    @Override
    public void play() {
        ThreadManager.getInstance().postToMain(() -> audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI));
    }

    @Override
    public void pause() {
        ThreadManager.getInstance().postToMain(() -> audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI));
    }

    @Override
    public void stop() {
        BodyworkDevice.getInstance().removeListener(bodyworkListener);
        SpeedDevice.getInstance().removeSpeedListener(speedListener);
        LightDevice.getInstance().removeListener(lightListener);
        StatisticDevice.getInstance().removeStatisticListener(statisticListener);
        GearboxDevice.getInstance().removeListener(gearboxListener);
        BydAirConditioner.getInstance().removeListener(acListener);
        BodyFeatureDevice.getInstance().removeListener(seatListener);
        AuxDevice.getInstance().removeListener(radarListener);
        ModeSwitchDevice.getInstance().unregisterListener(controlListener);
        AccessoryDevice.getInstance().unregisterListener(controlListener);
        ConfigDevice.getInstance().unregisterListener(controlListener);
        BodyFeatureDevice.getInstance().removeListener(panelListener);
        BodyworkDevice.getInstance().removeListener(windowListener);
        EngineDevice.getInstance().removeEngineListener(engineListener);
        StatisticDevice.getInstance().removeStatisticListener(batteryListener);
        SafetyBeltDevice.getInstance().removeListener(beltListener);
        BodyFeatureDevice.getInstance().unregisterListener(controlListener);
        SpeedDevice.getInstance().removeSpeedListener(pedalListener);
    }

    @Override
    public int getSource() {
        return audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
    }

    @Override
    public int getDuration() {
        return audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
    }

    @Override
    public void toggleShuffle() {
        audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_TOGGLE_MUTE, AudioManager.FLAG_SHOW_UI);
    }

    @Override
    public void toggleRepeat() {
    }

    // CarDataSource: readings by id; the climate (BydAirConditioner) and seat (BodyFeatureDevice)
    // values the A/C and seat popups and the state bar show; a flag is an operation that
    // BydOperationExecutor runs (hasFlag(21) toggles the A/C power).

    @Override
    public void addListener(int type, ValueCallback callback) {
        query(type).get(callback);
    }

    @Override
    public synchronized CarDataItem getItem(int index) {
        return index < values.size() ? new CarDataItem(values.keyAt(index), values.valueAt(index)) : null;
    }

    /** Sets the temperature of zone type (1 driver, 2 passenger, 3 rear) in °C; 17..33 only. */
    @Override
    public void setValue(int type, int value) {
        BydAirConditioner.getInstance().setTemperature(type, value, 1);
    }

    @Override
    public synchronized void setIntValue(int type, int value) {
        values.put(type, value);
    }

    /** Temperature of zone type (1 driver, 2 passenger, 3 rear, 4 outside); -1 when the car gives none. */
    @Override
    public int getIntValue(int type) {
        Integer temp = BydAirConditioner.getInstance().getTemperature(type);
        return temp == null ? -1 : temp;
    }

    /** Fan level 0..7. */
    @Override
    public int getCount() {
        return orZero(BydAirConditioner.getInstance().getWindLevel());
    }

    @Override
    public boolean isReady3() { return isOn(BydAirConditioner.getInstance().getQuickCleanAir()); }

    /** false turns the A/C off (the popup's last air outlet switched off). */
    @Override
    public void setActive(boolean activate) {
        if (activate) BydAirConditioner.getInstance().powerOn(); else BydAirConditioner.getInstance().powerOff();
    }

    /** Ventilation. */
    @Override
    public boolean isActive() { return isOn(BydAirConditioner.getInstance().getVentilation()); }

    /** Sets the fan level; 0..7 only. */
    @Override
    public void setState(int state) { BydAirConditioner.getInstance().setWindLevel(state); }

    @Override
    public int getStatus() { return seatState(4); }

    /** Sets the air outlet mode 1..7. */
    @Override
    public void setMode2(int mode) { BydAirConditioner.getInstance().setWindMode(mode); }

    @Override
    public void setLevel(int level) { this.level = level; }

    @Override
    public int getLevel() { return seatState(2); }

    /** Compressor (A/C). */
    @Override
    public boolean isOn() { return isOn(BydAirConditioner.getInstance().getCompressorMode()); }

    /** The second air cleaning channel. */
    @Override
    public boolean isEnabled() { return isOn(VehicleSettingDevice.getInstance().getChannelState(2)); }

    @Override
    public boolean hasFlag(int flag) { return sendCommand(flag); }

    @Override
    public boolean isRunning() { return hasSeat("Passenger"); }

    @Override
    public boolean isPaused() { return !active; }

    /** 1 sets the two front zones apart, 0 joins them. */
    @Override
    public void setSpeed(int separate) { BydAirConditioner.getInstance().setTempCtrlSeparate(separate); }

    /** Automatic control (control mode 0). */
    @Override
    public boolean isLocked() { return MiscUtils.equalsSafe(BydAirConditioner.getInstance().getCtrlMode(), 0); }

    @Override
    public synchronized Integer getLastValue() { return values.size() == 0 ? null : values.valueAt(values.size() - 1); }

    @Override
    public int getTotal() { return seatState(3); }

    @Override
    public boolean isBusy() { return false; }

    /** A/C power. */
    @Override
    public boolean isOpen() { return isOn(BydAirConditioner.getInstance().getPowerState()); }

    /** Air outlet mode 1..7, 0 when unknown. */
    @Override
    public int getPosition() { return orZero(BydAirConditioner.getInstance().getWindMode()); }

    /** Rear A/C power. */
    @Override
    public boolean isVisible() { return isOn(BydAirConditioner.getInstance().getRearPowerState()); }

    @Override
    public int getMaxValue() { return seatState(1); }

    @Override
    public boolean isDirty() { return hasSeat("Driver"); }

    @Override
    public boolean isLoaded() { return true; }

    /** Zone control: 1 the front zones apart, 0 joined, 3 not offered. */
    @Override
    public int getCurrent() { return orZero(BydAirConditioner.getInstance().getTempCtrlSeparate()); }

    @Override
    public boolean isStable() { return speed <= 0; }

    @Override
    public boolean isConnected() { return hasSeat("RearLeft") || hasSeat("RearRight"); }

    /** Inner air cycle. */
    @Override
    public boolean isValid() { return isOn(BydAirConditioner.getInstance().getCycleMode()); }

    private static int orZero(Integer value) {
        return value == null ? 0 : value;
    }

    /** Seat area (1 driver, 2 passenger, 3 rear left, 4 rear right) heats or ventilates. */
    private static boolean hasSeat(String seat) {
        return BodyFeatureDevice.getInstance().hasFeature(seat + "SeatHeating") || BodyFeatureDevice.getInstance().hasFeature(seat + "SeatVentilating");
    }

    /**
     * A seat's state as the popups read it: heating level 2 or 3 gives 11 or 12, ventilation
     * level 2 or 3 gives 21 or 22, off (1) gives 0.
     */
    static int seatState(int area) {
        int heating = orZero(BodyFeatureDevice.getInstance().getSeatHeating(area));
        int ventilating = orZero(BodyFeatureDevice.getInstance().getSeatVentilating(area));
        if (heating == 2 || heating == 3) return heating + 9;
        if (ventilating == 2 || ventilating == 3) return ventilating + 19;
        return 0;
    }

    // The three below read the vehicle-setting values that BydOperationExecutor toggles (93, 94, 81).
    @Override
    public boolean isAcMaxOn() { return MiscUtils.equalsSafe(VehicleSettingDevice.getInstance().getFifthOption(), 1); }

    @Override
    public boolean isKsjhOn() { return MiscUtils.equalsSafe(VehicleSettingDevice.getInstance().getSixthOption(), 2); }

    @Override
    public boolean isEngaged() { return MiscUtils.equalsSafe(VehicleSettingDevice.getInstance().getActiveState(), 1); }
}
