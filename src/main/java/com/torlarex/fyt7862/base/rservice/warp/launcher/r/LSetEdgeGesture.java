/*
 * Carries the fixed wcmd() code "12" and a boxed Boolean, so it has three states: true, false, or
 * null when setEdgeGestureOpen was never called.
 */
package com.torlarex.fyt7862.base.rservice.warp.launcher.r;

import com.torlarex.dudu.base.rservice.WarpMessage;

public class LSetEdgeGesture extends WarpMessage {

    public static final String CMD = "12";

    private Boolean edgeGestureOpen;

    public Boolean getEdgeGestureOpen() {
        return edgeGestureOpen;
    }

    public LSetEdgeGesture setEdgeGestureOpen(Boolean edgeGestureOpen) {
        this.edgeGestureOpen = edgeGestureOpen;
        return this;
    }

    @Override
    public String wcmd() {
        return CMD;
    }
}
