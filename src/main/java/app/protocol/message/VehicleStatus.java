/*
 * Message with cmd 0x07D9 (2009) carrying five int readings, waterTemp, oil, ele, endurance and
 * eleEndurance, through plain getters and void setters.
 */
package app.protocol.message;

import app.protocol.Message2;

public class VehicleStatus extends Message2 {
    
    public static final short CMD = 0x07D9;
    
    /**
     * Defaults are not zero: waterTemp starts at -40 and the other four at -1, so an unset field
     * reads as one of those values rather than 0, and a real reading equal to its default cannot
     * be told apart from an unset one.
     */
    private int waterTemp = -40, oil = -1, ele = -1, endurance = -1, eleEndurance = -1;
    
    public VehicleStatus() {
        super(CMD);
    }
    
    public int getEle() {
        return ele;
    }
    
    public int getEleEndurance() {
        return eleEndurance;
    }
    
    public int getEndurance() {
        return endurance;
    }
    
    public int getOil() {
        return oil;
    }
    
    public int getWaterTemp() {
        return waterTemp;
    }
    
    public void setEle(int ele) {
        this.ele = ele;
    }
    
    public void setEleEndurance(int eleEndurance) {
        this.eleEndurance = eleEndurance;
    }
    
    public void setEndurance(int endurance) {
        this.endurance = endurance;
    }
    
    public void setOil(int oil) {
        this.oil = oil;
    }
    
    public void setWaterTemp(int waterTemp) {
        this.waterTemp = waterTemp;
    }
}
