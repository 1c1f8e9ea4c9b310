/*
 * Holds one tire-pressure reading and moves it through a Parcel, with identifiers and state codes
 * as ints and measurements as floats. writeToParcel emits seven ints then four floats, and
 * createFromParcel reads the same eleven values in that order.
 */
package com.rallevel.autoui.manage.console.impl.btauto.carSdk2;

import android.os.Parcel;
import android.os.Parcelable;

public class TPMSInfo implements Parcelable {

  /**
   * Every field is public and starts at -1, so a value stays -1 until set, and a parceled copy
   * carries -1 across unchanged.
   */
  public int tireId = -1;
  public int tireStatus = -1;
  public int batteryStatus = -1;
  public int alarmStatus = -1;
  public int pressureUnit = -1;
  public int temperatureUnit = -1;
  public int sensorState = -1;
  public float pressure = -1.0F;
  public float temperature = -1.0F;
  public float voltage = -1.0F;
  public float pressureThreshold = -1.0F;

  public static final Creator<TPMSInfo> CREATOR = new Creator<TPMSInfo>() {
    @Override public TPMSInfo createFromParcel(Parcel in) {
      // Reads the ints before the floats, mirroring writeToParcel, and overwrites every -1 set at
      // construction.
      TPMSInfo result = new TPMSInfo();
      result.tireId = in.readInt();
      result.tireStatus = in.readInt();
      result.batteryStatus = in.readInt();
      result.alarmStatus = in.readInt();
      result.pressureUnit = in.readInt();
      result.temperatureUnit = in.readInt();
      result.sensorState = in.readInt();
      result.pressure = in.readFloat();
      result.temperature = in.readFloat();
      result.voltage = in.readFloat();
      result.pressureThreshold = in.readFloat();
      return result;
    }

    @Override public TPMSInfo[] newArray(int size) {
      return new TPMSInfo[size];
    }
  };

  @Override public int describeContents() {
    return 0;
  }

  /**
   * Writes 44 bytes, seven 4-byte ints then four 4-byte floats; flags are unused.
   */
  @Override public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(tireId);
    dest.writeInt(tireStatus);
    dest.writeInt(batteryStatus);
    dest.writeInt(alarmStatus);
    dest.writeInt(pressureUnit);
    dest.writeInt(temperatureUnit);
    dest.writeInt(sensorState);
    dest.writeFloat(pressure);
    dest.writeFloat(temperature);
    dest.writeFloat(voltage);
    dest.writeFloat(pressureThreshold);
  }
}
