package com.rallevel.autoui.manage.console.impl.btauto.carSdk;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelled as ordinal then value. The reader reads the received value but does not store it, so
 * the shared constant keeps its own value.
 */
public enum MediaPlayMode implements Parcelable {

    /* 顺序播放 */
    Sequence(0),

    /* 试听 */
    Preview(1),

    /* 随机播放 */
    Random(2),

    /* 单曲 */
    Single(3);

    int value = 0;

    MediaPlayMode(int initValue) {
        value = initValue;
    }

    public static final Creator<MediaPlayMode> CREATOR = new Creator<MediaPlayMode>() {
        @Override
        public MediaPlayMode createFromParcel(Parcel source) {
            int ordinal = source.readInt();
            // An out-of-range ordinal throws ArrayIndexOutOfBoundsException.
            MediaPlayMode mode = values()[ordinal];
            // The value is read to keep the parcel in step; the shared constant keeps its own value.
            source.readInt();
            return mode;
        }

        @Override
        public MediaPlayMode[] newArray(int size) {
            return new MediaPlayMode[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(ordinal());
        dest.writeInt(this.value);
    }
}
