// Stand-in: the track record of the head unit's iPod service (another app's AIDL parcelable).
// Fields are parcelled in declaration order.
package com.draroren.lanvato.ipod;

import android.os.Parcel;
import android.os.Parcelable;

public class IPodInfo implements Parcelable {
    private final String title;
    private final String artist;
    private final String album;
    private final long duration;

    public IPodInfo(String title, String artist, String album, long duration) {
        this.title = title;
        this.artist = artist;
        this.album = album;
        this.duration = duration;
    }

    private IPodInfo(Parcel in) {
        this(in.readString(), in.readString(), in.readString(), in.readLong());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(artist);
        dest.writeString(album);
        dest.writeLong(duration);
    }

    public static final Creator<IPodInfo> CREATOR = new Creator<IPodInfo>() {
        @Override
        public IPodInfo createFromParcel(Parcel in) {
            return new IPodInfo(in);
        }

        @Override
        public IPodInfo[] newArray(int size) {
            return new IPodInfo[size];
        }
    };
}
