/*
 * Extends RouteNode with a POI icon category id, an address and a short sub-type code. The empty
 * constructor leaves them at 0, null and 0.
 */
package com.tencent.wecarnavi.sdk.bean.route;

public class RoutePoi extends RouteNode {
    public int categoryId;  //poi图标的id
    public String address;
    /**
     * Declared short, so a caller passing an int must cast, e.g. setSubPoiType((short) 2).
     */
    public short subPoiType;

    public RoutePoi() {
    }
    public String getAddress() {
        return address;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public short getSubPoiType() {
        return subPoiType;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public void setSubPoiType(short subPoiType) {
        this.subPoiType = subPoiType;
    }
}
