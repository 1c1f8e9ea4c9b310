/*
 * Message under code "61" carrying an int command plus optional step and target values. cmd is a
 * primitive and defaults to 0, while step and target are Integer objects that stay null until set.
 */
package com.torlarex.fyt7862.base.rservice.warp.c2s;

import com.torlarex.dudu.base.rservice.WarpMessage;

public class C2SAirConCmd extends WarpMessage {

    public static final String CMD = "61";

    private int cmd;
    private Integer step;
    private Integer target;

    public int getCmd() {
        return cmd;
    }

    public Integer getStep() {
        return step;
    }

    public Integer getTarget() {
        return target;
    }

    public C2SAirConCmd setCmd(int cmd) {
        this.cmd = cmd;
        return this;
    }

    public C2SAirConCmd setStep(Integer step) {
        this.step = step;
        return this;
    }

    public C2SAirConCmd setTarget(Integer target) {
        this.target = target;
        return this;
    }

    /**
     * Builds the text through the getters, so an unset step or target prints as null. For example,
     * cmd 3 alone gives C2SAirConCmd(cmd=3, step=null, target=null).
     */
    @Override
    public String toString() {
        return "C2SAirConCmd(cmd=" + this.getCmd() + ", step=" + this.getStep() + ", target=" + this.getTarget() + ")";
    }

    @Override
    public String wcmd() {
        return CMD;
    }
}
