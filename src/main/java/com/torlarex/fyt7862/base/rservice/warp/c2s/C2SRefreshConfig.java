/*
 * Holds a batch of on/off settings plus the acconOpenApp string, sent as a WarpMessage under code
 * "02". Callers fill only the fields they want with chained setters, and each setter stores its
 * value and returns this.
 */
package com.torlarex.fyt7862.base.rservice.warp.c2s;

import com.torlarex.dudu.base.rservice.WarpMessage;

/**
 * 刷新配置
 */
public class C2SRefreshConfig extends WarpMessage {
    public static final String CMD = "02";

    /**
     * The window and light switches are Boolean rather than boolean, so null stays distinct from
     * false for a field that was never set.
     */
    private Boolean useDoorWin;
    private Boolean useAirConWin;
    private Boolean turnLightWin;
    private Boolean useLauncherLight;

    private Boolean useDebugCanbusLog;//调试总线日志
    private Boolean useDebugProtocl;//调试协议
    /**
     * Plain String with no check on its content, and null until setAcconOpenApp is called.
     */
    private String acconOpenApp;

    public String getAcconOpenApp() {
        return acconOpenApp;
    }

    public Boolean getTurnLightWin() {
        return turnLightWin;
    }

    public Boolean getUseAirConWin() {
        return useAirConWin;
    }

    public Boolean getUseDebugCanbusLog() {
        return useDebugCanbusLog;
    }

    public Boolean getUseDebugProtocl() {
        return useDebugProtocl;
    }

    public Boolean getUseDoorWin() {
        return useDoorWin;
    }

    public Boolean getUseLauncherLight() {
        return useLauncherLight;
    }

    public C2SRefreshConfig setAcconOpenApp(String acconOpenApp) {
        this.acconOpenApp = acconOpenApp;
        return this;
    }

    public C2SRefreshConfig setTurnLightWin(Boolean turnLightWin) {
        this.turnLightWin = turnLightWin;
        return this;
    }

    public C2SRefreshConfig setUseAirConWin(Boolean useAirConWin) {
        this.useAirConWin = useAirConWin;
        return this;
    }

    public C2SRefreshConfig setUseDebugCanbusLog(Boolean useDebugCanbusLog) {
        this.useDebugCanbusLog = useDebugCanbusLog;
        return this;
    }

    public C2SRefreshConfig setUseDebugProtocl(Boolean useDebugProtocl) {
        this.useDebugProtocl = useDebugProtocl;
        return this;
    }

    public C2SRefreshConfig setUseDoorWin(Boolean useDoorWin) {
        this.useDoorWin = useDoorWin;
        return this;
    }

    public C2SRefreshConfig setUseLauncherLight(Boolean useLauncherLight) {
        this.useLauncherLight = useLauncherLight;
        return this;
    }

    /**
     * wcmd() returns "02", the prefix placed before the JSON body when this message is encoded.
     * LauncherWarpConvert.decode maps "02" to LMusicLrc, so passing the encoded text to that
     * decoder would produce an LMusicLrc.
     */
    @Override
    public String wcmd() {
        return CMD;
    }
}
