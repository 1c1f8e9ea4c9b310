package com.pelvolio.sdk.client.ex.cmd;

import com.pelvolio.sdk.client.cmd.Command;

public class ContinuePlayCmd extends Command {

    public static final String METHOD_NAME = "continuePlay";

    public ContinuePlayCmd(int cmdId) {
        super(cmdId, METHOD_NAME);
    }
}
