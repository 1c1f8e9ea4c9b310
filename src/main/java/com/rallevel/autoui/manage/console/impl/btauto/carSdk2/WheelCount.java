/*
 * Holds right and left wheel pulse counts as public ints and moves them through an Android Parcel,
 * always writing and reading right before left.
 */
package com.rallevel.autoui.manage.console.impl.btauto.carSdk2;

import android.os.Parcel;
import android.os.Parcelable;

public final class WheelCount implements Parcelable {

    /**
     * 左右轮脉冲计数
     */
    public int rightWheelCount;
    public int leftWheelCount;

    public static final Parcelable.Creator<WheelCount> CREATOR = new Parcelable.Creator<WheelCount>() {
        public WheelCount createFromParcel(Parcel in) {
            WheelCount v = new WheelCount();
            // Right is read first because writeToParcel writes it first; the two orders must stay
            // matched.
            v.rightWheelCount = in.readInt();
            v.leftWheelCount = in.readInt();
            return v;
        }

        public WheelCount[] newArray(int size) {
            return new WheelCount[size];
        }
    };

    /**
     * Writes two bare ints with no tag or count, so the reader must know this layout; flags is
     * ignored.
     */
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(this.rightWheelCount);
        out.writeInt(this.leftWheelCount);
    }

    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return "WheelCount{" +
                "rightWheelCount=" + rightWheelCount +
                ", leftWheelCount=" + leftWheelCount +
                '}';
    }
}
