/*
 * Has no fields, only command code 1002, which the constructor passes to Message2.
 */
package app.vehicle.telemetry;

import app.protocol.Message2;

public class QueryRequest extends Message2 {
    public static final short CMD = 1002;

    public QueryRequest() {
        super(CMD);
    }
}
