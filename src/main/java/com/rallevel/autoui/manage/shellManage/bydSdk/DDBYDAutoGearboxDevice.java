package com.rallevel.autoui.manage.shellManage.bydSdk;

import android.content.Context;

public class DDBYDAutoGearboxDevice extends DDBYDAutoDevice {

    public DDBYDAutoGearboxDevice(Context context) {
        super(context);
    }

    @Override
    public int getDevicetype() {
        return 1011;
    }
}
