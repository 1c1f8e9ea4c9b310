// Stand-in for a data class of the vendor car SDK (btauto, not available here). The project only
// passes it through the SDK's callbacks and parcels and reads none of its fields, so it has none.
package com.rallevel.autoui.manage.console.impl.btauto.carSdk2;

import android.os.Parcel;
import android.os.Parcelable;

public class BatteryState implements Parcelable {
    public static final Creator<BatteryState> CREATOR = new Creator<BatteryState>() {
        @Override
        public BatteryState createFromParcel(Parcel in) {
            return new BatteryState();
        }

        @Override
        public BatteryState[] newArray(int size) {
            return new BatteryState[size];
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
