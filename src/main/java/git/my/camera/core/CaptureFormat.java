/*
 * Describes one capture mode, a codec plus width, height and frame rate, built from a JSON object
 * or array or passed between processes as a Parcelable. The codec is stored as its integer code in
 * both JSON and Parcel form. fromCode turns that code back into a CodecFormat and maps any
 * unrecognised code to UNKNOWN.
 */
package git.my.camera.core;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CaptureFormat implements Parcelable {
    public CodecFormat format = CodecFormat.UNKNOWN;
    public int width;
    public int height;
    public int fps;

    public CaptureFormat() {
    }

    /**
     * Never returns null. Missing keys leave format at UNKNOWN and the sizes at 0. A JSONException
     * stops the remaining assignments, so fields after the failing one keep those defaults.
     */
    public static CaptureFormat fromJson(JSONObject obj) {
        CaptureFormat f = new CaptureFormat();
        try {
            // A "fmt" code not declared in CodecFormat sets format to UNKNOWN.
            f.format = obj.has("fmt") ? CodecFormat.fromCode(obj.getInt("fmt")) : CodecFormat.UNKNOWN;
            f.width = obj.has("width") ? obj.getInt("width") : 0;
            f.height = obj.has("height") ? obj.getInt("height") : 0;
            f.fps = obj.has("fps") ? obj.getInt("fps") : 0;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return f;
    }

    /**
     * Unlike fromJson, returns null when the string itself does not parse as a JSON object.
     */
    public static CaptureFormat fromJsonString(String jsonStr) {
        try {
            JSONObject obj = new JSONObject(jsonStr);
            return CaptureFormat.fromJson(obj);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * On a parse error the list holds the entries read before it. An array whose third element is
     * not an object gives two formats, and an unparsable string gives an empty list.
     */
    public static List<CaptureFormat> listFromJson(String jsonStr) {
        List<CaptureFormat> list = new ArrayList<>();
        try {
            JSONArray arr = new JSONArray(jsonStr);
            for (int i = 0; i < arr.length(); i++) {
                JSONObject obj = arr.getJSONObject(i);
                list.add(fromJson(obj));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return list;
    }

    @Override
    public String toString() {
        return "CaptureFormat{" +
                "fmt=" + format +
                ", width=" + width +
                ", height=" + height +
                ", fps=" + fps +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes only the codec's code. The Parcel constructor must read the same four ints in this
     * order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(format.code);
        dest.writeInt(width);
        dest.writeInt(height);
        dest.writeInt(fps);
    }

    public static final Creator<CaptureFormat> CREATOR = new Creator<CaptureFormat>() {
        @Override
        public CaptureFormat createFromParcel(Parcel in) {
            return new CaptureFormat(in);
        }

        @Override
        public CaptureFormat[] newArray(int size) {
            return new CaptureFormat[size];
        }
    };

    public CaptureFormat(Parcel parcel) {
        format = CodecFormat.fromCode(parcel.readInt());
        width = parcel.readInt();
        height = parcel.readInt();
        fps = parcel.readInt();
    }

    public void reset() {
        format = CodecFormat.UNKNOWN;
        width = 0;
        height = 0;
        fps = 0;
    }

    /**
     * Copies all four fields from other, which must not be null.
     */
    public void copyFrom(CaptureFormat other) {
        format = other.format;
        width = other.width;
        height = other.height;
        fps = other.fps;
    }

    public enum CodecFormat {
        UNKNOWN(-1),
        MJPEG(0),
        H264(1),
        YUY2(2),
        PCM(32768),
        AAC(32769);

        public final int code;

        CodecFormat(int code) {
            this.code = code;
        }

        /**
         * Returns UNKNOWN for any code not declared above.
         */
        public static CodecFormat fromCode(int code) {
            for (CodecFormat t : CodecFormat.values()) {
                if (code == t.code) return t;
            }
            return UNKNOWN;
        }
    }
}
