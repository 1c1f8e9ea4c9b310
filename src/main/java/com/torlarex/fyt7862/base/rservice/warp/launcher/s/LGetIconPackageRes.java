/*
 * Response message under command code A9 carrying a single package path string, with a setter that
 * returns this for chaining.
 */
package com.torlarex.fyt7862.base.rservice.warp.launcher.s;

import com.torlarex.dudu.base.rservice.WarpMessage;

public class LGetIconPackageRes extends WarpMessage {
    public static final String CMD = "A9";

    /**
     * Null until setPackagePath is called.
     */
    private String packagePath;

    public String getPackagePath() {
        return packagePath;
    }

    public LGetIconPackageRes setPackagePath(String packagePath) {
        this.packagePath = packagePath;
        return this;
    }

    @Override
    public String wcmd() {
        return CMD;
    }
}
