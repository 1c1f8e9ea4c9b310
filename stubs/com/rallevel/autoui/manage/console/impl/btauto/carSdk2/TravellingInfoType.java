// Stand-in for a data class of the vendor car SDK (btauto, not available here). The project only
// passes it through the SDK's callbacks and parcels and reads none of its fields, so it has none.
package com.rallevel.autoui.manage.console.impl.btauto.carSdk2;

import android.os.Parcel;
import android.os.Parcelable;

public class TravellingInfoType implements Parcelable {
    public static final Creator<TravellingInfoType> CREATOR = new Creator<TravellingInfoType>() {
        @Override
        public TravellingInfoType createFromParcel(Parcel in) {
            return new TravellingInfoType();
        }

        @Override
        public TravellingInfoType[] newArray(int size) {
            return new TravellingInfoType[size];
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
