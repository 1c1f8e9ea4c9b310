package com.rallevel.autoui.manage.console.impl.btauto.carSdk2;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Codes equal ordinals, Sequence 0 to Single 3, so either one identifies the mode. The parcel
 * still carries both, ordinal first.
 */
public enum MediaPlayMode implements Parcelable {
    Sequence(0),//顺序播放
    Preview(1),//预览
    Random(2),//随机
    Single(3);//单曲
    int code;

    MediaPlayMode(int code) {
        this.code = code;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.ordinal());
        dest.writeInt(this.code);
    }


    public static final Parcelable.Creator<MediaPlayMode> CREATOR = new Parcelable.Creator<MediaPlayMode>() {

        public MediaPlayMode createFromParcel(Parcel source) {
            int userState = source.readInt();
            // An ordinal outside 0..3 throws ArrayIndexOutOfBoundsException. The next read only
            // keeps the parcel in step; the shared constant keeps its own code.
            MediaPlayMode mediaPlayMode = MediaPlayMode.values()[userState];
            source.readInt();
            return mediaPlayMode;
        }

        public MediaPlayMode[] newArray(int size) {
            return new MediaPlayMode[size];
        }
    };
}
