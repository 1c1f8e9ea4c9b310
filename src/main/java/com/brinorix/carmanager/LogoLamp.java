/*
 * Carries seven ints and an array of LampParam across a Parcel, and is passed whole to
 * CarControlJNI.setLogoLampParams. Reading and writing follow one fixed order, with the array
 * written last through LampParam's own parcel code.
 */
package com.brinorix.carmanager;

import android.os.Parcel;
import android.os.Parcelable;

public class LogoLamp implements Parcelable {
    public static final Creator<LogoLamp> CREATOR = new Creator<LogoLamp>() {
        @Override
        public LogoLamp createFromParcel(Parcel in) {
            return new LogoLamp(in);
        }

        @Override
        public LogoLamp[] newArray(int size) {
            return new LogoLamp[size];
        }
    };
    private int value1;
    private int value2;
    private int value3;
    private int value4;
    private int value5;
    private int value6;
    private int value7;
    /**
     * Every instance comes from the Parcel constructor, which replaces this five-slot array with
     * one of whatever length was written, or with null if a null array was written.
     */
    private LampParam[] lampParams = new LampParam[5];

    protected LogoLamp(Parcel in) {
        value1 = in.readInt();
        value2 = in.readInt();
        value3 = in.readInt();
        value4 = in.readInt();
        value5 = in.readInt();
        value6 = in.readInt();
        value7 = in.readInt();
        lampParams = in.createTypedArray(LampParam.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(value1);
        dest.writeInt(value2);
        dest.writeInt(value3);
        dest.writeInt(value4);
        dest.writeInt(value5);
        dest.writeInt(value6);
        dest.writeInt(value7);
        dest.writeTypedArray(lampParams, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
