// Stand-in for a data class of the vendor car SDK (btauto, not available here). The project only
// passes it through the SDK's callbacks and parcels and reads none of its fields, so it has none.
package com.rallevel.autoui.manage.console.impl.btauto.carSdk2;

import android.os.Parcel;
import android.os.Parcelable;

public class PhoneState implements Parcelable {
    public static final Creator<PhoneState> CREATOR = new Creator<PhoneState>() {
        @Override
        public PhoneState createFromParcel(Parcel in) {
            return new PhoneState();
        }

        @Override
        public PhoneState[] newArray(int size) {
            return new PhoneState[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
