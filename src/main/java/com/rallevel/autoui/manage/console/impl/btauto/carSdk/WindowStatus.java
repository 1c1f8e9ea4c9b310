/*
 * Holds thirteen integer fields for windows, sunroof and roll, and moves them across an Android
 * Parcel so the values can pass between components. The fields are public and set directly, with
 * no checks. `writeToParcel` and `CREATOR` read and write the same fields in the same fixed order,
 * which is the only link between the two sides.
 */
package com.rallevel.autoui.manage.console.impl.btauto.carSdk;

import android.os.Parcel;
import android.os.Parcelable;

public final class WindowStatus implements Parcelable {
    /**
     * Any int is accepted here and in the other fields, and a new instance holds 0 in each until
     * it is assigned or read from a parcel.
     */
    public int fLWindow;
    public int fRWindow;
    public int rLWindow;
    public int rRWindow;
    public int sunroof;
    public int roll;
    public int sunroofPosition;
    public int rollPosition;
    public int fLWindowPosition;
    public int fRWindowPosition;
    public int rLWindowPosition;
    public int rRWindowPosition;
    public int sunroofTilt;

    @Override
    public String toString() {
        return "WindowStatus{" +
                "fLWindow=" + fLWindow +
                ", fRWindow=" + fRWindow +
                ", rLWindow=" + rLWindow +
                ", rRWindow=" + rRWindow +
                ", sunroof=" + sunroof +
                ", roll=" + roll +
                ", sunroofPosition=" + sunroofPosition +
                ", rollPosition=" + rollPosition +
                ", fLWindowPosition=" + fLWindowPosition +
                ", fRWindowPosition=" + fRWindowPosition +
                ", rLWindowPosition=" + rLWindowPosition +
                ", rRWindowPosition=" + rRWindowPosition +
                ", sunroofTilt=" + sunroofTilt +
                '}';
    }

    @Override
    public int describeContents() {
        // Returns 0 because only plain ints are written, with no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(fLWindow);
        parcel.writeInt(fRWindow);
        parcel.writeInt(rLWindow);
        parcel.writeInt(rRWindow);
        parcel.writeInt(sunroof);
        parcel.writeInt(roll);
        parcel.writeInt(sunroofPosition);
        parcel.writeInt(rollPosition);
        parcel.writeInt(fLWindowPosition);
        parcel.writeInt(fRWindowPosition);
        parcel.writeInt(rLWindowPosition);
        parcel.writeInt(rRWindowPosition);
        parcel.writeInt(sunroofTilt);
    }

    public static final Creator<WindowStatus> CREATOR = new Creator<WindowStatus>() {
        @Override
        public WindowStatus createFromParcel(Parcel parcel) {
            WindowStatus windowStatus = new WindowStatus();
            windowStatus.fLWindow = parcel.readInt();
            windowStatus.fRWindow = parcel.readInt();
            windowStatus.rLWindow = parcel.readInt();
            windowStatus.rRWindow = parcel.readInt();
            windowStatus.sunroof = parcel.readInt();
            windowStatus.roll = parcel.readInt();
            windowStatus.sunroofPosition = parcel.readInt();
            windowStatus.rollPosition = parcel.readInt();
            windowStatus.fLWindowPosition = parcel.readInt();
            windowStatus.fRWindowPosition = parcel.readInt();
            windowStatus.rLWindowPosition = parcel.readInt();
            windowStatus.rRWindowPosition = parcel.readInt();
            windowStatus.sunroofTilt = parcel.readInt();
            return windowStatus;
        }

        @Override
        public WindowStatus[] newArray(int i) {
            // The array's slots start as null.
            return new WindowStatus[i];
        }
    };

}
