/*
 * Receives air-conditioning change events, checks each value against the range its feature
 * accepts, and forwards it to one of the empty hook methods that a subclass overrides.
 * onDataChanged is the single entry point. It switches on the event's feature id and maps zones
 * and defrost positions to small location codes. For zone temperatures it first asks the
 * BydAirConditioner singleton for the current unit and fault reading, then decides whether the
 * value is in range. A preference flag picks which of two feature ids supplies the compressor
 * state. Exceptions anywhere in dispatch, including those thrown by hooks, are caught and printed.
 */
package com.rallevel.autoui.manage.console.impl.byd.api;

import android.hardware.IBYDAutoEvent;
import android.hardware.bydauto.BYDAutoFeatureIds;

import com.rallevel.autoui.popup.LogOverlay;
import com.rallevel.autoui.repertory.sp.BydSharedPreUtil;

public class AcEventListener implements BydListener {

  /**
   * Forwards a zone temperature only if it lies in the unit's inclusive range: 64–91 when tempType
   * is 0, and 17–33 for any other tempType. A faultNum of 2 skips the range check entirely. For
   * example, tempType 1 with 40 is dropped, while faultNum 2 with 40 is forwarded.
   */
  private void applyTemperatureIfValid(int location, int temperature, int tempType, int faultNum) {
    if (faultNum == 2) {
      onTemperatureChanged(location, temperature);
    } else {
      if (tempType == 0) {
        if (temperature >= 64 && temperature <= 91) {
          onTemperatureChanged(location, temperature);
        }
      } else {
        if (temperature >= 17 && temperature <= 33) {
          onTemperatureChanged(location, temperature);
        }
      }
    }
  }

  /**
   * Final, so subclasses can change behaviour only through the hooks. A value outside a feature's
   * accepted set is dropped silently, with no hook call.
   */
  public final void onDataChanged(IBYDAutoEvent data) {

    try {

      int event = data.getEventType();
      int value = data.getValue();

      LogOverlay.getInstance().appendLog("AC:" + data.getEventType() + "  " + data.getValue());

      if (event == BYDAutoFeatureIds.AC_DEFROST_FRONT_STATE) {
        if (value == 0 || value == 1) {
          onDefrostChanged(1, value);
        }
      } else if (event == BYDAutoFeatureIds.AC_DEFROST_REAR_STATE) {
        if (value == 0 || value == 1) {
          onDefrostChanged(2, value);
        }
      } else if (event == BYDAutoFeatureIds.AC_TEMP_REAR) {
        // The unit and the fault reading are fetched from the device on every rear, deputy or main
        // temperature event. If either read yields null, the event is dropped.
        Integer tempType = BydAirConditioner.getInstance().getTemperatureUnit();
        Integer faultNum = BydAirConditioner.getInstance().getFaultNumShown();

        if (tempType != null && faultNum != null) {
          applyTemperatureIfValid(3, value, tempType, faultNum);
        }
      } else if (event == BYDAutoFeatureIds.AC_TEMP_OUT) {
        // The outside temperature is passed through with no range check, unlike the three zones.
        onTemperatureChanged(4, value);
      } else if (event == BYDAutoFeatureIds.AC_TEMP_DEPUTY) {
        Integer tempType = BydAirConditioner.getInstance().getTemperatureUnit();
        Integer faultNum = BydAirConditioner.getInstance().getFaultNumShown();
        if (tempType != null && faultNum != null) {
          applyTemperatureIfValid(2, value, tempType, faultNum);
        }
      } else if (event == BYDAutoFeatureIds.AC_TEMP_MAIN) {

        Integer tempType = BydAirConditioner.getInstance().getTemperatureUnit();
        Integer faultNum = BydAirConditioner.getInstance().getFaultNumShown();

        if (tempType != null && faultNum != null) {
          applyTemperatureIfValid(1, value, tempType, faultNum);
        }
      } else if (event == BYDAutoFeatureIds.AC_TEMPCTRL_SEPARATE_STATE) {
        // 2 is not in the accepted set, so a reported 2 never reaches the hook.
        if (value == 0 || value == 1 || value == 3) {
          onTempCtrlSeparateChanged(value);
        }
      } else if (event == BYDAutoFeatureIds.AC_POWER_STATE) {
        // No filtering here: 1 becomes true, and every other value, 2 included, becomes false.
        onPowerChanged(value == 1);
      } else if (event == BYDAutoFeatureIds.AC_CYCLE_MODE) {
        if (value == 1 || value == 0) {
          onCycleModeChanged(value);
        }
      } else if (event == BYDAutoFeatureIds.AC_CTRL_MODE) {
        if (value == 0 || value == 1) {
          onCtrlModeChanged(value);
        }
      } else if (event == BYDAutoFeatureIds.AC_WIND_LEVEL) {
        if (value >= 0 && value <= 7) {
          onWindLevelChanged(value);
        }
      } else if (event == BYDAutoFeatureIds.AC_VENTILATION_STATE) {
        if (value == 1 || value == 0) {
          onVentilationChanged(value);
        }
      } else if (event == BYDAutoFeatureIds.AC_WIND_MODE) {
        if (value >= 1 && value <= 7) {
          onWindModeChanged(value);
        }
      } else if (event == BYDAutoFeatureIds.AC_COMPRESSOR_MODE) {
        // With the compatibility flag set, events for this id are ignored and the compressor state
        // comes from the later numeric-id branch instead. Only one source ever reaches
        // onCompressorModeChanged.
        if (!BydSharedPreUtil.getBoolean("SDATA_AC_USE_COMPATIBLE_AC", false) && (value == 0 || value == 1)) {
          onCompressorModeChanged(value);
        }
      } else if (event == BYDAutoFeatureIds.AC_REAR_POWER_STATE) {
        if (value == 0 || value == 1) {
          onRearPowerChanged(value == 1);
        }
      } else if (event == AcTempFeatureIds.getAcTempInsideId() || event == AcTempFeatureIds.getAcTempInsideFallbackId()) {
        // Both bounds are exclusive, so -40 and 100 are dropped while -39 and 99 pass.
        if (data.getValue() > -40 && data.getValue() < 100) {
          onRangeValueChanged(data.getValue());
        }
      } else if (event == BYDAutoFeatureIds.AC_MAX_COOLING_STATE) {
        if (value == 0 || value == 1) {
          onMaxCoolingChanged(value);
        }
      } else if (event == BYDAutoFeatureIds.AC_QUICK_CLEAN_AIR_TIP) {
        // The three clean-air events and the channel-2 event are forwarded with whatever value
        // arrives.
        onQuickCleanAirTipChanged(value);
      } else if (event == BYDAutoFeatureIds.AC_QUICK_CLEAN_AIR) {
        onQuickCleanAirChanged(value);
      } else if (event == BYDAutoFeatureIds.AC_QUICK_CLEAN_AIR_3DA_ONLINE) {
        onQuickCleanAir3daOnline(value);
      } else if (event == BYDAutoFeatureIds.AC_AUTO_CLEAN_AIR) {
        onAutoCleanAirChanged(value);
      } else if (event == BYDAutoFeatureIds.VEHICLE_SETTING_CHANNEL2_STATE) {
        onChannel2Changed(value);
      } else if (event == 1077936141) {
        // compatibility mode: compressor state reported with an offset of one
        if (BydSharedPreUtil.getBoolean("SDATA_AC_USE_COMPATIBLE_AC", false)) {
          // A raw 1 becomes 0 and a raw 2 becomes 1; any other raw value is dropped. Without the
          // flag, this id is ignored and is not logged by the undefined-event branch.
          value -= 1;
          if (value == 0 || value == 1) {
            onCompressorModeChanged(value);
          }
        }
      } else {
        //未定义的属性
        LogOverlay.getInstance().appendLog("AC:" + data.getEventType() + "  " + data.getValue());
        String message = "IBYDAutoEvent:" + data.getEventType() + "  " + data.getValue();
      }

    } catch (Throwable t) {
      // Swallowing here keeps a failing hook or device read from propagating back to whatever
      // delivers the events.
      t.printStackTrace();
    }

  }

  /**
   * 快速净化开关
   */
  public void onQuickCleanAirChanged(int state) {

  }

  /**
   * 快速净化开关 3da 是否连接
   */
  public void onQuickCleanAir3daOnline(int state) {

  }

  /**
   * 自动净化开关
   */
  public void onAutoCleanAirChanged(int state) {

  }

  /**
   * The second air cleaning channel (VehicleSettingDevice channel 2), 1 on.
   */
  public void onChannel2Changed(int state) {

  }

  /**
   * 压缩机状态
   */
  public void onCompressorModeChanged(int state) {

  }

  /*
   * 强劲制冷开关
   */
  public void onMaxCoolingChanged(int state) {

  }


  /*
   * 空调电源
   */
  public void onPowerChanged(boolean enable) {

  }

  /**
   * 快速净化提示
   */
  public void onQuickCleanAirTipChanged(int state) {

  }

  /*
   * 空调温度变化
   *
   * @param location 位置  1 主驾 2 副驾 3 后排 4 车外
   */
  public void onTemperatureChanged(int location, int temperature) {

  }


  public void onRearPowerChanged(boolean enable) {

  }


  /**
   * Receives the inside temperature from either inside-temperature id, already limited to -39
   * through 99.
   */
  public void onRangeValueChanged(int range) {

  }

  /*
   * 除霜  position 1 前 2 后
   */
  public void onDefrostChanged(int position, int state) {

  }

  /*
   * 风量变化
   */
  public void onWindLevelChanged(int windLevel) {

  }

  /*
   * 风向变化
   */
  public void onWindModeChanged(int windMode) {

  }

  /*
   * 内循环和外循环
   */
  public void onCycleModeChanged(int cycleMode) {

  }

  /*
   * 换气开关
   */
  public void onVentilationChanged(int state) {

  }

  /*
   * 前后温区调节
   */
  public void onTempCtrlSeparateChanged(int state) {

  }

  /*
   * 手动和自动
   */
  public void onCtrlModeChanged(int ctrlMode) {

  }


}
