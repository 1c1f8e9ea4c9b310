/*
 * Moves the driver and front-passenger seat belt states, two ints, through a Parcel.
 */
package com.rallevel.autoui.manage.console.impl.btauto.carSdk2;

import android.os.Parcel;
import android.os.Parcelable;

public final class SeatBelt implements Parcelable {
    /**
     * 驾驶位座椅安全带状态
     */
    public int driverSeatBeltState;
    /**
     * 副驾驶座椅安全带状态
     */
    public int passengerSeatBeltState;

    /**
     * Both states start at 0, the Java int default, so an unset state cannot be told apart from a
     * sent 0.
     */
    public SeatBelt() {
    }

    /**
     * The driver state is read first, then the passenger state, the same order writeToParcel uses;
     * swapping either side would exchange the two seats.
     */
    public static final Creator<SeatBelt> CREATOR = new Creator<SeatBelt>() {
        public SeatBelt createFromParcel(Parcel source) {
            SeatBelt i = new SeatBelt();
            i.driverSeatBeltState = source.readInt();
            i.passengerSeatBeltState = source.readInt();
            return i;
        }

        public SeatBelt[] newArray(int size) {
            return new SeatBelt[size];
        }
    };

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(driverSeatBeltState);
        dest.writeInt(passengerSeatBeltState);
    }

    /**
     * Both states are printed as raw ints.
     */
    @Override
    public String toString() {
        return "SeatBelt{" +
                "driverSeatBeltState=" + driverSeatBeltState +
                ", passengerSeatBeltState=" + passengerSeatBeltState +
                '}';
    }
}
