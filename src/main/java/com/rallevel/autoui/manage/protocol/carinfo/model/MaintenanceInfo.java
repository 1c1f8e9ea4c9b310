package com.rallevel.autoui.manage.protocol.carinfo.model;

/**
 * Five state flags the car card shows as icons (first to fifth). MaintenanceSource holds one
 * instance, so a flag set on it reads back through CarInfoManager.getMaintenance().
 */
public class MaintenanceInfo {
    public boolean first;
    public boolean second;
    public boolean third;
    public boolean fourth;
    public boolean fifth;
}
