// Stand-in for a data class of the vendor car SDK (btauto, not available here). The project only
// passes it through the SDK's callbacks and parcels and reads none of its fields, so it has none.
package com.rallevel.autoui.manage.console.impl.btauto.carSdk2;

import android.os.Parcel;
import android.os.Parcelable;

public class VehicleCenterControlEnabled implements Parcelable {
    public static final Creator<VehicleCenterControlEnabled> CREATOR = new Creator<VehicleCenterControlEnabled>() {
        @Override
        public VehicleCenterControlEnabled createFromParcel(Parcel in) {
            return new VehicleCenterControlEnabled();
        }

        @Override
        public VehicleCenterControlEnabled[] newArray(int size) {
            return new VehicleCenterControlEnabled[size];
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
