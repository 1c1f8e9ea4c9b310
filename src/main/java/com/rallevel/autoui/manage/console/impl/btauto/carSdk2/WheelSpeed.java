/*
 * Holds right and left wheel speed signals as public ints and moves them through an Android
 * Parcel, always writing and reading right before left.
 */
package com.rallevel.autoui.manage.console.impl.btauto.carSdk2;

import android.os.Parcel;
import android.os.Parcelable;

public final class WheelSpeed implements Parcelable {

    /**
     * 轮速信号
     */
    public int rightWheelSpeed;
    public int leftWheelSpeed;

    public static final Parcelable.Creator<WheelSpeed> CREATOR = new Parcelable.Creator<WheelSpeed>() {
        public WheelSpeed createFromParcel(Parcel in) {
            WheelSpeed v = new WheelSpeed();
            // Right is read first because writeToParcel writes it first; the two orders must stay
            // matched.
            v.rightWheelSpeed = in.readInt();
            v.leftWheelSpeed = in.readInt();
            return v;
        }

        public WheelSpeed[] newArray(int size) {
            return new WheelSpeed[size];
        }
    };

    /**
     * Writes two bare ints with no tag or count, so the reader must know this layout; flags is
     * ignored.
     */
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(this.rightWheelSpeed);
        out.writeInt(this.leftWheelSpeed);
    }

    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return "WheelSpeed{" +
                "rightWheelSpeed=" + rightWheelSpeed +
                ", leftWheelSpeed=" + leftWheelSpeed +
                '}';
    }
}
