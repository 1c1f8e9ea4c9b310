/*
 * Sends three private int values through a Parcel, written and read as three ints in field order.
 */
package com.rallevel.autoui.manage.console.impl.btauto.carSdk;

import android.os.Parcel;
import android.os.Parcelable;

public class DVRState implements Parcelable {
    /**
     * These fields are set only by createFromParcel, so an instance made with new always parcels
     * as -1, -1, -1.
     */
    private int firstValue = -1;
    private int secondValue = -1;
    private int thirdValue = -1;

    /**
     * Reads firstValue through thirdValue in write order.
     */
    static public final Creator<DVRState> CREATOR = new Creator<DVRState>() {
        @Override
        public DVRState createFromParcel(Parcel source) {
            DVRState dvrState = new DVRState();
            dvrState.firstValue = source.readInt();
            dvrState.secondValue = source.readInt();
            dvrState.thirdValue = source.readInt();

            return dvrState;
        }

        @Override
        public DVRState[] newArray(int size) {
            return new DVRState[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(firstValue);
        dest.writeInt(secondValue);
        dest.writeInt(thirdValue);
    }
}
