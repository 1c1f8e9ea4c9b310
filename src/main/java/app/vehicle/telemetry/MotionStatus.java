/*
 * Carries speed and rev as ints under command code 1006, which the constructor passes to Message2;
 * both read 0 until set, and any int is accepted.
 */
package app.vehicle.telemetry;

import app.protocol.Message2;

public class MotionStatus extends Message2 {
    public static final short CMD = 1006;
    private int speed;
    private int rev;

    public MotionStatus() {
        super(CMD);
    }

    public int getRev() {
        return rev;
    }

    public int getSpeed() {
        return speed;
    }

    public void setRev(int rev) {
        this.rev = rev;
    }

    public void setSpeed(int speed) {
        this.speed = speed;
    }
}
