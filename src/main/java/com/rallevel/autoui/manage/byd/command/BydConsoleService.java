package com.rallevel.autoui.manage.byd.command;

import android.content.Context;
import android.media.AudioManager;
import android.util.SparseArray;

import org.greenrobot.eventbus.EventBus;

import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.manage.console.impl.byd.api.AdasDevice;
import com.rallevel.autoui.manage.console.impl.byd.api.BodyFeatureDevice;
import com.rallevel.autoui.manage.console.impl.byd.api.BodyworkDevice;
import com.rallevel.autoui.manage.console.impl.byd.api.BodyworkListener;
import com.rallevel.autoui.manage.console.impl.byd.api.EngineDevice;
import com.rallevel.autoui.manage.console.impl.byd.api.GearboxDevice;
import com.rallevel.autoui.manage.console.impl.byd.api.LightDevice;
import com.rallevel.autoui.manage.console.impl.byd.api.LightListener;
import com.rallevel.autoui.manage.console.impl.byd.api.ModeSwitchDevice;
import com.rallevel.autoui.manage.console.impl.byd.api.SafetyBeltDevice;
import com.rallevel.autoui.manage.console.impl.byd.api.SpeedDevice;
import com.rallevel.autoui.manage.console.impl.byd.api.SpeedListener;
import com.rallevel.autoui.manage.console.impl.byd.api.StatisticDevice;
import com.rallevel.autoui.manage.console.impl.byd.api.VehicleSettingDevice;
import com.rallevel.autoui.manage.protocol.BaseProtocol;
import com.rallevel.autoui.manage.protocol.ProtocolListener;
import com.rallevel.autoui.manage.protocol.byd.command.model.BydDoorState;
import com.rallevel.autoui.manage.protocol.byd.command.model.PanelVisibility;
import com.rallevel.autoui.manage.protocol.car.byd.cache.SafetyBeltState;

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
    private int state;
    private int mode2;
    private int level;

    private final BodyworkListener bodyworkListener = new BodyworkListener() {
        @Override
        public void onWindowPercentChanged(int window, int percent) {
            motionState.update(window, percent);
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

    private final SpeedListener speedListener = new SpeedListener() {
        @Override
        public void onAutoSpeedChanged(double value) {
            speed = value;
        }
    };

    public BydConsoleService(Context context, ProtocolListener callback) {
        super(context, callback);
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        BodyworkDevice.getInstance().addListener(bodyworkListener);
        SpeedDevice.getInstance().addSpeedListener(speedListener);
        LightDevice.getInstance().addListener(lightListener);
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
            case 18:
                return StatisticDevice.getInstance().getBatteryExtremes();
            case 19:
                return StatisticDevice.getInstance().getTotalMileage();
            case 20:
                return StatisticDevice.getInstance().getElecPercentage();
            case 21:
                return EngineDevice.getInstance().getEngineSpeed();
            case 24:
                return EngineDevice.getInstance().getEnginePower();
            case 26:
                return GearboxDevice.getInstance().getAutoModeType();
            case 27:
                return StatisticDevice.getInstance().getFuelPercentage();
            case 32:
                return ModeSwitchDevice.getInstance().getMode();
            case 36:
                return BodyworkDevice.getInstance().getDoorStates();
            case 61:
                return StatisticDevice.getInstance().getElecDrivingRange();
            case 62:
                return StatisticDevice.getInstance().getFuelDrivingRange();
            case 63:
                return AdasDevice.getInstance().getAvhState();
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

    // CarDataSource: readings by id, plus values set under a type and read back.

    @Override
    public void addListener(int type, ValueCallback callback) {
        query(type).get(callback);
    }

    @Override
    public synchronized CarDataItem getItem(int index) {
        return index < values.size() ? new CarDataItem(values.keyAt(index), values.valueAt(index)) : null;
    }

    @Override
    public synchronized void setValue(int type, int value) {
        values.put(type, value);
    }

    @Override
    public void setIntValue(int type, int value) {
        setValue(type, value);
    }

    @Override
    public synchronized int getIntValue(int type) {
        return values.get(type, -1);
    }

    @Override
    public synchronized int getCount() {
        return values.size();
    }

    @Override
    public boolean isReady3() { return true; }

    @Override
    public void setActive(boolean activate) { active = activate; }

    @Override
    public boolean isActive() { return active; }

    @Override
    public void setState(int state) { this.state = state; }

    @Override
    public int getStatus() { return state; }

    @Override
    public void setMode2(int mode) { mode2 = mode; }

    @Override
    public void setLevel(int level) { this.level = level; }

    @Override
    public int getLevel() { return level; }

    @Override
    public boolean isOn() { return isConnected(); }

    @Override
    public boolean isEnabled() { return active; }

    @Override
    public boolean hasFlag(int flag) { return (state & flag) != 0; }

    @Override
    public boolean isRunning() { return active; }

    @Override
    public boolean isPaused() { return !active; }

    @Override
    public void setSpeed(int speed) { this.speed = speed; }

    @Override
    public boolean isLocked() { return !isOperationAllowed(); }

    @Override
    public synchronized Integer getLastValue() { return values.size() == 0 ? null : values.valueAt(values.size() - 1); }

    @Override
    public synchronized int getTotal() { return values.size(); }

    @Override
    public boolean isBusy() { return false; }

    @Override
    public boolean isOpen() { return getBlockingCount() > 0; }

    @Override
    public int getPosition() { return mode2; }

    @Override
    public boolean isVisible() { return active; }

    @Override
    public int getMaxValue() { return getSource(); }

    @Override
    public boolean isDirty() { return false; }

    @Override
    public boolean isLoaded() { return true; }

    @Override
    public int getCurrent() { return getDuration(); }

    @Override
    public boolean isStable() { return speed <= 0; }

    @Override
    public boolean isConnected() { return true; }

    @Override
    public boolean isValid() { return true; }

    // The three below read the vehicle-setting values that BydOperationExecutor toggles (93, 94, 81).
    @Override
    public boolean isAcMaxOn() { return MiscUtils.equalsSafe(VehicleSettingDevice.getInstance().getFifthOption(), 1); }

    @Override
    public boolean isKsjhOn() { return MiscUtils.equalsSafe(VehicleSettingDevice.getInstance().getSixthOption(), 2); }

    @Override
    public boolean isEngaged() { return MiscUtils.equalsSafe(VehicleSettingDevice.getInstance().getActiveState(), 1); }
}
