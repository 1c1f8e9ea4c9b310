/*
 * Debug and test switches that travel between processes as a Parcelable and can be stored as a
 * JSON string. toJson writes the five fields under the keys isDebug, isDebugData, debugLevel,
 * debugTypes and isTest. loadFromJson reads the same keys back, so both methods must keep the same
 * key names. isSameConfig and toString cover all five fields.
 */
package git.my.camera.core;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

public class CameraConfig implements Parcelable {

    public boolean debugEnabled;
    public boolean debugDataEnabled;
    public int debugLevel;
    public int debugTypes;
    public boolean testMode;

    /**
     * Reads five ints in the order writeToParcel writes them; booleans are true for any nonzero
     * int.
     */
    public CameraConfig(Parcel in) {
        debugEnabled = in.readInt() != 0;
        debugDataEnabled = in.readInt() != 0;
        debugLevel = in.readInt();
        debugTypes = in.readInt();
        testMode = in.readInt() != 0;
    }

    public static final Creator<CameraConfig> CREATOR = new Creator<CameraConfig>() {
        @Override
        public CameraConfig createFromParcel(Parcel in) {
            return new CameraConfig(in);
        }

        @Override
        public CameraConfig[] newArray(int size) {
            return new CameraConfig[size];
        }
    };

    public CameraConfig() { }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(debugEnabled ? 1 : 0);
        out.writeInt(debugDataEnabled ? 1 : 0);
        out.writeInt(debugLevel);
        out.writeInt(debugTypes);
        out.writeInt(testMode ? 1 : 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The keys are constants and the values are booleans and ints, so the catch is not expected to
     * run. The result is a single-line object such as
     * {"isDebug":false,"isDebugData":false,"debugLevel":0,"debugTypes":0,"isTest":false}.
     */
    public String toJson() {
        JSONObject obj = new JSONObject();
        try {
            obj.put("isDebug", debugEnabled);
            obj.put("isDebugData", debugDataEnabled);
            obj.put("debugLevel", debugLevel);
            obj.put("debugTypes", debugTypes);
            obj.put("isTest", testMode);
        } catch (JSONException je) {
            je.printStackTrace();
        }
        return obj.toString();
    }

    /**
     * An absent key resets its field to false or 0 instead of keeping the old value; for example
     * {"debugLevel":2} leaves only debugLevel at 2 and every other field false or 0. Malformed
     * JSON throws before any field is assigned, which leaves the object unchanged. A value of the
     * wrong type stops the load midway, with earlier fields already updated.
     */
    public void loadFromJson(String json) {
        try {
            JSONObject obj = new JSONObject(json);
            this.debugEnabled = obj.has("isDebug") ? obj.getBoolean("isDebug") : false;
            this.debugDataEnabled = obj.has("isDebugData") ? obj.getBoolean("isDebugData") : false;
            this.debugLevel = obj.has("debugLevel") ? obj.getInt("debugLevel") : 0;
            this.debugTypes = obj.has("debugTypes") ? obj.getInt("debugTypes") : 0;
            this.testMode = obj.has("isTest") ? obj.getBoolean("isTest") : false;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Compares by value over all five fields; a null argument throws NullPointerException.
     */
    public static boolean isSameConfig(CameraConfig c1, CameraConfig c2) {
        return c1.debugEnabled == c2.debugEnabled &&
            c1.debugDataEnabled == c2.debugDataEnabled &&
            c1.debugLevel == c2.debugLevel &&
            c1.debugTypes == c2.debugTypes &&
            c1.testMode == c2.testMode;
    }

    /**
     * Labels values with the JSON key names rather than the field names.
     */
    @Override
    public String toString() {
        return "CameraConfig{" +
            "isDebug=" + debugEnabled +
            ", isDebugData=" + debugDataEnabled +
            ", debugLevel=" + debugLevel +
            ", debugTypes=" + debugTypes +
            ", isTest=" + testMode +
            '}';
    }
}
