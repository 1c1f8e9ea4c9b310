package com.rallevel.autoui.manage.protocol.data;

/**
 * Air conditioner state a protocol reports, posted as an event and kept by CarProtocolManager.
 * Temperatures are in degrees; sync means the right zone follows the left one.
 */
public class AirConState {
    public boolean powerOn;
    public boolean acOn;
    public boolean acMax;
    public boolean autoOn;
    public boolean cycle;
    public boolean hcsOn;
    public boolean qcsOn;
    public boolean eco;
    public boolean tengfeng;
    public boolean sync;
    public boolean engineState;
    public int windLevel;
    public int windMode;
    public double leftTemp;
    public double rightTemp;
}
