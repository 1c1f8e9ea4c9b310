// Stand-in for the companion music app's AIDL contract (com.rallevel.music.bridge, another app's
// service, not available here): one track of its play list, carried over the binder as a Parcelable.
package com.rallevel.music.bridge;

import android.os.Parcel;
import android.os.Parcelable;

public class Music implements Parcelable {
    private int songId;
    private int duration;
    private String path;
    private String artist;
    private String album;

    public Music(int songId, int duration, String path, String artist, String album) {
        this.songId = songId;
        this.duration = duration;
        this.path = path;
        this.artist = artist;
        this.album = album;
    }

    protected Music(Parcel in) {
        this(in.readInt(), in.readInt(), in.readString(), in.readString(), in.readString());
    }

    public int getSongId() {
        return songId;
    }

    public int getDuration() {
        return duration;
    }

    public String getPath() {
        return path;
    }

    public String getArtist() {
        return artist;
    }

    public String getAlbum() {
        return album;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(songId);
        dest.writeInt(duration);
        dest.writeString(path);
        dest.writeString(artist);
        dest.writeString(album);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Music> CREATOR = new Creator<Music>() {
        @Override
        public Music createFromParcel(Parcel in) {
            return new Music(in);
        }

        @Override
        public Music[] newArray(int size) {
            return new Music[size];
        }
    };
}
