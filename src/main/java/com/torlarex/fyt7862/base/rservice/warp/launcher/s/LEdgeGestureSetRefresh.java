/*
 * Message under command code A6 carrying one nullable Boolean, edgeGestureOpen, with a getter and
 * a setter that returns this.
 */
package com.torlarex.fyt7862.base.rservice.warp.launcher.s;

import com.torlarex.dudu.base.rservice.WarpMessage;

public class LEdgeGestureSetRefresh extends WarpMessage {
    public static final String CMD = "A6";

    public Boolean getEdgeGestureOpen() {
        return edgeGestureOpen;
    }

    public LEdgeGestureSetRefresh setEdgeGestureOpen(Boolean edgeGestureOpen) {
        this.edgeGestureOpen = edgeGestureOpen;
        return this;
    }

    /**
     * Boxed, so a value that was never set stays null rather than false.
     */
    private Boolean edgeGestureOpen;

    @Override
    public String wcmd() {
        return CMD;
    }
}
