/*
 * Defines the command for the broadcast channel list: the constructor passes cmdId and METHOD_NAME
 * to Command, and Result pairs an error code with a CityBroadcastListData object. That object
 * stays null and the code stays 0 until their setters are called.
 */
package com.pelvolio.sdk.client.ex.cmd;

import com.pelvolio.sdk.client.cmd.Command;
import com.pelvolio.sdk.client.ex.bean.CityBroadcastListData;

/**
 * desc   : 直播 所有频道信息拼音
 */

public class CityBroadcastListCmd extends Command {

    public final static String METHOD_NAME = "CityBroadcastListCmd";

    public CityBroadcastListCmd(int cmdId) {
        super(cmdId, METHOD_NAME);
    }

    public static class Result {

        private int errorCode;
        private CityBroadcastListData cityBroadcastListData;

        public int getErrorCode() {
            return errorCode;
        }

        public CityBroadcastListData getCityBroadcastListData() {
            return cityBroadcastListData;
        }

        public void setErrorCode(int errorCode) {
            this.errorCode = errorCode;
        }

        public void setCityBroadcastListData(CityBroadcastListData cityBroadcastListData) {
            this.cityBroadcastListData = cityBroadcastListData;
        }
    }
}
