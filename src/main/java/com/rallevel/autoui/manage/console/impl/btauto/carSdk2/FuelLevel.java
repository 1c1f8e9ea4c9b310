/*
 * Holds fuel capacity, remaining amount, percentage, a shortage flag and three consumption
 * figures, and carries them through Parcels. Ints and floats are mixed, and the parcel order is
 * not the declaration order. writeToParcel and the CREATOR share one sequence in which each slot's
 * type must match: int, int, float, int flag, then three floats.
 */
package com.rallevel.autoui.manage.console.impl.btauto.carSdk2;

import android.os.Parcel;
import android.os.Parcelable;

public final class FuelLevel implements Parcelable {
    public static final Creator<FuelLevel> CREATOR;
    public int capacity = 0;
    public float avgFuelConsumption = 0.0f;
    /**
     * Private, with no getter, so outside this class the flag can only be seen through toString or
     * set by a parcel read.
     */
    private boolean fuelShortage = false;
    public float historyAvgFuelConsumption = 0.0f;
    public float instantaneousFuelConsumption = 0.0f;
    public float percentage = 0.0f;
    public int remain = 0;

    public int describeContents() {
        return 0;
    }

    public String toString() {
        return "FuelLevel{mCapacity=" + this.capacity + ", mRemain=" + this.remain + ", mPercentage=" + this.percentage + ", isFuelShortage=" + this.fuelShortage + ", mInstantaneousFuelConsumption=" + this.instantaneousFuelConsumption + ", mAvgFuelConsumption=" + this.avgFuelConsumption + ", mHistoryAvgFuelConsumption=" + this.historyAvgFuelConsumption + "}";
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.capacity);
        dest.writeInt(this.remain);
        dest.writeFloat(this.percentage);
        // The flag is stored as an int, 1 for true and 0 for false.
        dest.writeInt(this.fuelShortage ? 1 : 0);
        dest.writeFloat(this.instantaneousFuelConsumption);
        dest.writeFloat(this.avgFuelConsumption);
        dest.writeFloat(this.historyAvgFuelConsumption);
    }

    static {
        CREATOR = new Creator() {
            public FuelLevel createFromParcel(Parcel in) {
                FuelLevel level = new FuelLevel();
                level.capacity = in.readInt();
                level.remain = in.readInt();
                level.percentage = in.readFloat();
                // Only an exact 1 reads as a shortage. Any other int reads as false.
                level.fuelShortage = in.readInt() == 1;
                // The three consumption floats follow in the order instantaneous, average, history
                // average. This matches the write order, not the order the fields are declared in.
                level.instantaneousFuelConsumption = in.readFloat();
                level.avgFuelConsumption = in.readFloat();
                level.historyAvgFuelConsumption = in.readFloat();
                return level;
            }

            public FuelLevel[] newArray(int size) {
                return new FuelLevel[size];
            }
        };
    }
}
