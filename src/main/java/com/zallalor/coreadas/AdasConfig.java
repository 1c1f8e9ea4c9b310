package com.zallalor.coreadas;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Settings the ADAS service ran a frame with: distanceMode (1 = distances are measured and may
 * be shown) and centerX, the image column of the lane centre in the same pixels as the boxes.
 */
public class AdasConfig implements Parcelable {
  private int distanceMode;
  private int centerX;

  public AdasConfig() {
  }

  public int getDistanceMode() {
    return distanceMode;
  }

  public int getCenterX() {
    return centerX;
  }

  @Override
  public String toString() {
    return "AdasConfig{" +
        "distanceMode=" + distanceMode +
        ", centerX=" + centerX +
        '}';
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(@NonNull Parcel dest, int flags) {
    dest.writeInt(this.distanceMode);
    dest.writeInt(this.centerX);
  }

  protected AdasConfig(@NonNull Parcel in) {
    this.distanceMode = in.readInt();
    this.centerX = in.readInt();
  }

  public static final Creator<AdasConfig> CREATOR = new Creator<AdasConfig>() {

    @NonNull
    @Override
    public AdasConfig createFromParcel(@NonNull Parcel source) {
      return new AdasConfig(source);
    }

    @Nullable
    @Override
    public AdasConfig[] newArray(int size) {
      return new AdasConfig[size];
    }
  };
}
