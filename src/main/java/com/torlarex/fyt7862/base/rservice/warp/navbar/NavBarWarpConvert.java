/*
 * Turns navbar message text into WarpMessage objects and back. decode reads the leading code up to
 * the first '{', picks the matching class and hands the rest of the text to the shared converter.
 * encoded writes wcmd() followed by the converter's toJson output. Both methods return null until
 * ConverterHolder.converter has been set. A class's CMD, or the literal used for it in the switch,
 * must equal what its wcmd returns, or text encoded on one side decodes as another class or as
 * null.
 */
package com.torlarex.fyt7862.base.rservice.warp.navbar;

import com.torlarex.dudu.base.rservice.ConverterHolder;
import com.torlarex.dudu.base.rservice.WarpMessage;
import com.torlarex.fyt7862.base.rservice.warp.navbar.r.NBtphoneBatteryLevel;
import com.torlarex.fyt7862.base.rservice.warp.navbar.r.NBtphoneState;
import com.torlarex.fyt7862.base.rservice.warp.navbar.r.NLauncherCarValuesSyn;
import com.torlarex.fyt7862.base.rservice.warp.navbar.r.NMusicCover;
import com.torlarex.fyt7862.base.rservice.warp.navbar.r.NMusicInfo;
import com.torlarex.fyt7862.base.rservice.warp.navbar.r.NMusicLrc;
import com.torlarex.fyt7862.base.rservice.warp.navbar.r.NMusicSource;
import com.torlarex.fyt7862.base.rservice.warp.navbar.r.NMusicState;
import com.torlarex.fyt7862.base.rservice.warp.navbar.r.NNavBarCmd;
import com.torlarex.fyt7862.base.rservice.warp.navbar.r.NRefreshConfig;
import com.torlarex.fyt7862.base.rservice.warp.navbar.r.NRefreshIconPackage;
import com.torlarex.fyt7862.base.rservice.warp.navbar.r.NRefreshSkin;
import com.torlarex.fyt7862.base.rservice.warp.navbar.s.NGetConfigRes;
import com.torlarex.fyt7862.base.rservice.warp.navbar.s.NGetSkinRes;
import com.torlarex.fyt7862.base.rservice.warp.navbar.s.NRefreshConfigRes;

public class NavBarWarpConvert {
    /**
     * Example: for "B2{...}" braceIndex is 2, cmd is "B2" and msg starts at the brace, which
     * selects NBtphoneBatteryLevel. Text that starts with '{' gives an empty cmd, which matches no
     * case, so decode returns null.
     */
    public static WarpMessage decode(String text) {
        // This check runs before any parsing, so without a converter even malformed text returns
        // null instead of throwing.
        if (ConverterHolder.converter == null) {
            return null;
        }
        // The code ends at the first '{', so a code must never contain '{'. A string with no '{'
        // gives -1 here and substring throws StringIndexOutOfBoundsException. A null text throws
        // NullPointerException.
        int braceIndex = text.indexOf("{");
        String cmd = text.substring(0, braceIndex);
        String msg = text.substring(braceIndex);

        // Case labels must be distinct compile-time constants, so each CMD used here has to stay a
        // static final String literal and no two navbar classes may share a code.
        switch (cmd) {
            case NNavBarCmd.CMD:
                return ConverterHolder.converter.fromJson(msg, NNavBarCmd.class);

            case NMusicCover.CMD:
                return ConverterHolder.converter.fromJson(msg, NMusicCover.class);
            case NMusicInfo.CMD:
                return ConverterHolder.converter.fromJson(msg, NMusicInfo.class);
            case NMusicState.CMD:
                return ConverterHolder.converter.fromJson(msg, NMusicState.class);
            case NMusicLrc.CMD:
                return ConverterHolder.converter.fromJson(msg, NMusicLrc.class);

            // These codes are written as literals, so they have to be kept in step by hand with
            // what NRefreshConfig, NRefreshSkin and NRefreshIconPackage return from wcmd.
            case "A5":
                return ConverterHolder.converter.fromJson(msg, NRefreshConfig.class);

            case "A6":
                return ConverterHolder.converter.fromJson(msg, NRefreshSkin.class);
            case "A9":
                return ConverterHolder.converter.fromJson(msg, NRefreshIconPackage.class);

            case NLauncherCarValuesSyn.CMD:
                return ConverterHolder.converter.fromJson(msg, NLauncherCarValuesSyn.class);

            case NBtphoneState.CMD:
                return ConverterHolder.converter.fromJson(msg, NBtphoneState.class);
            case NBtphoneBatteryLevel.CMD:
                return ConverterHolder.converter.fromJson(msg, NBtphoneBatteryLevel.class);
            case NMusicSource.CMD:
                return ConverterHolder.converter.fromJson(msg, NMusicSource.class);

            // The X codes map to classes from the s package, unlike the r-package classes above.
            case "X1":
                return ConverterHolder.converter.fromJson(msg, NGetConfigRes.class);
            case "X2":
                return ConverterHolder.converter.fromJson(msg, NRefreshConfigRes.class);
            case "X3":
                return ConverterHolder.converter.fromJson(msg, NGetSkinRes.class);
        }
        // An unknown code ends here with null, the same result as a missing converter, so the
        // return value alone cannot tell a caller which of the two happened.
        return null;
    }
    public static String encoded(WarpMessage warpMessage) {
        // A null message gives null rather than an exception.
        if (ConverterHolder.converter == null || warpMessage == null) {
            return null;
        }
        // No separator is written. An NNavBarCmd, for example, becomes "A0" followed directly by
        // the serialized body, and decode can split it again only when that body begins with '{'.
        return warpMessage.wcmd() + ConverterHolder.converter.toJson(warpMessage);
    }
}
