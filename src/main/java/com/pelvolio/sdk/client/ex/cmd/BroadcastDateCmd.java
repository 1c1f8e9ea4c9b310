/*
 * Defines the command for a station's rebroadcast times: the constructor passes cmdId and
 * METHOD_NAME to Command, and Result pairs an error code with a ProgramDateListData object. Both
 * fields keep the Java defaults, 0 and null, until their setters are called.
 */
package com.pelvolio.sdk.client.ex.cmd;

import com.pelvolio.sdk.client.cmd.Command;
import com.pelvolio.sdk.client.ex.bean.ProgramDateListData;

/**
 * 广播电台转播时间接口
 */
public class BroadcastDateCmd extends Command {
    public static final String METHOD_NAME = "BroadcastDateCmd";

    public BroadcastDateCmd(int cmdId) {
        super(cmdId, METHOD_NAME);
    }

    public static class Result {
        private int errorCode;
        private ProgramDateListData programDateListData;

        public int getErrorCode() {
            return errorCode;
        }

        public ProgramDateListData getProgramDateListData() {
            return programDateListData;
        }

        public void setErrorCode(int errorCode) {
            this.errorCode = errorCode;
        }

        public void setProgramDateListData(ProgramDateListData programDateListData) {
            this.programDateListData = programDateListData;
        }
    }

}
