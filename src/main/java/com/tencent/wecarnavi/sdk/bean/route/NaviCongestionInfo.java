/*
 * Carries a list of congestion entries under the protocol message name NaviCongestionInfoModel.
 * The elements are typed as Object, so readers must cast them to whatever type the producer
 * stored.
 */
package com.tencent.wecarnavi.sdk.bean.route;

import com.tencent.wecarnavi.sdk.bean.ProtocolMessage;

import java.util.ArrayList;

public class NaviCongestionInfo extends ProtocolMessage {


    /**
     * Starts null. The setter keeps the caller's list reference rather than a copy, so later
     * changes to that list show through here.
     */
    public ArrayList<Object> naviCongestionInfoArrayList;

    public NaviCongestionInfo() {
        super("NaviCongestionInfoModel");
    }

    public ArrayList<Object> getNaviCongestionInfoArrayList() {
        return naviCongestionInfoArrayList;
    }

    public void setNaviCongestionInfoArrayList(ArrayList<Object> naviCongestionInfoArrayList) {
        this.naviCongestionInfoArrayList = naviCongestionInfoArrayList;
    }
}
