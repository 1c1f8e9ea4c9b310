/*
 * Holds one lane line's credibility flag, stored as an int, and its points, and parcels both.
 */
package com.zallalor.coreadas;

import android.graphics.Point;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Arrays;

public class LaneInfo implements Parcelable {
  public LaneInfo(){}
  private int  credible;
  /**
   * Two slots that start as null; the constructor does not fill them.
   */
  private Point[] points=new Point[2];

  public int getCredible() {
    return credible;
  }

  public Point[] getPoints() {
    return points;
  }

  @Override
  public String toString() {
    return "LaneInfo{" +
        "isCredible=" + credible +
        ", points=" + Arrays.toString(points) +
        '}';
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(@NonNull Parcel dest, int flags) {
    dest.writeInt(this.credible);
    // Null points are written with an absent marker and read back as null by createTypedArray, and
    // the array length comes from the parcel.
    dest.writeTypedArray(this.points, flags);
  }

  protected LaneInfo(@NonNull Parcel in) {
    this.credible = in.readInt();
    this.points = in.createTypedArray(Point.CREATOR);
  }

  public static final Parcelable.Creator<LaneInfo> CREATOR = new Parcelable.Creator<LaneInfo>() {

    @NonNull
    @Override
    public LaneInfo createFromParcel(@NonNull Parcel source) {
      return new LaneInfo(source);
    }

    @Nullable
    @Override
    public LaneInfo[] newArray(int size) {
      return new LaneInfo[size];
    }
  };
}
