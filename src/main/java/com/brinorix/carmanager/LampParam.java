/*
 * Carries six int values across a Parcel. CREATOR rebuilds an instance through the protected
 * Parcel constructor, and writeToParcel writes the same fields back out.
 */
package com.brinorix.carmanager;

import android.os.Parcel;
import android.os.Parcelable;

public class LampParam implements Parcelable {
    public static final Creator<LampParam> CREATOR = new Creator<LampParam>() {
        @Override
        public LampParam createFromParcel(Parcel in) {
            return new LampParam(in);
        }

        @Override
        public LampParam[] newArray(int size) {
            return new LampParam[size];
        }
    };
    private int value1;
    private int value2;
    private int value3;
    private int value4;
    private int value5;
    private int value6;

    /**
     * Reads must follow exactly the order of writeToParcel, value1 to value6; reordering either
     * side shifts every later field.
     */
    protected LampParam(Parcel in) {
        value1 = in.readInt();
        value2 = in.readInt();
        value3 = in.readInt();
        value4 = in.readInt();
        value5 = in.readInt();
        value6 = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(value1);
        dest.writeInt(value2);
        dest.writeInt(value3);
        dest.writeInt(value4);
        dest.writeInt(value5);
        dest.writeInt(value6);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
