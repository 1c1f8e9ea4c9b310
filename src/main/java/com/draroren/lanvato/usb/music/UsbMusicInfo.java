/*
 * Carries one track's duration, title, artist, album and cover art across Binder as a Parcelable,
 * rebuilt on the other side through CREATOR.
 */
package com.draroren.lanvato.usb.music;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * 音乐信息
 */
public class UsbMusicInfo implements Parcelable {
    private long duration;
    private String title;
    private String artist;
    private String album;
    private Bitmap cover;

    /**
     * Reads fields in exactly the order writeToParcel writes them; changing one order without the
     * other shifts every later field.
     */
    public UsbMusicInfo(Parcel in) {
        duration = in.readLong();
        title = in.readString();
        artist = in.readString();
        album = in.readString();
        cover = in.readParcelable(Bitmap.class.getClassLoader());
    }

    public static final Creator<UsbMusicInfo> CREATOR = new Creator<UsbMusicInfo>() {
        @Override
        public UsbMusicInfo createFromParcel(Parcel in) {
            return new UsbMusicInfo(in);
        }

        @Override
        public UsbMusicInfo[] newArray(int size) {
            return new UsbMusicInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(duration);
        dest.writeString(title);
        dest.writeString(artist);
        dest.writeString(album);
        // A null cover is written as a null marker and read back as null.
        dest.writeParcelable(cover,0);
    }
}
