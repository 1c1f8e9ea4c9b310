/*
 * Identifies a source device by type, name and timestamp, and is passed between processes as a
 * Parcelable. Equality and hashing depend on the name alone, while the natural ordering uses only
 * the timestamp.
 */
package git.my.camera.core;

import android.os.Parcel;
import android.os.Parcelable;

public class MyDevice implements Parcelable, Comparable<MyDevice> {
    public DeviceType type = DeviceType.FILE;
    public String name = "";
    public long timestamp = 0;

    public MyDevice() {
    }

    public MyDevice(DeviceType type, String name, long timestamp) {
        this.type = type;
        this.name = name;
        this.timestamp = timestamp;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Two devices with the same name are equal even if their type or timestamp differ. A null name
     * matches an empty one, because toString maps null to an empty string.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj instanceof MyDevice) {
            return toString().equals(obj.toString());
        }
        return false;
    }

    @Override
    public int hashCode() {
        return toString().hashCode();
    }

    @Override
    public String toString() {
        return (name != null) ? name : "";
    }

    /**
     * The Parcel constructor must read an int, a string and a long in this same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(type.code);
        dest.writeString(name);
        dest.writeLong(timestamp);
    }

    public static final Creator<MyDevice> CREATOR = new Creator<MyDevice>() {
        @Override
        public MyDevice createFromParcel(Parcel in) {
            return new MyDevice(in);
        }

        @Override
        public MyDevice[] newArray(int size) {
            return new MyDevice[size];
        }
    };

    public MyDevice(Parcel parcel) {
        type = DeviceType.fromCode(parcel.readInt());
        name = parcel.readString();
        timestamp = parcel.readLong();
    }

    /**
     * Later timestamps sort first. With this.timestamp 100 and other.timestamp 300, the result is
     * positive, so this sorts after other.
     */
    @Override
    public int compareTo(MyDevice other) {
        return Long.compare(other.timestamp, timestamp);
    }

    public enum DeviceType {
        FILE(0), UFD(1), UVC(2), ACCESSORY(3), IP(4);

        public final int code;

        DeviceType(int code) {
            this.code = code;
        }

        /**
         * Returns null for a code not listed, unlike CodecFormat.fromCode, which falls back to
         * UNKNOWN. A parcel carrying an unknown code therefore yields a null type.
         */
        public static DeviceType fromCode(int code) {
            for (DeviceType t : DeviceType.values()) {
                if (code == t.code) return t;
            }
            return null;
        }
    }
}
