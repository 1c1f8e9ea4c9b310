package com.torlarex.dudu.commonBridge.warp;

/**
 * A bridge call that could not be made or that the other side answered with an error.
 */
public class DuduBridgeRunException extends Exception {

    public DuduBridgeRunException(String message) {
        super(message);
    }

    public DuduBridgeRunException(Throwable cause) {
        super(cause);
    }
}
