package com.rallevel.autoui.manage.console.impl.byd.event;

/**
 * Snapshot of the car's light flags, posted whenever one of them changes.
 */
public class LightStateEvent {
    public final boolean highBeam;
    public final boolean lowBeam;
    public final boolean side;
    public final boolean turnLeft;
    public final boolean turnRight;
    public final boolean frontFog;
    public final boolean rearFog;

    public LightStateEvent(boolean highBeam, boolean lowBeam, boolean side, boolean turnLeft,
                           boolean turnRight, boolean frontFog, boolean rearFog) {
        this.highBeam = highBeam;
        this.lowBeam = lowBeam;
        this.side = side;
        this.turnLeft = turnLeft;
        this.turnRight = turnRight;
        this.frontFog = frontFog;
        this.rearFog = rearFog;
    }
}
