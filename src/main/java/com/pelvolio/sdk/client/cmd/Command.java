/*
 * Holds a command for the remote side: the SDK version, a method name and string parameters.
 * Instances are serialized to JSON with Gson. param stays null until setParam is called.
 */
package com.pelvolio.sdk.client.cmd;

public class Command {

    /**
     * Success code constant; nothing in this class reads it.
     */
    public static final int CODE_SUCCESS = 1;

    private int sdkVersion;
    private String method;
    private String[] param;

    public Command(int sdkVersion, String method) {
        this.sdkVersion = sdkVersion;
        this.method = method;
    }

    public String getMethod() {
        return method;
    }

    public String[] getParam() {
        return param;
    }

    public int getSdkVersion() {
        return sdkVersion;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public void setParam(String[] param) {
        this.param = param;
    }

    public void setSdkVersion(int sdkVersion) {
        this.sdkVersion = sdkVersion;
    }

}
