package com.rallevel.autoui.manage.protocol.byd.command.model;

/**
 * One reading of the car's lamps, by LightDevice type code: 1 side, 2 low beam, 3 high beam,
 * 4 left turn, 5 right turn, 6 front fog, 7 rear fog. A lamp whose read fails counts as off.
 */
public class PanelVisibility {
    public boolean side;
    public boolean lowBeam;
    public boolean highBeam;
    public boolean leftTurn;
    public boolean rightTurn;
    public boolean frontFog;
    public boolean rearFog;
}
