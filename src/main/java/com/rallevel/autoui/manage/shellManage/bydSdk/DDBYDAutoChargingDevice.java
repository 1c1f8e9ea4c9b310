package com.rallevel.autoui.manage.shellManage.bydSdk;

import android.content.Context;

public class DDBYDAutoChargingDevice extends DDBYDAutoDevice {

    public DDBYDAutoChargingDevice(Context context) {
        super(context);
    }

    @Override
    public int getDevicetype() {
        return 1009;
    }
}
