/*
 * Message with fixed code AB holding six independent door flags, one per named position, each
 * false until set. Callers chain the setters to fill it; for example
 * setDoorFl(true).setDoorBack(true) leaves the other four flags false, and the getters read the
 * values back unchanged.
 */
package com.torlarex.fyt7862.base.rservice.warp.s2c;

import com.torlarex.dudu.base.rservice.WarpMessage;

public class S2CBNoticeCanDoor extends WarpMessage {
    public static final String CMD="AB";
    /**
     * Plain booleans rather than Boolean, so the message cannot express an unknown state: unset
     * and false look the same to a reader.
     */
    private boolean doorFl;
    private boolean doorFr;
    private boolean doorRl;
    private boolean doorRr;
    private boolean doorBack;
    private boolean doorEngine;

    public boolean isDoorBack() {
        return doorBack;
    }

    public boolean isDoorEngine() {
        return doorEngine;
    }

    public boolean isDoorFl() {
        return doorFl;
    }

    public boolean isDoorFr() {
        return doorFr;
    }

    public boolean isDoorRl() {
        return doorRl;
    }

    public boolean isDoorRr() {
        return doorRr;
    }

    public S2CBNoticeCanDoor setDoorBack(boolean doorBack) {
        this.doorBack = doorBack;
        return this;
    }

    public S2CBNoticeCanDoor setDoorEngine(boolean doorEngine) {
        this.doorEngine = doorEngine;
        return this;
    }

    public S2CBNoticeCanDoor setDoorFl(boolean doorFl) {
        this.doorFl = doorFl;
        return this;
    }

    public S2CBNoticeCanDoor setDoorFr(boolean doorFr) {
        this.doorFr = doorFr;
        return this;
    }

    public S2CBNoticeCanDoor setDoorRl(boolean doorRl) {
        this.doorRl = doorRl;
        return this;
    }

    public S2CBNoticeCanDoor setDoorRr(boolean doorRr) {
        this.doorRr = doorRr;
        return this;
    }

    @Override
    public String wcmd() {
        return CMD;
    }
}
