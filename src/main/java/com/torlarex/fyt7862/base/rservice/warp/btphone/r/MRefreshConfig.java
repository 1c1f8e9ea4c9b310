/*
 * Message carrying four optional display and sync flags under code "02". Each flag is a Boolean
 * object, so a flag the sender never sets stays null rather than false, which lets a receiver tell
 * "unset" apart from "off". Every setter returns this, so several flags can be set in one chained
 * expression.
 */
package com.torlarex.fyt7862.base.rservice.warp.btphone.r;

import com.torlarex.dudu.base.rservice.WarpMessage;

public class MRefreshConfig extends WarpMessage {

    public static final String CMD = "02";

    /**
     * All four fields start null, so unboxing a getter's result into a plain boolean throws
     * NullPointerException if that flag was never set.
     */
    private Boolean phoneWinTop;//是否强制通话在前
    private Boolean isFullScreen;//是否全屏显示
    private Boolean needSmsShow;//是否自动显示短信内容
    private Boolean isForceSyncEveryTime;//是否每次打开都强制同步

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

    public MRefreshConfig setIsForceSyncEveryTime(Boolean isForceSyncEveryTime) {
        this.isForceSyncEveryTime = isForceSyncEveryTime;
        return this;
    }

    public MRefreshConfig setIsFullScreen(Boolean isFullScreen) {
        this.isFullScreen = isFullScreen;
        return this;
    }

    public MRefreshConfig setNeedSmsShow(Boolean needSmsShow) {
        this.needSmsShow = needSmsShow;
        return this;
    }

    public MRefreshConfig setPhoneWinTop(Boolean phoneWinTop) {
        this.phoneWinTop = phoneWinTop;
        return this;
    }

    @Override
    public String wcmd() {
        return CMD;
    }
}
