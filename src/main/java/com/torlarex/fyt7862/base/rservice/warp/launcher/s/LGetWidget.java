/*
 * Message under command code A8 holding two nullable Integer values, strengthen and widget, each
 * with a getter and a setter that returns this.
 */
package com.torlarex.fyt7862.base.rservice.warp.launcher.s;

import com.torlarex.dudu.base.rservice.WarpMessage;

public class LGetWidget extends WarpMessage {
    public static final String CMD = "A8";

    public Integer getStrengthen() {
        return strengthen;
    }

    public Integer getWidget() {
        return widget;
    }

    public LGetWidget setStrengthen(Integer strengthen) {
        this.strengthen = strengthen;
        return this;
    }

    public LGetWidget setWidget(Integer widget) {
        this.widget = widget;
        return this;
    }

    /**
     * Both Integers stay null until set, so unboxing either to int before it is set throws a
     * NullPointerException.
     */
    private Integer strengthen;

    private Integer widget;

    @Override
    public String wcmd() {
        return CMD;
    }
}
