/*
 * Holds a right and a left wheel speed as public ints, both 0 until set, and moves them across a
 * Parcel as two ints. writeToParcel writes right then left, and CREATOR reads them back in that
 * order into a fresh instance.
 */
package com.rallevel.autoui.manage.console.impl.btauto.carSdk;

import android.os.Parcel;
import android.os.Parcelable;

public final class WheelSpeed implements Parcelable {
    public int rightWheelSpeed;
    public int leftWheelSpeed;

    public WheelSpeed() {

    }

    @Override
    public String toString() {
        return "WheelSpeed{" +
                "rightWheelSpeed=" + rightWheelSpeed +
                ", leftWheelSpeed=" + leftWheelSpeed +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Right is written before left. Changing the order on only one side would swap the two
        // speeds on the receiving end.
        dest.writeInt(rightWheelSpeed);
        dest.writeInt(leftWheelSpeed);
    }

    public static final Parcelable.Creator<WheelSpeed> CREATOR = new Creator<WheelSpeed>() {

        @Override
        public WheelSpeed[] newArray(int size) {
            return new WheelSpeed[size];
        }

        @Override
        public WheelSpeed createFromParcel(Parcel parcel) {
            WheelSpeed temp = new WheelSpeed();

            temp.rightWheelSpeed = parcel.readInt();
            temp.leftWheelSpeed = parcel.readInt();

            return temp;
        }
    };
}
