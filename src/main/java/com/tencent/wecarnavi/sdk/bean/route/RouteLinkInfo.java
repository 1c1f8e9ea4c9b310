/*
 * Carries the link id array that makes up a route, a second array of hash link ids and an online
 * flag, as a protocol message whose base receives the label "RouteLinkInfoModel". The getters
 * return the stored arrays themselves, so writing into them changes this object.
 */
package com.tencent.wecarnavi.sdk.bean.route;

import com.tencent.wecarnavi.sdk.bean.ProtocolMessage;

import java.util.Arrays;

public class RouteLinkInfo extends ProtocolMessage {
    public boolean isOnline = false;

    // 线路组成所有link的ID数组
    public long[] linkList;

    public long[] hashLinkList;

    public RouteLinkInfo() {
        super("RouteLinkInfoModel");
    }

    public long[] getHashLinkList() {
        return hashLinkList;
    }

    public long[] getLinkList() {
        return linkList;
    }

    public boolean isOnline() {
        return isOnline;
    }

    public void setHashLinkList(long[] hashLinkList) {
        this.hashLinkList = hashLinkList;
    }

    public void setLinkList(long[] linkList) {
        this.linkList = linkList;
    }

    public void setOnline(boolean online) {
        isOnline = online;
    }

    @Override
    public String toString() {
        // Arrays.toString prints each id in order, or null for an unset array.
        return "RouteLinkInfoPoi{" +
                "isOnline=" + isOnline +
                ", linkList=" + Arrays.toString(linkList) +
                ", hashLinkList=" + Arrays.toString(hashLinkList) +
                '}';
    }
}
