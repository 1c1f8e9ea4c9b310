/*
 * Parcelable result carrying a list of KgMusic items next to BaseResult2's error code and message.
 * The writer and the Parcel constructor must use the same order: code, message, then the typed
 * list.
 */
package com.zaltatro.auto.proxy.result;

import android.os.Parcel;
import android.os.Parcelable;

import com.zaltatro.auto.proxy.KgMusic;

import java.util.List;

public class KgMusicListResult extends BaseResult2 implements Parcelable {

    private List<KgMusic> data;

    public KgMusicListResult(int errorCode, String errorMsg) {
        super(errorCode, errorMsg);
    }

    @Override
    public String toString() {
        return "KgMusicListResult{" +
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
        // writeTypedList writes the element count and then each item without its class name, which
        // is why the reader must supply KgMusic.CREATOR. A null list is written as count -1.
        dest.writeTypedList(data);
    }

    protected KgMusicListResult(Parcel in) {
        this(in.readInt(), in.readString());
        // Rebuilds an ArrayList through KgMusic.CREATOR; a count of -1 reads back as null, so a
        // null list stays null.
        data = in.createTypedArrayList(KgMusic.CREATOR);
    }

    public static final Creator<KgMusicListResult> CREATOR = new Creator<KgMusicListResult>() {
        @Override
        public KgMusicListResult createFromParcel(Parcel source) {
            return new KgMusicListResult(source);
        }

        @Override
        public KgMusicListResult[] newArray(int size) {
            return new KgMusicListResult[size];
        }
    };
}
