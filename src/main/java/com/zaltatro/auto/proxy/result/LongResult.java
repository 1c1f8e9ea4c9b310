/*
 * Parcelable result carrying a long next to BaseResult2's error code and message. The write and
 * read sides must keep the order: code, message, data.
 */
package com.zaltatro.auto.proxy.result;

import android.os.Parcel;
import android.os.Parcelable;

public class LongResult extends BaseResult2 implements Parcelable {

    private long data;

    public LongResult(int errorCode, String errorMsg) {
        super(errorCode, errorMsg);
    }

    @Override
    public String toString() {
        return "LongResult{" +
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
        // Written as a full 64-bit long, so large values such as durations in milliseconds are not
        // truncated.
        dest.writeLong(data);
    }

    protected LongResult(Parcel in) {
        this(in.readInt(), in.readString());
        data = in.readLong();
    }

    /**
     * Public static creator used by Android's Parcel machinery to rebuild instances and build
     * typed arrays.
     */
    public static final Creator<LongResult> CREATOR = new Creator<LongResult>() {
        @Override
        public LongResult createFromParcel(Parcel source) {
            return new LongResult(source);
        }

        @Override
        public LongResult[] newArray(int size) {
            return new LongResult[size];
        }
    };
}
