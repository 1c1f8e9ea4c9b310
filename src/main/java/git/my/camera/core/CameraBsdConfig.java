/*
 * Blind-spot detection and image settings held as public fields and carried between processes as a
 * Parcelable. The parcel constructor reads the 17 fields in the same order writeToParcel writes
 * them, with booleans stored as 1 or 0 ints. copyFrom and isSameConfig cover every field, so a new
 * field must be added in all four places in matching order.
 */
package git.my.camera.core;

import android.os.Parcel;
import android.os.Parcelable;

public class CameraBsdConfig implements Parcelable {
    // BSD
    public boolean bsdEnabled;
    public boolean leftWarningEnabled;
    public int leftWarningLevel;
    public int leftSensitivity;
    public boolean rightWarningEnabled;
    public boolean rightAlertEnabled;
    public int rightSensitivity;
    public boolean rearWarningEnabled;
    public boolean rearAlertEnabled;
    public int rearSensitivity;
    public int alarmVolume;
    public int alarmDuration;
    public int brightness;
    public int contrast;
    public int saturation;
    public int sharpness;
    public int denoiseLevel;

    /**
     * Reads 17 ints; a boolean field is true for any nonzero value.
     */
    public CameraBsdConfig(Parcel in) {
        bsdEnabled = in.readInt() != 0;
        leftWarningEnabled = in.readInt() != 0;
        leftWarningLevel = in.readInt();
        leftSensitivity = in.readInt();
        rightWarningEnabled = in.readInt() != 0;
        rightAlertEnabled = in.readInt() != 0;
        rightSensitivity = in.readInt();
        rearWarningEnabled = in.readInt() != 0;
        rearAlertEnabled = in.readInt() != 0;
        rearSensitivity = in.readInt();
        alarmVolume = in.readInt();
        alarmDuration = in.readInt();
        brightness = in.readInt();
        contrast = in.readInt();
        saturation = in.readInt();
        sharpness = in.readInt();
        denoiseLevel = in.readInt();
    }

    /**
     * Rebuilds instances through the parcel constructor; newArray only allocates an empty array.
     */
    public static final Creator<CameraBsdConfig> CREATOR = new Creator<CameraBsdConfig>() {
        @Override
        public CameraBsdConfig createFromParcel(Parcel in) {
            return new CameraBsdConfig(in);
        }

        @Override
        public CameraBsdConfig[] newArray(int size) {
            return new CameraBsdConfig[size];
        }
    };

    /**
     * Fields start at Java defaults, false and 0.
     */
    public CameraBsdConfig() { }

    /**
     * flags is not used. The output is 17 ints, 68 bytes of payload.
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(bsdEnabled ? 1 : 0);
        out.writeInt(leftWarningEnabled ? 1 : 0);
        out.writeInt(leftWarningLevel);
        out.writeInt(leftSensitivity);
        out.writeInt(rightWarningEnabled ? 1 : 0);
        out.writeInt(rightAlertEnabled ? 1 : 0);
        out.writeInt(rightSensitivity);
        out.writeInt(rearWarningEnabled ? 1 : 0);
        out.writeInt(rearAlertEnabled ? 1 : 0);
        out.writeInt(rearSensitivity);
        out.writeInt(alarmVolume);
        out.writeInt(alarmDuration);
        out.writeInt(brightness);
        out.writeInt(contrast);
        out.writeInt(saturation);
        out.writeInt(sharpness);
        out.writeInt(denoiseLevel);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Copies field by field into this object; a null cc throws NullPointerException on the first
     * field read.
     */
    public void copyFrom(CameraBsdConfig cc) {
        this.bsdEnabled = cc.bsdEnabled;
        this.leftWarningEnabled = cc.leftWarningEnabled;
        this.leftWarningLevel = cc.leftWarningLevel;
        this.leftSensitivity = cc.leftSensitivity;
        this.rightWarningEnabled = cc.rightWarningEnabled;
        this.rightAlertEnabled = cc.rightAlertEnabled;
        this.rightSensitivity = cc.rightSensitivity;
        this.rearWarningEnabled = cc.rearWarningEnabled;
        this.rearAlertEnabled = cc.rearAlertEnabled;
        this.rearSensitivity = cc.rearSensitivity;
        this.alarmVolume = cc.alarmVolume;
        this.alarmDuration = cc.alarmDuration;
        this.brightness = cc.brightness;
        this.contrast = cc.contrast;
        this.saturation = cc.saturation;
        this.sharpness = cc.sharpness;
        this.denoiseLevel = cc.denoiseLevel;
    }

    /**
     * Compares by value over all 17 fields, stopping at the first difference; a null argument
     * throws NullPointerException.
     */
    public static boolean isSameConfig(CameraBsdConfig c1, CameraBsdConfig c2) {
        return c1.bsdEnabled == c2.bsdEnabled &&
            c1.leftWarningEnabled == c2.leftWarningEnabled &&
            c1.leftWarningLevel == c2.leftWarningLevel &&
            c1.leftSensitivity == c2.leftSensitivity &&
            c1.rightWarningEnabled == c2.rightWarningEnabled &&
            c1.rightAlertEnabled == c2.rightAlertEnabled &&
            c1.rightSensitivity == c2.rightSensitivity &&
            c1.rearWarningEnabled == c2.rearWarningEnabled &&
            c1.rearAlertEnabled == c2.rearAlertEnabled &&
            c1.rearSensitivity == c2.rearSensitivity &&
            c1.alarmVolume == c2.alarmVolume &&
            c1.alarmDuration == c2.alarmDuration &&
            c1.brightness == c2.brightness &&
            c1.contrast == c2.contrast &&
            c1.saturation == c2.saturation &&
            c1.sharpness == c2.sharpness &&
            c1.denoiseLevel == c2.denoiseLevel;
    }
}
