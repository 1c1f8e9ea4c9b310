/*
 * Wraps front and rear brake pad status as two ints. writeToParcel sends front first, and CREATOR
 * reads them back in that order.
 */
package com.rallevel.autoui.manage.console.impl.btauto.carSdk;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 刹车片状态
 */
public final class BrakePadStatus implements Parcelable {
    /**
     * No initializer is given, so both fields start at 0 until they are set or unparcelled.
     */
    public int frontPadStatus;// 前刹车片状态
    public int rearPadStatus;// 后刹车片状态

    public static final Creator<BrakePadStatus> CREATOR=new Creator<BrakePadStatus>() {
        @Override
        public BrakePadStatus createFromParcel(Parcel p) {
            final BrakePadStatus status = new BrakePadStatus();

            // Front is read first to mirror writeToParcel. Swapping these two reads would exchange
            // front and rear.
            status.frontPadStatus = p.readInt();
            status.rearPadStatus = p.readInt();

            return status;
        }

        @Override
        public BrakePadStatus[] newArray(int size) {
            return new BrakePadStatus[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(frontPadStatus);
        dest.writeInt(rearPadStatus);
    }

    /**
     * Logs both values under m-prefixed labels.
     */
    @Override
    public String toString() {
        return "BrakePadStatus{" +
                "mFrontPadStatus=" + frontPadStatus +
                ", mRearPadStatus=" + rearPadStatus +
                '}';
    }
}
