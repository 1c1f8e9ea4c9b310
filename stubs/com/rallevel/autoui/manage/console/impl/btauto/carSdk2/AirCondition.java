// Stand-in for a data class of the vendor car SDK (btauto, not available here). The project only
// passes it through the SDK's callbacks and parcels and reads none of its fields, so it has none.
package com.rallevel.autoui.manage.console.impl.btauto.carSdk2;

import android.os.Parcel;
import android.os.Parcelable;

public class AirCondition implements Parcelable {
    public static final Creator<AirCondition> CREATOR = new Creator<AirCondition>() {
        @Override
        public AirCondition createFromParcel(Parcel in) {
            return new AirCondition();
        }

        @Override
        public AirCondition[] newArray(int size) {
            return new AirCondition[size];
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
