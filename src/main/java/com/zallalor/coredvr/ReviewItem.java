/*
 * Describes one recorded item as a Parcelable passed between processes: position, time, index,
 * datetime text, duration, target and filename. The fields are written only through setters and
 * come back out only by unparcelling or through toString.
 */
package com.zallalor.coredvr;

import android.os.Parcel;
import android.os.Parcelable;

import java.text.SimpleDateFormat;

public class ReviewItem implements Parcelable {
    private int position;
    private long time;
    private int index;
    private String datetime;
    private int duration;
    private long target;
    private String filename;

    public ReviewItem() {
    }

    /**
     * Order and widths must match writeToParcel: int, long, int, string, int, long, string;
     * reading time or target as an int would shift every later field.
     */
    protected ReviewItem(Parcel in) {
        position = in.readInt();
        time = in.readLong();
        index = in.readInt();
        datetime = in.readString();
        duration = in.readInt();
        target = in.readLong();
        filename = in.readString();
    }

    /**
     * createFromParcel delegates to the protected constructor, and newArray returns all-null
     * slots.
     */
    public static final Creator<ReviewItem> CREATOR = new Creator<ReviewItem>() {
        @Override
        public ReviewItem createFromParcel(Parcel in) {
            return new ReviewItem(in);
        }

        @Override
        public ReviewItem[] newArray(int size) {
            return new ReviewItem[size];
        }
    };

    public void setDatetime(String datetime) {
        this.datetime = datetime;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setTarget(long target) {
        this.target = target;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }

    @Override
    public int describeContents() {
        return 0;
    }


    /**
     * datetime and filename are wrapped in single quotes, so an unset value prints as 'null'.
     */
    @Override
    public String toString() {
        return "ReviewItem{" +
                "position=" + position +
                ", time=" + time +
                ", index=" + index +
                ", datetime='" + datetime + '\'' +
                ", duration=" + duration +
                ", target=" + target +
                ", filename='" + filename + '\'' +
                '}';
    }

    private static SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null and reads back as null, so an item whose only calls were to the
        // numeric setters still round-trips.
        dest.writeInt(position);
        dest.writeLong(time);
        dest.writeInt(index);
        dest.writeString(datetime);
        dest.writeInt(duration);
        dest.writeLong(target);
        dest.writeString(filename);
    }
}
