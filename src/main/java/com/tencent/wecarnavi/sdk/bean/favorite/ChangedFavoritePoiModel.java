/*
 * Carries one edited favourite point as a protocol message: the edit kind, the favourite folder
 * kind, the POI id, name, address and distance. Both constructors go through the no-argument one,
 * so the superclass always receives the message name "ChangedFavoritePoiModel". The fields are
 * public, with a matching getter and setter for each.
 */
package com.tencent.wecarnavi.sdk.bean.favorite;

import com.tencent.wecarnavi.sdk.bean.ProtocolMessage;

public class ChangedFavoritePoiModel extends ProtocolMessage {
    public int editType;// 编辑类型
    public int favoriteType; // 收藏夹类型
    public String poiId;
    public String favoritePoiName;   // 收藏点名称
    public String poiAddress;  // 收藏点地址
    public int poiDistance;

    public ChangedFavoritePoiModel(final int editType, final int favoriteType, final String poiId, final String favoritePoiName,
            final String favoriteAddress, final int poiDistance) {
        // Delegating to the no-argument constructor first is what hands the message name to the
        // superclass; the six field assignments come after it.
        this();
        this.editType = editType;
        this.favoriteType = favoriteType;
        this.poiId = poiId;
        this.favoritePoiName = favoritePoiName;
        // The parameter is named favoriteAddress but is stored in poiAddress, the field that the
        // getter, the setter and toString use.
        poiAddress = favoriteAddress;
        this.poiDistance = poiDistance;
    }

    public ChangedFavoritePoiModel() {
        super("ChangedFavoritePoiModel");
    }

    @Override
    public String toString() {
        // String fields are wrapped in single quotes, so a null shows as 'null' and an empty
        // string as ''.
        return "ChangedFavoritePoiModel{" + "editType=" + editType + ", favoriteType=" + favoriteType + ", poiId='" + poiId + '\''
                + ", favoritePoiName='" + favoritePoiName + '\'' + ", poiAddress='" + poiAddress + '\'' + ", poiDistance=" + poiDistance + '}';
    }

    public int getEditType() {
        return editType;
    }

    public int getFavoriteType() {
        return favoriteType;
    }

    public String getPoiId() {
        return poiId;
    }

    public String getFavoritePoiName() {
        return favoritePoiName;
    }

    public String getPoiAddress() {
        return poiAddress;
    }

    public int getPoiDistance() {
        return poiDistance;
    }

    public void setEditType(final int editType) {
        this.editType = editType;
    }

    public void setFavoriteType(final int favoriteType) {
        this.favoriteType = favoriteType;
    }

    public void setPoiId(final String poiId) {
        this.poiId = poiId;
    }

    public void setFavoritePoiName(final String favoritePoiName) {
        this.favoritePoiName = favoritePoiName;
    }

    public void setPoiAddress(final String poiAddress) {
        this.poiAddress = poiAddress;
    }

    public void setPoiDistance(final int poiDistance) {
        this.poiDistance = poiDistance;
    }
}
