/*
 * Defines the command for a station's programme list: the constructor passes cmdId and METHOD_NAME
 * to Command, and Result holds an error code and a list of play items.
 */
package com.pelvolio.sdk.client.ex.cmd;

import com.pelvolio.sdk.client.cmd.Command;
import com.pelvolio.sdk.client.ex.bean.BroadcastRadioPlayItem;

import java.util.List;

/**
 * 广播电台节目列表
 */
public class BroadcastProgramListCmd extends Command {
    public static final String METHOD_NAME = "BroadcastProgramListCmd";

    public BroadcastProgramListCmd(int cmdId) {
        super(cmdId, METHOD_NAME);
    }

    public static class Result {
        private int errorCode;
        private List<BroadcastRadioPlayItem> broadcastProgramListData;

        public int getErrorCode() {
            return errorCode;
        }

        public List<BroadcastRadioPlayItem> getBroadcastProgramListData() {
            return broadcastProgramListData;
        }

        public void setErrorCode(int errorCode) {
            this.errorCode = errorCode;
        }

        /**
         * Stores the given list reference itself, so later changes to that list show through the
         * getter; a null argument is stored as null.
         */
        public void setBroadcastProgramListData(List<BroadcastRadioPlayItem> broadcastProgramListData) {
            this.broadcastProgramListData = broadcastProgramListData;
        }

    }
}
