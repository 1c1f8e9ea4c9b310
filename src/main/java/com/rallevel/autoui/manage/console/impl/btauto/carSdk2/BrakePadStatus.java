/*
 * Carries a front and a rear brake pad status as two ints through Parcels. The value is written
 * front then rear and read back in that order.
 */
package com.rallevel.autoui.manage.console.impl.btauto.carSdk2;

import android.os.Parcel;
import android.os.Parcelable;

public final class BrakePadStatus implements Parcelable {
    public static final Creator<BrakePadStatus> CREATOR;
    /**
     * Neither field has an initializer, so both start at 0 until they are set or read from a
     * parcel.
     */
    public int frontPadStatus;
    public int rearPadStatus;

    public int describeContents() {
        return 0;
    }

    public String toString() {
        return "BrakePadStatus{mFrontPadStatus=" + this.frontPadStatus + ", mRearPadStatus=" + this.rearPadStatus + "}";
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.frontPadStatus);
        dest.writeInt(this.rearPadStatus);
    }

    static {
        CREATOR = new Creator() {
            // Reads front before rear, matching writeToParcel. If the two reads were swapped, the
            // front and rear values would trade places.
            public BrakePadStatus createFromParcel(Parcel in) {
                BrakePadStatus status = new BrakePadStatus();
                status.frontPadStatus = in.readInt();
                status.rearPadStatus = in.readInt();
                return status;
            }

            public BrakePadStatus[] newArray(int size) {
                return new BrakePadStatus[size];
            }
        };
    }
}
