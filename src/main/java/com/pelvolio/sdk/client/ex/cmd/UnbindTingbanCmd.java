package com.pelvolio.sdk.client.ex.cmd;

import com.pelvolio.sdk.client.cmd.Command;

public class UnbindTingbanCmd extends Command {

    public static final String METHOD_NAME = "unbindTingban";

    public UnbindTingbanCmd(int cmdId) {
        super(cmdId, METHOD_NAME);
    }
}
