/*
 * Protocol message named "SkinModeModel" carrying a boxed mode; getMode returns null until setMode
 * is called.
 */
package com.tencent.wecarnavi.sdk.bean.setting;

import com.tencent.wecarnavi.sdk.bean.ProtocolMessage;

public class SkinModeModel extends ProtocolMessage {
    public Integer mode;

    public SkinModeModel() {
        super("SkinModeModel");
    }

    public Integer getMode() {
        return mode;
    }

    public void setMode(final Integer mode) {
        this.mode = mode;
    }
}
