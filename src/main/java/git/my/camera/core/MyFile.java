/*
 * Describes one media file: its category, position, index, display text, remote paths, local
 * filenames and URIs. It is filled from JSON or passed between processes as a Parcelable.
 * Equality, hashing and natural ordering all rest on the toString text, which is built from
 * category, type, position, datetime and index. Other fields, such as name or length, never affect
 * them. Separate comparators sort by a category-position-index key or by a
 * category-position-datetime-name key, and getComparator picks one by an integer code.
 */
package git.my.camera.core;

import android.annotation.SuppressLint;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MyFile implements Parcelable, Comparable<MyFile> {
    public FileCategory category = FileCategory.ALL;
    public int position = 0;
    public int index = 0;
    public String name = "";
    public String displayName = "";
    public String type = "";
    public String datetime = "";
    public String displayDate = "";
    public String displayTime = "";
    public int datetimeFlag = 0;
    public long length = 0;
    public int duration = 0;
    public int resolution = -1;
    public int extraInt1 = 0;
    public int extraInt2 = 0;
    public String group = "";
    public String fullName = "";
    public String albumName = "";
    public String modelName = "";
    public String remoteMediaPath = "";
    public String remoteThumbnailPath = "";
    public String remoteGPSTracePath = "";
    public String mediaFilename = "";
    public String thumbnailFilename = "";
    public String gpsTraceFilename = "";
    public String jsonUrl = "";
    public String dataUrl = "";
    public int comparator = -1;
    public Uri mediaUri;
    public Uri thumbnailUri;
    public Uri gpsTraceUri;
    public Uri extraUri1;
    public Uri extraUri2;

    public MyFile() {
    }

    /**
     * Only EMERGENCY_VIDEO counts; the other EMERGENCY_ categories return false.
     */
    public boolean isEmergencyVideo() {
        return (category == FileCategory.EMERGENCY_VIDEO);
    }

    /**
     * The match ignores case, so "JPG" and "Jpeg" both match. A null type returns false.
     */
    public boolean isJpeg() {
        return "jpg".equalsIgnoreCase(type) || "jpeg".equalsIgnoreCase(type);
    }

    /**
     * Missing keys take the field defaults, with one exception. An absent "category" is read as
     * code 0, which is VIDEO rather than the field default ALL, and an unknown code gives a null
     * category. The keys "jsonURL" and "dataURL" differ in case from the field names. extraInt1,
     * extraInt2 and the Uri fields are never read from JSON. A JSONException stops the remaining
     * assignments, and the partly filled object is still returned.
     */
    public static MyFile fromJson(JSONObject obj) {
        MyFile f = new MyFile();
        try {
            f.category = FileCategory.fromCode(obj.has("category") ? obj.getInt("category") : 0);
            f.position = obj.has("position") ? obj.getInt("position") : 0;
            f.index = obj.has("index") ? obj.getInt("index") : 0;
            f.name = obj.has("name") ? obj.getString("name") : "";
            f.displayName = obj.has("displayName") ? obj.getString("displayName") : "";
            f.type = obj.has("type") ? obj.getString("type") : "";
            f.datetime = obj.has("datetime") ? obj.getString("datetime") : "";
            f.displayDate = obj.has("displayDate") ? obj.getString("displayDate") : "";
            f.displayTime = obj.has("displayTime") ? obj.getString("displayTime") : "";
            f.datetimeFlag = obj.has("datetimeFlag") ? obj.getInt("datetimeFlag") : 0;
            f.length = obj.has("length") ? obj.getLong("length") : 0;
            f.duration = obj.has("duration") ? obj.getInt("duration") : 0;
            f.resolution = obj.has("resolution") ? obj.getInt("resolution") : -1;
            f.group = obj.has("group") ? obj.getString("group") : "";
            f.fullName = obj.has("fullName") ? obj.getString("fullName") : "";
            f.albumName = obj.has("albumName") ? obj.getString("albumName") : "";
            f.modelName = obj.has("modelName") ? obj.getString("modelName") : "";
            f.remoteMediaPath = obj.has("remoteMediaPath") ? obj.getString("remoteMediaPath") : "";
            f.remoteThumbnailPath = obj.has("remoteThumbnailPath") ? obj.getString("remoteThumbnailPath") : "";
            f.remoteGPSTracePath = obj.has("remoteGPSTracePath") ? obj.getString("remoteGPSTracePath") : "";
            f.mediaFilename = obj.has("mediaFilename") ? obj.getString("mediaFilename") : "";
            f.thumbnailFilename = obj.has("thumbnailFilename") ? obj.getString("thumbnailFilename") : "";
            f.gpsTraceFilename = obj.has("gpsTraceFilename") ? obj.getString("gpsTraceFilename") : "";
            f.jsonUrl = obj.has("jsonURL") ? obj.getString("jsonURL") : "";
            f.dataUrl = obj.has("dataURL") ? obj.getString("dataURL") : "";
            f.comparator = obj.has("comparator") ? obj.getInt("comparator") : -1;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return f;
    }

    /**
     * On a parse error the list holds the files read before it. An unparsable string yields an
     * empty list.
     */
    public static List<MyFile> listFromJson(String jsonStr) {
        List<MyFile> list = new ArrayList<>();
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

    /**
     * Compares the toString text lexicographically, so everything compares as text. Categories
     * order by enum name, so AUDIO comes before VIDEO. Position 10 sorts before position 9,
     * because '1' comes before '9'. Index is padded to five digits, so 42 becomes 00042 and
     * indices sort numerically up to 99999.
     */
    @Override
    public int compareTo(MyFile other) {
        return toString().compareTo(other.toString());
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof MyFile) {
            return toString().equals(obj.toString());
        }
        return false;
    }

    @Override
    public int hashCode() {
        return toString().hashCode();
    }

    /**
     * Enum values print by name. Category VIDEO, type mp4, position 2 and index 7 give "{VIDEO mp4
     * 2 <datetime> 00007}". A null category prints as null.
     */
    @SuppressLint("DefaultLocale")
    @Override
    public String toString() {
        return String.format("{%s %s %d %s %05d}", category, type, position, datetime, index);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * This field order is the wire format and must match the Parcel constructor. The five Uri
     * fields go through writeParcelable, which also accepts null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(category.code);
        dest.writeInt(position);
        dest.writeInt(index);
        dest.writeString(name);
        dest.writeString(displayName);
        dest.writeString(type);
        dest.writeString(datetime);
        dest.writeString(displayDate);
        dest.writeString(displayTime);
        dest.writeInt(datetimeFlag);
        dest.writeLong(length);
        dest.writeInt(duration);
        dest.writeInt(resolution);
        dest.writeInt(extraInt1);
        dest.writeInt(extraInt2);
        dest.writeString(group);
        dest.writeString(fullName);
        dest.writeString(albumName);
        dest.writeString(modelName);
        dest.writeString(remoteMediaPath);
        dest.writeString(remoteThumbnailPath);
        dest.writeString(remoteGPSTracePath);
        dest.writeString(mediaFilename);
        dest.writeString(thumbnailFilename);
        dest.writeString(gpsTraceFilename);
        dest.writeString(jsonUrl);
        dest.writeString(dataUrl);
        dest.writeInt(comparator);
        dest.writeParcelable(mediaUri, flags);
        dest.writeParcelable(thumbnailUri, flags);
        dest.writeParcelable(gpsTraceUri, flags);
        dest.writeParcelable(extraUri1, flags);
        dest.writeParcelable(extraUri2, flags);
    }

    public static final Creator<MyFile> CREATOR = new Creator<MyFile>() {
        @Override
        public MyFile createFromParcel(Parcel in) {
            return new MyFile(in);
        }

        @Override
        public MyFile[] newArray(int size) {
            return new MyFile[size];
        }
    };

    public MyFile(Parcel parcel) {
        category = FileCategory.fromCode(parcel.readInt());
        position = parcel.readInt();
        index = parcel.readInt();
        name = parcel.readString();
        displayName = parcel.readString();
        type = parcel.readString();
        datetime = parcel.readString();
        displayDate = parcel.readString();
        displayTime = parcel.readString();
        datetimeFlag = parcel.readInt();
        length = parcel.readLong();
        duration = parcel.readInt();
        resolution = parcel.readInt();
        extraInt1 = parcel.readInt();
        extraInt2 = parcel.readInt();
        group = parcel.readString();
        fullName = parcel.readString();
        albumName = parcel.readString();
        modelName = parcel.readString();
        remoteMediaPath = parcel.readString();
        remoteThumbnailPath = parcel.readString();
        remoteGPSTracePath = parcel.readString();
        mediaFilename = parcel.readString();
        thumbnailFilename = parcel.readString();
        gpsTraceFilename = parcel.readString();
        jsonUrl = parcel.readString();
        dataUrl = parcel.readString();
        comparator = parcel.readInt();
        // Passing Uri's class loader lets the Uri parcelables be recreated. A Uri written as null
        // is read back as null.
        mediaUri = parcel.readParcelable(Uri.class.getClassLoader());
        thumbnailUri = parcel.readParcelable(Uri.class.getClassLoader());
        gpsTraceUri = parcel.readParcelable(Uri.class.getClassLoader());
        extraUri1 = parcel.readParcelable(Uri.class.getClassLoader());
        extraUri2 = parcel.readParcelable(Uri.class.getClassLoader());
    }

    public enum FileCategory {
        ALL(-1),
        VIDEO(0),
        IMAGE(1),
        AUDIO(2),
        TIMELAPSE(3),
        EMERGENCY_VIDEO(4),
        EMERGENCY_IMAGE(5),
        EMERGENCY_AUDIO(6),
        EMERGENCY_TIMELAPSE(7);

        public final int code;

        FileCategory(int code) {
            this.code = code;
        }

        /**
         * Returns null for unknown codes rather than ALL, so code reading category must allow for
         * null.
         */
        public static FileCategory fromCode(int code) {
            for (FileCategory t : FileCategory.values()) {
                if (code == t.code) return t;
            }
            return null;
        }
    }

    /**
     * Ascending by the category-position-index key. Files whose keys are equal compare as equal
     * even when their other fields differ.
     */
    private static final Comparator<MyFile> ascComparator = new Comparator<MyFile>() {
        @Override
        public int compare(MyFile f1, MyFile f2) {
            return sortKeyOf(f1).compareTo(sortKeyOf(f2));
        }
    };

    /**
     * Uses the same key as ascComparator with the operands swapped, which gives descending order.
     */
    private static final Comparator<MyFile> descComparator = new Comparator<MyFile>() {
        @Override
        public int compare(MyFile f1, MyFile f2) {
            return sortKeyOf(f2).compareTo(sortKeyOf(f1));
        }
    };

    /**
     * Ascending by the category-position-datetime-name key, so files with equal category and
     * position are ordered by datetime text and then by name.
     */
    private static final Comparator<MyFile> altComparator = new Comparator<MyFile>() {
        @Override
        public int compare(MyFile f1, MyFile f2) {
            return altSortKeyOf(f1).compareTo(altSortKeyOf(f2));
        }
    };

    /**
     * Descending by the same key as altComparator.
     */
    private static final Comparator<MyFile> keyDescComparator = new Comparator<MyFile>() {
        @Override
        public int compare(MyFile f1, MyFile f2) {
            return altSortKeyOf(f2).compareTo(altSortKeyOf(f1));
        }
    };

    /**
     * Code 0 selects descending order, 1 ascending, and 3 descending by the alternate key. Every
     * other code, including 2, returns null.
     */
    public static Comparator<MyFile> getComparator(int sort) {
        Comparator<MyFile> c = null;
        switch (sort) {
            case 0:
                c = descComparator;
                break;
            case 1:
                c = ascComparator;
                break;
            case 3:
                c = keyDescComparator;
                break;
        }
        return c;
    }

    public static String sortKeyOf(MyFile f) {
        return f.buildSortKey();
    }

    public static String altSortKeyOf(MyFile f) {
        return f.buildAltSortKey();
    }

    /**
     * Follows the same text rules as toString: position is not padded, so 10 sorts before 9, while
     * index is padded to five digits.
     */
    @SuppressLint("DefaultLocale")
    private String buildSortKey() {
        return String.format("%s %d %05d", category, position, index);
    }

    /**
     * datetime and name compare as text, so datetimes sort in time order only if they share a
     * fixed-width format.
     */
    @SuppressLint("DefaultLocale")
    private String buildAltSortKey() {
        return String.format("%s %d %s %s", category, position, datetime, name);
    }
}
