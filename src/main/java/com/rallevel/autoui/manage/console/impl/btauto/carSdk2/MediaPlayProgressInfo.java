/*
 * Carries media playback progress (a media type, a play time and a percent) across an Android
 * parcel as int, long, int. CREATOR reads them back in the same order into a new instance. Because
 * the long sits in the middle, changing any read type or the order misreads its neighbours. The
 * fields are package-private, with no setters shown.
 */
package com.rallevel.autoui.manage.console.impl.btauto.carSdk2;

import android.os.Parcel;
import android.os.Parcelable;

public final class MediaPlayProgressInfo implements Parcelable {
    int mediaType;//媒体类型，客户端参数输入，具体媒体类型取值如下：无效值：0xFF 1FM：0x01 2FM：0x02 3FM：0x03 AM： 0x04 DAB 0x05 BT： 0x10 USB: 0x11 AUX ：0x12 CD ：0x13 IPOD：0x14 网络电台： 0x20 网絡音乐：0x21 网络视频：0x22
    long playTime;//当前播放时间
    int percent;//如果可以知道播放进度比，就填进度比，不知道就填0xFF

    @Override
    public String toString() {
        // Numbers print in decimal inside single quotes, so mediaType 0x10 shows as
        // mediaType='16'.
        return "MediaPlayProgressInfo{" +
                "mediaType='" + mediaType + '\'' +
                ", playTime='" + playTime + '\'' +
                ", percent='" + percent + '\'' +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.mediaType);
        dest.writeLong(this.playTime);
        dest.writeInt(this.percent);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<MediaPlayProgressInfo> CREATOR = new Parcelable.Creator<MediaPlayProgressInfo>() {
        @Override
        public MediaPlayProgressInfo createFromParcel(Parcel source) {
            MediaPlayProgressInfo info = new MediaPlayProgressInfo();
            info.mediaType = source.readInt();
            info.playTime = source.readLong();
            info.percent = source.readInt();
            return info;
        }

        @Override
        public MediaPlayProgressInfo[] newArray(int size) {
            return new MediaPlayProgressInfo[size];
        }
    };
}
