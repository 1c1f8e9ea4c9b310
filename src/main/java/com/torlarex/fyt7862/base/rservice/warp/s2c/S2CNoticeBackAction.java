/*
 * Sends a back action under the command code "B5". It carries an action number and a string
 * parameter.
 */
package com.torlarex.fyt7862.base.rservice.warp.s2c;

import com.torlarex.dudu.base.rservice.WarpMessage;

public class S2CNoticeBackAction extends WarpMessage {
    public static final String CMD = "B5";

    /**
     * Boxed, so the action can be null when not set, and a receiver that unboxes it must check for
     * that.
     */
    private Integer action;
    private String param;

    public Integer getAction() {
        return this.action;
    }

    public String getParam() {
        return this.param;
    }

    public S2CNoticeBackAction setAction(Integer action) {
        this.action = action;
        return this;
    }

    public S2CNoticeBackAction setParam(String param) {
        this.param = param;
        return this;
    }

    /**
     * Returns the literal "B5", which equals CMD.
     */
    public String wcmd() {
        return "B5";
    }
}
