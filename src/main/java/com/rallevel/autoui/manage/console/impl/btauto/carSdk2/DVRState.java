/*
 * Holds record, camera and fault status ints and carries them through Parcels in that order. The
 * fields are private and have no accessors or toString.
 */
package com.rallevel.autoui.manage.console.impl.btauto.carSdk2;

import android.os.Parcel;
import android.os.Parcelable;

public class DVRState implements Parcelable {
    public static final Creator<DVRState> CREATOR;
    /**
     * Each status defaults to -1 until it is read from a parcel.
     */
    private int recordStatus = -1;
    private int cameraStatus = -1;
    private int faultStatus = -1;

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.recordStatus);
        dest.writeInt(this.cameraStatus);
        dest.writeInt(this.faultStatus);
    }

    static {
        CREATOR = new Creator() {
            public DVRState createFromParcel(Parcel in) {
                // This nested creator is inside DVRState, so it can assign the private fields
                // directly.
                DVRState state = new DVRState();
                state.recordStatus = in.readInt();
                state.cameraStatus = in.readInt();
                state.faultStatus = in.readInt();
                return state;
            }

            public DVRState[] newArray(int size) {
                return new DVRState[size];
            }
        };
    }
}
