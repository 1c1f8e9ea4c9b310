/*
 * Defines a command built from a caller-supplied id and the name METHOD_NAME, with a Result that
 * holds a reply code and user details. Until the setters run, getCode returns 0 and getUserInfo
 * returns null.
 */
package com.pelvolio.sdk.client.ex.cmd;

import com.pelvolio.sdk.client.cmd.Command;
import com.pelvolio.sdk.client.ex.bean.UserInfo;

public class BindTingbanCmd extends Command {
    public static final String METHOD_NAME = "bindTingban";

    public BindTingbanCmd(int cmdId) {
        super(cmdId, METHOD_NAME);
    }

    public static class Result {
        private int code;
        private UserInfo userInfo;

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
