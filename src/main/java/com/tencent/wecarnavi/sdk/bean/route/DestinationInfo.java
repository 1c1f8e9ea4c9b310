/*
 * Describes one navigation destination: display name, POI id, coordinate, a POI category code, a
 * favorite category code and frequent-place details. The constructor passes the message name
 * DestinationInfoModel to ProtocolMessage. Apart from that the class is public state with
 * pass-through accessors.
 */
package com.tencent.wecarnavi.sdk.bean.route;

import com.tencent.wecarnavi.sdk.bean.ProtocolMessage;
import com.tencent.wecarnavi.sdk.bean.search.GeoCoordinate;

public class DestinationInfo extends ProtocolMessage {
    /**
     * POI 类型，值为 POI_TYPE_NONE(0) 、POI_TYPE_GAS_STATION(1)、
     * POI_TYPE_CHARGE_STATION(2) 及 POI_TYPE_PARK(3)
     */
    public static final int POI_TYPE_NONE = 0 ;
    public static final int POI_TYPE_GAS_STATION = 1 ;
    public static final int POI_TYPE_CHARGE_STATION = 2 ;
    public static final int POI_TYPE_PARK = 3;

    // NORMAL：普通，HOME：家，COMPANY：公司
    public static final int FAVORITE_TYPE_NORMAL = 0 ;
    public static final int FAVORITE_TYPE_HOME = 1 ;
    public static final int FAVORITE_TYPE_COMPANY = 2;


    /**
     * Starts at -1, while the other int fields start at 0, so reading back -1 means
     * setFrequencyIndex was never called or was given -1.
     */
    public int frequencyIndex = -1;
    /**
     * 目的地全名
     */
    public String name;
    /**
     * POI ID
     */
    public String poiId;
    /**
     * 坐标
     */
    public GeoCoordinate pos;
    /**
     * POI 类型，值为 POI_TYPE_NONE(0) 、POI_TYPE_GAS_STATION(1)、POI_TYPE_CHARGE_STATION(2) 或 POI_TYPE_PARK(3)
     */
    public int poiType;

    /**
     * 收藏点类型
     */
    public int favoriteType;
    /**
     * 是否是常去地点
     */
    public boolean isFrequentPoi;
    /**
     * A count kept apart from the isFrequentPoi flag. Each has its own setter, and nothing in this
     * class keeps the two consistent.
     */
    public int frequentPoiCnt;

    /**
     * The only constructor; it fixes the protocol message name to DestinationInfoModel.
     */
    public DestinationInfo() {
        super("DestinationInfoModel");
    }

    public int getFavoriteType() {
        return favoriteType;
    }

    public int getFrequencyIndex() {
        return frequencyIndex;
    }

    public int getFrequentPoiCnt() {
        return frequentPoiCnt;
    }

    public String getName() {
        return name;
    }

    public String getPoiId() {
        return poiId;
    }

    public int getPoiType() {
        return poiType;
    }

    public GeoCoordinate getPos() {
        return pos;
    }


    public boolean isFrequentPoi() {
        return isFrequentPoi;
    }

    public void setFavoriteType(int favoriteType) {
        this.favoriteType = favoriteType;
    }

    public void setFrequencyIndex(int frequencyIndex) {
        this.frequencyIndex = frequencyIndex;
    }

    /**
     * Named setFrequentPoi to pair with the isFrequentPoi() getter in the usual boolean-property
     * form.
     */
    public void setFrequentPoi(boolean isFrequentPoi) {
        this.isFrequentPoi = isFrequentPoi;
    }

    public void setFrequentPoiCnt(int frequentPoiCnt) {
        this.frequentPoiCnt = frequentPoiCnt;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPoiId(String poiId) {
        this.poiId = poiId;
    }

    /**
     * Stores any int; neither this setter nor setFavoriteType limits the value to the POI_TYPE_ or
     * FAVORITE_TYPE_ constants above.
     */
    public void setPoiType(int poiType) {
        this.poiType = poiType;
    }

    public void setPos(GeoCoordinate pos) {
        this.pos = pos;
    }
}
