/*
 * Carries one connected flag under command code 1005, given to Message2 by the constructor; it
 * reads false until setConnected(true).
 */
package app.vehicle.telemetry;

import app.protocol.Message2;

public class ConnectionStatus extends Message2 {
    public static final short CMD = 1005;
    private boolean connected;

    public ConnectionStatus() {
        super(CMD);
    }

    public boolean isConnected() {
        return connected;
    }

    public void setConnected(boolean connected) {
        this.connected = connected;
    }
}
