/*
 * Mutable holder for one point of interest: id, name, address, coordinates, phone, opening status
 * and hours, and a rating level, each a public field with a plain getter and setter that do no
 * checking.
 */
package com.tencent.wecarnavi.sdk.bean;

import java.util.ArrayList;

public class PoiInfo2 {
    public int dataType;           //数据类型
    public String poiId;           //poiID
    public String poiName;         //名称
    public String poiAddress;      //地址
    /**
     * Unset coordinates read as 0.0; the setters store any double without range checks.
     */
    public double latitude;        //纬度
    public double longitude;       //经度
    public String telephone;       //电话
    public String openStatus;      //营业状态
    /**
     * Defaults to 0 when unset; setStarLevel accepts any int.
     */
    public int starLevel;          //评分等级
    /**
     * List of opening-time strings; stays null until setOpenTimeDetail is called.
     */
    public ArrayList<String> openTimeDetail;

    public int getDataType() {
        return dataType;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getOpenStatus() {
        return openStatus;
    }

    public ArrayList<String> getOpenTimeDetail() {
        return openTimeDetail;
    }

    public String getPoiAddress() {
        return poiAddress;
    }

    public String getPoiId() {
        return poiId;
    }

    public String getPoiName() {
        return poiName;
    }

    public int getStarLevel() {
        return starLevel;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setDataType(int dataType) {
        this.dataType = dataType;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setOpenStatus(String openStatus) {
        this.openStatus = openStatus;
    }

    public void setOpenTimeDetail(ArrayList<String> openTimeDetail) {
        // Stores the caller's list reference, so later changes made through either reference are
        // seen by both.
        this.openTimeDetail = openTimeDetail;
    }

    public void setPoiAddress(String poiAddress) {
        this.poiAddress = poiAddress;
    }

    public void setPoiId(String poiId) {
        this.poiId = poiId;
    }

    public void setPoiName(String poiName) {
        this.poiName = poiName;
    }

    public void setStarLevel(int starLevel) {
        this.starLevel = starLevel;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }
}
