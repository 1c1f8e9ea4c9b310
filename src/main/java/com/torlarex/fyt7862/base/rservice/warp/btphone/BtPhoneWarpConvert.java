/*
 * Static codec for phone messages. decode splits a string at the first '{' into a command code and
 * a JSON body, picks the message class for that code, and parses the body with the shared
 * converter. encoded puts a message's wcmd() in front of its JSON. Both return null while
 * ConverterHolder.converter is unset.
 */
package com.torlarex.fyt7862.base.rservice.warp.btphone;

import com.torlarex.dudu.base.rservice.ConverterHolder;
import com.torlarex.dudu.base.rservice.WarpMessage;
import com.torlarex.fyt7862.base.rservice.warp.btphone.r.MCallNum;
import com.torlarex.fyt7862.base.rservice.warp.btphone.r.MCmd;
import com.torlarex.fyt7862.base.rservice.warp.btphone.r.MRefreshConfig;
import com.torlarex.fyt7862.base.rservice.warp.btphone.s.MGetConfigRes;
import com.torlarex.fyt7862.base.rservice.warp.btphone.s.MGetFavRes;
import com.torlarex.fyt7862.base.rservice.warp.btphone.s.MGetLxrRes;
import com.torlarex.fyt7862.base.rservice.warp.btphone.s.MGetPhoneStateRes;
import com.torlarex.fyt7862.base.rservice.warp.btphone.s.MGetRecordRes;

public class BtPhoneWarpConvert {


    public static WarpMessage decode(String data) {
        if (ConverterHolder.converter == null)
            return null;

        // Unlike BridgeCodec.decode, nothing catches here, so input without '{' gives -1 and
        // substring throws to the caller.
        int length = data.indexOf("{");

        // For "A2{"x":1}", command is "A2" and body is "{"x":1}", which selects MGetConfigRes.
        String command = data.substring(0, length);
        String body = data.substring(length);

        switch (command) {
            case "01":
                return ConverterHolder.converter.fromJson(body, MCmd.class);

            case "A2":
                return ConverterHolder.converter.fromJson(body, MGetConfigRes.class);

            case "02":
                return ConverterHolder.converter.fromJson(body, MRefreshConfig.class);

            case "A4":
                return ConverterHolder.converter.fromJson(body, MGetLxrRes.class);

            case "A6":
                return ConverterHolder.converter.fromJson(body, MGetPhoneStateRes.class);

            case "A3":
                return ConverterHolder.converter.fromJson(body, MGetFavRes.class);

            case "A5":
                return ConverterHolder.converter.fromJson(body, MGetRecordRes.class);

            case "03":
                return ConverterHolder.converter.fromJson(body, MCallNum.class);
        }
        // Unrecognised command codes end up here and yield null.
        return null;
    }


    /**
     * A null message also yields null instead of a string.
     */
    public static String encoded(WarpMessage m) {
        if (ConverterHolder.converter != null && m != null) {

            return m.wcmd() + ConverterHolder.converter.toJson(m);
        }
        return null;
    }

}
