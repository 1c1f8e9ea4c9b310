/*
 * A parcelable protocol model whose constructor stores its two ints as level and state and sets a
 * 30000 timeout. It writes the base fields first and then appends level, state and name. The
 * Parcel constructor reads them back in that same order, so both sides must change together, and
 * CREATOR rebuilds instances through that constructor.
 */
package com.lanvato.protocol.model.base;

import android.os.Parcel;
import android.os.Parcelable;

public final class MapOperaModel extends ProtocolBaseModel {
    /**
     * Hides the base CREATOR so that unparceling yields this subclass and also reads its appended
     * fields.
     */
    public static final Creator CREATOR = new Creator();
    private String name = "";

    public MapOperaModel(int type, int operaCode) {
        this.setLevel(type);
        this.setState(operaCode);
        this.setTimeout(30000);
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.getLevel());
        dest.writeInt(this.getState());
        dest.writeString(this.name);
    }

    protected MapOperaModel(Parcel in) {
        super(in);
        this.setLevel(in.readInt());
        this.setState(in.readInt());
        this.name = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final class Creator implements Parcelable.Creator<MapOperaModel> {
        public Creator() {
        }

        @Override
        public MapOperaModel createFromParcel(Parcel source) {
            return new MapOperaModel(source);
        }

        @Override
        public MapOperaModel[] newArray(int size) {
            return new MapOperaModel[size];
        }
    }
}
