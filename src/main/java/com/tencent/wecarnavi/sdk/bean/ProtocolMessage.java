/*
 * Minimal message holding one protocol ID string, which stays null when built with the no-argument
 * constructor.
 */
package com.tencent.wecarnavi.sdk.bean;

public class ProtocolMessage {

    public String protocolID;

    public ProtocolMessage() {
    }

    public ProtocolMessage(String protocolID) {
        this.protocolID = protocolID;
    }

    public String getProtocolID() {
        return protocolID;
    }
}
