/*
 * Carries fuel capacity, remaining amount, percentage, a shortage flag and three consumption
 * figures as a Parcelable. writeToParcel mixes ints and floats, so CREATOR must read each slot
 * with the matching method in the same order.
 */
package com.rallevel.autoui.manage.console.impl.btauto.carSdk;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 燃油状态
 */
public final class FuelLevel implements Parcelable {
    public int capacity = 0;// 容量
    public int remain = 0;// 剩余
    public float percentage = 0;// 百分比
    /**
     * fuelShortage is private with no accessor here, so outside this class it shows only through
     * the parcel and toString.
     */
    private boolean fuelShortage = false;// 燃油短缺
    public float instantaneousFuelConsumption = 0;// 瞬时油耗
    public float avgFuelConsumption = 0;// 平均油耗
    public float historyAvgFuelConsumption = 0;// 历史平均油耗

    public static final Creator<FuelLevel> CREATOR=new Creator<FuelLevel>() {
        @Override
        public FuelLevel createFromParcel(Parcel p) {
            final FuelLevel level = new FuelLevel();

            level.capacity = p.readInt();
            level.remain = p.readInt();
            // The slot sequence is int, int, float, int, float, float, float. Each read must use
            // the type written at that position, or later values decode wrongly.
            level.percentage = p.readFloat();
            // Only 1 becomes true; any other int, such as 2, reads as false.
            level.fuelShortage = p.readInt() == 1;
            level.instantaneousFuelConsumption = p.readFloat();
            level.avgFuelConsumption = p.readFloat();
            level.historyAvgFuelConsumption = p.readFloat();

            return level;
        }

        @Override
        public FuelLevel[] newArray(int size) {
            return new FuelLevel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(capacity);
        dest.writeInt(remain);
        dest.writeFloat(percentage);
        dest.writeInt(fuelShortage? 1 : 0);
        dest.writeFloat(instantaneousFuelConsumption);
        dest.writeFloat(avgFuelConsumption);
        dest.writeFloat(historyAvgFuelConsumption);
    }

    @Override
    public String toString() {
        return "FuelLevel{" +
                "mCapacity=" + capacity +
                ", mRemain=" + remain +
                ", mPercentage=" + percentage +
                ", isFuelShortage=" + fuelShortage +
                ", mInstantaneousFuelConsumption=" + instantaneousFuelConsumption +
                ", mAvgFuelConsumption=" + avgFuelConsumption +
                ", mHistoryAvgFuelConsumption=" + historyAvgFuelConsumption +
                '}';
    }
}
