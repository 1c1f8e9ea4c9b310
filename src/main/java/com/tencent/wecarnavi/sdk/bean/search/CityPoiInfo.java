package com.tencent.wecarnavi.sdk.bean.search;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A city that holds results of a POI search.
 */
public class CityPoiInfo implements Parcelable {

    public CityPoiInfo() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<CityPoiInfo> CREATOR = new Creator<CityPoiInfo>() {
        @Override
        public CityPoiInfo createFromParcel(Parcel in) {
            return new CityPoiInfo();
        }

        @Override
        public CityPoiInfo[] newArray(int size) {
            return new CityPoiInfo[size];
        }
    };
}
