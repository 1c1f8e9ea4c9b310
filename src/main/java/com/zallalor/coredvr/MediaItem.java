package com.zallalor.coredvr;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable entry of a DVR media list. writeToParcel and the Parcel constructor share one field
 * order; lock travels as one byte.
 */
public class MediaItem implements Parcelable {
    private int position;
    private int index;
    private int type;
    private String name;
    private String datetime;
    private boolean lock;

    public MediaItem() {
    }

    protected MediaItem(Parcel in) {
        position = in.readInt();
        index = in.readInt();
        type = in.readInt();
        name = in.readString();
        datetime = in.readString();
        lock = in.readByte() != 0;
    }

    public static final Creator<MediaItem> CREATOR = new Creator<MediaItem>() {
        @Override
        public MediaItem createFromParcel(Parcel in) {
            return new MediaItem(in);
        }

        @Override
        public MediaItem[] newArray(int size) {
            return new MediaItem[size];
        }
    };

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDatetime() {
        return datetime;
    }

    public void setDatetime(String datetime) {
        this.datetime = datetime;
    }

    public void setLock(boolean lock) {
        this.lock = lock;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(position);
        dest.writeInt(index);
        dest.writeInt(type);
        dest.writeString(name);
        dest.writeString(datetime);
        dest.writeByte((byte) (lock ? 1 : 0));
    }
}
