// Stand-in for a data class of the vendor car SDK (btauto, not available here). The project only
// passes it through the SDK's callbacks and parcels and reads none of its fields, so it has none.
package com.rallevel.autoui.manage.console.impl.btauto.carSdk2;

import android.os.Parcel;
import android.os.Parcelable;

public class RadarType implements Parcelable {
    public static final Creator<RadarType> CREATOR = new Creator<RadarType>() {
        @Override
        public RadarType createFromParcel(Parcel in) {
            return new RadarType();
        }

        @Override
        public RadarType[] newArray(int size) {
            return new RadarType[size];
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
