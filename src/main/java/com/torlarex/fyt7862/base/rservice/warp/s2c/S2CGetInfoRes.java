/*
 * Answers an information request under the command code "A2" with version and device descriptors.
 * All values are strings except channelVersion, which is a boxed Integer. Every field stays null
 * until its chaining setter runs, so a receiver must allow for any of them to be missing.
 */
package com.torlarex.fyt7862.base.rservice.warp.s2c;

import com.torlarex.dudu.base.rservice.WarpMessage;

public class S2CGetInfoRes extends WarpMessage {
    public static final String CMD = "A2";


    /**
     * Free-form strings with no format check; whatever the sender sets is passed through
     * unchanged.
     */
    private String baseOsVersion;
    private String systemVersionName;
    private String screenType;
    private String communication;
    /**
     * Boxed so it can be null when only channelVersionName, or neither, is known.
     */
    private Integer channelVersion;
    private String channelVersionName;

    public String getBaseOsVersion() {
        return baseOsVersion;
    }

    public Integer getChannelVersion() {
        return this.channelVersion;
    }

    public String getChannelVersionName() {
        return this.channelVersionName;
    }

    public String getCommunication() {
        return this.communication;
    }

    public String getScreenType() {
        return this.screenType;
    }

    public String getSystemVersionName() {
        return systemVersionName;
    }

    public S2CGetInfoRes setBaseOsVersion(String baseOsVersion) {
        this.baseOsVersion = baseOsVersion;
        return this;
    }

    public S2CGetInfoRes setChannelVersion(Integer channelVersion) {
        this.channelVersion = channelVersion;
        return this;
    }

    public S2CGetInfoRes setChannelVersionName(String channelVersionName) {
        this.channelVersionName = channelVersionName;
        return this;
    }

    public S2CGetInfoRes setCommunication(String communication) {
        this.communication = communication;
        return this;
    }

    public S2CGetInfoRes setScreenType(String screenType) {
        this.screenType = screenType;
        return this;
    }

    public S2CGetInfoRes setSystemVersionName(String systemVersionName) {
        this.systemVersionName = systemVersionName;
        return this;
    }

    /**
     * Returns the literal "A2", which equals CMD.
     */
    public String wcmd() {
        return "A2";
    }
}
