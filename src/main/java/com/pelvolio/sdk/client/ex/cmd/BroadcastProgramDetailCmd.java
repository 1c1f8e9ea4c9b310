/*
 * Defines the command for a broadcast programme's details, built from a cmdId and METHOD_NAME,
 * with a Result holding an error code and one play item.
 */
package com.pelvolio.sdk.client.ex.cmd;

import com.pelvolio.sdk.client.cmd.Command;
import com.pelvolio.sdk.client.ex.bean.BroadcastRadioPlayItem;

/**
 * 广播电台节目详情接口
 */
public class BroadcastProgramDetailCmd extends Command {
    public static final String METHOD_NAME = "BroadcastProgramDetailCmd";

    public BroadcastProgramDetailCmd(int cmdId) {
        super(cmdId, METHOD_NAME);
    }

    public static class Result {
        private int errorCode;
        /**
         * Package-private rather than private, so other classes in this package can read or assign
         * it directly as well as through the getter and setter.
         */
        BroadcastRadioPlayItem broadcastRadioPlayItem;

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
