/*
 * Answers with network details under the command code "Y5". It carries an address string, an ssid,
 * a pass string and a message, plus a success flag. Every field is filled through a chaining
 * setter.
 */
package com.torlarex.fyt7862.base.rservice.warp.s2c;

import com.torlarex.dudu.base.rservice.WarpMessage;

public class S2CHotNetInfoResponse extends WarpMessage {

    public static final String CMD = "Y5";

    /**
     * Holds whatever string the sender supplies; nothing here parses or checks it.
     */
    private String jsoninetAddress;

    private String ssid;

    private String pass;

    /**
     * A free-text message that stays null unless the sender sets it.
     */
    private String msg;

    /**
     * A primitive, so a response built without setSuccess reads as not successful.
     */
    private boolean success;


    public String getJsoninetAddress() {
        return jsoninetAddress;
    }

    public String getMsg() {
        return msg;
    }

    public String getPass() {
        return pass;
    }

    public String getSsid() {
        return ssid;
    }

    public boolean isSuccess() {
        return success;
    }

    public S2CHotNetInfoResponse setJsoninetAddress(String jsoninetAddress) {
        this.jsoninetAddress = jsoninetAddress;
        return this;
    }

    public S2CHotNetInfoResponse setMsg(String msg) {
        this.msg = msg;
        return this;
    }

    public S2CHotNetInfoResponse setPass(String pass) {
        this.pass = pass;
        return this;
    }

    public S2CHotNetInfoResponse setSsid(String ssid) {
        this.ssid = ssid;
        return this;
    }

    public S2CHotNetInfoResponse setSuccess(boolean success) {
        this.success = success;
        return this;
    }

    /**
     * Returns CMD, so the code is defined in one place.
     */
    @Override
    public String wcmd() {
        return CMD;
    }

}
