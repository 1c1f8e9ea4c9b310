/*
 * A search result page that can be passed between processes as a Parcelable: a result type, a
 * last-page flag, and separate POI and city lists. The Parcel constructor reads the four values in
 * exactly the order writeToParcel writes them.
 */
package com.tencent.wecarnavi.sdk.bean.search;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class SearchPoiResultBean implements Parcelable {
    public int resultType = 0;
    public boolean isLastPage;
    public ArrayList<PoiInfo> poiList;
    public ArrayList<CityPoiInfo> cityList;

    public SearchPoiResultBean() {
        // Both lists start empty rather than null, so a fresh bean can be parcelled and iterated
        // without null checks.
        poiList = new ArrayList<>();
        cityList = new ArrayList<>();
    }

    public ArrayList<CityPoiInfo> getCityList() {
        return cityList;
    }

    public int getResultType() {
        return resultType;
    }

    public boolean isLastPage() {
        return isLastPage;
    }

    public ArrayList<PoiInfo> getPoiList() {
        return poiList;
    }

    public void setCityList(final ArrayList<CityPoiInfo> cityList) {
        this.cityList = cityList;
    }

    public void setLastPage(final boolean lastPage) {
        isLastPage = lastPage;
    }

    public void setPoiList(final ArrayList<PoiInfo> poiList) {
        this.poiList = poiList;
    }

    public void setResultType(final int resultType) {
        this.resultType = resultType;
    }

    public SearchPoiResultBean(final Parcel in) {
        resultType = in.readInt();
        isLastPage = in.readByte() != 0;
        // createTypedArrayList returns null when the writer passed a null list, so a list set to
        // null through a setter comes back null, not empty.
        poiList = in.createTypedArrayList(PoiInfo.CREATOR);
        cityList = in.createTypedArrayList(CityPoiInfo.CREATOR);
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeInt(resultType);
        // Stored as a single byte, 1 for true and 0 for false.
        dest.writeByte((byte)(isLastPage ? 1 : 0));
        dest.writeTypedList(poiList);
        dest.writeTypedList(cityList);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<SearchPoiResultBean> CREATOR = new Creator<SearchPoiResultBean>() {
        @Override
        public SearchPoiResultBean createFromParcel(final Parcel in) {
            return new SearchPoiResultBean(in);
        }

        @Override
        public SearchPoiResultBean[] newArray(final int size) {
            return new SearchPoiResultBean[size];
        }
    };
}
