/*
 * Holds ADAS and camera image settings as public fields and carries them across processes as a
 * Parcelable. Each boolean is written as an int 1 or 0 and read back as true for any nonzero int.
 * The parcel constructor reads the 23 fields in the exact order writeToParcel writes them.
 * copyFrom overwrites every field and isSameConfig compares every field, so all four field lists
 * must change together when a field is added.
 */
package git.my.camera.core;

import android.os.Parcel;
import android.os.Parcelable;

public class CameraAdasConfig implements Parcelable {

    public boolean adasEnabled;
    public boolean laneWarningEnabled;
    public int laneWarningLevel;
    public int laneWarningSensitivity;
    public boolean pedestrianWarningEnabled;
    public boolean speedWarningEnabled;
    public int speedWarningLevel;
    public boolean headwayWarningEnabled;
    public boolean headwayMonitorEnabled;
    public int headwayDistance;
    public int alarmVolume;
    public int alarmDuration;
    public int brightness;
    public int contrast;
    public int saturation;
    public int sharpness;
    public int denoiseLevel;
    public int exposureLevel;
    public int gainLevel;
    public int whiteBalance;
    public int frameRate;
    public int resolutionMode;
    public int zoomLevel;

    /**
     * Reads one int per field; a parcel written in another order would put values into the wrong
     * fields instead of failing.
     */
    public CameraAdasConfig(Parcel in) {
        // Any nonzero int decodes as true, so a writer using values other than 1 still reads back
        // correctly.
        adasEnabled = in.readInt() != 0;
        laneWarningEnabled = in.readInt() != 0;
        laneWarningLevel = in.readInt();
        laneWarningSensitivity = in.readInt();
        pedestrianWarningEnabled = in.readInt() != 0;
        speedWarningEnabled = in.readInt() != 0;
        speedWarningLevel = in.readInt();
        headwayWarningEnabled = in.readInt() != 0;
        headwayMonitorEnabled = in.readInt() != 0;
        headwayDistance = in.readInt();
        alarmVolume = in.readInt();
        alarmDuration = in.readInt();
        brightness = in.readInt();
        contrast = in.readInt();
        saturation = in.readInt();
        sharpness = in.readInt();
        denoiseLevel = in.readInt();
        exposureLevel = in.readInt();
        gainLevel = in.readInt();
        whiteBalance = in.readInt();
        frameRate = in.readInt();
        resolutionMode = in.readInt();
        zoomLevel = in.readInt();
    }

    /**
     * Fields start at Java defaults, false and 0.
     */
    public CameraAdasConfig() { }

    /**
     * flags is not used. The output is 23 ints, which is 92 bytes of payload at 4 bytes each.
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(adasEnabled ? 1 : 0);
        out.writeInt(laneWarningEnabled ? 1 : 0);
        out.writeInt(laneWarningLevel);
        out.writeInt(laneWarningSensitivity);
        out.writeInt(pedestrianWarningEnabled ? 1 : 0);
        out.writeInt(speedWarningEnabled ? 1 : 0);
        out.writeInt(speedWarningLevel);
        out.writeInt(headwayWarningEnabled ? 1 : 0);
        out.writeInt(headwayMonitorEnabled ? 1 : 0);
        out.writeInt(headwayDistance);
        out.writeInt(alarmVolume);
        out.writeInt(alarmDuration);
        out.writeInt(brightness);
        out.writeInt(contrast);
        out.writeInt(saturation);
        out.writeInt(sharpness);
        out.writeInt(denoiseLevel);
        out.writeInt(exposureLevel);
        out.writeInt(gainLevel);
        out.writeInt(whiteBalance);
        out.writeInt(frameRate);
        out.writeInt(resolutionMode);
        out.writeInt(zoomLevel);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Copies field by field into this object; a null cc throws NullPointerException on the first
     * field read.
     */
    public void copyFrom(CameraAdasConfig cc) {
        this.adasEnabled = cc.adasEnabled;
        this.laneWarningEnabled = cc.laneWarningEnabled;
        this.laneWarningLevel = cc.laneWarningLevel;
        this.laneWarningSensitivity = cc.laneWarningSensitivity;
        this.pedestrianWarningEnabled = cc.pedestrianWarningEnabled;
        this.speedWarningEnabled = cc.speedWarningEnabled;
        this.speedWarningLevel = cc.speedWarningLevel;
        this.headwayWarningEnabled = cc.headwayWarningEnabled;
        this.headwayMonitorEnabled = cc.headwayMonitorEnabled;
        this.headwayDistance = cc.headwayDistance;
        this.alarmVolume = cc.alarmVolume;
        this.alarmDuration = cc.alarmDuration;
        this.brightness = cc.brightness;
        this.contrast = cc.contrast;
        this.saturation = cc.saturation;
        this.sharpness = cc.sharpness;
        this.denoiseLevel = cc.denoiseLevel;
        this.exposureLevel = cc.exposureLevel;
        this.gainLevel = cc.gainLevel;
        this.whiteBalance = cc.whiteBalance;
        this.frameRate = cc.frameRate;
        this.resolutionMode = cc.resolutionMode;
        this.zoomLevel = cc.zoomLevel;
    }

    /**
     * Compares by value over all 23 fields, and the && chain stops at the first difference. A null
     * argument throws NullPointerException.
     */
    public static boolean isSameConfig(CameraAdasConfig c1, CameraAdasConfig c2) {
        return c1.adasEnabled == c2.adasEnabled &&
            c1.laneWarningEnabled == c2.laneWarningEnabled &&
            c1.laneWarningLevel == c2.laneWarningLevel &&
            c1.laneWarningSensitivity == c2.laneWarningSensitivity &&
            c1.pedestrianWarningEnabled == c2.pedestrianWarningEnabled &&
            c1.speedWarningEnabled == c2.speedWarningEnabled &&
            c1.speedWarningLevel == c2.speedWarningLevel &&
            c1.headwayWarningEnabled == c2.headwayWarningEnabled &&
            c1.headwayMonitorEnabled == c2.headwayMonitorEnabled &&
            c1.headwayDistance == c2.headwayDistance &&
            c1.alarmVolume == c2.alarmVolume &&
            c1.alarmDuration == c2.alarmDuration &&
            c1.brightness == c2.brightness &&
            c1.contrast == c2.contrast &&
            c1.saturation == c2.saturation &&
            c1.sharpness == c2.sharpness &&
            c1.denoiseLevel == c2.denoiseLevel &&
            c1.exposureLevel == c2.exposureLevel &&
            c1.gainLevel == c2.gainLevel &&
            c1.whiteBalance == c2.whiteBalance &&
            c1.frameRate == c2.frameRate &&
            c1.resolutionMode == c2.resolutionMode &&
            c1.zoomLevel == c2.zoomLevel;
    }

    /**
     * Used by Parcel readers such as createTypedArrayList to rebuild instances; newArray only
     * allocates an empty array of the given size.
     */
    public static final Creator<CameraAdasConfig> CREATOR = new Creator<CameraAdasConfig>() {
        @Override
        public CameraAdasConfig createFromParcel(Parcel in) {
            return new CameraAdasConfig(in);
        }

        @Override
        public CameraAdasConfig[] newArray(int size) {
            return new CameraAdasConfig[size];
        }
    };
}
