/*
 * Message with cmd 0x07D7 (2007) carrying three ints, rev, power and speed, all zero until set. It
 * shares its simple name with app.vehicle.telemetry.EngineStatus, which MessageCodec refers to by
 * its full name.
 */
package app.protocol.message;

import app.protocol.Message2;

public class EngineStatus extends Message2 {
    
    public static final short CMD = 0x07D7;
    
    private int rev, power, speed;
    
    public EngineStatus() {
        super(CMD);
    }
    
    public int getPower() {
        return power;
    }
    
    public int getRev() {
        return rev;
    }
    
    public int getSpeed() {
        return speed;
    }
    
    public void setPower(int power) {
        this.power = power;
    }
    
    public void setRev(int rev) {
        this.rev = rev;
    }
    
    public void setSpeed(int speed) {
        this.speed = speed;
    }
}
