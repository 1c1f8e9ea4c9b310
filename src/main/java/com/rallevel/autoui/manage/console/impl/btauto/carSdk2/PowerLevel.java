/*
 * Carries six float battery and power-consumption readings through a Parcel, and the CREATOR and
 * writeToParcel use the declaration order. The class computes nothing itself: percentage is stored
 * as received, not derived here from remain and capacity.
 */
package com.rallevel.autoui.manage.console.impl.btauto.carSdk2;

import android.os.Parcel;
import android.os.Parcelable;

public final class PowerLevel implements Parcelable{
    /**
     * All six readings default to 0.0f, so a zero can mean either a real reading or a value the
     * sender never set.
     */
    public float capacity = 0.0f;

    public float remain = 0.0f;

    public float percentage = 0.0f;
    /**
     * 瞬时功耗
     */
    public float instantaneousPowerConsumption = 0.0f;
    /**
     * 平均功耗
     */
    public float avgPowerConsumption = 0.0f;

    /**
     * 历史平均功耗
     */
    public float historyAvgPowerConsumption = 0.0f;

    public PowerLevel(){
    }


    public String toString() {
        return "PowerLevel{" +
                "mCapacity=" + capacity +
                ", mRemain=" + remain +
                ", mPercentage=" + percentage +
                ", mInstantaneousPowerConsumption=" + instantaneousPowerConsumption +
                ", mAvgPowerConsumption=" + avgPowerConsumption +
                ", mHistoryAvgPowerConsumption=" + historyAvgPowerConsumption +
                '}';
    }

    /**
     * Each readFloat fills the field in the same position that writeToParcel writes it; there are
     * six floats in all, with no markers between them.
     */
    public static final Creator<PowerLevel> CREATOR = new Creator<PowerLevel>() {
        public PowerLevel createFromParcel(Parcel source) {
            PowerLevel i = new PowerLevel();
            i.capacity = source.readFloat();
            i.remain = source.readFloat();
            i.percentage = source.readFloat();
            i.instantaneousPowerConsumption = source.readFloat();
            i.avgPowerConsumption = source.readFloat();
            i.historyAvgPowerConsumption = source.readFloat();
            return i;
        }

        public PowerLevel[] newArray(int size) {
            return new PowerLevel[size];
        }
    };

    public int describeContents() {
        return 0;
    }

    /**
     * Adding a reading needs a matching writeFloat here and readFloat in the CREATOR, at the same
     * position.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeFloat(capacity);
        dest.writeFloat(remain);
        dest.writeFloat(percentage);
        dest.writeFloat(instantaneousPowerConsumption);
        dest.writeFloat(avgPowerConsumption);
        dest.writeFloat(historyAvgPowerConsumption);
    }
}
