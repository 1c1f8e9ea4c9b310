/*
 * A parcelable protocol model that can only be created from a Parcel, because its sole constructor
 * is private and is reached through CREATOR. After the base fields it writes label, level and
 * state, and it reads them back in that same order.
 */
package com.lanvato.protocol.model.base;

import android.os.Parcel;
import android.os.Parcelable;

public final class NaviOperaModel extends ProtocolBaseModel {
    public static final Creator CREATOR = new Creator();
    private String label;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.label);
        dest.writeInt(getLevel());
        dest.writeInt(getState());
    }


    /**
     * Must mirror writeToParcel: first the base fields, then label, level and state.
     */
    private NaviOperaModel(Parcel in) {
        super(in);
        this.label = in.readString();
        setLevel(in.readInt());
        setState(in.readInt());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final class Creator implements Parcelable.Creator<com.lanvato.protocol.model.base.NaviOperaModel> {
        public Creator() {
        }

        @Override
        public NaviOperaModel createFromParcel(Parcel source) {
            return new NaviOperaModel(source);
        }

        @Override
        public NaviOperaModel[] newArray(int size) {
            return new NaviOperaModel[size];
        }
    }
}
