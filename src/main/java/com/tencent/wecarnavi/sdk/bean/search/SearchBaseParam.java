/*
 * Holds the common settings of a POI search (type, result counts, centre position, radius,
 * radius-expansion switch and result mode) and carries them across Android processes as a
 * Parcelable. writeToParcel and the Parcel constructor must stay in step: they write and read the
 * same eight values in the same order, and CREATOR rebuilds instances through that constructor.
 * The three boolean helpers each interpret searchResultType.
 */
package com.tencent.wecarnavi.sdk.bean.search;

import android.os.Parcel;
import android.os.Parcelable;

public class SearchBaseParam implements Parcelable {
    public int searchType;
    public int poiCount = 10;// POI数量
    public int subPoiCount = 10;// 每个poi的子poi数量
    public int cityCount = 100; // 相关城市搜索城市数量
    public GeoCoordinate pos;
    public double radius = 1000;
    public boolean disableExpandRadius = false;//是否禁止扩大搜索半径(默认允许)
    public int searchResultType = 1; //搜索结果类型: 0, 不要搜索结果  1、要搜索结果  2、要搜索结果且要求打开搜索结果UI

    public SearchBaseParam() {
        // The no-argument form uses search type 0 and keeps every other field at its declared
        // default.
        this(0);
    }

    public SearchBaseParam(int searchType) {
        this.searchType = searchType;
    }

    public int getSearchType() {
        return searchType;
    }

    public GeoCoordinate getPos() {
        return pos;
    }

    public int getPoiCount() { return poiCount; }

    public double getRadius() { return radius; }

    public boolean isDisableExpandRadius() {
        return disableExpandRadius;
    }

    public int getSubPoiCount() {
        return subPoiCount;
    }

    public int getCityCount() {
        return cityCount;
    }

    public int getSearchResultType() {
        return searchResultType;
    }

    public boolean isReturnSearchResult() {
        // True only for modes 1 and 2; any other value, including one outside the documented 0 to
        // 2 range such as 3, gives false.
        return searchResultType == 1 || searchResultType == 2;
    }

    public boolean isOpenSearchResultUi() {
        return searchResultType == 0 || searchResultType == 2;
    }

    public boolean isNoNeedResult() {
        // Only mode 0 counts, so a negative or out-of-range value gives false here and in
        // isReturnSearchResult.
        return searchResultType == 0;
    }

    public void setSubPoiCount(int subPoiCount) {
        this.subPoiCount = subPoiCount;
    }

    public void setDisableExpandRadius(boolean disableExpandRadius) {
        this.disableExpandRadius = disableExpandRadius;
    }

    public void setPos(GeoCoordinate pos) {
        this.pos = pos;
    }

    public void setPoiCount(int poiCount) { this.poiCount = poiCount; }

    public void setRadius(double radius) { this.radius = radius; }

    public void setSearchResultType(int searchResultType) {
        this.searchResultType = searchResultType;
    }

    public void setCityCount(int cityCount) {
        this.cityCount = cityCount;
    }

    public SearchBaseParam(final Parcel in) {
        searchType = in.readInt();
        poiCount = in.readInt();
        subPoiCount = in.readInt();
        cityCount = in.readInt();
        // pos may be null: writeParcelable writes a null marker and readParcelable then returns
        // null; the GeoCoordinate class loader is needed to rebuild a non-null value.
        pos = in.readParcelable(GeoCoordinate.class.getClassLoader());
        radius = in.readDouble();
        // The boolean travels as one byte, 1 for true and 0 for false; any non-zero byte reads
        // back as true.
        disableExpandRadius = in.readByte() != 0;
        searchResultType = in.readInt();
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeInt(searchType);
        dest.writeInt(poiCount);
        dest.writeInt(subPoiCount);
        dest.writeInt(cityCount);
        dest.writeParcelable(pos, flags);
        dest.writeDouble(radius);
        dest.writeByte((byte)(disableExpandRadius ? 1 : 0));
        dest.writeInt(searchResultType);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<SearchBaseParam> CREATOR = new Creator<SearchBaseParam>() {
        @Override
        public SearchBaseParam createFromParcel(final Parcel in) {
                return new SearchBaseParam(in);
        }

        @Override
        public SearchBaseParam[] newArray(final int size) {
            return new SearchBaseParam[size];
        }
    };
}
