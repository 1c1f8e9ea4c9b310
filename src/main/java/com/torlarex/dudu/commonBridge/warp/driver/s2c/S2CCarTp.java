package com.torlarex.dudu.commonBridge.warp.driver.s2c;

import com.torlarex.dudu.commonBridge.warp.BaseWarp;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

/**
 * Type id 0xcc. Tyre pressures (-1 unknown) and temperatures (-40 unknown); an empty one means no tyre data.
 */
@Getter
@Setter
@Accessors(chain = true)
public class S2CCarTp extends BaseWarp {
    private boolean connect;
    private float lfp;
    private int lft;
    private float rfp;
    private int rft;
    private float lbp;
    private int lbt;
    private float rbp;
    private int rbt;

    public S2CCarTp() {
        super((short) 0xcc);
    }
}
