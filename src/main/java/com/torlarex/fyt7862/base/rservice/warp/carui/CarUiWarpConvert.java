/*
 * Converts carui text to objects and back. The text is a command code followed directly by JSON:
 * decode picks the class from the code, and encoded builds the same shape from wcmd(). Both return
 * null while ConverterHolder.converter is unset.
 */
package com.torlarex.fyt7862.base.rservice.warp.carui;

import com.torlarex.dudu.base.rservice.ConverterHolder;
import com.torlarex.dudu.base.rservice.WarpMessage;
import com.torlarex.fyt7862.base.rservice.warp.carui.r.MCmd;
import com.torlarex.fyt7862.base.rservice.warp.carui.r.MUiClickLastTime;
import com.torlarex.fyt7862.base.rservice.warp.carui.s.MRes;

public class CarUiWarpConvert {

    public static WarpMessage decode(String msg) {
        if (ConverterHolder.converter == null) return null;

        // The switch compares whole strings, so "A10{...}" gives split 3 and code "A10", which
        // matches MUiClickLastTime and not MRes's "A1".
        int split = msg.indexOf("{");
        String cmd = msg.substring(0, split);
        String json = msg.substring(split);

        switch (cmd) {
            case MCmd.CMD:
                return ConverterHolder.converter.fromJson(json, MCmd.class);
            case MRes.CMD:
                return ConverterHolder.converter.fromJson(json, MRes.class);
            case MUiClickLastTime.CMD:
                return ConverterHolder.converter.fromJson(json, MUiClickLastTime.class);
            default:
                return null;
        }
    }

    public static String encoded(WarpMessage msg) {
        if (ConverterHolder.converter == null || msg == null) return null;
        return msg.wcmd() + ConverterHolder.converter.toJson(msg);
    }
}
