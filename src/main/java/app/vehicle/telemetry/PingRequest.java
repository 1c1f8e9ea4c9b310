/*
 * Has no fields, only command code 1001, which the constructor passes to Message2.
 */
package app.vehicle.telemetry;

import app.protocol.Message2;

public class PingRequest extends Message2 {
    public static final short CMD = 1001;

    public PingRequest() {
        super(CMD);
    }
}
