/*
 * Carries six DVR option values between processes as an Android Parcelable: a sync flag, a
 * position and its default, and audio, GPS and mirror switches. writeToParcel and the Parcel
 * constructor must walk the fields in one shared order with matching widths, because a Parcel
 * holds no field names. CREATOR is what Android calls to rebuild instances.
 */
package com.zallalor.coredvr;

import android.os.Parcel;
import android.os.Parcelable;

public class DvrConfig implements Parcelable {
    private boolean isSync = false;
    private int position = 0;
    private boolean isAudioEnable = true;
    private boolean isGpsEnable = false;
    private int positionDefault = -1;
    /**
     * No setter exists in this class, so this value changes only when it is read back from a
     * Parcel.
     */
    private boolean isMirror = false;

    public DvrConfig() {
    }

    /**
     * The reads must match writeToParcel exactly: one byte per boolean, where any non-zero byte
     * reads as true, and one int per number.
     */
    protected DvrConfig(Parcel in) {
        isSync = in.readByte() != 0;
        position = in.readInt();
        isAudioEnable = in.readByte() != 0;
        isGpsEnable = in.readByte() != 0;
        positionDefault = in.readInt();
        isMirror = in.readByte() != 0;
    }

    public static final Creator<DvrConfig> CREATOR = new Creator<DvrConfig>() {
        @Override
        public DvrConfig createFromParcel(Parcel in) {
            return new DvrConfig(in);
        }

        @Override
        public DvrConfig[] newArray(int size) {
            return new DvrConfig[size];
        }
    };

    public int getPosition() {
        return position;
    }

    /**
     * There is no matching getter, so the sync flag can be seen only through toString and the
     * parcelled form.
     */
    public void setSync(boolean sync) {
        isSync = sync;
    }

    public boolean isAudioEnable() {
        return isAudioEnable;
    }

    public boolean isGpsEnable() {
        return isGpsEnable;
    }

    @Override
    public int describeContents() {
        return 0;
    }


    @Override
    public String toString() {
        return "DvrConfig{" +
                "isSync=" + isSync +
                ", position=" + position +
                ", isAudioEnable=" + isAudioEnable +
                ", isGpsEnable=" + isGpsEnable +
                ", positionDefault=" + positionDefault +
                ", isMirror=" + isMirror +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // With default values, the written sequence is byte 0, int 0, byte 1, byte 0, int -1, byte
        // 0.
        dest.writeByte((byte) (isSync ? 1 : 0));
        dest.writeInt(position);
        dest.writeByte((byte) (isAudioEnable ? 1 : 0));
        dest.writeByte((byte) (isGpsEnable ? 1 : 0));
        dest.writeInt(positionDefault);
        dest.writeByte((byte) (isMirror ? 1 : 0));
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getPositionDefault() {
        return positionDefault;
    }

    public void setPositionDefault(int positionDefault) {
        this.positionDefault = positionDefault;
    }

    public void setAudioEnable(boolean audioEnable) {
        isAudioEnable = audioEnable;
    }

    public void setGpsEnable(boolean gpsEnable) {
        isGpsEnable = gpsEnable;
    }
}
