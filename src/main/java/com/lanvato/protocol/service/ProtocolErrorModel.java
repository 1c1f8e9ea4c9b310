/*
 * A parcelable error model that adds errorText to the base fields. After the base data it writes
 * the code a second time and then errorText. The Parcel constructor reads them back in the same
 * order and sets the code again from that second copy.
 */
package com.lanvato.protocol.service;

import android.os.Parcel;
import android.os.Parcelable;

import com.lanvato.protocol.model.base.ProtocolBaseModel;

public final class ProtocolErrorModel extends ProtocolBaseModel implements Parcelable {
    public static final Creator CREATOR = new Creator();
    private String errorText;

    public ProtocolErrorModel() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(getCode());
        dest.writeString(this.errorText);
    }


    /**
     * The reading order must match writeToParcel, or errorText would be read from the wrong slot.
     */
    protected ProtocolErrorModel(Parcel in) {
        super(in);
        setCode(in.readInt());
        this.errorText = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final class Creator implements Parcelable.Creator<ProtocolErrorModel> {
        public Creator() {
        }

        @Override
        public ProtocolErrorModel createFromParcel(Parcel source) {
            return new ProtocolErrorModel(source);
        }

        @Override
        public ProtocolErrorModel[] newArray(int size) {
            return new ProtocolErrorModel[size];
        }
    }
}
