/*
 * Message with fixed code A6 that bundles an active flag, as in S2CBNoticeActiveState, with a
 * light flag and three support flags. Every setter returns this for chaining, and every field is a
 * primitive boolean, so an unset flag reads as false.
 */
package com.torlarex.fyt7862.base.rservice.warp.s2c;

import com.torlarex.dudu.base.rservice.WarpMessage;

public class S2CBNoticeAll extends WarpMessage {
    public static final String CMD="A6";
    private boolean active;
    private boolean light;

    /**
     * The explicit false initialisers match Java's default for boolean fields;
     * S2CBNoticeCanInfoSupport declares the same three flags the same way.
     */
    private boolean supportDoorInfo =false;
    private boolean supportTpmsInfo =false;
    private boolean supportRunInfo =false;

    public boolean isActive() {
        return active;
    }

    public boolean isLight() {
        return light;
    }

    public boolean isSupportDoorInfo() {
        return supportDoorInfo;
    }

    public boolean isSupportRunInfo() {
        return supportRunInfo;
    }

    public boolean isSupportTpmsInfo() {
        return supportTpmsInfo;
    }

    public S2CBNoticeAll setActive(boolean active) {
        this.active = active;
        return this;
    }

    public S2CBNoticeAll setLight(boolean light) {
        this.light = light;
        return this;
    }

    public S2CBNoticeAll setSupportDoorInfo(boolean supportDoorInfo) {
        this.supportDoorInfo = supportDoorInfo;
        return this;
    }

    public S2CBNoticeAll setSupportRunInfo(boolean supportRunInfo) {
        this.supportRunInfo = supportRunInfo;
        return this;
    }

    public S2CBNoticeAll setSupportTpmsInfo(boolean supportTpmsInfo) {
        this.supportTpmsInfo = supportTpmsInfo;
        return this;
    }

    @Override
    public String wcmd() {
        return CMD;
    }
}
