/*
 * Message under code "66" carrying an Integer widget value. Because it is an object type, it stays
 * null rather than 0 when never set.
 */
package com.torlarex.fyt7862.base.rservice.warp.c2s;

import com.torlarex.dudu.base.rservice.WarpMessage;

public class C2SLGetWidgetRes extends WarpMessage {

    public static final String CMD = "66";

    private Integer widget;

    public Integer getWidget() {
        return widget;
    }

    public C2SLGetWidgetRes setWidget(Integer widget) {
        this.widget = widget;
        return this;
    }

    @Override
    public String wcmd() {
        return CMD;
    }
}
