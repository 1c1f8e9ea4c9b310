/*
 * Defines the command that fetches recommendation data, built from a cmdId and METHOD_NAME, with a
 * Result holding an error code and a list of RecommendData.
 */
package com.pelvolio.sdk.client.ex.cmd;

import com.pelvolio.sdk.client.cmd.Command;
import com.pelvolio.sdk.client.ex.bean.RecommendData;

import java.util.List;

public class RecommendPgcListCmd extends Command {

    public static final String METHOD_NAME = "getRecommendData";

    public RecommendPgcListCmd(int cmdId) {
        super(cmdId, METHOD_NAME);
    }

    public static class Result {

        private int errorCode;
        private List<RecommendData> recommendData;

        public int getErrorCode() {
            return errorCode;
        }

        public void setErrorCode(int errorCode) {
            this.errorCode = errorCode;
        }

        /**
         * Returns the list stored by setRecommendDatas, or null if that setter was never called.
         */
        public List<RecommendData> getRecommendDatas() {
            return recommendData;
        }

        public void setRecommendDatas(List<RecommendData> recommendData) {
            this.recommendData = recommendData;
        }
    }
}
