/*
 * Reply message under code "A2" that carries the same four Boolean flags as MRefreshConfig plus an
 * int version number. The flags start null and stay null unless set. configVer is a primitive and
 * reads 0 when never set, so an unset version cannot be told apart from an explicit 0.
 */
package com.torlarex.fyt7862.base.rservice.warp.btphone.s;

import com.torlarex.dudu.base.rservice.WarpMessage;

public class MGetConfigRes extends WarpMessage {

    public static final String CMD = "A2";

    private int configVer;
    /**
     * Each flag getter can return null, so a check such as Boolean.TRUE.equals(getPhoneWinTop())
     * avoids the NullPointerException that direct unboxing would raise.
     */
    private Boolean phoneWinTop;//是否强制通话在前
    private Boolean isFullScreen;//是否全屏显示
    private Boolean needSmsShow;//是否自动显示短信内容
    private Boolean isForceSyncEveryTime;//是否每次打开都强制同步

    public int getConfigVer() {
        return configVer;
    }

    public Boolean getIsForceSyncEveryTime() {
        return isForceSyncEveryTime;
    }

    public Boolean getIsFullScreen() {
        return isFullScreen;
    }

    public Boolean getNeedSmsShow() {
        return needSmsShow;
    }

    public Boolean getPhoneWinTop() {
        return phoneWinTop;
    }

    public MGetConfigRes setConfigVer(int configVer) {
        this.configVer = configVer;
        return this;
    }

    public MGetConfigRes setIsForceSyncEveryTime(Boolean isForceSyncEveryTime) {
        this.isForceSyncEveryTime = isForceSyncEveryTime;
        return this;
    }

    public MGetConfigRes setIsFullScreen(Boolean isFullScreen) {
        this.isFullScreen = isFullScreen;
        return this;
    }

    public MGetConfigRes setNeedSmsShow(Boolean needSmsShow) {
        this.needSmsShow = needSmsShow;
        return this;
    }

    public MGetConfigRes setPhoneWinTop(Boolean phoneWinTop) {
        this.phoneWinTop = phoneWinTop;
        return this;
    }

    @Override
    public String wcmd() {
        return CMD;
    }
}
