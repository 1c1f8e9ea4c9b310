/*
 * Message object holding one int named model, tagged 0xcf through BaseWarp, with a setter that
 * returns this for chaining.
 */
package com.torlarex.dudu.commonBridge.warp.dcmusic.s2c;

import com.torlarex.dudu.commonBridge.warp.BaseWarp;

public class S2CMusicMode extends BaseWarp {

    private int model;

    public S2CMusicMode() {
        super((short) 0xcf);
    }

    public int getModel() {
        return model;
    }

    public S2CMusicMode setModel(int model) {
        this.model = model;
        return this;
    }
}
