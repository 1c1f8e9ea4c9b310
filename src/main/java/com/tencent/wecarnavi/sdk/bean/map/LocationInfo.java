/*
 * Plain data holder for one located point: POI id, name and address, a longitude/latitude pair, a
 * raw road-segment id with a matched index, and district details. Every field is public, so the
 * getters and setters are a second way to reach the same storage and add no checks. toString
 * prints every field except districtInfo, under the label LocationInfoModel.
 */
package com.tencent.wecarnavi.sdk.bean.map;

import com.tencent.wecarnavi.sdk.bean.search.DistrictInfo;

public class LocationInfo {
    /**
     * 位置poiId
     */
    public String poiId;
    /**
     * poi名称
     */
    public String poiName;
    /**
     * poi所在范围地址名
     */
    public String address;
    /**
     * 经度
     */
    public double longitude = 0.0;
    /**
     * 纬度
     */
    public double latitude = 0.0;
    /**
     * rawLinkId and matchedIndex default to 0, as longitude and latitude default to 0.0, so a zero
     * read back may be a real value or one never set.
     */
    public long rawLinkId = 0;     //原路段id
    public int matchedIndex = 0;   //原路段信息
    /**
     * The only field with no getter or setter, and the only one left out of toString, so it is
     * read and written directly.
     */
    public DistrictInfo districtInfo;

    public String getAddress() {
        return address;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public int getMatchedIndex() {
        return matchedIndex;
    }

    public String getPoiId() {
        return poiId;
    }

    public String getPoiName() {
        return poiName;
    }

    public long getRawLinkId() {
        return rawLinkId;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setMatchedIndex(final int matchedIndex) {
        this.matchedIndex = matchedIndex;
    }

    public void setPoiId(String poiId) {
        this.poiId = poiId;
    }

    public void setPoiName(String poiName) {
        this.poiName = poiName;
    }

    public void setRawLinkId(final long rawLinkId) {
        this.rawLinkId = rawLinkId;
    }

    @Override
    public String toString() {
        return "LocationInfoModel{" +
                "poiId='" + poiId + '\'' +
                ", poiName='" + poiName + '\'' +
                ", address='" + address + '\'' +
                ", longitude=" + longitude +
                ", latitude=" + latitude +
                ", rawLinkId=" + rawLinkId +
                ", matchedIndex=" + matchedIndex +
                '}';
    }
}
