/*
 * Defines the command for a broadcast station's details, built from a caller-supplied cmdId and
 * METHOD_NAME, whose Result carries an error code and a BroadcastRadioDetailData object. Until
 * they are set, the code reads 0 and the detail object is null.
 */
package com.pelvolio.sdk.client.ex.cmd;

import com.pelvolio.sdk.client.cmd.Command;
import com.pelvolio.sdk.client.ex.bean.BroadcastRadioDetailData;

/**
 * 广播电台详情
 */
public class BroadcastRadioDetailCmd extends Command {
    public static final String METHOD_NAME = "BroadcastRadioDetailCmd";

    public BroadcastRadioDetailCmd(int cmdId) {
        super(cmdId, METHOD_NAME);
    }

    public static class Result {

        private int errorCode;
        private BroadcastRadioDetailData broadcastRadioDetailData;

        public int getErrorCode() {
            return errorCode;
        }

        public BroadcastRadioDetailData getBroadcastRadioDetailData() {
            return broadcastRadioDetailData;
        }

        public void setErrorCode(int errorCode) {
            this.errorCode = errorCode;
        }

        public void setBroadcastRadioDetailData(BroadcastRadioDetailData broadcastRadioDetailData) {
            this.broadcastRadioDetailData = broadcastRadioDetailData;
        }
    }
}
