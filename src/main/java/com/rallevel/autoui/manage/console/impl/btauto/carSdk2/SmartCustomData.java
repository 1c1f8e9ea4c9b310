/*
 * Carries a snapshot of climate, seat, skylight, music, lamp and navigation settings through an
 * Android Parcel as one flat record. Each setting pairs a Boolean status with, for most, an int
 * mode, and the cabin temperature is the only float. writeToParcel flattens the fields into 33
 * four-byte values in declaration order. CREATOR.createFromParcel reads them back in that same
 * order into a freshly constructed instance, so the two lists must stay aligned field for field.
 * toString renders every field for logging.
 */
package com.rallevel.autoui.manage.console.impl.btauto.carSdk2;

import android.os.Parcel;
import android.os.Parcelable;

public final class SmartCustomData implements Parcelable {

  /**
   * These are Boolean wrappers rather than primitives, and every one is given a non-null value in
   * the constructor and again in createFromParcel.
   */
  private java.lang.Boolean airSwStatus;
  private java.lang.Boolean airFrontDefrostStatus;
  private java.lang.Boolean airAcStatus;
  private java.lang.Boolean airRearDefrostStatus;
  private java.lang.Boolean airTempStatus;
  /**
   * This is the only float in the record, written with writeFloat rather than as an int, and it
   * defaults to 16.
   */
  private float airTemperature;
  private java.lang.Boolean airCirculationModeStatus;
  private int airCirculationMode;
  private java.lang.Boolean airWindSpeedStatus;
  private int airWindSpeed;
  private java.lang.Boolean airSupplyStatus;
  private int airSupplyMode;
  private java.lang.Boolean airMainOutletStatus;
  private int airMainOutletMode;
  private java.lang.Boolean airCopilotOutletStatus;
  private int airCopilotOutletMode;
  private java.lang.Boolean mainSeatHeatStatus;
  private int mainSeatHeatMode;
  private java.lang.Boolean copilotSeatHeatStatus;
  private int copilotSeatHeatMode;
  private java.lang.Boolean mainSeatWindStatus;
  private int mainSeatWindMode;
  private java.lang.Boolean mainSeatMassageStatus;
  private int mainSeatMassageMode;
  /**
   * Unlike the other groups, massage carries two ints (mode and type) after its status, so it
   * takes three slots in the parcel layout.
   */
  private int mainSeatMassageType;
  private java.lang.Boolean skylightStatus;
  private int skylightMode;
  private java.lang.Boolean musicStatus;
  private int musicMode;
  private java.lang.Boolean lampStatus;
  private int lampMode;
  private java.lang.Boolean naviStatus;
  private int naviMode;

  /**
   * Sets every status to false and every mode to 0, except airTemperature at 16 and airWindSpeed
   * at 1. createFromParcel also starts from this constructor but overwrites every field, so these
   * defaults only show on instances built directly.
   */
  public SmartCustomData() {
    super();
    airSwStatus = false;
    airFrontDefrostStatus = false;
    airAcStatus = false;
    airRearDefrostStatus = false;
    airTempStatus = false;
    airTemperature = 16;
    airCirculationModeStatus = false;
    airCirculationMode = 0;
    airWindSpeedStatus = false;
    airWindSpeed = 1;
    airSupplyStatus = false;
    airSupplyMode = 0;
    airMainOutletStatus = false;
    airMainOutletMode = 0;
    airCopilotOutletStatus = false;
    airCopilotOutletMode = 0;
    mainSeatHeatStatus = false;
    mainSeatHeatMode = 0;
    copilotSeatHeatStatus = false;
    copilotSeatHeatMode = 0;
    mainSeatWindStatus = false;
    mainSeatWindMode = 0;
    mainSeatMassageStatus = false;
    mainSeatMassageMode = 0;
    mainSeatMassageType = 0;
    skylightStatus = false;
    skylightMode = 0;
    musicStatus = false;
    musicMode = 0;
    lampStatus = false;
    lampMode = 0;
    naviStatus = false;
    naviMode = 0;
  }

  /**
   * Rebuilds an instance by reading the exact sequence writeToParcel produces. Adding, removing or
   * reordering a field on one side without the other shifts every later read onto the wrong value.
   */
  public static final Creator<SmartCustomData> CREATOR = new Creator<SmartCustomData>() {
    @Override public SmartCustomData createFromParcel(Parcel in) {
      SmartCustomData result = new SmartCustomData();
      // Any int other than 1 decodes as false, so a 0 and a stray 2 both give false; writeToParcel
      // only emits 0 or 1.
      result.airSwStatus = in.readInt() == 1;
      result.airFrontDefrostStatus = in.readInt() == 1;
      result.airAcStatus = in.readInt() == 1;
      result.airRearDefrostStatus = in.readInt() == 1;
      result.airTempStatus = in.readInt() == 1;
      // This is the sixth value in the stream and the only float; reading it with readInt would
      // reinterpret its bits as an integer.
      result.airTemperature = in.readFloat();
      result.airCirculationModeStatus = in.readInt() == 1;
      result.airCirculationMode = in.readInt();
      result.airWindSpeedStatus = in.readInt() == 1;
      result.airWindSpeed = in.readInt();
      result.airSupplyStatus = in.readInt() == 1;
      result.airSupplyMode = in.readInt();
      result.airMainOutletStatus = in.readInt() == 1;
      result.airMainOutletMode = in.readInt();
      result.airCopilotOutletStatus = in.readInt() == 1;
      result.airCopilotOutletMode = in.readInt();
      result.mainSeatHeatStatus = in.readInt() == 1;
      result.mainSeatHeatMode = in.readInt();
      result.copilotSeatHeatStatus = in.readInt() == 1;
      result.copilotSeatHeatMode = in.readInt();
      result.mainSeatWindStatus = in.readInt() == 1;
      result.mainSeatWindMode = in.readInt();
      result.mainSeatMassageStatus = in.readInt() == 1;
      result.mainSeatMassageMode = in.readInt();
      result.mainSeatMassageType = in.readInt();
      result.skylightStatus = in.readInt() == 1;
      result.skylightMode = in.readInt();
      result.musicStatus = in.readInt() == 1;
      result.musicMode = in.readInt();
      result.lampStatus = in.readInt() == 1;
      result.lampMode = in.readInt();
      result.naviStatus = in.readInt() == 1;
      result.naviMode = in.readInt();
      return result;
    }

    // Returns an array of nulls of the requested length, which the Parcel code fills as it reads
    // elements.
    @Override public SmartCustomData[] newArray(int size) {
      return new SmartCustomData[size];
    }
  };

  /**
   * Labels use their own b/m prefixed names rather than the field names, and entries are not
   * separated. A default instance begins
   * SmartCustomDataBean{bAirSWStatus='false'bAirFrontDefrostStatus='false' and shows
   * mAirTemperature='16.0'.
   */
  @Override public String toString() {
    return "SmartCustomDataBean{"
        + "bAirSWStatus='"
        + airSwStatus
        + "'"
        + "bAirFrontDefrostStatus='"
        + airFrontDefrostStatus
        + "'"
        + "bAirACStatus='"
        + airAcStatus
        + "'"
        + "bAirRearDefrostStatus='"
        + airRearDefrostStatus
        + "'"
        + "bAirTempStatus='"
        + airTempStatus
        + "'"
        + "mAirTemperature='"
        + airTemperature
        + "'"
        + "bAirCirculationModeStatus='"
        + airCirculationModeStatus
        + "'"
        + "mAirCirculationMode='"
        + airCirculationMode
        + "'"
        + "bAirWindSpeedStatus='"
        + airWindSpeedStatus
        + "'"
        + "mAirWindSpeed='"
        + airWindSpeed
        + "'"
        + "bAirSupplyStatus='"
        + airSupplyStatus
        + "'"
        + "mAirSupplyMode='"
        + airSupplyMode
        + "'"
        + "bAirMainOutletStatus='"
        + airMainOutletStatus
        + "'"
        + "mAirMainOutletMode='"
        + airMainOutletMode
        + "'"
        + "bAirCopilotOutletStatus='"
        + airCopilotOutletStatus
        + "'"
        + "mAirCopilotOutletMode='"
        + airCopilotOutletMode
        + "'"
        + "bMainSeatHeatStatus='"
        + mainSeatHeatStatus
        + "'"
        + "mMainSeatHeatMode='"
        + mainSeatHeatMode
        + "'"
        + "bCopilotSeatHeatStatus='"
        + copilotSeatHeatStatus
        + "'"
        + "mCopilotSeatHeatMode='"
        + copilotSeatHeatMode
        + "'"
        + "bMainSeatWindStatus='"
        + mainSeatWindStatus
        + "'"
        + "mMainSeatWindMode='"
        + mainSeatWindMode
        + "'"
        + "bMainSeatMassageStatus='"
        + mainSeatMassageStatus
        + "'"
        + "mMainSeatMassageMode='"
        + mainSeatMassageMode
        + "'"
        + "mMainSeatMassageType='"
        + mainSeatMassageType
        + "'"
        + "bSkylightStatus='"
        + skylightStatus
        + "'"
        + "mSkylightMode='"
        + skylightMode
        + "'"
        + "bMusicStatus='"
        + musicStatus
        + "'"
        + "mMusicMode='"
        + musicMode
        + "'"
        + "bLampStatus='"
        + lampStatus
        + "'"
        + "mLampMode='"
        + lampMode
        + "'"
        + "bNaviStatus='"
        + naviStatus
        + "'"
        + "mNaviMode='"
        + naviMode
        + "'"
        + '}';
  }

  /**
   * No file descriptors are written, so no content flags are reported.
   */
  @Override public int describeContents() {
    return 0;
  }

  /**
   * Writes 32 ints and one float, 132 bytes in all, and ignores flags. Ints go through unchanged,
   * so any mode value, even one outside the expected range, is carried as-is.
   */
  @Override public void writeToParcel(Parcel dest, int flags) {
    // Each Boolean is unboxed to 1 or 0; it is non-null because every assignment in this class
    // stores a literal or a comparison result.
    dest.writeInt(airSwStatus ? 1 : 0);
    dest.writeInt(airFrontDefrostStatus ? 1 : 0);
    dest.writeInt(airAcStatus ? 1 : 0);
    dest.writeInt(airRearDefrostStatus ? 1 : 0);
    dest.writeInt(airTempStatus ? 1 : 0);
    dest.writeFloat(airTemperature);
    dest.writeInt(airCirculationModeStatus ? 1 : 0);
    dest.writeInt(airCirculationMode);
    dest.writeInt(airWindSpeedStatus ? 1 : 0);
    dest.writeInt(airWindSpeed);
    dest.writeInt(airSupplyStatus ? 1 : 0);
    dest.writeInt(airSupplyMode);
    dest.writeInt(airMainOutletStatus ? 1 : 0);
    dest.writeInt(airMainOutletMode);
    dest.writeInt(airCopilotOutletStatus ? 1 : 0);
    dest.writeInt(airCopilotOutletMode);
    dest.writeInt(mainSeatHeatStatus ? 1 : 0);
    dest.writeInt(mainSeatHeatMode);
    dest.writeInt(copilotSeatHeatStatus ? 1 : 0);
    dest.writeInt(copilotSeatHeatMode);
    dest.writeInt(mainSeatWindStatus ? 1 : 0);
    dest.writeInt(mainSeatWindMode);
    dest.writeInt(mainSeatMassageStatus ? 1 : 0);
    dest.writeInt(mainSeatMassageMode);
    // Massage type follows massage mode directly, and createFromParcel reads these two in the same
    // order; swapping one side alone would silently exchange their values.
    dest.writeInt(mainSeatMassageType);
    dest.writeInt(skylightStatus ? 1 : 0);
    dest.writeInt(skylightMode);
    dest.writeInt(musicStatus ? 1 : 0);
    dest.writeInt(musicMode);
    dest.writeInt(lampStatus ? 1 : 0);
    dest.writeInt(lampMode);
    dest.writeInt(naviStatus ? 1 : 0);
    dest.writeInt(naviMode);
  }
}
