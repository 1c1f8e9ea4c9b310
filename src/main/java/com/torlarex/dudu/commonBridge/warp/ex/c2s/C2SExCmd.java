package com.torlarex.dudu.commonBridge.warp.ex.c2s;

import com.torlarex.dudu.commonBridge.warp.BaseWarp;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

/**
 * Type id 0x64. A command to the widget service, e.g. 100 asks for the tire-pressure state.
 */
@Getter
@Setter
@Accessors(chain = true)
public class C2SExCmd extends BaseWarp {
    private int excmd;

    public C2SExCmd() {
        super((short) 0x64);
    }
}
