/*
 * Packs four on/off detection flags into a Parcel and back, and prints them for logging.
 */
package com.rallevel.autoui.manage.console.impl.btauto.carSdk2;

import android.os.Parcel;
import android.os.Parcelable;

public final class VehicleIO implements Parcelable {
  /**
   * These are plain public booleans, false until set.
   */
  public boolean parkDetectOn;
  public boolean reverseDetectOn;
  public boolean AVINDetectOn;
  public boolean AVIDDetectOn;

  @Override public String toString() {
    return "VehicleIO{"
        + "parkDetectOn="
        + parkDetectOn
        + ", reverseDetectOn="
        + reverseDetectOn
        + ", AVINDetectOn="
        + AVINDetectOn
        + ", AVIDDetectOn="
        + AVIDDetectOn
        + '}';
  }

  public static final Creator<VehicleIO> CREATOR = new Creator<VehicleIO>() {
    @Override public VehicleIO createFromParcel(Parcel in) {
      VehicleIO result = new VehicleIO();
      // Only 1 reads as true. The writer emits 1 or 0 for each flag, four ints and 16 bytes in
      // all, in the order park, reverse, AVIN, AVID.
      result.parkDetectOn = in.readInt() == 1;
      result.reverseDetectOn = in.readInt() == 1;
      result.AVINDetectOn = in.readInt() == 1;
      result.AVIDDetectOn = in.readInt() == 1;
      return result;
    }

    @Override public VehicleIO[] newArray(int size) {
      return new VehicleIO[size];
    }
  };

  @Override public int describeContents() {
    return 0;
  }

  /**
   * The order must match createFromParcel exactly, since the ints carry no field tags.
   */
  @Override public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(parkDetectOn ? 1 : 0);
    dest.writeInt(reverseDetectOn ? 1 : 0);
    dest.writeInt(AVINDetectOn ? 1 : 0);
    dest.writeInt(AVIDDetectOn ? 1 : 0);
  }
}
