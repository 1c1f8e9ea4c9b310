/*
 * Protocol message named "FavoritePoiModel" holding a raw Object list of favourite POI entries,
 * exposed as a public field plus a getter and setter.
 */
package com.tencent.wecarnavi.sdk.bean.favorite;

import com.tencent.wecarnavi.sdk.bean.ProtocolMessage;

import java.util.ArrayList;

public class FavoritePoiModel extends ProtocolMessage {
    public ArrayList<Object> protocolFavPoiInfos;


    public FavoritePoiModel() {
        super("FavoritePoiModel");
    }

    public ArrayList<Object> getProtocolFavPoiInfos() {
        return protocolFavPoiInfos;
    }

    public void setProtocolFavPoiInfos(final ArrayList<Object> protocolFavPoiInfos) {
        this.protocolFavPoiInfos = protocolFavPoiInfos;
    }

    @Override
    public String toString() {
        // A null list prints as null; each element prints through its own toString.
        return "FavoritePoiModel{" +
                "protocolFavPoiInfos=" + protocolFavPoiInfos +
                '}';
    }
}
