package com.rallevel.autoui.manage.obd.pid;

import app.warp.device.bluetooth.le.client.BleCommand;

public abstract class ObdPidCommand extends BleCommand {


    /**
     * When true, commands end in "\r" only; otherwise in "\r\n".
     */
    protected boolean shortLineEnd;

    public ObdPidCommand withShortLineEnd(boolean shortLineEnd) {
        this.shortLineEnd = shortLineEnd;
        return this;
    }

    // 命令失败次数
    private int failCount = 0;
    public int readCount = 0;
    public int maxReadCount = 1;

    @Override
    protected void markSuccess() {
        super.markSuccess();
        failCount = 0;
    }

    public int getFailCount() {
        return failCount;
    }

    public void incrementFailCount() {
        failCount++;
    }


}
