/*
 * Carries one track's details between processes as a Parcelable. The Parcel constructor and
 * writeToParcel walk the fields in one fixed order. The two VIP strings are appended only when
 * LanvaToClient reports the app version as supported, so sender and receiver must agree on that
 * check or whatever follows the track in the parcel is misread.
 */
package com.zaltatro.auto.proxy;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 详细歌曲信息，用于序列化传输
 */
public final class KgMusic implements Parcelable {

    String fileHash;
    /**
     * Written with writeLong, which unboxes it, so a null id or albumId throws
     * NullPointerException when writing.
     */
    public final Long id;
    public final String musicName;
    public final String singerName;
    public final Long albumId;
    public final String albumName;
    public final long duration;
    public String albumImagePath;
    int musicType;
    public final String vipInfo;
    public final String vipTag;

    protected KgMusic(Parcel in) {
        id = in.readLong();
        musicName = in.readString();
        singerName = in.readString();
        albumId = in.readLong();
        albumName = in.readString();
        albumImagePath = in.readString();
        duration = in.readLong();
        fileHash = in.readString();
        musicType = in.readInt();
        // 仅当应用版本支持时才传输 VIP 字段
        if (LanvaToClient.getInstance().isAppVersionSupported()){
            vipInfo = in.readString();
            vipTag = in.readString();
        }else {
            vipInfo = "";
            vipTag = "";
        }


    }

    public static final Creator<KgMusic> CREATOR = new Creator<KgMusic>() {
        @Override
        public KgMusic createFromParcel(Parcel in) {
            return new KgMusic(in);
        }

        @Override
        public KgMusic[] newArray(int size) {
            return new KgMusic[size];
        }
    };


    /**
     * Leaves out fileHash, musicType and the VIP fields.
     */
    @Override
    public String toString() {
        return "KgMusic{" +
                "id=" + id +
                ", musicName='" + musicName + '\'' +
                ", singerName='" + singerName + '\'' +
                ", albumId='" + albumId + '\'' +
                ", albumName='" + albumName + '\'' +
                ", albumImagePath='" + albumImagePath + '\'' +
                ", duration=" + duration +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Must stay in the same order as the Parcel constructor: id, name, singer, album id, album
     * name, image path, duration, hash, type.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(musicName);
        dest.writeString(singerName);
        dest.writeLong(albumId);
        dest.writeString(albumName);
        dest.writeString(albumImagePath);
        dest.writeLong(duration);
        dest.writeString(fileHash);
        dest.writeInt(musicType);
        if (LanvaToClient.getInstance().isAppVersionSupported()) {
            dest.writeString(vipInfo);
            dest.writeString(vipTag);
        }
    }
}
