package com.rallevel.autoui.common.adb;

import com.rallevel.autoui.common.SystemPropertyUtil;

/**
 * Finds the TCP port the device's adbd listens on, from the system properties that set it.
 */
public class AdbPortFinder {

    private static final String[] PORT_PROPERTIES = {"service.adb.tcp.port", "persist.adb.tcp.port"};

    /** Returns the port, or -1 when adbd is not listening on TCP. */
    public static int findPort() {
        for (String key : PORT_PROPERTIES) {
            int port = SystemPropertyUtil.getSystemPropertyInt(key, -1);
            if (port > 0) {
                return port;
            }
        }
        return -1;
    }
}
