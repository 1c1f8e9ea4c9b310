/*
 * Snapshot of DVR state, sent as a Parcelable: sync, multi, TF card presence, error and full
 * flags, recording, SOS recording, Wi-Fi, playback and other flags, plus a position, a week value
 * and a resolution value. The constructor and writeToParcel share one order of seventeen values:
 * eight boolean bytes, an int, three bytes, an int, three bytes and a final int. Only the three TF
 * flags and the recording flag have getters; callers see the rest only through toString or by
 * unparcelling.
 */
package com.zallalor.coredvr;

import android.os.Parcel;
import android.os.Parcelable;

public class DvrStatus implements Parcelable {
    private boolean isSync;
    private boolean isMulti;
    private boolean isTFExist;
    private boolean isTFError;
    private boolean isRecording;
    private boolean isSosRecording;
    private boolean isTFFull;
    private boolean isWifiConnected;
    /**
     * position starts at 0 and the audio flag starts at true, so a fresh instance reports audio
     * enabled before any setter runs.
     */
    private int position = 0;
    private boolean isAudioEnable = true;
    private boolean isGpsEnable = false;
    private boolean isPlayback = false;
    /**
     * week starts at -1 and keeps that value unless setWeek is called or a parcel carries another
     * one.
     */
    private int week = -1;
    /**
     * isMultiExt, isAHD, isResolutionVal and resolutionVal have no setters here; they change only
     * when read from a Parcel and otherwise keep false, false, false and -1.
     */
    private boolean isMultiExt = false;
    private boolean isAHD = false;
    /**
     * The boolean isResolutionVal and the int resolutionVal are separate parcel slots, and nothing
     * in this class ties one to the other.
     */
    private boolean isResolutionVal = false;
    private int resolutionVal = -1;

    public DvrStatus() {
    }

    /**
     * Any non-zero byte reads as true; the reads follow writeToParcel one for one, so a new field
     * must be added to both methods at the same position.
     */
    protected DvrStatus(Parcel in) {
        isSync = in.readByte() != 0;
        isMulti = in.readByte() != 0;
        isTFExist = in.readByte() != 0;
        isTFError = in.readByte() != 0;
        isRecording = in.readByte() != 0;
        isSosRecording = in.readByte() != 0;
        isTFFull = in.readByte() != 0;
        isWifiConnected = in.readByte() != 0;
        position = in.readInt();
        isAudioEnable = in.readByte() != 0;
        isGpsEnable = in.readByte() != 0;
        isPlayback = in.readByte() != 0;
        week = in.readInt();
        isMultiExt = in.readByte() != 0;
        isAHD = in.readByte() != 0;
        isResolutionVal = in.readByte() != 0;
        resolutionVal = in.readInt();
    }

    public static final Creator<DvrStatus> CREATOR = new Creator<DvrStatus>() {
        @Override
        public DvrStatus createFromParcel(Parcel in) {
            return new DvrStatus(in);
        }

        @Override
        public DvrStatus[] newArray(int size) {
            return new DvrStatus[size];
        }
    };

    public boolean isTFError() {
        return isTFError;
    }

    public boolean isTFExist() {
        return isTFExist;
    }

    public boolean isTFFull() {
        return isTFFull;
    }

    public boolean isRecording() {
        return isRecording;
    }

    /**
     * Each setter only assigns its field; nothing here checks the value or tells anyone about the
     * change.
     */
    public void setTFError(boolean TFError) {
        isTFError = TFError;
    }

    public void setTFExist(boolean TFExist) {
        isTFExist = TFExist;
    }

    public void setTFFull(boolean TFFull) {
        isTFFull = TFFull;
    }

    public void setMulti(boolean multi) {
        isMulti = multi;
    }

    public void setRecording(boolean recording) {
        isRecording = recording;
    }

    public void setSosRecording(boolean sosRecording) {
        isSosRecording = sosRecording;
    }

    public void setSync(boolean sync) {
        isSync = sync;
    }

    public void setWifiConnected(boolean wifiConnected) {
        isWifiConnected = wifiConnected;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setAudioEnable(boolean audioEnable) {
        isAudioEnable = audioEnable;
    }

    public void setGpsEnable(boolean gpsEnable) {
        isGpsEnable = gpsEnable;
    }

    public void setPlayback(boolean playback) {
        isPlayback = playback;
    }

    public void setWeek(int week) {
        this.week = week;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return "DvrStatus{" +
                "isSync=" + isSync +
                ", isMulti=" + isMulti +
                ", isTFExist=" + isTFExist +
                ", isTFError=" + isTFError +
                ", isRecording=" + isRecording +
                ", isSosRecording=" + isSosRecording +
                ", isTFFull=" + isTFFull +
                ", isWifiConnected=" + isWifiConnected +
                ", position=" + position +
                ", isAudioEnable=" + isAudioEnable +
                ", isGpsEnable=" + isGpsEnable +
                ", isPlayback=" + isPlayback +
                ", week=" + week +
                ", isMultiExt=" + isMultiExt +
                ", isAHD=" + isAHD +
                ", isResolutionVal=" + isResolutionVal +
                ", resolutionVal=" + resolutionVal +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (isSync ? 1 : 0));
        dest.writeByte((byte) (isMulti ? 1 : 0));
        dest.writeByte((byte) (isTFExist ? 1 : 0));
        dest.writeByte((byte) (isTFError ? 1 : 0));
        dest.writeByte((byte) (isRecording ? 1 : 0));
        dest.writeByte((byte) (isSosRecording ? 1 : 0));
        dest.writeByte((byte) (isTFFull ? 1 : 0));
        dest.writeByte((byte) (isWifiConnected ? 1 : 0));
        // position is the first int and comes after the eight flag bytes; with defaults, the ints
        // written are 0, -1 and -1 for position, week and resolutionVal.
        dest.writeInt(position);
        dest.writeByte((byte) (isAudioEnable ? 1 : 0));
        dest.writeByte((byte) (isGpsEnable ? 1 : 0));
        dest.writeByte((byte) (isPlayback ? 1 : 0));
        dest.writeInt(week);
        dest.writeByte((byte) (isMultiExt ? 1 : 0));
        dest.writeByte((byte) (isAHD ? 1 : 0));
        dest.writeByte((byte) (isResolutionVal ? 1 : 0));
        dest.writeInt(resolutionVal);
    }
}
