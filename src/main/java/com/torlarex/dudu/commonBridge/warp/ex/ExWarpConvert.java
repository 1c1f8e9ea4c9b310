package com.torlarex.dudu.commonBridge.warp.ex;

import com.torlarex.dudu.commonBridge.warp.BaseWarp;
import com.torlarex.dudu.commonBridge.warp.FromJsonInterface;
import com.torlarex.dudu.commonBridge.warp.ex.c2s.C2SExCmd;
import com.torlarex.dudu.commonBridge.warp.ex.s2c.S2CTirePressureInfo;
import com.torlarex.dudu.commonBridge.warp.ex.s2c.S2CTirePressureState;

/**
 * Maps an ex (widget service) message type id to its class; unknown ids yield null.
 */
public class ExWarpConvert {

    public static BaseWarp decodeJson(short type, String json, FromJsonInterface fromJsonInterface) {
        switch (type) {
            case 0x64:
                return fromJsonInterface.fromJson(json, C2SExCmd.class);
            case 0xc8:
                return fromJsonInterface.fromJson(json, S2CTirePressureState.class);
            case 0xc9:
                return fromJsonInterface.fromJson(json, S2CTirePressureInfo.class);
            default:
                return null;
        }
    }
}
