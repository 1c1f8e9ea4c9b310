/*
 * A parcelable base for protocol models that holds a code, a level, a state, a timeout, a
 * timestamp, flags and a set of text fields. writeToParcel and the Parcel constructor walk these
 * fields in one fixed order. Subclasses call super in both and then append their own fields, so
 * any change to this order shifts every subclass's data. url, iconUrl, extraData and extraInfo
 * have no default and stay null unless they are read from a parcel.
 */
package com.lanvato.protocol.model.base;

import android.os.Parcel;
import android.os.Parcelable;

public class ProtocolBaseModel implements Parcelable {
    private int code;
    private int level;
    private int state;
    private String title;
    private String description;
    private String reason;
    private String hint;
    private String detail;
    private String iconUrl;
    private String extraData;
    private String extraInfo;
    private String url;
    private int timeout;
    private long timestamp;
    private int flags;

    public ProtocolBaseModel() {
        Integer.toString(this.getProtocolVersion());
        this.title = "";
        description = "";
        reason = "";
        hint = "";
        detail = "";
    }

    public final void setTitle(String title) {
        this.title = title;
    }


    public int getCode() {
        return this.code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public int getState() {
        return this.state;
    }

    public void setState(int state) {
        this.state = state;
    }


    public int getLevel() {
        return this.level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    /**
     * Always 0. It is written into the parcel as a string, and the reading constructor skips over
     * it.
     */
    public final int getProtocolVersion() {
        return 0;
    }

    public final void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Order: timeout, timestamp, flags, version string, title, description, level, state, reason,
     * hint, code, url, iconUrl, detail, extraData, extraInfo. The Parcel constructor reads exactly
     * this sequence.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.timeout);
        dest.writeLong(this.timestamp);
        dest.writeInt(this.flags);
        dest.writeString(Integer.toString(this.getProtocolVersion()));
        dest.writeString(this.title);
        dest.writeString(this.description);
        dest.writeInt(this.getLevel());
        dest.writeInt(this.getState());
        dest.writeString(this.reason);
        dest.writeString(this.hint);
        dest.writeInt(this.getCode());
        dest.writeString(this.url);
        dest.writeString(this.iconUrl);
        dest.writeString(this.detail);
        dest.writeString(this.extraData);
        dest.writeString(this.extraInfo);
    }

    /**
     * The empty-string defaults are assigned first, but every text field is then overwritten by
     * the parcel value, so a null written on one side arrives here as null.
     */
    public ProtocolBaseModel(Parcel in) {
        Integer.toString(this.getProtocolVersion());
        this.title = "";
        this.description = "";
        this.reason = "";
        this.hint = "";
        this.detail = "";
        this.timeout = in.readInt();
        this.timestamp = in.readLong();
        this.flags = in.readInt();

        // protocol version string, not used
        in.readString();
        this.title = in.readString();
        this.description = in.readString();
        this.setLevel(in.readInt());
        this.setState(in.readInt());
        this.reason = in.readString();
        this.hint = in.readString();
        this.setCode(in.readInt());
        this.url = in.readString();
        this.iconUrl = in.readString();
        this.detail = in.readString();
        this.extraData = in.readString();
        this.extraInfo = in.readString();
    }

    public static final class Creator implements Parcelable.Creator<ProtocolBaseModel> {
        public Creator() {
        }

        @Override
        public ProtocolBaseModel createFromParcel(Parcel source) {
            return new ProtocolBaseModel(source);
        }

        @Override
        public ProtocolBaseModel[] newArray(int size) {
            return new ProtocolBaseModel[size];
        }
    }

    /**
     * Builds plain base instances. Subclasses declare their own CREATOR, and reading a subclass's
     * data with this one would leave its appended fields unread.
     */
    public static final Creator CREATOR = new Creator();

}
