/*
 * Message carrying one path string under command CMD; setPackagePath stores it unchecked and
 * returns this for chaining, and getPackagePath returns it, null until set.
 */
package com.torlarex.fyt7862.base.rservice.warp.navbar.r;

import com.torlarex.dudu.base.rservice.WarpMessage;

/**
 * 通知更换图标包
 */
public class NRefreshIconPackage extends WarpMessage {
    public final static String CMD = "A9";
    private String packagePath;
    @Override
    public String wcmd() {
        return CMD;
    }

    public String getPackagePath() {
        return packagePath;
    }

    public NRefreshIconPackage setPackagePath(String packagePath) {
        this.packagePath = packagePath;
        return this;
    }
}
