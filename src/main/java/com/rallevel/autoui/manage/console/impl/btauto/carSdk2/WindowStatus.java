/*
 * Carries thirteen public int values across an Android Parcel. writeToParcel writes them one after
 * another, and CREATOR.createFromParcel builds a fresh instance and reads them back in the
 * identical sequence. Parcel ints carry no field tags, so the two sequences must match exactly;
 * the order the fields are declared in plays no part. toString lists every value for logging.
 */
package com.rallevel.autoui.manage.console.impl.btauto.carSdk2;

import android.os.Parcel;
import android.os.Parcelable;

public final class WindowStatus implements Parcelable {
    public static final Parcelable.Creator<WindowStatus> CREATOR = new Parcelable.Creator<WindowStatus>() {
        @Override // android.os.Parcelable.Creator
        public WindowStatus createFromParcel(Parcel parcel) {
            // Every field starts at 0, and each readInt below overwrites one field. Values land by
            // position only: the fifth int read always goes to sunroof. Swapping two lines here,
            // without the same swap in writeToParcel, silently assigns values to the wrong fields.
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

        @Override // android.os.Parcelable.Creator
        public WindowStatus[] newArray(int i) {
            // Array factory required by Parcelable.Creator for typed-array unmarshalling; the
            // returned slots start out null.
            return new WindowStatus[i];
        }
    };
    public int fLWindow;
    public int fLWindowPosition;
    public int fRWindow;
    public int fRWindowPosition;
    public int rLWindow;
    public int rLWindowPosition;
    public int rRWindow;
    public int rRWindowPosition;
    public int roll;
    public int rollPosition;
    public int sunroof;
    public int sunroofPosition;
    public int sunroofTilt;

    @Override
    public String toString() {
        return "WindowStatus{fLWindow=" + this.fLWindow + ", fRWindow=" + this.fRWindow + ", rLWindow=" + this.rLWindow + ", rRWindow=" + this.rRWindow + ", sunroof=" + this.sunroof + ", roll=" + this.roll + ", sunroofPosition=" + this.sunroofPosition + ", rollPosition=" + this.rollPosition + ", fLWindowPosition=" + this.fLWindowPosition + ", fRWindowPosition=" + this.fRWindowPosition + ", rLWindowPosition=" + this.rLWindowPosition + ", rRWindowPosition=" + this.rRWindowPosition + ", sunroofTilt=" + this.sunroofTilt + '}';
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        // Returns 0 because the object holds only ints and no file descriptors.
        return 0;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int i) {
        // Write order is the four window values, sunroof, roll, their two positions, the four
        // window positions, then sunroofTilt last. A new field must be added at the same spot here
        // and in createFromParcel.
        parcel.writeInt(this.fLWindow);
        parcel.writeInt(this.fRWindow);
        parcel.writeInt(this.rLWindow);
        parcel.writeInt(this.rRWindow);
        parcel.writeInt(this.sunroof);
        parcel.writeInt(this.roll);
        parcel.writeInt(this.sunroofPosition);
        parcel.writeInt(this.rollPosition);
        parcel.writeInt(this.fLWindowPosition);
        parcel.writeInt(this.fRWindowPosition);
        parcel.writeInt(this.rLWindowPosition);
        parcel.writeInt(this.rRWindowPosition);
        parcel.writeInt(this.sunroofTilt);
    }
}
