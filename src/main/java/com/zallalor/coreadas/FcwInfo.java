/*
 * Holds a forward collision warning state, a target car count and per-car details, and parcels
 * them with each CarInfo written through its own writeToParcel.
 */
package com.zallalor.coreadas;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Arrays;

public class FcwInfo implements Parcelable {
  private int state;                     //前向碰撞预警状态
  private int carNum;                    //目标车辆数量
  /**
   * The public constructor fills all five slots with empty CarInfo objects. carNum is stored
   * separately, and nothing here ties it to the array length.
   */
  private CarInfo[] cars=new CarInfo[5];

  public FcwInfo(){
    for(int i=0;i<cars.length;i++){
      cars[i]=new CarInfo();
    }
  }
  public CarInfo[] getCars() {
    return cars;
  }

  public int getCarNum() {
    return carNum;
  }

  public int getState() {
    return state;
  }

  @Override
  public String toString() {
    return "FcwInfo{" +
        "state=" + state +
        ", carNum=" + carNum +
        ", car=" + Arrays.toString(cars) +
        '}';
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(@NonNull Parcel dest, int flags) {
    dest.writeInt(this.state);
    dest.writeInt(this.carNum);
    // writeTypedArray records the length and a present or absent marker for each element.
    // createTypedArray then rebuilds an array of the written length, not always five, and keeps
    // null slots as null.
    dest.writeTypedArray(this.cars, flags);
  }

  protected FcwInfo(@NonNull Parcel in) {
    this.state = in.readInt();
    this.carNum = in.readInt();
    this.cars = in.createTypedArray(CarInfo.CREATOR);
  }

  public static final Creator<FcwInfo> CREATOR = new Creator<FcwInfo>() {

    @NonNull
    @Override
    public FcwInfo createFromParcel(@NonNull Parcel source) {
      return new FcwInfo(source);
    }

    @Nullable
    @Override
    public FcwInfo[] newArray(int size) {
      return new FcwInfo[size];
    }
  };
}
