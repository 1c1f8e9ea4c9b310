/*
 * Parcelable result with no payload, holding only BaseResult2's error code and message. EMPTY
 * gives a shared instance with code 0 and a null message.
 */
package com.zaltatro.auto.proxy.result;

import android.os.Parcel;
import android.os.Parcelable;

public class VoidResult extends BaseResult2 implements Parcelable {

    /**
     * Built by the package-private constructor below, so its errorCode is 0 and its errorMsg null;
     * toString then shows errorMsg='null'.
     */
    public static final VoidResult EMPTY = new VoidResult();

    VoidResult() {
        this(0, null);
    }

    @Override
    public String toString() {
        return "VoidResult{" +
                "errorCode=" + errorCode +
                ", errorMsg='" + errorMsg + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only the two base fields are written, matching the Parcel constructor, which reads
        // exactly these two in the same order.
        dest.writeInt(errorCode);
        dest.writeString(errorMsg);
    }

    public VoidResult(int errorCode, String errorMsg) {
        super(errorCode, errorMsg);
    }

    protected VoidResult(Parcel in) {
        this(in.readInt(), in.readString());
    }

    /**
     * Public static creator that Android uses to rebuild instances and typed arrays from a Parcel.
     */
    public static final Creator<VoidResult> CREATOR = new Creator<VoidResult>() {
        @Override
        public VoidResult createFromParcel(Parcel source) {
            return new VoidResult(source);
        }

        @Override
        public VoidResult[] newArray(int size) {
            return new VoidResult[size];
        }
    };
}
