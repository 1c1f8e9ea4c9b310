/*
 * Holds a right and a left wheel count as public ints, both 0 until set, and moves them across a
 * Parcel as two ints. writeToParcel writes right then left, and CREATOR reads them back in that
 * order into a fresh instance.
 */
package com.rallevel.autoui.manage.console.impl.btauto.carSdk;

import android.os.Parcel;
import android.os.Parcelable;

public final  class WheelCount implements Parcelable {
    public int rightWheelCount;
    public int leftWheelCount;

    public WheelCount() {

    }

    @Override
    public String toString() {
        return "WheelCount{" +
                "rightWheelCount=" + rightWheelCount +
                ", leftWheelCount=" + leftWheelCount +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Right is written before left. Changing the order on only one side would swap the two
        // counts on the receiving end.
        dest.writeInt(rightWheelCount);
        dest.writeInt(leftWheelCount);
    }

    public static final Parcelable.Creator<WheelCount> CREATOR = new Creator<WheelCount>() {

        @Override
        public WheelCount[] newArray(int size) {
            return new WheelCount[size];
        }

        @Override
        public WheelCount createFromParcel(Parcel parcel) {
            WheelCount temp = new WheelCount();

            temp.rightWheelCount = parcel.readInt();
            temp.leftWheelCount = parcel.readInt();

            return temp;
        }
    };
}
