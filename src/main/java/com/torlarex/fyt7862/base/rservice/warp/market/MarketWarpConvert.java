/*
 * Converts market messages between their wire string and message objects, using the shared
 * ConverterHolder.converter for JSON. encoded writes the command code and then the JSON body;
 * decode splits at the first '{', picks a class from the code and parses the body. Both return
 * null when no converter is set.
 */
package com.torlarex.fyt7862.base.rservice.warp.market;

import com.torlarex.dudu.base.rservice.ConverterHolder;
import com.torlarex.dudu.base.rservice.WarpMessage;
import com.torlarex.fyt7862.base.rservice.warp.market.r.MCmd;
import com.torlarex.fyt7862.base.rservice.warp.market.r.MRefreshConfig;
import com.torlarex.fyt7862.base.rservice.warp.market.s.MGetConfigRes;

public class MarketWarpConvert {
    public static WarpMessage decode(String message) {
        // Checked before message is touched, so a missing converter yields null even when message
        // is null.
        if (ConverterHolder.converter == null) {
            return null;
        }

        // A message is the command code followed by its JSON body
        int start = message.indexOf("{");
        // Everything before the first '{' is the code, so "02{...}" gives "02"; if there is no
        // '{', indexOf returns -1 and substring throws.
        String cmd = message.substring(0, start);
        String json = message.substring(start);
        switch (cmd) {
            case MCmd.CMD: {
                return ConverterHolder.converter.fromJson(json,
                        MCmd.class);
            }
            case MRefreshConfig.CMD: {
                return ConverterHolder.converter.fromJson(json,
                        MRefreshConfig.class);
            }
            case MGetConfigRes.CMD: {
                return ConverterHolder.converter.fromJson(json,
                        MGetConfigRes.class);
            }
            // Any other prefix, including an empty one when the string starts with '{', returns
            // null.
            default:
                return null;
        }
    }

    public static String encoded(WarpMessage msg) {
        if (ConverterHolder.converter == null || msg == null) {
            return null;
        }
        // Plain concatenation: an MCmd, for example, becomes "01" followed by its JSON, which
        // decode splits apart again.
        return msg.wcmd()
                + ConverterHolder.converter.toJson(msg);
    }
}
