/*
 * Holds range, mileage, charge-time and consumption readings and moves them across a Parcel. The
 * parcel order is canTravelMileage, beenTravelingMileage, evCruisingRange, evRange,
 * powerConsumption, chargeRemainTime. This differs from the declaration order, so both methods
 * must keep that exact sequence.
 */
package com.rallevel.autoui.manage.console.impl.btauto.carSdk;

import android.os.Parcel;
import android.os.Parcelable;

public final class Odometer implements Parcelable {
    /** 可行驶里程 */
    public int canTravelMileage = 0;
    /** 已行驶里程 */
    public int beenTravelingMileage = 0;
    /** 电池续航里程 */
    public int evCruisingRange = 0;
    /** 电池充电时间 */
    public int chargeRemainTime = 0;
    /** 纯电续航里程 */
    public int evRange = 0;
    /** 百公里平均电耗 */
    public float powerConsumption = Float.MIN_VALUE;

    public static final Creator<Odometer> CREATOR = new Creator<Odometer>() {
        @Override
        public Odometer createFromParcel(Parcel source) {
            Odometer dt = new Odometer();
            dt.canTravelMileage = source.readInt();
            dt.beenTravelingMileage = source.readInt();
            dt.evCruisingRange = source.readInt();
            dt.evRange = source.readInt();
            // Float.MIN_VALUE, the field's default, is the smallest positive float, not a negative
            // sentinel, so a test such as powerConsumption < 0 does not detect an unset value.
            dt.powerConsumption = source.readFloat();
            dt.chargeRemainTime = source.readInt();
            return dt;
        }

        @Override
        public Odometer[] newArray(int size) {
            return new Odometer[size];
        }
    };

    @Override
    public String toString() {
        return "Odometer [mCanTravelMileage=" + canTravelMileage
                + ", mBeenTravelingMileage=" + beenTravelingMileage
                + ", mEVCruisingRange=" + evCruisingRange
                + ", mEVRange=" + evRange
                + ", mChargeReaminTime=" + chargeRemainTime
                + ", mPowerConsumption=" + powerConsumption
                + "]";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.canTravelMileage);
        dest.writeInt(this.beenTravelingMileage);
        dest.writeInt(this.evCruisingRange);
        dest.writeInt(this.evRange);
        // The float sits fifth, between evRange and chargeRemainTime; moving it here without also
        // moving it in createFromParcel would misread both neighbours.
        dest.writeFloat(this.powerConsumption);
        dest.writeInt(this.chargeRemainTime);
    }
}
