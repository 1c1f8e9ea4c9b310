/*
 * Bundles DVR settings into a Parcelable passed between processes: recording time, picture levels
 * and their defaults, reverse, night vision, G-sensor level, voice values and Wi-Fi strings. The
 * Parcel constructor and writeToParcel must stay in step, writing four booleans as bytes, thirteen
 * ints and two strings in one fixed order. Most fields start at zero, false or null; only
 * voiceStatus and voiceBeep start at -1. Getters exist only for bright, brightness, contrast,
 * saturation, chroma, record time, G-sensor level, night vision and reverse. The default values,
 * sync, loaded-default and voice fields can be set, but they are read back only through toString
 * or a Parcel.
 */
package com.zallalor.coredvr;

import android.os.Parcel;
import android.os.Parcelable;

public class DvrSettings implements Parcelable{
    private boolean isSync;
    private int recordTime;
    private int brightness;
    private boolean isReverse;
    private int GSensorSensitivity;
    /**
     * This field is separate from brightness: each has its own getter, setter and parcel slot, so
     * updating one leaves the other unchanged.
     */
    private int bright;
    private int contrast;
    private int saturation;
    private int chroma;
    private boolean isNightVision;
    /**
     * Set only through setLoadedDefault and parcelled right after isNightVision; nothing in this
     * class reads it except toString.
     */
    private boolean isLoadedDefault;
    private int brightDefault;
    private int contrastDefault;
    private int saturationDefault;
    private int chromaDefault;
    /**
     * Both voice fields keep -1 through parcelling, so a receiver sees -1 until setVoiceStatus or
     * setVoiceBeep stores another value.
     */
    private int voiceStatus = -1;
    private int voiceBeep = -1;
    /**
     * Neither Wi-Fi string has a setter or getter in this class; the Parcel constructor alone
     * fills them, and either may be null.
     */
    private String wifiSsid;
    private String wifiPasswd;

    public DvrSettings(){
    }

    /**
     * Reads follow writeToParcel one for one; adding a field to only one of the two methods shifts
     * every later read, so that, for example, bright would receive contrast's int.
     */
    protected DvrSettings(Parcel in) {
        isSync = in.readByte() != 0;
        recordTime = in.readInt();
        brightness = in.readInt();
        isReverse = in.readByte() != 0;
        GSensorSensitivity = in.readInt();
        bright = in.readInt();
        contrast = in.readInt();
        saturation = in.readInt();
        chroma = in.readInt();
        isNightVision = in.readByte() != 0;
        isLoadedDefault = in.readByte() != 0;
        brightDefault = in.readInt();
        contrastDefault = in.readInt();
        saturationDefault = in.readInt();
        chromaDefault = in.readInt();
        voiceStatus = in.readInt();
        voiceBeep = in.readInt();
        wifiSsid = in.readString();
        wifiPasswd = in.readString();
    }

    /**
     * Android finds this static field by name to unparcel instances; newArray returns an array of
     * nulls for the caller to fill.
     */
    public static final Creator<DvrSettings> CREATOR = new Creator<DvrSettings>() {
        @Override
        public DvrSettings createFromParcel(Parcel in) {
            return new DvrSettings(in);
        }

        @Override
        public DvrSettings[] newArray(int size) {
            return new DvrSettings[size];
        }
    };

    public int getBright() {
        return bright;
    }

    public int getBrightness() {
        return brightness;
    }

    public int getGSensorSensitivity() {
        return GSensorSensitivity;
    }

    public int getChroma() {
        return chroma;
    }

    public int getContrast() {
        return contrast;
    }

    public int getRecordTime() {
        return recordTime;
    }

    public int getSaturation() {
        return saturation;
    }

    public boolean isNightVision() {
        return isNightVision;
    }

    public boolean isReverse() {
        return isReverse;
    }

    public void setRecordTime(int recordTime) {
        this.recordTime = recordTime;
    }

    public void setSync(boolean sync) {
        isSync = sync;
    }

    public void setBright(int bright) {
        this.bright = bright;
    }

    public void setBrightness(int brightness) {
        this.brightness = brightness;
    }

    public void setChroma(int chroma) {
        this.chroma = chroma;
    }

    public void setContrast(int contrast) {
        this.contrast = contrast;
    }

    public void setNightVision(boolean nightVision) {
        isNightVision = nightVision;
    }

    public void setReverse(boolean reverse) {
        isReverse = reverse;
    }

    public void setGSensorSensitivity(int GSensorSensitivity) {
        this.GSensorSensitivity = GSensorSensitivity;
    }

    public void setLoadedDefault(boolean loadedDefault) {
        isLoadedDefault = loadedDefault;
    }

    public void setBrightDefault(int brightDefault) {
        this.brightDefault = brightDefault;
    }

    public void setChromaDefault(int chromaDefault) {
        this.chromaDefault = chromaDefault;
    }

    public void setContrastDefault(int contrastDefault) {
        this.contrastDefault = contrastDefault;
    }

    public void setSaturation(int saturation) {
        this.saturation = saturation;
    }

    public void setSaturationDefault(int saturationDefault) {
        this.saturationDefault = saturationDefault;
    }

    public void setVoiceBeep(int voiceBeep) {
        this.voiceBeep = voiceBeep;
    }

    public void setVoiceStatus(int voiceStatus) {
        this.voiceStatus = voiceStatus;
    }
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return "DvrSettings{" +
                "isSync=" + isSync +
                ", recordTime=" + recordTime +
                ", brightness=" + brightness +
                ", isReverse=" + isReverse +
                ", GSensorSensitivity=" + GSensorSensitivity +
                ", bright=" + bright +
                ", contrast=" + contrast +
                ", saturation=" + saturation +
                ", chroma=" + chroma +
                ", isNightVision=" + isNightVision +
                ", isLoadedDefault=" + isLoadedDefault +
                ", brightDefault=" + brightDefault +
                ", contrastDefault=" + contrastDefault +
                ", saturationDefault=" + saturationDefault +
                ", chromaDefault=" + chromaDefault +
                ", voiceStatus=" + voiceStatus +
                ", voiceBeep=" + voiceBeep +
                ", wifiSSID=" + wifiSsid +
                ", wifiPasswd=" + wifiPasswd +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (isSync ? 1 : 0));
        dest.writeInt(recordTime);
        dest.writeInt(brightness);
        dest.writeByte((byte) (isReverse ? 1 : 0));
        dest.writeInt(GSensorSensitivity);
        dest.writeInt(bright);
        dest.writeInt(contrast);
        dest.writeInt(saturation);
        dest.writeInt(chroma);
        dest.writeByte((byte) (isNightVision ? 1 : 0));
        dest.writeByte((byte) (isLoadedDefault ? 1 : 0));
        dest.writeInt(brightDefault);
        dest.writeInt(contrastDefault);
        dest.writeInt(saturationDefault);
        dest.writeInt(chromaDefault);
        dest.writeInt(voiceStatus);
        dest.writeInt(voiceBeep);
        // writeString accepts null, so unset Wi-Fi values round-trip as null rather than as empty
        // strings.
        dest.writeString(wifiSsid);
        dest.writeString(wifiPasswd);
    }
}
