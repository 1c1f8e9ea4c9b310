package com.tencent.wecarnavi.sdk.bean.search;

import android.os.Parcel;
import android.os.Parcelable;

import com.tencent.wecarnavi.sdk.bean.PoiInfo2;

/**
 * One POI of a search or park list: the fields of PoiInfo2, parcelable.
 */
public class PoiInfo extends PoiInfo2 implements Parcelable {

    public PoiInfo() {
    }

    protected PoiInfo(Parcel in) {
        dataType = in.readInt();
        poiId = in.readString();
        poiName = in.readString();
        poiAddress = in.readString();
        latitude = in.readDouble();
        longitude = in.readDouble();
        telephone = in.readString();
        openStatus = in.readString();
        starLevel = in.readInt();
        openTimeDetail = in.createStringArrayList();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(dataType);
        dest.writeString(poiId);
        dest.writeString(poiName);
        dest.writeString(poiAddress);
        dest.writeDouble(latitude);
        dest.writeDouble(longitude);
        dest.writeString(telephone);
        dest.writeString(openStatus);
        dest.writeInt(starLevel);
        dest.writeStringList(openTimeDetail);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PoiInfo> CREATOR = new Creator<PoiInfo>() {
        @Override
        public PoiInfo createFromParcel(Parcel in) {
            return new PoiInfo(in);
        }

        @Override
        public PoiInfo[] newArray(int size) {
            return new PoiInfo[size];
        }
    };
}
