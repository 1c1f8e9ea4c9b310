/*
 * Defines a command type built from a caller-supplied id and the fixed name METHOD_NAME, plus a
 * Result holder for a reply code, user details and a bind state. The state starts at UNKNOWN and
 * is read through isBind and isUnBind.
 */
package com.pelvolio.sdk.client.ex.cmd;

import com.pelvolio.sdk.client.cmd.Command;
import com.pelvolio.sdk.client.ex.bean.UserInfo;

public class BindListenerCmd extends Command {
    public final static String METHOD_NAME = "BindListenerCmd";

    public BindListenerCmd(int cmdId) {
        super(cmdId, METHOD_NAME);
    }

    public static class Result {
        public static final int UNKNOWN = 0;
        public static final int BIND = 1;
        public static final int UNBIND = 2;
        public static final int UPDATE_TOKEN = 3;

        /**
         * Public, so callers assign it directly; when it holds UPDATE_TOKEN (3) or UNKNOWN (0),
         * both isBind and isUnBind return false.
         */
        public int state = UNKNOWN;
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

        public boolean isBind() {
            return (state == BIND);
        }

        public boolean isUnBind() {
            return (state == UNBIND);
        }
    }
}
