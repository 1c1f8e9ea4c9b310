/*
 * Turns vehicle voltage events into two overridable callbacks and drops readings outside a
 * plausible band. onDataChanged is final, so subclasses only receive filtered values, and any
 * thrown error is printed rather than passed on.
 */
package com.rallevel.autoui.manage.console.impl.byd.api;

import android.hardware.IBYDAutoEvent;
import android.hardware.bydauto.BYDAutoFeatureIds;

public class BatteryVoltageListener implements BydListener{

  public final void onDataChanged(IBYDAutoEvent event) {
    try{
      int evt = event.getEventType();
      event.getValue();

      if (evt == BYDAutoFeatureIds.OTA_BATTERY_VOLTAGE) {
        double volt = event.getDoubleValue();
        // Both bounds are exclusive: 12.6 is passed on, while 16.0 or 8.0 is dropped; the power
        // check below works the same way with 6 and 17.
        if(volt<16 && volt>8){
          onBatteryVoltage(volt);
        }
        return;
      }
      if (evt == BYDAutoFeatureIds.OTA_BATTERY_POWER_VOLTAGE) {
        double volt = event.getDoubleValue();
        if(volt<17 && volt>6){
          onPowerVoltage(volt);
        }
        return;
      }
    }catch (Throwable e){
      e.printStackTrace();
    }
  }

  public void onPowerVoltage(double volt) {
  }

  public void onBatteryVoltage(double volt) {
  }
}
