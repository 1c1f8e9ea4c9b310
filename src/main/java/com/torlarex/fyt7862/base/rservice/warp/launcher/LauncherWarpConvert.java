/*
 * Maps launcher message text to typed WarpMessage objects and back. Each message is a short code
 * such as "01" or "A5" followed directly by a JSON object. decode splits off the code, picks the
 * target class in a switch and hands the JSON to ConverterHolder.converter, while encoded joins
 * wcmd() and the converter's JSON output. Both methods need that shared converter to be set first
 * and return null when it is not.
 */
package com.torlarex.fyt7862.base.rservice.warp.launcher;

import com.torlarex.dudu.base.rservice.ConverterHolder;
import com.torlarex.dudu.base.rservice.WarpMessage;
import com.torlarex.fyt7862.base.rservice.warp.launcher.r.LBootHelperSet;
import com.torlarex.fyt7862.base.rservice.warp.launcher.r.LBtPhoneLxrRefresh;
import com.torlarex.fyt7862.base.rservice.warp.launcher.r.LBtPhoneState;
import com.torlarex.fyt7862.base.rservice.warp.launcher.r.LCheckLauncher;
import com.torlarex.fyt7862.base.rservice.warp.launcher.r.LCmd;
import com.torlarex.fyt7862.base.rservice.warp.launcher.r.LCreateQuickApp;
import com.torlarex.fyt7862.base.rservice.warp.launcher.r.LGetLoginToken;
import com.torlarex.fyt7862.base.rservice.warp.launcher.r.LGetQuickAppState;
import com.torlarex.fyt7862.base.rservice.warp.launcher.r.LMusicFft;
import com.torlarex.fyt7862.base.rservice.warp.launcher.r.LMusicInfo;
import com.torlarex.fyt7862.base.rservice.warp.launcher.r.LMusicListRefresh;
import com.torlarex.fyt7862.base.rservice.warp.launcher.r.LMusicLrc;
import com.torlarex.fyt7862.base.rservice.warp.launcher.r.LMusicRms;
import com.torlarex.fyt7862.base.rservice.warp.launcher.r.LOpenApp;
import com.torlarex.fyt7862.base.rservice.warp.launcher.r.LSetEdgeGesture;
import com.torlarex.fyt7862.base.rservice.warp.launcher.r.LSetWidget;
import com.torlarex.fyt7862.base.rservice.warp.launcher.s.LBootHelperSetRes;
import com.torlarex.fyt7862.base.rservice.warp.launcher.s.LCheckLauncherRes;
import com.torlarex.fyt7862.base.rservice.warp.launcher.s.LCreateQuickAppRes;
import com.torlarex.fyt7862.base.rservice.warp.launcher.s.LEdgeGestureSetRefresh;
import com.torlarex.fyt7862.base.rservice.warp.launcher.s.LGetIconPackageRes;
import com.torlarex.fyt7862.base.rservice.warp.launcher.s.LGetLoginTokenRes;
import com.torlarex.fyt7862.base.rservice.warp.launcher.s.LGetQuickAppStateRes;
import com.torlarex.fyt7862.base.rservice.warp.launcher.s.LGetWidget;

public class LauncherWarpConvert {

    public static WarpMessage decode(String msg) {
        // A null converter and an unknown code both give null, so a caller cannot tell the two
        // cases apart from the result.
        if (ConverterHolder.converter == null)
            return null;

        // The split is at the first '{', so no code may contain '{'. For "A5{...}", split is 2,
        // cmd is "A5" and json is the rest starting at the brace. Text without any '{' makes
        // indexOf return -1, and substring(0, -1) then throws StringIndexOutOfBoundsException. A
        // null msg throws NullPointerException.
        int split = msg.indexOf("{");

        String cmd = msg.substring(0, split);
        String json = msg.substring(split);

        // The cases are literal strings, not the classes' CMD constants, so each must equal what
        // that class's wcmd() returns for encoded() output to decode back to the same class. Codes
        // are matched in full and case-sensitively: "A2" and "a2" differ, and "1" does not match
        // "01".
        switch (cmd) {
            case "01":
                return ConverterHolder.converter.fromJson(json, LMusicInfo.class);
            case "02":
                return ConverterHolder.converter.fromJson(json, LMusicLrc.class);
            case "03":
                return ConverterHolder.converter.fromJson(json, LMusicListRefresh.class);
            case "04":
                return ConverterHolder.converter.fromJson(json, LBtPhoneState.class);
            case "05":
                return ConverterHolder.converter.fromJson(json, LBtPhoneLxrRefresh.class);
            case "06":
                return ConverterHolder.converter.fromJson(json, LMusicFft.class);
            case "07":
                return ConverterHolder.converter.fromJson(json, LMusicRms.class);
            case "08":
                return ConverterHolder.converter.fromJson(json, LBootHelperSet.class);
            case "A2":
                return ConverterHolder.converter.fromJson(json, LBootHelperSetRes.class);
            case "11":
                return ConverterHolder.converter.fromJson(json, LGetLoginToken.class);
            case "A5":
                return ConverterHolder.converter.fromJson(json, LGetLoginTokenRes.class);
            case "10"://开启快应用
                return ConverterHolder.converter.fromJson(json, LCreateQuickApp.class);
            case "09"://获取开启快应用状态
                return ConverterHolder.converter.fromJson(json, LGetQuickAppState.class);
            case "A4"://开启快应用结果返回
                return ConverterHolder.converter.fromJson(json, LCreateQuickAppRes.class);
            case "A3"://获取快应用开启状态返回
                return ConverterHolder.converter.fromJson(json, LGetQuickAppStateRes.class);
            case "A6":
                return ConverterHolder.converter.fromJson(json, LEdgeGestureSetRefresh.class);
            case "12":
                return ConverterHolder.converter.fromJson(json, LSetEdgeGesture.class);
            case "13":
                return ConverterHolder.converter.fromJson(json, LCmd.class);
            case "14":
                return ConverterHolder.converter.fromJson(json, LCheckLauncher.class);
            case "A7":
                return ConverterHolder.converter.fromJson(json, LCheckLauncherRes.class);
            case "15":
                return ConverterHolder.converter.fromJson(json, LOpenApp.class);
            case "16":
                return ConverterHolder.converter.fromJson(json, LSetWidget.class);
            case "A8":
                return ConverterHolder.converter.fromJson(json, LGetWidget.class);
            case "A9":
                return ConverterHolder.converter.fromJson(json, LGetIconPackageRes.class);
            // Any code not listed here returns null without reading the JSON.
            default:
                return null;
        }
    }

    /**
     * The result is just code plus JSON with no separator, and decode finds the boundary again at
     * the first '{'. A null msg gives null rather than throwing.
     */
    public static String encoded(WarpMessage msg) {
        if (ConverterHolder.converter == null || msg == null)
            return null;
        return msg.wcmd() + ConverterHolder.converter.toJson(msg);
    }
}
