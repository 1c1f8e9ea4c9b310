/*
 * Wraps the air-conditioning device as a process-wide singleton. Each setter validates its
 * arguments and writes one or more feature ids through the base class's set; each getter reads one
 * feature id through get. Multi-id writes pair the target feature with AC_CTRL_SOURCE_SET at 0,
 * while setMaxCooling, setQuickCleanAir and setTempCtrlSeparate use the single-id form without it.
 * Every device call is wrapped so that failures are swallowed: setters then do nothing and getters
 * return null. addListener takes AcEventListener instances, and that listener calls
 * getTemperatureUnit and getFaultNumShown back on this same instance.
 */
package com.rallevel.autoui.manage.console.impl.byd.api;

import android.annotation.SuppressLint;
import android.content.Context;
import android.hardware.bydauto.BYDAutoFeatureIds;

import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.repertory.sp.BydSharedPreUtil;

public class BydAirConditioner extends AbsBYDAutoDeviceEx {

  /**
   * Holder idiom: the instance is built on the first getInstance call, and JVM class
   * initialisation makes that construction happen once even with concurrent callers.
   */
  private static class InstanceHolder {

    @SuppressLint("StaticFieldLeak")
    private static final BydAirConditioner INSTANCE = new BydAirConditioner(AppEx.getInstance());
  }

  public static BydAirConditioner getInstance() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Private, so the holder's instance is the only one; the application context goes straight to
   * the base constructor.
   */
  private BydAirConditioner(Context context) {
    super(context);
  }

  /**
   * The device type 1000 is passed to every get and set call in this class, and getType returns
   * the same number.
   */
  @Override
  public int getDevicetype() {
    return 1000;
  }

  public int getType() {
    return 1000;
  }

  /**
   * @param location 1 主驾 2 副驾 3 后排
   * @param unit     0: °F (64 - 91)  1: °C (17 - 33)
   */
  public void setTemperature(int location, int temperature, int unit) {
    // Checks run before any device call: location must be 1–3, unit must be 0 or 1, and the
    // temperature must fall inside the unit's inclusive range. Any failure returns without
    // writing.
    if (location <= 0 || location > 3) {
      return;
    }

    if (unit != 0 && unit != 1) {
      return;
    }

    if (unit == 0) {
      if (temperature < 64 || temperature > 91) {
        return;
      }
    } else {
      if (temperature < 17 || temperature > 33) {
        return;
      }
    }

    try {

      // All three branches write the same five ids. The target zone's slot carries the temperature
      // and the other two zone slots carry 0. For location 2, temperature 22, unit 1, the values
      // are {1, 0, 22, 0, 0}.
      if (location == 1) {
        super
            .set(getDevicetype(),
                new int[]{BYDAutoFeatureIds.AC_TEMPERATURE_UNIT_SET, BYDAutoFeatureIds.AC_TEMP_MAIN_SET, BYDAutoFeatureIds.AC_TEMP_DEPUTY_SET, BYDAutoFeatureIds.AC_TEMP_REAR_SET,
                    BYDAutoFeatureIds.AC_CTRL_SOURCE_SET},
                new int[]{unit, temperature, 0, 0,
                    0});
      } else if (location == 2) {
        super
            .set(getDevicetype(),
                new int[]{BYDAutoFeatureIds.AC_TEMPERATURE_UNIT_SET, BYDAutoFeatureIds.AC_TEMP_MAIN_SET, BYDAutoFeatureIds.AC_TEMP_DEPUTY_SET, BYDAutoFeatureIds.AC_TEMP_REAR_SET,
                    BYDAutoFeatureIds.AC_CTRL_SOURCE_SET},
                new int[]{unit, 0, temperature, 0,
                    0});
      } else {
        super
            .set(getDevicetype(),
                new int[]{BYDAutoFeatureIds.AC_TEMPERATURE_UNIT_SET, BYDAutoFeatureIds.AC_TEMP_MAIN_SET, BYDAutoFeatureIds.AC_TEMP_DEPUTY_SET, BYDAutoFeatureIds.AC_TEMP_REAR_SET,
                    BYDAutoFeatureIds.AC_CTRL_SOURCE_SET},
                new int[]{unit, 0, 0, temperature,
                    0});
      }

    } catch (Throwable ignore) {

    }

  }

  /**
   * @param location 1 主驾 2 副驾 3 后排 4 车外
   */
  public Integer getTemperature(int location) {
    try {
      // A location outside 1–4 reads nothing, so rs stays null and null is returned.
      Integer rs = null;
      if (location == 1) {
        rs = super.get(getDevicetype(), BYDAutoFeatureIds.AC_TEMP_MAIN);
      } else if (location == 2) {
        rs = super.get(getDevicetype(), BYDAutoFeatureIds.AC_TEMP_DEPUTY);
      } else if (location == 3) {
        rs = super.get(getDevicetype(), BYDAutoFeatureIds.AC_TEMP_REAR);
      } else if (location == 4) {
        rs = super.get(getDevicetype(), BYDAutoFeatureIds.AC_TEMP_OUT);
      }

      // A zone reading above 91 (the top of the °F range) or below 0 is returned as -1, so a raw
      // 95 comes back as -1. The outside reading (location 4) is returned as read, below zero too.
      // A null reading stays null.
      if (rs != null && location != 4 && (rs > 91 || rs < 0)) {
        rs = -1;
      }
      return rs;
    } catch (Throwable ignore) {

    }
    return null;
  }

  public Integer getOutsideTemperature() {
    try {
      // A reading is accepted only strictly between -40 and 100, so exactly -40 or 100 falls
      // through. Returns null when the read is not accepted.
      int rs = super.get(getDevicetype(), BYDAutoFeatureIds.AC_TEMP_OUT);
      if (rs > -40 && rs < 100) return rs;
    } catch (Throwable ignore) {

    }
    return null;
  }

  public Integer getQuickCleanAir() {
    try {
      return super.get(getDevicetype(), BYDAutoFeatureIds.AC_QUICK_CLEAN_AIR);
    } catch (Throwable ignore) {

    }
    return null;
  }

  public Integer getRearPowerState() {
    try {
      return super.get(getDevicetype(), BYDAutoFeatureIds.AC_REAR_POWER_STATE);
    } catch (Throwable ignore) {

    }
    return null;
  }

  /**
   * Read by AcEventListener on every zone temperature event to choose between the 64–91 and 17–33
   * ranges.
   */
  public Integer getTemperatureUnit() {
    try {
      return super.get(getDevicetype(), BYDAutoFeatureIds.AC_TEMPERATURE_UNIT);
    } catch (Throwable ignore) {

    }
    return null;
  }

  public void setVentilation(int state) {
    if (state != 0 && state != 1) {
      return;
    }
    try {
      super.set(getDevicetype(),
          new int[]{BYDAutoFeatureIds.AC_VENTILATION_STATE_SET, BYDAutoFeatureIds.AC_CTRL_SOURCE_SET},
          new int[]{state, 0});
    } catch (Throwable ignore) {

    }
  }

  /**
   * Null is ignored, and any failure during registration is swallowed, so the caller gets no
   * signal that registration did not happen.
   */
  public void addListener(AcEventListener iBYDAutoListener) {
    if (iBYDAutoListener == null) {
      return;
    }

    try {
      super.registerListener(iBYDAutoListener);
    } catch (Throwable ignore) {

    }
  }

  public void removeListener(AcEventListener iBYDAutoListener) {
    if (iBYDAutoListener == null) {
      return;
    }

    try {
      super.unregisterListener(iBYDAutoListener);
    } catch (Throwable ignore) {

    }
  }


  /**
   * Returns whatever the base set returns, or null if the call threw. powerOff, rearPowerOn and
   * rearPowerOff follow the same pattern, using value 0 or the rear-power id.
   */
  public Integer powerOn() {
    try {
      return super
          .set(getDevicetype(),
              new int[]{BYDAutoFeatureIds.AC_POWER_STATE_SET,
                  BYDAutoFeatureIds.AC_CTRL_SOURCE_SET},
              new int[]{1,
                  0});
    } catch (Throwable ignore) {

    }
    return null;
  }

  /**
   * 设置前排风向模式
   */
  public void setWindMode(int windMode) {

    // Accepts 1–7, the same range AcEventListener forwards for wind-mode events.
    if (windMode < 1 || windMode > 7) {
      return;
    }

    try {
      super
          .set(getDevicetype(),
              new int[]{BYDAutoFeatureIds.AC_WIND_MODE_SET, BYDAutoFeatureIds.AC_CTRL_SOURCE_SET},
              new int[]{windMode, 0});
    } catch (Throwable ignore) {

    }
  }


  /**
   * @param position 1 前 2 后
   */
  public void setDefrostState(int position, int enable) {

    // enable is checked before position. A position other than 1 or 2 returns inside the try
    // without writing.
    if (enable != 0 && enable != 1) {
      return;
    }

    try {
      int pos;
      if (position == 1) {
        pos = BYDAutoFeatureIds.AC_DEFROST_FRONT_STATE_SET;
      } else if (position == 2) {
        pos = BYDAutoFeatureIds.AC_DEFROST_REAR_STATE_SET;
      } else {
        return;
      }
      super
          .set(getDevicetype(),
              new int[]{pos, BYDAutoFeatureIds.AC_CTRL_SOURCE_SET},
              new int[]{enable, 0});
    } catch (Throwable ignore) {

    }
  }

  /**
   * 设置前排风量
   */
  public void setWindLevel(int level) {
    // 0–7 inclusive, the same range AcEventListener accepts for wind-level events.
    if (level < 0 || level > 7) {
      return;
    }
    try {
      super
          .set(getDevicetype(),
              new int[]{BYDAutoFeatureIds.AC_WIND_LEVEL_SET, BYDAutoFeatureIds.AC_CTRL_SOURCE_SET},
              new int[]{level, 0});
    } catch (Throwable ignore) {

    }
  }

  public Integer getWindLevel() {
    try {
      return super.get(getDevicetype(), BYDAutoFeatureIds.AC_WIND_LEVEL);
    } catch (Throwable ignore) {

    }
    return null;
  }

  /**
   * Written through the single-id form of set, without the control-source id that the multi-id
   * setters add.
   */
  public void setMaxCooling(int enable) {
    if (enable != 0 && enable != 1) {
      return;
    }

    try {
      super
          .set(getDevicetype(), BYDAutoFeatureIds.AC_MAX_COOLING_STATE_SET, enable);
    } catch (Throwable ignore) {

    }
  }

  public void setQuickCleanAir(int state) {
    // Three states, 0 to 2, are accepted here, whereas the other switches take only 0 or 1.
    if (state < 0 || state > 2) {
      return;
    }

    try {
      super
          .set(getDevicetype(), BYDAutoFeatureIds.AC_QUICK_CLEAN_AIR_SET, state);
    } catch (Throwable ignore) {

    }
  }

  public void setCycleMode(int mode) {
    if (mode != 1 && mode != 0) {
      return;
    }
    try {
      super
          .set(getDevicetype(),
              new int[]{BYDAutoFeatureIds.AC_CYCLE_MODE_SET, BYDAutoFeatureIds.AC_CTRL_SOURCE_SET},
              new int[]{mode, 0});
    } catch (Throwable ignore) {

    }
  }

  public void setTempCtrlSeparate(int state) {
    // Only 0 or 1 is written, although AcEventListener also forwards a reported state of 3.
    if (state != 0 && state != 1) {
      return;
    }
    try {

      super
          .set(getDevicetype(), BYDAutoFeatureIds.AC_TEMPCTRL_SEPARATE_STATE_SET, state);
    } catch (Throwable ignore) {

    }
  }

  public void setCompressorMode(int state) {
    if (state != 1 && state != 0) {
      return;
    }
    try {

      super
          .set(getDevicetype(),
              new int[]{BYDAutoFeatureIds.AC_COMPRESSOR_MODE_SET, BYDAutoFeatureIds.AC_CTRL_SOURCE_SET},
              new int[]{state, 0});
    } catch (Throwable ignore) {

    }
  }


  public void setCtrlMode(int state) {
    if (state != 0 && state != 1) {
      return;
    }
    try {

      super
          .set(getDevicetype(),
              new int[]{BYDAutoFeatureIds.AC_CTRL_MODE_SET, BYDAutoFeatureIds.AC_CTRL_SOURCE_SET},
              new int[]{state, 0});


    } catch (Throwable ignore) {

    }
  }

  public Integer powerOff() {
    try {
      return super
          .set(getDevicetype(),
              new int[]{BYDAutoFeatureIds.AC_POWER_STATE_SET,
                  BYDAutoFeatureIds.AC_CTRL_SOURCE_SET},
              new int[]{0,
                  0});
    } catch (Throwable ignore) {

    }
    return null;

  }

  public Integer rearPowerOff() {
    try {
      return super
          .set(getDevicetype(),
              new int[]{BYDAutoFeatureIds.AC_REAR_POWER_STATE_SET,
                  BYDAutoFeatureIds.AC_CTRL_SOURCE_SET},
              new int[]{0,
                  0});
    } catch (Throwable ignore) {

    }
    return null;

  }

  public Integer rearPowerOn() {
    try {
      return super
          .set(getDevicetype(),
              new int[]{BYDAutoFeatureIds.AC_REAR_POWER_STATE_SET,
                  BYDAutoFeatureIds.AC_CTRL_SOURCE_SET},
              new int[]{1,
                  0});
    } catch (Throwable ignore) {

    }
    return null;

  }

  public Integer getMaxCooling() {
    try {
      return super.get(getDevicetype(), BYDAutoFeatureIds.AC_MAX_COOLING_STATE);
    } catch (Throwable ignore) {

    }
    return null;
  }

  /**
   * The preference is re-read on every call, so changing it switches the source on the next read.
   */
  public Integer getCompressorMode() {
    try {
      // compatibility mode reads the compressor state from another feature id, offset by one
      if (BydSharedPreUtil.getBoolean("SDATA_AC_USE_COMPATIBLE_AC", false))
        return super.get(getDevicetype(), 1077936141) - 1;
      // Without the flag, the standard compressor id is read with no offset.
      return super.get(getDevicetype(), BYDAutoFeatureIds.AC_COMPRESSOR_MODE);

    } catch (Throwable ignore) {

    }
    return null;
  }


  public Integer getCycleMode() {
    try {
      return super.get(getDevicetype(), BYDAutoFeatureIds.AC_CYCLE_MODE);

    } catch (Throwable ignore) {

    }
    return null;
  }

  public Integer getCtrlMode() {
    try {
      return super.get(getDevicetype(), BYDAutoFeatureIds.AC_CTRL_MODE);

    } catch (Throwable ignore) {

    }
    return null;
  }

  /**
   * Read alongside getTemperatureUnit by AcEventListener. A value of 2 makes the listener forward
   * zone temperatures without a range check.
   */
  public Integer getFaultNumShown() {
    try {
      return super.get(getDevicetype(), BYDAutoFeatureIds.AC_FAULT_NUM_SHOWN_STATE);

    } catch (Throwable ignore) {

    }
    return null;
  }

  public Integer getVentilation() {
    try {
      return super.get(getDevicetype(), BYDAutoFeatureIds.AC_VENTILATION_STATE);

    } catch (Throwable ignore) {

    }
    return null;
  }

  public Integer getWindMode() {
    try {
      return super.get(getDevicetype(), BYDAutoFeatureIds.AC_WIND_MODE);

    } catch (Throwable ignore) {

    }
    return null;
  }


  public Integer getTempCtrlSeparate() {
    try {
      return super.get(getDevicetype(), BYDAutoFeatureIds.AC_TEMPCTRL_SEPARATE_STATE);

    } catch (Throwable ignore) {

    }
    return null;
  }

  public Integer getPowerState() {
    try {
      return super.get(getDevicetype(), BYDAutoFeatureIds.AC_POWER_STATE);

    } catch (Throwable ignore) {

    }
    return null;
  }

  /**
   * @param position 1 前 2 后
   */
  public Integer getDefrostState(int position) {
    try {
      // A position other than 1 or 2 returns null without any device read.
      if (position == 1) {
        return super.get(getDevicetype(), BYDAutoFeatureIds.AC_DEFROST_FRONT_STATE);
      } else if (position == 2) {
        return super.get(getDevicetype(), BYDAutoFeatureIds.AC_DEFROST_REAR_STATE);
      } else {
        return null;
      }

    } catch (Throwable ignore) {

    }
    return null;
  }


}
