/*
 * Holds one snapshot of camera state as public fields that are filled from a JSON string by
 * parseJson, cleared by reset, or sent between processes as a Parcelable. Most integer fields use
 * -1 as their unset value; way and ability use 0. hasValue checks value against that marker.
 * writeToParcel and the Parcel constructor must visit the same 30 fields in the same order,
 * because a Parcel carries no field names.
 */
package git.my.camera.core;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

public class CameraStatus implements Parcelable {
    /**
     * way starts at 0, while type, value, position and batteryLevel start at -1. Both reset() and
     * parseJson use these same defaults when they clear a field or find a key missing.
     */
    public int way = 0;
    public int type = -1;
    public int value = -1;
    public int position = -1;
    public int batteryLevel = -1;
    public boolean isMulti;
    public boolean isMultiExt;
    public boolean isTFExist;
    public boolean isTFError;
    public boolean isTFFull;
    public boolean isRecord;
    public boolean isEventRecord;
    public boolean isAudioEnable;
    public boolean isGSensorEnable;
    public boolean isWifiConnected;
    public boolean isTimeWatermark;
    public boolean isGPSWatermark;
    public boolean isPlaybackSeek;
    public boolean isPlaybackData;
    public boolean hasEmergency;
    public boolean hasTimelapse;
    public boolean hasAdas;
    public boolean hasBsd;
    public boolean hasDownloadMedia;
    public boolean hasDownloadThumbnail;
    public boolean hasDownloadGPSTrace;
    public int hotspot;
    public int numberOfCameras;
    public String namesOfCameras;
    public int ability = 0;

    public CameraStatus() {
    }

    /**
     * False on a fresh object, after reset(), and after parsing a string with no "value" key,
     * since all three leave value at -1.
     */
    public boolean hasValue() {
        return value != -1;
    }

    /**
     * Clears only part of the state. The ints, namesOfCameras and five flags (isWifiConnected,
     * isPlaybackSeek, isPlaybackData, hasAdas, hasBsd) return to their defaults. Flags such as
     * isMulti, isTFExist, isRecord, isAudioEnable, hasEmergency and the hasDownload flags keep
     * whatever they last held.
     */
    public void reset() {
        way = 0;
        type = -1;
        value = -1;
        position = -1;
        batteryLevel = -1;
        isWifiConnected = false;
        isPlaybackSeek = false;
        isPlaybackData = false;
        hasAdas = false;
        hasBsd = false;
        hotspot = 0;
        numberOfCameras = 0;
        namesOfCameras = null;
        ability = 0;
    }

    @Override
    public String toString() {
        return "CameraStatus{" +
                "way=" + way +
                ", type=" + type +
                ", value=" + value +
                ", position=" + position +
                ", batteryLevel=" + batteryLevel +
                ", isMulti=" + isMulti +
                ", isMultiExt=" + isMultiExt +
                ", isTFExist=" + isTFExist +
                ", isTFError=" + isTFError +
                ", isTFFull=" + isTFFull +
                ", isRecord=" + isRecord +
                ", isEventRecord=" + isEventRecord +
                ", isAudioEnable=" + isAudioEnable +
                ", isGSensorEnable=" + isGSensorEnable +
                ", isWifiConnected=" + isWifiConnected +
                ", isTimeWatermark=" + isTimeWatermark +
                ", isGPSWatermark=" + isGPSWatermark +
                ", isPlaybackSeek=" + isPlaybackSeek +
                ", isPlaybackData=" + isPlaybackData +
                ", hasEmergency=" + hasEmergency +
                ", hasTimelapse=" + hasTimelapse +
                ", hasAdas=" + hasAdas +
                ", hasBsd=" + hasBsd +
                ", hasDownloadMedia=" + hasDownloadMedia +
                ", hasDownloadThumbnail=" + hasDownloadThumbnail +
                ", hasDownloadGPSTrace=" + hasDownloadGPSTrace +
                ", hotspot=" + hotspot +
                ", numberOfCameras=" + numberOfCameras +
                ", namesOfCameras=" + namesOfCameras +
                ", ability=" + ability +
                '}';
    }

    /**
     * Android's unparceling code looks up a public static field with this exact name, so it must
     * not be renamed.
     */
    public static final Creator<CameraStatus> CREATOR = new CameraStatusCreator();

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * This field order is the wire format, and the Parcel constructor reads the same sequence. Any
     * field added, removed or moved here must be changed there too. Booleans are written as ints,
     * 1 for true and 0 for false.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(way);
        dest.writeInt(type);
        dest.writeInt(value);
        dest.writeInt(position);
        dest.writeInt(batteryLevel);
        dest.writeInt(isMulti ? 1 : 0);
        dest.writeInt(isMultiExt ? 1 : 0);
        dest.writeInt(isTFExist ? 1 : 0);
        dest.writeInt(isTFError ? 1 : 0);
        dest.writeInt(isTFFull ? 1 : 0);
        dest.writeInt(isRecord ? 1 : 0);
        dest.writeInt(isEventRecord ? 1 : 0);
        dest.writeInt(isAudioEnable ? 1 : 0);
        dest.writeInt(isGSensorEnable ? 1 : 0);
        dest.writeInt(isWifiConnected ? 1 : 0);
        dest.writeInt(isTimeWatermark ? 1 : 0);
        dest.writeInt(isGPSWatermark ? 1 : 0);
        dest.writeInt(isPlaybackSeek ? 1 : 0);
        dest.writeInt(isPlaybackData ? 1 : 0);
        dest.writeInt(hasEmergency ? 1 : 0);
        dest.writeInt(hasTimelapse ? 1 : 0);
        dest.writeInt(hasAdas ? 1 : 0);
        dest.writeInt(hasBsd ? 1 : 0);
        dest.writeInt(hasDownloadMedia ? 1 : 0);
        dest.writeInt(hasDownloadThumbnail ? 1 : 0);
        dest.writeInt(hasDownloadGPSTrace ? 1 : 0);
        dest.writeInt(hotspot);
        dest.writeInt(numberOfCameras);
        // writeString accepts null, so an unset namesOfCameras is written as null and read back as
        // null.
        dest.writeString(namesOfCameras);
        dest.writeInt(ability);
    }

    /**
     * Every key is optional: a missing int takes its default and a missing boolean becomes false,
     * so a parse replaces nearly all state rather than merging into it. Any exception is printed
     * and swallowed, such as malformed JSON or a value that cannot be read as the expected type.
     * Fields assigned before the failure keep their new values and the rest keep their old ones.
     * For example, if "type" holds an object, way is already updated, but type, value and
     * everything after are unchanged.
     */
    public void parseJson(String jsonStr) {
        try {
            JSONObject obj = new JSONObject(jsonStr);
            way = obj.has("way") ? obj.getInt("way") : 0;
            type = obj.has("type") ? obj.getInt("type") : -1;
            value = obj.has("value") ? obj.getInt("value") : -1;
            position = obj.has("position") ? obj.getInt("position") : -1;
            batteryLevel = obj.has("batteryLevel") ? obj.getInt("batteryLevel") : -1;
            isMulti = obj.has("isMulti") && obj.getBoolean("isMulti");
            isMultiExt = obj.has("isMultiExt") && obj.getBoolean("isMultiExt");
            isTFExist = obj.has("isTFExist") && obj.getBoolean("isTFExist");
            isTFError = obj.has("isTFError") && obj.getBoolean("isTFError");
            isTFFull = obj.has("isTFFull") && obj.getBoolean("isTFFull");
            isRecord = obj.has("isRecord") && obj.getBoolean("isRecord");
            isEventRecord = obj.has("isEventRecord") && obj.getBoolean("isEventRecord");
            isAudioEnable = obj.has("isAudioEnable") && obj.getBoolean("isAudioEnable");
            isGSensorEnable = obj.has("isGSensorEnable") && obj.getBoolean("isGSensorEnable");
            isWifiConnected = obj.has("isWifiConnected") && obj.getBoolean("isWifiConnected");
            isTimeWatermark = obj.has("isTimeWatermark") && obj.getBoolean("isTimeWatermark");
            isGPSWatermark = obj.has("isGPSWatermark") && obj.getBoolean("isGPSWatermark");
            isPlaybackSeek = obj.has("isPlaybackSeek") && obj.getBoolean("isPlaybackSeek");
            isPlaybackData = obj.has("isPlaybackData") && obj.getBoolean("isPlaybackData");
            hasEmergency = obj.has("hasEmergency") && obj.getBoolean("hasEmergency");
            hasTimelapse = obj.has("hasTimelapse") && obj.getBoolean("hasTimelapse");
            hasAdas = obj.has("hasAdas") && obj.getBoolean("hasAdas");
            hasBsd = obj.has("hasBsd") && obj.getBoolean("hasBsd");
            hasDownloadMedia = obj.has("hasDownloadMedia") && obj.getBoolean("hasDownloadMedia");
            hasDownloadThumbnail = obj.has("hasDownloadThumbnail") && obj.getBoolean("hasDownloadThumbnail");
            hasDownloadGPSTrace = obj.has("hasDownloadGPSTrace") && obj.getBoolean("hasDownloadGPSTrace");
            // A missing hotspot or numberOfCameras key sets the field to -1 here, whereas reset()
            // and a fresh object use 0, so either value can mean the count was not given.
            hotspot = obj.has("hotspot") ? obj.getInt("hotspot") : -1;
            numberOfCameras = obj.has("numberOfCameras") ? obj.getInt("numberOfCameras") : -1;
            // Unlike every other field, namesOfCameras is left as it was when its key is absent. A
            // name from an earlier parse therefore survives until reset() sets it to null.
            namesOfCameras = obj.has("namesOfCameras") ? obj.getString("namesOfCameras") : namesOfCameras;
            ability = obj.has("ability") ? obj.getInt("ability") : 0;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads in exactly the order writeToParcel wrote. Any nonzero int counts as true for a
     * boolean.
     */
    public CameraStatus(Parcel parcel) {
        way = parcel.readInt();
        type = parcel.readInt();
        value = parcel.readInt();
        position = parcel.readInt();
        batteryLevel = parcel.readInt();
        isMulti = parcel.readInt() != 0;
        isMultiExt = parcel.readInt() != 0;
        isTFExist = parcel.readInt() != 0;
        isTFError = parcel.readInt() != 0;
        isTFFull = parcel.readInt() != 0;
        isRecord = parcel.readInt() != 0;
        isEventRecord = parcel.readInt() != 0;
        isAudioEnable = parcel.readInt() != 0;
        isGSensorEnable = parcel.readInt() != 0;
        isWifiConnected = parcel.readInt() != 0;
        isTimeWatermark = parcel.readInt() != 0;
        isGPSWatermark = parcel.readInt() != 0;
        isPlaybackSeek = parcel.readInt() != 0;
        isPlaybackData = parcel.readInt() != 0;
        hasEmergency = parcel.readInt() != 0;
        hasTimelapse = parcel.readInt() != 0;
        hasAdas = parcel.readInt() != 0;
        hasBsd = parcel.readInt() != 0;
        hasDownloadMedia = parcel.readInt() != 0;
        hasDownloadThumbnail = parcel.readInt() != 0;
        hasDownloadGPSTrace = parcel.readInt() != 0;
        hotspot = parcel.readInt();
        numberOfCameras = parcel.readInt();
        namesOfCameras = parcel.readString();
        ability = parcel.readInt();
    }
}
