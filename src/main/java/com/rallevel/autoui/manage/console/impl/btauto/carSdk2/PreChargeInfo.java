/*
 * Wraps a single int, preChargeValue, which is written to and read from a Parcel as one int and is
 * 0 on the sending side when unset.
 */
package com.rallevel.autoui.manage.console.impl.btauto.carSdk2;

import android.os.Parcel;
import android.os.Parcelable;

public class PreChargeInfo implements Parcelable {
    public int preChargeValue = 0;

    public static final Creator<PreChargeInfo> CREATOR = new Creator<PreChargeInfo>() {
        public PreChargeInfo createFromParcel(Parcel source) {
            PreChargeInfo i = new PreChargeInfo();
            i.preChargeValue = source.readInt();
            return i;
        }

        public PreChargeInfo[] newArray(int size) {
            return new PreChargeInfo[size];
        }
    };

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {

        dest.writeInt(preChargeValue);
    }
}
