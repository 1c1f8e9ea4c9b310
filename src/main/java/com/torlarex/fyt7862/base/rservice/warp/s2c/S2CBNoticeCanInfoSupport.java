/*
 * Message with fixed code A7 listing which kinds of data are available: four boolean support flags
 * and one string-valued support field. It shares three of its flags with S2CBNoticeAll and adds
 * supportGear and supportSafetyBelt; setters return this for chaining.
 */
package com.torlarex.fyt7862.base.rservice.warp.s2c;

import com.torlarex.dudu.base.rservice.WarpMessage;

public class S2CBNoticeCanInfoSupport extends WarpMessage {
    public static final String CMD="A7";

    private boolean supportDoorInfo =false;
    private boolean supportTpmsInfo =false;
    private boolean supportRunInfo =false;
    private boolean supportGear =false;
    /**
     * Unlike the other support fields this one is a String, starting as an empty string; its
     * content is stored and returned as given, and setting null replaces the empty default.
     */
    private String supportSafetyBelt ="";

    public String getSupportSafetyBelt() {
        return supportSafetyBelt;
    }

    public boolean isSupportDoorInfo() {
        return supportDoorInfo;
    }

    public boolean isSupportGear() {
        return supportGear;
    }

    public boolean isSupportRunInfo() {
        return supportRunInfo;
    }

    public boolean isSupportTpmsInfo() {
        return supportTpmsInfo;
    }

    public S2CBNoticeCanInfoSupport setSupportDoorInfo(boolean supportDoorInfo) {
        this.supportDoorInfo = supportDoorInfo;
        return this;
    }

    public S2CBNoticeCanInfoSupport setSupportGear(boolean supportGear) {
        this.supportGear = supportGear;
        return this;
    }

    public S2CBNoticeCanInfoSupport setSupportRunInfo(boolean supportRunInfo) {
        this.supportRunInfo = supportRunInfo;
        return this;
    }

    public S2CBNoticeCanInfoSupport setSupportSafetyBelt(String supportSafetyBelt) {
        this.supportSafetyBelt = supportSafetyBelt;
        return this;
    }

    public S2CBNoticeCanInfoSupport setSupportTpmsInfo(boolean supportTpmsInfo) {
        this.supportTpmsInfo = supportTpmsInfo;
        return this;
    }

    @Override
    public String wcmd() {
        return CMD;
    }
}
