package com.pelvolio.sdk.client.util;

import android.os.Process;

public class ClientLog {

    public static void logI(String tag, String msg) {
        StringBuilder builder = new StringBuilder();
        builder.append("pid:").append(Process.myPid()).append(' ').append("version:").append(
                "1.3.8.004");
        builder.append(' ');
        builder.append(msg);
        String line = builder.toString();
    }
}
