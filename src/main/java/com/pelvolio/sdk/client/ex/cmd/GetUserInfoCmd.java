/*
 * Defines the command that fetches user information, built from a cmdId and METHOD_NAME, with a
 * Result that holds a reply code and a UserInfo. Result has an explicit no-argument constructor,
 * so it starts empty and is filled through its setters.
 */
package com.pelvolio.sdk.client.ex.cmd;

import com.pelvolio.sdk.client.cmd.Command;
import com.pelvolio.sdk.client.ex.bean.UserInfo;

public class GetUserInfoCmd extends Command {
    public final static String METHOD_NAME = "getUserInfo";

    public GetUserInfoCmd(int cmdId) {
        super(cmdId, METHOD_NAME);
    }

    public static class Result {
        private int code;
        private UserInfo userInfo;

        public Result() {
        }

        public int getCode() {
            return code;
        }

        public void setCode(int code) {
            this.code = code;
        }

        public UserInfo getUserInfo() {
            return userInfo;
        }

        public void setUserInfo(UserInfo userInfo) {
            this.userInfo = userInfo;
        }
    }
}
