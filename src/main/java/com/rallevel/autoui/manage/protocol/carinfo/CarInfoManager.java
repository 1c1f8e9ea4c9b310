/*
 * Collects vehicle readings from six per-topic source objects and exposes them through one facade.
 * Getters delegate straight to the matching source. Update methods and the two EventBus
 * subscribers forward incoming data to the mileage and voltage sources, which recompute their
 * values and post DataChangedEvent notifications. The constructor builds every source first and
 * only then registers on the default EventBus. From registration on, FeatureFlag and CarStatusData
 * posts reach this object on a background thread.
 */
package com.rallevel.autoui.manage.protocol.carinfo;

import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.manage.obd.model.CarStatusData;
import com.rallevel.autoui.manage.obd.model.FeatureFlag;
import com.rallevel.autoui.manage.protocol.carinfo.source.DriveStatusSource;
import com.rallevel.autoui.manage.protocol.carinfo.source.FuelLevelSource;
import com.rallevel.autoui.manage.protocol.carinfo.source.IgnitionSource;
import com.rallevel.autoui.manage.protocol.carinfo.source.MaintenanceSource;
import com.rallevel.autoui.manage.protocol.carinfo.source.MileageSource;
import com.rallevel.autoui.manage.protocol.carinfo.source.VoltageSource;
import com.rallevel.autoui.manage.protocol.carinfo.model.DriveStatusInfo;
import com.rallevel.autoui.manage.protocol.carinfo.model.MaintenanceInfo;
import com.rallevel.autoui.manage.protocol.data.PercentRange;
import com.rallevel.autoui.manage.protocol.data.ReverseStateEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CarInfoManager {

    private final MileageSource mileageSource;
    private final FuelLevelSource fuelSource;
    private final DriveStatusSource doorSource;
    private final IgnitionSource ignitionSource;
    private final MaintenanceSource maintenanceSource;
    private final VoltageSource voltageSource;

    public CarInfoManager() {
        String Tag = "!!!!!!!!!!" + AppEx.getInstance().getForegroundCount();
        mileageSource = new MileageSource();
        fuelSource = new FuelLevelSource();
        doorSource = new DriveStatusSource();
        ignitionSource = new IgnitionSource();
        maintenanceSource = new MaintenanceSource();
        voltageSource = new VoltageSource();
        // Registration comes after all six fields are assigned, so neither onEvent handler can run
        // against an unset source.
        EventBus.getDefault().register(this);
    }

    // 引擎点火
    public boolean isIgnitionOn() {
        return ignitionSource.isIgnitionOn();
    }

    public int getFuelLevel() {
        return fuelSource.getFuelLevel();
    }

    /**
     * Returns the merged range from MileageSource, or -1 when no input has been accepted and no
     * override is set.
     */
    public int getMileage() {
        return mileageSource.getRange();
    }

    public boolean isFuelAlert() {
        return fuelSource.isFuelAlert();
    }

    public boolean isMaintenanceDue() {
        return maintenanceSource.isMaintenanceDue();
    }

    public MaintenanceInfo getMaintenance() {
        return maintenanceSource.getMaintenance();
    }

    /**
     * Returns an empty string until a positive km value arrives, or null if the source was built
     * while the foreground count was above 3.
     */
    public String getMileageText() {
        return mileageSource.getMileageText();
    }

    public DriveStatusInfo getDriveStatus() {
        return doorSource.getDriveStatus();
    }

    public String getDriveStatusText() {
        return doorSource.getDriveStatusText();
    }

    public float getVoltage() {
        return voltageSource.getVoltage();
    }

    /**
     * A disabled flag clears the fuel input used for range and releases the voltage lock; range is
     * recomputed in either case.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEvent(FeatureFlag event) {
        mileageSource.onPowerEvent(event);
        voltageSource.onPowerEvent(event);
    }

    /**
     * A non-reverse event drops the percent-range input before range is recomputed.
     */
    public void updateReverse(ReverseStateEvent data) {
        mileageSource.onReverseEvent(data);
    }

    /**
     * Values of zero or below are ignored, so the text is never set to "0km".
     */
    public void updateMileageKm(int mileageKm) {
        mileageSource.setMileageKm(mileageKm);
    }

    public void updateRange(PercentRange data) {
        mileageSource.onRangeEvent(data);
    }

    /**
     * Fuel percent feeds range only when it is within 0 to 100; a nonzero voltage is stored only
     * when the read-voltage preference is on, and then it locks out the two update methods below.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEvent(CarStatusData data) {
        mileageSource.onFuelEvent(data);
        voltageSource.onBatteryEvent(data);
    }

    /**
     * The raw value is in tenths, so 125 becomes 12.5 V; it is ignored while the voltage is locked
     * or outside 0 to 48.
     */
    public void updateVoltageRaw(int rawVoltage) {
        voltageSource.setVoltageRaw(rawVoltage);
    }

    /**
     * The double is narrowed to float, and the call has no effect while the voltage is locked.
     */
    public void updateVoltage(double voltage) {
        voltageSource.setVoltage((float) voltage);
    }

}
