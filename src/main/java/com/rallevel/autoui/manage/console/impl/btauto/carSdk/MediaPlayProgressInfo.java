/*
 * Holds one media playback progress sample (a type code, a play time in milliseconds and a
 * percentage) and parcels it as int, long, int in that order, which createFromParcel reads back
 * the same way.
 */
package com.rallevel.autoui.manage.console.impl.btauto.carSdk;

import android.os.Parcel;
import android.os.Parcelable;

public final class MediaPlayProgressInfo implements Parcelable {

    int mediaType;
    /* 播放时长(毫秒) */
    long playTime;
    /* 播放进度(%) */
    int percent;

    @Override
    public int describeContents() {
        return 0;
    }
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.mediaType);
        // playTime is a long, so it must be written and read with the long calls; reading it with
        // readInt would shift percent onto the wrong bytes.
        dest.writeLong(this.playTime);
        dest.writeInt(this.percent);
    }

    public static final Creator<MediaPlayProgressInfo> CREATOR = new Creator<MediaPlayProgressInfo>() {
        @Override
        public MediaPlayProgressInfo createFromParcel(Parcel source) {
            MediaPlayProgressInfo tmp = new MediaPlayProgressInfo();
            tmp.mediaType = source.readInt();
            tmp.playTime = source.readLong();
            tmp.percent = source.readInt();
            return tmp;
        }

        @Override
        public MediaPlayProgressInfo[] newArray(int size) {
            return new MediaPlayProgressInfo[size];
        }
    };

    @Override
    public String toString() {
        // Wraps each number in single quotes for log output only.
        return "MediaPlayProgressInfo{" +
                "mediaType='" + mediaType + '\'' +
                ", playTime='" + playTime + '\'' +
                ", percent='" + percent + '\'' +
                '}';
    }
}
