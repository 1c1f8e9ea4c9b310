/*
 * Parcelable result carrying an int next to BaseResult2's error code and message. The write and
 * read sides must agree on the order: code, message, data.
 */
package com.zaltatro.auto.proxy.result;

import android.os.Parcel;
import android.os.Parcelable;

public class IntResult extends BaseResult2 implements Parcelable {

    private int data;

    public IntResult(int errorCode, String errorMsg) {
        super(errorCode, errorMsg);
    }

    public int getData() {
        return data;
    }

    @Override
    public String toString() {
        return "IntResult{" +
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
        // The value is written as a full int, so a value such as -1 or Integer.MAX_VALUE comes
        // back unchanged.
        dest.writeInt(data);
    }

    protected IntResult(Parcel in) {
        this(in.readInt(), in.readString());
        data = in.readInt();
    }

    /**
     * Public static creator that Android's Parcel machinery uses to rebuild this result and to
     * size typed arrays.
     */
    public static final Creator<IntResult> CREATOR = new Creator<IntResult>() {
        @Override
        public IntResult createFromParcel(Parcel source) {
            return new IntResult(source);
        }

        @Override
        public IntResult[] newArray(int size) {
            return new IntResult[size];
        }
    };
}
