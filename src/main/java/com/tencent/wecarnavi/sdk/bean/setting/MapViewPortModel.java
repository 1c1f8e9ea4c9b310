/*
 * Protocol message named "MapViewPortModel" carrying a boxed mode that stays null until set, so
 * unboxing it before then throws.
 */
package com.tencent.wecarnavi.sdk.bean.setting;

import com.tencent.wecarnavi.sdk.bean.ProtocolMessage;

public class MapViewPortModel extends ProtocolMessage {
    public Integer mode;

    public MapViewPortModel() {
        super("MapViewPortModel");
    }

    public Integer getMode() {
        return mode;
    }

    public void setMode(final Integer mode) {
        this.mode = mode;
    }
}
