/*
 * Defines the command that fetches playing history: the constructor passes cmdId and METHOD_NAME
 * to Command, and Result holds an error code and a list of HistoryItem entries.
 */
package com.pelvolio.sdk.client.ex.cmd;

import com.pelvolio.sdk.client.cmd.Command;
import com.pelvolio.sdk.client.ex.bean.HistoryItem;

import java.util.List;

/**
 * Get Playing History Cmd
 */
public class GetHistoryCmd extends Command {
    public final static String METHOD_NAME = "getHistory";

    public GetHistoryCmd(int cmdId) {
        super(cmdId, METHOD_NAME);
    }

    public static class Result {
        private int errorCode;
        private List<HistoryItem> histories;

        public int getErrorCode() {
            return errorCode;
        }

        public void setErrorCode(int errorCode) {
            this.errorCode = errorCode;
        }

        public List<HistoryItem> getHistories() {
            return histories;
        }

        /**
         * Keeps the caller's list reference rather than a copy; a null argument is stored as null.
         */
        public void setHistories(List<HistoryItem> histories) {
            this.histories = histories;
        }
    }
}
