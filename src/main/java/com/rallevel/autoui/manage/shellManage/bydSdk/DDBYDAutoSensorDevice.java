package com.rallevel.autoui.manage.shellManage.bydSdk;

import android.content.Context;

public class DDBYDAutoSensorDevice extends DDBYDAutoDevice {

    public DDBYDAutoSensorDevice(Context context) {
        super(context);
    }

    @Override
    public int getDevicetype() {
        return 1043;
    }
}
