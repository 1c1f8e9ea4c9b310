/*
 * Message with cmd 0x07DF (2015) carrying seven independent boolean light flags. Each starts false
 * and has an is-getter and a void setter, and no flag depends on another, so any combination can
 * be sent.
 */
package app.protocol.message;

import app.protocol.Message2;

public class LightStatus extends Message2 {
    
    public static final short CMD = 0x07DF;
    
    /**
     * All seven share one declaration; a new flag needs its own getter and setter next to these to
     * match the others.
     */
    private boolean highBeam, lowBeam, side, turnLeft, turnRight, frontFog, rearFog;
    
    public LightStatus() {
        super(CMD);
    }
    
    public boolean isFrontFog() {
        return frontFog;
    }
    
    public boolean isHighBeam() {
        return highBeam;
    }
    
    public boolean isLowBeam() {
        return lowBeam;
    }
    
    public boolean isRearFog() {
        return rearFog;
    }
    
    public boolean isSide() {
        return side;
    }
    
    public boolean isTurnLeft() {
        return turnLeft;
    }
    
    public boolean isTurnRight() {
        return turnRight;
    }
    
    public void setFrontFog(boolean frontFog) {
        this.frontFog = frontFog;
    }
    
    public void setHighBeam(boolean highBeam) {
        this.highBeam = highBeam;
    }
    
    public void setLowBeam(boolean lowBeam) {
        this.lowBeam = lowBeam;
    }
    
    public void setRearFog(boolean rearFog) {
        this.rearFog = rearFog;
    }
    
    public void setSide(boolean side) {
        this.side = side;
    }
    
    public void setTurnLeft(boolean turnLeft) {
        this.turnLeft = turnLeft;
    }
    
    public void setTurnRight(boolean turnRight) {
        this.turnRight = turnRight;
    }
}
