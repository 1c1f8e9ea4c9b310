/*
 * Holds a DriveStatusInfo object and a status text for the facade to read. Neither is reassigned
 * here: the text stays empty, and the same info instance is returned on every call, so all callers
 * share it.
 */
package com.rallevel.autoui.manage.protocol.carinfo.source;

import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.manage.protocol.carinfo.event.DataChangedEvent;
import com.rallevel.autoui.manage.protocol.carinfo.model.DriveStatusInfo;

import org.greenrobot.eventbus.EventBus;

public class DriveStatusSource {

    private final DriveStatusInfo driveStatus = new DriveStatusInfo();
    private String driveStatusText = "";

    public DriveStatusSource() {
        // Only when the app's foreground count is above 3 at construction does this post type code
        // 3.
        if (AppEx.getInstance().getForegroundCount() > 3L) {
            EventBus.getDefault().post(new DataChangedEvent(3));
        }
    }

    // 中控随车状态
    public String getDriveStatusText() {
        return driveStatusText;
    }

    // 随车状态
    public DriveStatusInfo getDriveStatus() {
        return driveStatus;
    }

}
