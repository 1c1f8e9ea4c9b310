/*
 * Parcelable record of numeric readings plus four strings, passed across a Binder call. The
 * private Parcel constructor reads 36 ints, four strings and five ints, and writeToParcel writes
 * them in that same order, so the two must change together and both processes must share the
 * layout. CREATOR is how a receiving Stub rebuilds an instance from incoming data. Only eight
 * values are readable through getters; the rest are carried through the parcel without being
 * exposed.
 */
package com.torlator.service.aidl;

import android.os.Parcel;
import android.os.Parcelable;

public class TmpsBean implements Parcelable {

    /**
     * These four fields, together with checksum, are the last five ints in the parcel, coming
     * after the four strings.
     */
    private int reportTime;
    private int statusFlags;
    private int extraFlags;
    private int sequence;

    /**
     * Leaves every int at 0 and every string null. The fields are private and are assigned only in
     * the Parcel constructor, so this yields an all-default bean.
     */
    public TmpsBean() {

    }

    /**
     * Reads fields in wire order, not declaration order. Reading one slot early or late shifts
     * every later value: swapping two reads makes each field take the other's int, and misplacing
     * an int against a string misreads the rest of the parcel.
     */
    private TmpsBean(Parcel in) {
        pressureUnit = in.readInt();
        pressureMin = in.readInt();
        pressureMax = in.readInt();
        temperatureUnit = in.readInt();
        temperatureMin = in.readInt();
        temperatureMax = in.readInt();
        voltageLevel = in.readInt();
        voltageMin = in.readInt();
        voltageMax = in.readInt();
        frontTemperature = in.readInt();
        sensorVersion = in.readInt();
        signalQuality = in.readInt();
        tyreModel = in.readInt();
        tyreCount = in.readInt();
        lowPressureThreshold = in.readInt();
        highPressureThreshold = in.readInt();
        lowTempThreshold = in.readInt();
        highTempThreshold = in.readInt();
        alarmLevel = in.readInt();
        alarmEnabled = in.readInt();
        calibration = in.readInt();
        calibrationOffset = in.readInt();
        updateCount = in.readInt();
        errorCode = in.readInt();
        errorLevel = in.readInt();
        gearPosition = in.readInt();
        brakeState = in.readInt();
        doorState = in.readInt();
        signalStrength = in.readInt();
        temperatureAlarm = in.readInt();
        status = in.readInt();
        wheelIndex = in.readInt();
        batteryLevel = in.readInt();
        pressureAlarm = in.readInt();
        rearPressure = in.readInt();
        sensorId = in.readInt();
        // readString can return null, which matches a null written by writeString on the sending
        // side.
        deviceName = in.readString();
        deviceId = in.readString();
        firmwareVersion = in.readString();
        serialNumber = in.readString();
        checksum = in.readInt();
        reportTime = in.readInt();
        statusFlags = in.readInt();
        extraFlags = in.readInt();
        sequence = in.readInt();
    }

    /**
     * TmpsCallback.Stub.onTransact uses this to rebuild a bean after reading a non-null marker
     * int.
     */
    public static Creator<TmpsBean> CREATOR = new Creator<TmpsBean>() {
        @Override
        public TmpsBean createFromParcel(Parcel in) {
            return new TmpsBean(in);
        }

        @Override
        public TmpsBean[] newArray(int size) {
            // Only allocates the array; its slots stay null until the framework fills them.
            return new TmpsBean[size];
        }
    };

    @Override
    public int describeContents() {
        // A value of 0 means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes 36 ints, four strings and five ints in the order the Parcel constructor reads them.
        dest.writeInt(pressureUnit);
        dest.writeInt(pressureMin);
        dest.writeInt(pressureMax);
        dest.writeInt(temperatureUnit);
        dest.writeInt(temperatureMin);
        dest.writeInt(temperatureMax);
        dest.writeInt(voltageLevel);
        dest.writeInt(voltageMin);
        dest.writeInt(voltageMax);
        dest.writeInt(frontTemperature);
        dest.writeInt(sensorVersion);
        dest.writeInt(signalQuality);
        dest.writeInt(tyreModel);
        dest.writeInt(tyreCount);
        dest.writeInt(lowPressureThreshold);
        dest.writeInt(highPressureThreshold);
        dest.writeInt(lowTempThreshold);
        dest.writeInt(highTempThreshold);
        dest.writeInt(alarmLevel);
        dest.writeInt(alarmEnabled);
        dest.writeInt(calibration);
        dest.writeInt(calibrationOffset);
        dest.writeInt(updateCount);
        dest.writeInt(errorCode);
        dest.writeInt(errorLevel);
        dest.writeInt(gearPosition);
        dest.writeInt(brakeState);
        dest.writeInt(doorState);
        dest.writeInt(signalStrength);
        dest.writeInt(temperatureAlarm);
        dest.writeInt(status);
        dest.writeInt(wheelIndex);
        dest.writeInt(batteryLevel);
        dest.writeInt(pressureAlarm);
        dest.writeInt(rearPressure);
        dest.writeInt(sensorId);
        // Null strings are allowed here, because writeString records the null and the reader gets
        // null back.
        dest.writeString(deviceName);
        dest.writeString(deviceId);
        dest.writeString(firmwareVersion);
        dest.writeString(serialNumber);
        dest.writeInt(checksum);
        dest.writeInt(reportTime);
        dest.writeInt(statusFlags);
        dest.writeInt(extraFlags);
        dest.writeInt(sequence);
    }

    /**
     * The declaration order below does not matter for parceling; only the read and write sequences
     * do.
     */
    private int gearPosition;

    private int brakeState;

    private int doorState;

    private int temperatureUnit;

    private int temperatureAlarm;

    private int wheelIndex;

    private int status;

    private int signalStrength;

    private int batteryLevel;

    private int pressureAlarm;

    private int rearPressure;

    private int sensorId;
    private String deviceName;
    private String deviceId;
    private String firmwareVersion;
    private String serialNumber;
    private int checksum;

    private int calibrationOffset;

    private int updateCount;

    private int errorCode;

    private int errorLevel;

    private int calibration;

    private int highTempThreshold;

    private int alarmLevel;

    private int alarmEnabled;

    private int lowTempThreshold;

    private int tyreCount;

    private int frontTemperature;

    private int lowPressureThreshold;

    private int highPressureThreshold;

    private int tyreModel;

    private int sensorVersion;

    private int signalQuality;

    private int voltageMax;

    private int temperatureMax;

    private int voltageLevel;

    private int voltageMin;

    private int temperatureMin;

    private int pressureMin;

    private int pressureMax;

    private int pressureUnit;

    /**
     * Getters cover eight of the fields, and their values come only from a parceled bean.
     */
    public int getPressureAlarm() {
        return pressureAlarm;
    }

    public int getTemperatureAlarm() {
        return temperatureAlarm;
    }

    public int getBatteryLevel() {
        return batteryLevel;
    }

    public int getSignalStrength() {
        return signalStrength;
    }

    public int getSensorId() {
        return sensorId;
    }

    public int getWheelIndex() {
        return wheelIndex;
    }

    public int getRearPressure() {
        return rearPressure;
    }

    public int getStatus() {
        return status;
    }

    @Override
    public String toString() {
        return (new StringBuilder()).toString();
    }

}
