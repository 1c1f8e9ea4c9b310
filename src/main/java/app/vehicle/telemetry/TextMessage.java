/*
 * Carries one msg string under command code 1004, passed to Message2 by the constructor; msg is
 * null until setMsg is called.
 */
package app.vehicle.telemetry;

import app.protocol.Message2;

public class TextMessage extends Message2 {
    public static final short CMD = 1004;
    private String msg;

    public TextMessage() {
        super(CMD);
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
