/*
 * Parcelable result carrying one KgMusic next to BaseResult2's error code and message. The writer
 * and the Parcel constructor must use the same order: code, message, then the parcelable.
 */
package com.zaltatro.auto.proxy.result;

import android.os.Parcel;
import android.os.Parcelable;

import com.zaltatro.auto.proxy.KgMusic;

public class KgMusicResult extends BaseResult2 implements Parcelable {

    private KgMusic data;

    public KgMusicResult(int errorCode, String errorMsg) {
        super(errorCode, errorMsg);
    }

    public KgMusic getData() {
        return data;
    }

    @Override
    public String toString() {
        return "KgMusicResult{" +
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
        // writeParcelable records the object's class name before its contents, so the reader can
        // find the matching creator; a null value is written as null.
        dest.writeParcelable(data, flags);
    }

    protected KgMusicResult(Parcel in) {
        this(in.readInt(), in.readString());
        // The class loader of this class is used to resolve the stored class name of the KgMusic
        // value.
        data = in.readParcelable(KgMusicResult.class.getClassLoader());
    }

    public static final Creator<KgMusicResult> CREATOR = new Creator<KgMusicResult>() {
        @Override
        public KgMusicResult createFromParcel(Parcel source) {
            return new KgMusicResult(source);
        }

        @Override
        public KgMusicResult[] newArray(int size) {
            return new KgMusicResult[size];
        }
    };
}
