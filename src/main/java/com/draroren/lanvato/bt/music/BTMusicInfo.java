/*
 * Carries a track's title, artist, album and cover bitmap across Binder calls. The parcel
 * constructor reads the fields in the same order that writeToParcel writes them, so the two must
 * change together.
 */
package com.draroren.lanvato.bt.music;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

public class BTMusicInfo implements Parcelable {
    private String title;
    private String artist;
    private String album;
    private Bitmap picture;
    /**
     * The Parcel framework looks up this static field to rebuild instances, and the listener and
     * manager stubs call its createFromParcel.
     */
    public static final Parcelable.Creator<BTMusicInfo> CREATOR = new Parcelable.Creator<BTMusicInfo>() {
        @Override
        public BTMusicInfo createFromParcel(Parcel in) {
            return new BTMusicInfo(in);
        }

        @Override
        public BTMusicInfo[] newArray(int size) {
            return new BTMusicInfo[size];
        }
    };

    public BTMusicInfo(Parcel in) {
        this.title = in.readString();
        this.artist = in.readString();
        this.album = in.readString();
        // writeParcelable also records the class name, so a null picture comes back here as null.
        this.picture = in.readParcelable(Bitmap.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        dest.writeString(this.artist);
        dest.writeString(this.album);
        dest.writeParcelable(this.picture, 0);
    }
}
