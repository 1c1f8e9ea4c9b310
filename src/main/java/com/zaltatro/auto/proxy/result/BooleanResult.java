/*
 * Parcelable result carrying a boolean next to BaseResult2's error code and message. writeToParcel
 * and the Parcel constructor must keep the same order: code, message, then the boolean as an int.
 * Any change to one side has to be mirrored on the other.
 */
package com.zaltatro.auto.proxy.result;

import android.os.Parcel;
import android.os.Parcelable;

public class BooleanResult extends BaseResult2 implements Parcelable {

    private boolean data;

    public BooleanResult(int errorCode, String errorMsg) {
        super(errorCode, errorMsg);
    }

    public boolean getData() {
        return data;
    }

    @Override
    public String toString() {
        return "BooleanResult{" +
                "data=" + data +
                ", errorCode=" + errorCode +
                ", errorMsg='" + errorMsg + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(errorCode);
        dest.writeString(errorMsg);
        // Writes true as 1 and false as 0. The reader treats only 1 as true, so a 2 in that slot
        // would come back false.
        dest.writeInt(data ? 1 : 0);
    }

    protected BooleanResult(Parcel in) {
        this(in.readInt(), in.readString());
        data = in.readInt() == 1;
    }

    /**
     * Android looks up this public static field to rebuild instances from a Parcel; newArray
     * serves typed array reads.
     */
    public static final Creator<BooleanResult> CREATOR = new Creator<BooleanResult>() {
        @Override
        public BooleanResult createFromParcel(Parcel source) {
            return new BooleanResult(source);
        }

        @Override
        public BooleanResult[] newArray(int size) {
            return new BooleanResult[size];
        }
    };
}
