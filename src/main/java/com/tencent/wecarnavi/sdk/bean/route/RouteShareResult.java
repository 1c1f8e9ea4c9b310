/*
 * Plain holder for a route-sharing reply, with an integer state, a message, a share id, and the wx
 * username and path, each with a getter and setter. It has no base class and no explicit
 * constructor, so every field starts as 0 or null.
 */
package com.tencent.wecarnavi.sdk.bean.route;

public class RouteShareResult {
    public int state;
    public String msg; //提示信息
    public String shareId; //分享ID
    public String wxUsername; //微信Username
    public String wxPath;      //微信Path

    public String getMsg() {
        return msg;
    }

    public String getShareId() {
        return shareId;
    }

    public int getState() {
        return state;
    }

    public String getWxPath() {
        return wxPath;
    }

    public String getWxUsername() {
        return wxUsername;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setShareId(String shareId) {
        this.shareId = shareId;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setWxPath(String wxPath) {
        this.wxPath = wxPath;
    }

    public void setWxUsername(String wxUsername) {
        this.wxUsername = wxUsername;
    }
}
