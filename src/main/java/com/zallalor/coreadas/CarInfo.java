/*
 * Holds one detected vehicle's distance, estimated collision time, s value, warning level and
 * detection box, and carries them between processes as a Parcelable.
 */
package com.zallalor.coreadas;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CarInfo implements Parcelable {
  //属性
  private float dis;    //距离
  private float t;      //估计的碰撞时间(TTC)
  private float s;
  private int state;    //预警级别
  /**
   * Starts as an empty box, so a CarInfo built with the public constructor never returns null from
   * getCarRect.
   */
  private RectInt carRect=new RectInt();    //车辆监测框
  @Override
  public String toString() {
    return "CarInfo{" +
        "dis=" + dis +
        ", t=" + t +
        ", s=" + s +
        ", state=" + state +
        ", carRect=" + carRect +
        '}';
  }
  public RectInt getCarRect(){
    return carRect;
  }
  public float getDistance(){
    return dis;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(@NonNull Parcel dest, int flags) {
    // The field order here must match the read order in CarInfo(Parcel): dis, t, s, state,
    // carRect. Changing one side needs the same change on the other.
    dest.writeFloat(this.dis);
    dest.writeFloat(this.t);
    dest.writeFloat(this.s);
    dest.writeInt(this.state);
    dest.writeParcelable(this.carRect, flags);
  }

  public CarInfo() {
  }

  protected CarInfo(@NonNull Parcel in) {
    this.dis = in.readFloat();
    this.t = in.readFloat();
    this.s = in.readFloat();
    this.state = in.readInt();
    // Rebuilds the box with RectInt's class loader; a null box written by writeParcelable comes
    // back as null.
    this.carRect = in.readParcelable(RectInt.class.getClassLoader());
  }

  public static final Creator<CarInfo> CREATOR = new Creator<CarInfo>() {

    @NonNull
    @Override
    public CarInfo createFromParcel(@NonNull Parcel source) {
      return new CarInfo(source);
    }

    @Nullable
    @Override
    public CarInfo[] newArray(int size) {
      return new CarInfo[size];
    }
  };
}
