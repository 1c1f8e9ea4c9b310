/*
 * Holds mileage, electric range, charge time and power consumption figures and moves them through
 * a Parcel. The CREATOR and writeToParcel use a parcel order that differs from the order in which
 * the fields are declared.
 */
package com.rallevel.autoui.manage.console.impl.btauto.carSdk2;

import android.os.Parcel;
import android.os.Parcelable;

public final class Odometer implements Parcelable{
    /**
     * 当前剩余里程
     */
    public int canTravelMileage = 0;

    public int beenTravelingMileage = 0;

    /**
     * 电动车续航里程
     */
    public int evCruisingRange = 0;


    /**
     * 电池充电剩余时间
     */
    public int chargeRemainTime = 0;

    /**
     * 电动车，续航里程
     */
    public int evCruisingRangeAlt = 0;

    /**
     * Float.MIN_VALUE is the smallest positive float, about 1.4e-45, not a negative number, so a
     * check such as value < 0 will not detect an unset consumption.
     */
    public float powerConsumption = Float.MIN_VALUE;

    public Odometer(){
    }

    public String toString() {
        return "Odometer [mCanTravelMileage=" + canTravelMileage + ", mBeenTravelingMileage=" +
            beenTravelingMileage  + ", mEVCruisingRange=" + evCruisingRange + ", mEVRange=" + evCruisingRangeAlt
                                    + ", mChargeReaminTime=" + chargeRemainTime +  ", mPowerConsumption=" + powerConsumption + "]";
    }


    public static final Creator<Odometer> CREATOR = new Creator<Odometer>() {
        public Odometer createFromParcel(Parcel source) {
            Odometer i = new Odometer();
            // The slot order is canTravelMileage, beenTravelingMileage, evCruisingRange,
            // evCruisingRangeAlt, powerConsumption, then chargeRemainTime last, even though
            // chargeRemainTime is declared before evCruisingRangeAlt.
            i.canTravelMileage = source.readInt();
            i.beenTravelingMileage = source.readInt();
            i.evCruisingRange = source.readInt();
            i.evCruisingRangeAlt = source.readInt();
            i.powerConsumption = source.readFloat();
            i.chargeRemainTime = source.readInt();
            return i;
        }

        public Odometer[] newArray(int size) {
            return new Odometer[size];
        }
    };

    public int describeContents() {
        return 0;
    }

    /**
     * Must mirror the read sequence above float for float and int for int; the single float sits
     * fifth.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(canTravelMileage);
        dest.writeInt(beenTravelingMileage);
        dest.writeInt(evCruisingRange);
        dest.writeInt(evCruisingRangeAlt);
        dest.writeFloat(powerConsumption);
        dest.writeInt(chargeRemainTime);
    }
}
