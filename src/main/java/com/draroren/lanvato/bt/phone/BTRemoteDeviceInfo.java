/*
 * Carries a remote device's name and address across Binder as a Parcelable. writeToParcel writes
 * the name and then the address. The private Parcel constructor, which CREATOR calls, reads them
 * back in that same order.
 */
package com.draroren.lanvato.bt.phone;

import android.os.Parcel;
import android.os.Parcelable;

public class BTRemoteDeviceInfo implements Parcelable {
    private String name;
    private String address;

    /**
     * The read order must match writeToParcel, name before address, or the two fields come back
     * swapped.
     */
    private BTRemoteDeviceInfo(Parcel in) {
        this.name = in.readString();
        this.address = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeString(this.address);
    }

    public static final Parcelable.Creator<BTRemoteDeviceInfo> CREATOR =
            new Parcelable.Creator<BTRemoteDeviceInfo>() {
        public BTRemoteDeviceInfo createFromParcel(Parcel in) {
            return new BTRemoteDeviceInfo(in);
        }

        public BTRemoteDeviceInfo[] newArray(int size) {
            return new BTRemoteDeviceInfo[size];
        }
    };
}
