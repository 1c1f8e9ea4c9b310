/*
 * Protocol message named "FavoriteListModel" that holds a list of favourites typed only as Object,
 * so readers must cast each element themselves.
 */
package com.tencent.wecarnavi.sdk.bean.favorite;

import com.tencent.wecarnavi.sdk.bean.ProtocolMessage;

import java.util.ArrayList;

public class FavoriteListModel extends ProtocolMessage {
    public ArrayList<Object> favoriteList;


    public FavoriteListModel() {
        super("FavoriteListModel");
    }

    public ArrayList<Object> getFavoriteList() {
        return favoriteList;
    }

    public void setFavoriteList(final ArrayList<Object> favoriteList) {
        this.favoriteList = favoriteList;
    }
}
