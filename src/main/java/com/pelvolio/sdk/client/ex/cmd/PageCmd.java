package com.pelvolio.sdk.client.ex.cmd;

import com.pelvolio.sdk.client.cmd.Command;

public class PageCmd extends Command {

    public static final String METHOD_NAME = "gotoPage";

    public PageCmd(int cmdId) {
        super(cmdId, METHOD_NAME);
    }
}
