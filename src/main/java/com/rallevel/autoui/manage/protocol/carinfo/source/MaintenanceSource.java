/*
 * Holds a MaintenanceInfo object and a due flag for the facade to read; construction posts type
 * code 6 when the foreground count exceeds 3.
 */
package com.rallevel.autoui.manage.protocol.carinfo.source;

import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.manage.protocol.carinfo.event.DataChangedEvent;
import com.rallevel.autoui.manage.protocol.carinfo.model.MaintenanceInfo;

import org.greenrobot.eventbus.EventBus;

public class MaintenanceSource {

    /**
     * The same instance is returned on every getMaintenance call, so changes made by one caller
     * are visible to all.
     */
    private final MaintenanceInfo maintenanceFlag = new MaintenanceInfo();
    private boolean maintenanceDue;

    public MaintenanceSource() {
        if (AppEx.getInstance().getForegroundCount() > 3L) {
            EventBus.getDefault().post(new DataChangedEvent(6));
        }
    }

    // 保养
    public MaintenanceInfo getMaintenance() {
        return maintenanceFlag;
    }

    // 车辆保养
    public boolean isMaintenanceDue() {
        return maintenanceDue;
    }

}
