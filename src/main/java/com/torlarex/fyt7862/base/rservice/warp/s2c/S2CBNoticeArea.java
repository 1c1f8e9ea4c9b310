/*
 * Message with fixed code B3 holding seven location text fields, all null until set, with chaining
 * setters and a toString that prints them. No field is checked or derived from another, so a
 * partly filled message is allowed.
 */
package com.torlarex.fyt7862.base.rservice.warp.s2c;

import com.torlarex.dudu.base.rservice.WarpMessage;

public class S2CBNoticeArea extends WarpMessage {
    public static final String CMD="B3";
    private String district;
    private String city;
    private String adCode;
    private String street;
    private String streetNum;
    private String province;
    private String poiName;

    public String getAdCode() {
        return adCode;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getPoiName() {
        return poiName;
    }

    public String getProvince() {
        return province;
    }

    public String getStreet() {
        return street;
    }

    public String getStreetNum() {
        return streetNum;
    }

    public S2CBNoticeArea setAdCode(String adCode) {
        this.adCode = adCode;
        return this;
    }

    public S2CBNoticeArea setCity(String city) {
        this.city = city;
        return this;
    }

    public S2CBNoticeArea setDistrict(String district) {
        this.district = district;
        return this;
    }

    public S2CBNoticeArea setPoiName(String poiName) {
        this.poiName = poiName;
        return this;
    }

    public S2CBNoticeArea setProvince(String province) {
        this.province = province;
        return this;
    }

    public S2CBNoticeArea setStreet(String street) {
        this.street = street;
        return this;
    }

    public S2CBNoticeArea setStreetNum(String streetNum) {
        this.streetNum = streetNum;
        return this;
    }

    /**
     * Builds the text through the getters in field declaration order, not getter order; string
     * concatenation writes an unset field as null, so a message with only city set to Paris prints
     * S2CBNoticeArea(district=null, city=Paris, adCode=null, street=null, streetNum=null,
     * province=null, poiName=null).
     */
    @Override
    public String toString() {
        return "S2CBNoticeArea(district=" + this.getDistrict() + ", city=" + this.getCity() + ", adCode=" + this.getAdCode() + ", street=" + this.getStreet() + ", streetNum=" + this.getStreetNum() + ", province=" + this.getProvince() + ", poiName=" + this.getPoiName() + ")";
    }

    @Override
    public String wcmd() {
        return CMD;
    }
}
