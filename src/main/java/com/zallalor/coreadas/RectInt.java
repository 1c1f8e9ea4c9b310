package com.zallalor.coreadas;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Integer box in image pixels: left x, top y, width and height, parcelled in that order.
 */
public class RectInt implements Parcelable {
  private int x;
  private int y;
  private int width;
  private int height;

  public RectInt() {
  }

  public int getHeight() {
    return height;
  }

  public void setHeight(int height) {
    this.height = height;
  }

  public int getWidth() {
    return width;
  }

  public void setWidth(int width) {
    this.width = width;
  }

  public int getX() {
    return x;
  }

  public void setX(int x) {
    this.x = x;
  }

  public int getY() {
    return y;
  }

  public void setY(int y) {
    this.y = y;
  }

  @Override
  public String toString() {
    return "RectInt{" +
        "x=" + x +
        ", y=" + y +
        ", width=" + width +
        ", height=" + height +
        '}';
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(@NonNull Parcel dest, int flags) {
    dest.writeInt(this.x);
    dest.writeInt(this.y);
    dest.writeInt(this.width);
    dest.writeInt(this.height);
  }

  protected RectInt(@NonNull Parcel in) {
    this.x = in.readInt();
    this.y = in.readInt();
    this.width = in.readInt();
    this.height = in.readInt();
  }

  public static final Creator<RectInt> CREATOR = new Creator<RectInt>() {

    @NonNull
    @Override
    public RectInt createFromParcel(@NonNull Parcel source) {
      return new RectInt(source);
    }

    @Nullable
    @Override
    public RectInt[] newArray(int size) {
      return new RectInt[size];
    }
  };
}
