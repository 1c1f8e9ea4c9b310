/*
 * Static debug logging entry points. Each takes a message and reads the static
 * ServiceState.isConnected flag, and none does anything further with the message.
 */
package com.zaltatro.auto.proxy.log;

import com.zaltatro.auto.proxy.ServiceState;

public class DebugLog {

    public static void logVerbose(String content) {
        if (ServiceState.isConnected) {
        }
    }

    public static void logDebug(String content) {
        if (ServiceState.isConnected) {
        }
    }

    public static void logError(String content) {
        if (ServiceState.isConnected) {
        }
    }
}
