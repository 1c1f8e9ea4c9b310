/*
 * Converts music messages between wire strings and message objects through the shared
 * ConverterHolder.converter. encoded puts the message's command code in front of its JSON body.
 * decode splits an incoming string at its first '{', matches the prefix against six codes and
 * parses the body into the matching class. A null converter makes both methods return null.
 */
package com.torlarex.fyt7862.base.rservice.warp.music;

import com.torlarex.dudu.base.rservice.ConverterHolder;
import com.torlarex.dudu.base.rservice.WarpMessage;
import com.torlarex.fyt7862.base.rservice.warp.music.r.MCmd;
import com.torlarex.fyt7862.base.rservice.warp.music.r.MPlayMusic;
import com.torlarex.fyt7862.base.rservice.warp.music.r.MRefreshConfig;
import com.torlarex.fyt7862.base.rservice.warp.music.s.MGetConfigRes;
import com.torlarex.fyt7862.base.rservice.warp.music.s.MGetMusicList;
import com.torlarex.fyt7862.base.rservice.warp.music.s.MGetMusicLrcRes;

public class MusicWarpConvert {
    public static WarpMessage decode(String message) {
        // Checked before message is used, so nothing is parsed without a converter.
        if (ConverterHolder.converter == null) {
            return null;
        }

        // A message is the command code followed by its JSON body
        int start = message.indexOf("{");
        // For example, "03{...}" splits into "03" and "{...}"; a string without '{' makes indexOf
        // return -1, and substring then throws.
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
            // Codes A1 to A3 are written as literals here rather than taken from the classes' own
            // constants, so changing those constants does not change how this switch routes them.
            case "A1": {
                return ConverterHolder.converter.fromJson(json,
                        MGetConfigRes.class);
            }
            case MPlayMusic.CMD: {
                return ConverterHolder.converter.fromJson(json,
                        MPlayMusic.class);
            }
            case "A2": {
                return ConverterHolder.converter.fromJson(json,
                        MGetMusicLrcRes.class);
            }
            case "A3": {
                return ConverterHolder.converter.fromJson(json,
                        MGetMusicList.class);
            }
            // Any other prefix, including the empty one for a string that starts with '{', returns
            // null.
            default:
                return null;
        }
    }

    public static String encoded(WarpMessage msg) {
        if (ConverterHolder.converter == null || msg == null) {
            return null;
        }
        // The code is followed directly by the JSON with no separator, and decode depends on that
        // when it splits at the first '{'.
        return msg.wcmd() + ConverterHolder.converter.toJson(msg);
    }
}
