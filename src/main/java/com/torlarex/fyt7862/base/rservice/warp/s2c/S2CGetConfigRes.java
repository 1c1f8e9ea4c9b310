/*
 * Answers a configuration request under the command code "A1". It carries a configuration version,
 * an app name and a set of on and off switches, all filled through chaining setters. The version
 * starts at 1000 when not set. Most switches are boxed Boolean values, so each can be true, false
 * or left null. The launcher light switch is a primitive and so is always true or false.
 */
package com.torlarex.fyt7862.base.rservice.warp.s2c;

import com.torlarex.dudu.base.rservice.WarpMessage;

public class S2CGetConfigRes extends WarpMessage {
    public static final String CMD = "A1";


    /**
     * Starts at 1000 rather than 0, so a reply that never calls setConfigVer still reports 1000.
     */
    private int configVer = 1000;

    /**
     * A plain string, null until set.
     */
    private String acconOpenApp;
    /**
     * Boxed so null can mean not sent, as distinct from false; a receiver that unboxes these
     * without a null check will throw.
     */
    private Boolean useDebugProtocl;
    private Boolean useDebugCanbusLog;

    private Boolean useAirConWin;

    private Boolean useDoorWin;

    private Boolean turnLightWin;

    /**
     * A primitive, unlike the switches above, so it reads false when never set.
     */
    private boolean useLauncherLight;

    public String getAcconOpenApp() {
        return this.acconOpenApp;
    }

    public int getConfigVer() {
        return this.configVer;
    }

    public Boolean getTurnLightWin() {
        return this.turnLightWin;
    }

    public Boolean getUseAirConWin() {
        return this.useAirConWin;
    }

    public Boolean getUseDebugCanbusLog() {
        return this.useDebugCanbusLog;
    }

    public Boolean getUseDebugProtocl() {
        return this.useDebugProtocl;
    }

    public Boolean getUseDoorWin() {
        return this.useDoorWin;
    }

    public boolean isUseLauncherLight() {
        return this.useLauncherLight;
    }

    public S2CGetConfigRes setAcconOpenApp(String acconOpenApp) {
        this.acconOpenApp = acconOpenApp;
        return this;
    }

    public S2CGetConfigRes setConfigVer(int configVer) {
        this.configVer = configVer;
        return this;
    }

    public S2CGetConfigRes setTurnLightWin(Boolean turnLightWin) {
        this.turnLightWin = turnLightWin;
        return this;
    }

    public S2CGetConfigRes setUseAirConWin(Boolean useAirConWin) {
        this.useAirConWin = useAirConWin;
        return this;
    }

    public S2CGetConfigRes setUseDebugCanbusLog(Boolean useDebugCanbusLog) {
        this.useDebugCanbusLog = useDebugCanbusLog;
        return this;
    }

    public S2CGetConfigRes setUseDebugProtocl(Boolean useDebugProtocl) {
        this.useDebugProtocl = useDebugProtocl;
        return this;
    }

    public S2CGetConfigRes setUseDoorWin(Boolean useDoorWin) {
        this.useDoorWin = useDoorWin;
        return this;
    }

    public S2CGetConfigRes setUseLauncherLight(boolean useLauncherLight) {
        this.useLauncherLight = useLauncherLight;
        return this;
    }

    /**
     * Returns the literal "A1", which equals CMD.
     */
    @Override
    public String wcmd() {
        return "A1";
    }
}
