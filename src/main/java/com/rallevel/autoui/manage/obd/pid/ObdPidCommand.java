/*
 * Base for the adapter commands. Subclasses build getRequest with the line ending chosen by
 * withShortLineEnd and update failCount, which markSuccess resets to 0.
 */
package com.rallevel.autoui.manage.obd.pid;

import app.ble.client.Command;

public abstract class ObdPidCommand extends Command {


    protected boolean shortLineEnd;

    /**
     * Returns this so the call can be chained after a constructor.
     */
    public ObdPidCommand withShortLineEnd(boolean shortLineEnd) {
        this.shortLineEnd = shortLineEnd;
        return this;
    }

    // 命令失败次数
    private int failCount = 0;
    public int readCount = 0;
    public int maxReadCount = 1;

    protected void markSuccess() {
        failCount = 0;
    }

    public int getFailCount() {
        return failCount;
    }

    public void incrementFailCount() {
        failCount++;
    }


}
