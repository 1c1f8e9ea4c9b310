/*
 * Carries one video entry's name, index, frame rate, width, audio flag and default flag across
 * Binder. writeToParcel writes the fields in a fixed order, and CREATOR reads them back in that
 * same order, so both must change together.
 */
package com.draroren.lanvato.usb.video;

import android.os.Parcel;
import android.os.Parcelable;

public class UsbVideoInfo implements Parcelable {

    /**
     * Reads follow writeToParcel's order exactly: string, int, double, int, int, int. Reordering
     * one side shifts every later field.
     */
    public static final Creator<UsbVideoInfo> CREATOR = new Creator<UsbVideoInfo>() {
        @Override
        public UsbVideoInfo createFromParcel(Parcel in) {
            String name = in.readString();
            int index = in.readInt();
            double frameRate = in.readDouble();
            int width = in.readInt();
            // Only exactly 1 becomes true; since writeToParcel writes 1 or 0, both flags survive a
            // round trip unchanged.
            boolean hasAudio = in.readInt() == 1;
            boolean isDefault = in.readInt() == 1;
            return new UsbVideoInfo(name, index, frameRate, width, hasAudio, isDefault);
        }

        @Override
        public UsbVideoInfo[] newArray(int size) {
            return new UsbVideoInfo[size];
        }
    };

    private String name;
    private int index;
    private double frameRate;
    private int width;
    private boolean hasAudio;
    private boolean isDefault;

    public UsbVideoInfo(String name, int index, double frameRate, int width, boolean hasAudio, boolean isDefault) {
        this.name = name;
        this.index = index;
        this.frameRate = frameRate;
        this.width = width;
        this.hasAudio = hasAudio;
        this.isDefault = isDefault;
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeInt(index);
        dest.writeDouble(frameRate);
        dest.writeInt(width);
        dest.writeInt(hasAudio ? 1 : 0);
        dest.writeInt(isDefault ? 1 : 0);
    }
}
