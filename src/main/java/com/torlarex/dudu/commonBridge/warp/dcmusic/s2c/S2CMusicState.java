/*
 * Message object with a single boolean flag, tagged 0xc8 through BaseWarp; it reads false until
 * setRun(true) is called.
 */
package com.torlarex.dudu.commonBridge.warp.dcmusic.s2c;

import com.torlarex.dudu.commonBridge.warp.BaseWarp;

public class S2CMusicState extends BaseWarp {

    private boolean run;

    public S2CMusicState() {
        super((short) 0xc8);
    }

    public boolean isRun() {
        return run;
    }

    public S2CMusicState setRun(boolean run) {
        this.run = run;
        return this;
    }
}
