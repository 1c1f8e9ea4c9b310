/*
 * Stores a voltage in volts, with -1 meaning unset. It has three writers: setVoltageRaw for tenths
 * with a range check, setVoltage, and onBatteryEvent. Once onBatteryEvent accepts a reading with
 * the read-voltage preference on, voltageLocked blocks the other two writers. The lock holds until
 * a disabled FeatureFlag arrives. Reads add a calibration offset from preferences without changing
 * the stored value.
 */
package com.rallevel.autoui.manage.protocol.carinfo.source;

import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.manage.obd.model.CarStatusData;
import com.rallevel.autoui.manage.obd.model.FeatureFlag;
import com.rallevel.autoui.manage.protocol.carinfo.event.DataChangedEvent;

import org.greenrobot.eventbus.EventBus;

public class VoltageSource {

    private float voltage = -1f; // 车内电压
    private boolean voltageLocked = false; // 是否锁定全车电压

    public VoltageSource() {
        if (AppEx.getInstance().getForegroundCount() > 3L
                && !voltageLocked) {
            voltage = -1f;
            EventBus.getDefault().post(new DataChangedEvent(9));
        }
    }

    private void setVoltageInternal(float voltageValue) {
        // Exact float comparison; a post goes out only on a change.
        if (voltageValue != voltage) {
            voltage = voltageValue;
            EventBus.getDefault().post(new DataChangedEvent(9));
        }
    }

    public float getVoltage() {

        // The offset is added on every read. With an unset value of -1 and an offset of 0.3, the
        // result is -0.7.
        return voltage + PrefUtil.getFloat("SDATA_OBD_DIANYA_JZ", 0.0f);
    }

    public void setVoltageRaw(int value) {
        // Float division keeps the tenths: 138 becomes 13.8.
        float realV = value / 10f;

        // 检查范围(0-48)
        if (!voltageLocked && realV > 0 && realV < 48 && realV != voltage) {
            voltage = realV;
            EventBus.getDefault().post(new DataChangedEvent(9));
        }
    }


    public void setVoltage(float data) {
        if (voltageLocked) {
            return;
        }
        setVoltageInternal(data);
    }

    public void onBatteryEvent(CarStatusData event) {
        // 车内电压
        if (event.getVoltage() != 0) {
            // A zero reading is ignored. The lock is set before the value is stored; this path
            // calls setVoltageInternal directly, so it keeps updating while locked.
            if (PrefUtil.getBoolean("SDATA_OBD_READ_VOLTAGE", false)) {
                voltageLocked = true;
                setVoltageInternal((float) event.getVoltage());
            }
        }
    }

    public void onPowerEvent(FeatureFlag event) {
        // An enabled flag leaves the lock as it is.
        if (!event.getEnabled()) {
            voltageLocked = false;
        }
    }

}
