/*
 * Defines a subscription-check command built from a cmdId and METHOD_NAME. Its Result pairs an
 * album id with the boolean rst.
 */
package com.pelvolio.sdk.client.ex.cmd;

import com.pelvolio.sdk.client.cmd.Command;

public class IsSubscribedCmd extends Command {

    public static final String METHOD_NAME = "isSubscribed";

    public IsSubscribedCmd(int cmdId) {
        super(cmdId, METHOD_NAME);
    }

    public static class Result {
        private long albumId;
        private boolean rst;

        public long getAlbumId() {
            return albumId;
        }

        /**
         * Returns false until setRst is called.
         */
        public boolean getRst() {
            return rst;
        }

        public void setAlbumId(long albumId) {
            this.albumId = albumId;
        }

        public void setRst(boolean rst) {
            this.rst = rst;
        }
    }
}
