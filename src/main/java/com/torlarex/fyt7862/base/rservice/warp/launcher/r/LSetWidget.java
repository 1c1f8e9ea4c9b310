/*
 * Carries the fixed wcmd() code "16" and one boxed Integer, widget, which remains null until set;
 * setWidget returns this for chaining.
 */
package com.torlarex.fyt7862.base.rservice.warp.launcher.r;

import com.torlarex.dudu.base.rservice.WarpMessage;

public class LSetWidget extends WarpMessage {

    public static final String CMD = "16";

    private Integer widget;

    public Integer getWidget() {
        return widget;
    }

    public LSetWidget setWidget(Integer widget) {
        this.widget = widget;
        return this;
    }

    @Override
    public String wcmd() {
        return CMD;
    }
}
