/*
 * Bundles one processing result, made of a speed value, a configuration, LdwInfo lane results and
 * FcwInfo collision results, and passes it between processes as a Parcelable.
 */
package com.zallalor.coreadas;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ProcessResult implements Parcelable {
  private float speed;
  private LdwInfo ldwResults;
  private FcwInfo fcwResults;
  private AdasConfig config;

  /**
   * Leaves config, ldwResults and fcwResults null, so the getters of a result built here return
   * null.
   */
  public ProcessResult(){
  }
  public AdasConfig getConfig() {
    return config;
  }

  public FcwInfo getFcwResults() {
    return fcwResults;
  }

  public LdwInfo getLdwResults() {
    return ldwResults;
  }
  @Override
  public String toString() {
    return "ProcessResult{" +
        "speed=" + speed +
        ", config=" + config +
        ", ldwResults=" + ldwResults +
        ", fcwResults=" + fcwResults +
        '}';
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(@NonNull Parcel dest, int flags) {
    // The order speed, config, ldwResults, fcwResults must match ProcessResult(Parcel). Nested
    // objects go through writeParcelable, which records their class name, and are read back with
    // their own class loaders.
    dest.writeFloat(this.speed);
    dest.writeParcelable(this.config, flags);
    dest.writeParcelable(this.ldwResults, flags);
    dest.writeParcelable(this.fcwResults, flags);
  }

  protected ProcessResult(@NonNull Parcel in) {
    this.speed = in.readFloat();
    this.config = in.readParcelable(AdasConfig.class.getClassLoader());
    this.ldwResults = in.readParcelable(LdwInfo.class.getClassLoader());
    this.fcwResults = in.readParcelable(FcwInfo.class.getClassLoader());
  }

  public static final Creator<ProcessResult> CREATOR = new Creator<ProcessResult>() {

    @NonNull
    @Override
    public ProcessResult createFromParcel(@NonNull Parcel source) {
      return new ProcessResult(source);
    }

    @Nullable
    @Override
    public ProcessResult[] newArray(int size) {
      return new ProcessResult[size];
    }
  };
}
