/*
 * Groups the lane line recognition state with the left and right LaneInfo records and parcels them
 * in that order.
 */
package com.zallalor.coreadas;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LdwInfo implements Parcelable {
  //属性
  private int state;      //车道线识别状态
  /**
   * Both sides start as empty LaneInfo objects, so getLeft and getRight return non-null unless a
   * parcel carried null.
   */
  private LaneInfo left=new LaneInfo() ;         //左车道线信息
  private LaneInfo right=new LaneInfo() ;        //右车道线信息

  public LdwInfo(){
  }
  public LaneInfo getLeft() {
    return left;
  }

  public LaneInfo getRight() {
    return right;
  }

  public int getState() {
    return state;
  }

  @Override
  public String toString() {
    return "LdwInfo{" +
        "state=" + state +
        ", left=" + left +
        ", right=" + right +
        '}';
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(@NonNull Parcel dest, int flags) {
    // The write order state, left, right must match LdwInfo(Parcel); each side is read back
    // through LaneInfo's class loader.
    dest.writeInt(this.state);
    dest.writeParcelable(this.left, flags);
    dest.writeParcelable(this.right, flags);
  }

  protected LdwInfo(@NonNull Parcel in) {
    this.state = in.readInt();
    this.left = in.readParcelable(LaneInfo.class.getClassLoader());
    this.right = in.readParcelable(LaneInfo.class.getClassLoader());
  }

  public static final Creator<LdwInfo> CREATOR = new Creator<LdwInfo>() {

    @NonNull
    @Override
    public LdwInfo createFromParcel(@NonNull Parcel source) {
      return new LdwInfo(source);
    }

    @Nullable
    @Override
    public LdwInfo[] newArray(int size) {
      return new LdwInfo[size];
    }
  };
}
