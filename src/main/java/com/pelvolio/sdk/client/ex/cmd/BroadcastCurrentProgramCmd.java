/*
 * Defines the command for a broadcast station's current live programme: the constructor hands the
 * caller's cmdId and METHOD_NAME to Command, and Result holds an error code plus one play item.
 */
package com.pelvolio.sdk.client.ex.cmd;

import com.pelvolio.sdk.client.cmd.Command;
import com.pelvolio.sdk.client.ex.bean.BroadcastRadioPlayItem;

/**
 * 广播电台当前直播节目
 */
public class BroadcastCurrentProgramCmd extends Command {
    public static final String METHOD_NAME = "BroadcastCurrentProgramCmd";

    public BroadcastCurrentProgramCmd(int cmdId) {
        super(cmdId, METHOD_NAME);
    }


    /**
     * Filled only through its setters; until they are called, getErrorCode returns 0 and
     * getBroadcastRadioPlayItem returns null.
     */
    public static class Result {
        private int errorCode;
        private BroadcastRadioPlayItem broadcastRadioPlayItem;

        public int getErrorCode() {
            return errorCode;
        }

        public BroadcastRadioPlayItem getBroadcastRadioPlayItem() {
            return broadcastRadioPlayItem;
        }

        public void setErrorCode(int errorCode) {
            this.errorCode = errorCode;
        }

        public void setBroadcastRadioPlayItem(BroadcastRadioPlayItem broadcastRadioPlayItem) {
            this.broadcastRadioPlayItem = broadcastRadioPlayItem;
        }

    }

}
