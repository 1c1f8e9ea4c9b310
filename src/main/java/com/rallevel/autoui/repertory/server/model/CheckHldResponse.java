/*
 * Holds an ak string and a device id with hand-written getters and setters. The setters return
 * nothing, so their calls cannot be chained.
 */
package com.rallevel.autoui.repertory.server.model;

public class CheckHldResponse {

    private String ak;

    private String deviceId;

    public String getAk() {
        return ak;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setAk(String ak) {
        this.ak = ak;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }
}
