/*
 * Carries one int state under command code 1008, with STATE_START (100) and STATE_END (101) as
 * named values, though any int is accepted; setState returns the instance so calls chain.
 */
package app.vehicle.telemetry;

import app.protocol.Message2;

public class SessionState extends Message2 {
    public static final short CMD = 1008;

    public static final short STATE_START = 100;
    public static final short STATE_END = 101;

    private int state;

    public SessionState() {
        super(CMD);
    }

    public SessionState(int state) {
        // Calling this() keeps super(CMD) running for this constructor too, and the given state
        // then replaces the default 0.
        this();
        this.state = state;
    }

    public int getState() {
        return state;
    }

    public SessionState setState(int state) {
        this.state = state;
        return this;
    }
}
