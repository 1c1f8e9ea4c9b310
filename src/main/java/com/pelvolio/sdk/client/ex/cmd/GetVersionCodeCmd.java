package com.pelvolio.sdk.client.ex.cmd;

import com.pelvolio.sdk.client.cmd.Command;

public class GetVersionCodeCmd extends Command {

    public static final String METHOD_NAME = "getVersionCode";

    public GetVersionCodeCmd(int cmdId) {
        super(cmdId, METHOD_NAME);
    }

    /**
     * The radio app's reply; no code reads its fields yet.
     */
    public static class Result {
    }
}
