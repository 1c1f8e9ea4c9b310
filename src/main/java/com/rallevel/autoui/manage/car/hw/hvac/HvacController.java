package com.rallevel.autoui.manage.car.hw.hvac;

import com.rallevel.autoui.manage.car.hw.hvac.event.HvacStateEvent;
import com.rallevel.autoui.manage.car.hw.hvac.event.HwAirRankEvent;
import com.rallevel.autoui.manage.car.hw.hvac.event.HwAirTempEvent;
import com.rallevel.autoui.manage.car.hw.hvac.event.HwAirWindModeEvent;
import com.rallevel.autoui.manage.protocol.BaseProtocol;

import org.greenrobot.eventbus.EventBus;

/**
 * Air conditioner state over the car console. Each change is kept, sent to the console as a
 * parameter (key below, value 1/0 or the level) and posted as the event the status bar reads.
 */
public class HvacController {
    public static final int KEY_POWER = 1;
    public static final int KEY_CYCLE = 3;
    public static final int KEY_AUTO = 5;
    public static final int KEY_SYNC = 7;
    public static final int KEY_QCS = 12;
    public static final int KEY_HCS = 14;
    public static final int KEY_AC = 16;
    public static final int KEY_TARGET_TEMP = 20;
    public static final int KEY_MAIN_TEMP = 21;
    public static final int KEY_RANK = 22;
    public static final int KEY_WIND_MODE = 23;

    /** Fan ranks run from 0 to MAX_RANK. */
    public static final int MAX_RANK = 7;

    private final BaseProtocol console;
    private boolean powerOn;
    private boolean acOn;
    private boolean autoOn;
    private boolean cycleActive;
    private boolean hcsOn;
    private boolean qcsOn;
    private boolean synced;
    private int targetTemp;
    private int currentTemp;
    private int rank;
    private int windMode;

    public HvacController(BaseProtocol console) {
        this.console = console;
    }

    public BaseProtocol getConsole() {
        return console;
    }

    private void send(int key, int value) {
        if (console != null) {
            console.setParam(key, value);
        }
    }

    public boolean isPowerOn() {
        return powerOn;
    }

    public boolean isOn() {
        return powerOn;
    }

    public boolean isAcOn() {
        return acOn;
    }

    public boolean isAutoOn() {
        return autoOn;
    }

    public boolean isCycleActive() {
        return cycleActive;
    }

    public boolean isHcsOn() {
        return hcsOn;
    }

    public boolean isQcsOn() {
        return qcsOn;
    }

    public boolean isSynced() {
        return synced;
    }

    public int getTargetTemp() {
        return targetTemp;
    }

    public int getCurrentTemp() {
        return currentTemp;
    }

    public int getRank() {
        return rank;
    }

    public int getWindMode() {
        return windMode;
    }

    public void togglePower() {
        powerOn = !powerOn;
        send(KEY_POWER, powerOn ? 1 : 0);
        EventBus.getDefault().post(new HvacStateEvent(powerOn ? 1 : 2));
    }

    public void toggleCycle() {
        cycleActive = !cycleActive;
        send(KEY_CYCLE, cycleActive ? 1 : 0);
        EventBus.getDefault().post(new HvacStateEvent(cycleActive ? 4 : 3));
    }

    public void toggleAuto() {
        autoOn = !autoOn;
        send(KEY_AUTO, autoOn ? 1 : 0);
        EventBus.getDefault().post(new HvacStateEvent(autoOn ? 5 : 6));
    }

    public void setSynced(boolean synced) {
        this.synced = synced;
        send(KEY_SYNC, synced ? 1 : 0);
        EventBus.getDefault().post(new HvacStateEvent(synced ? 7 : 9));
    }

    public void toggleQcs() {
        qcsOn = !qcsOn;
        send(KEY_QCS, qcsOn ? 1 : 0);
        EventBus.getDefault().post(new HvacStateEvent(qcsOn ? 12 : 13));
    }

    public void toggleHcs() {
        hcsOn = !hcsOn;
        send(KEY_HCS, hcsOn ? 1 : 0);
        EventBus.getDefault().post(new HvacStateEvent(hcsOn ? 14 : 15));
    }

    public void toggleAc() {
        acOn = !acOn;
        send(KEY_AC, acOn ? 1 : 0);
        EventBus.getDefault().post(new HvacStateEvent(acOn ? 16 : 17));
    }

    public void setTargetTemp(int level) {
        targetTemp = level;
        send(KEY_TARGET_TEMP, level);
        EventBus.getDefault().post(new HwAirTempEvent(1, level));
    }

    public void setMainTemp(int level) {
        currentTemp = level;
        send(KEY_MAIN_TEMP, level);
        EventBus.getDefault().post(new HwAirTempEvent(2, level));
    }

    public void increaseRank() {
        if (rank < MAX_RANK) {
            setRank(rank + 1);
        }
    }

    public void decreaseRank() {
        if (rank > 0) {
            setRank(rank - 1);
        }
    }

    private void setRank(int rank) {
        this.rank = rank;
        send(KEY_RANK, rank);
        EventBus.getDefault().post(new HwAirRankEvent(rank));
    }

    public void setWindMode(int mode) {
        windMode = mode;
        send(KEY_WIND_MODE, mode);
        EventBus.getDefault().post(new HwAirWindModeEvent(mode));
    }
}
