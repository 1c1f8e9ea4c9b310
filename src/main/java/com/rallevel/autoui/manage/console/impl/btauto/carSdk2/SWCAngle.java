/*
 * Carries a steering wheel direction and angle as two ints through a Parcel, both starting at
 * Integer.MIN_VALUE.
 */
package com.rallevel.autoui.manage.console.impl.btauto.carSdk2;

import android.os.Parcel;
import android.os.Parcelable;

public final class SWCAngle implements Parcelable{

    /**
     *　方向盘方向
     */
    public int wheelDirection = Integer.MIN_VALUE;
    /**
     * 方向盘角度　default MIN_VALUE
     */
    public  int wheelAngle =Integer.MIN_VALUE;
    /**
     * Leaves both fields at Integer.MIN_VALUE, so a reading the sender never filled in can be told
     * apart from a real angle of 0.
     */
    public SWCAngle(){

    }

    public String toString() {
        return "SWCAngle{" +
                "mWheelDirection=" + wheelDirection +
                ", mWheelAngle=" + wheelAngle  +
                '}';
    }

    /**
     * Reads the direction first, then the angle, matching writeToParcel.
     */
    public static final Creator<SWCAngle> CREATOR = new Creator<SWCAngle>() {
        public SWCAngle createFromParcel(Parcel source) {
            SWCAngle i = new SWCAngle();
            i.wheelDirection = source.readInt();
            i.wheelAngle = source.readInt();
            return i;
        }

        public SWCAngle[] newArray(int size) {
            return new SWCAngle[size];
        }
    };

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(wheelDirection);
        dest.writeInt(wheelAngle);
    }

}
