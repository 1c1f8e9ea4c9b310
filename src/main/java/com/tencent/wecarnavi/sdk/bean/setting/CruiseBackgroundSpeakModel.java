/*
 * Protocol message named "CruiseBackgroundSpeakModel" carrying one int setting value, which stays
 * 0 until it is set.
 */
package com.tencent.wecarnavi.sdk.bean.setting;

import com.tencent.wecarnavi.sdk.bean.ProtocolMessage;

public class CruiseBackgroundSpeakModel extends ProtocolMessage {
    public int value;


    public CruiseBackgroundSpeakModel() {
        super("CruiseBackgroundSpeakModel");
    }

    public int getValue() {
        return value;
    }

    public void setValue(final int value) {
        this.value = value;
    }
}
