package com.rallevel.autoui.manage.shellManage.bydSdk;

import android.content.Context;

public class DDBYDAutoDoorLockDevice extends DDBYDAutoDevice {

    public DDBYDAutoDoorLockDevice(Context context) {
        super(context);
    }

    @Override
    public int getDevicetype() {
        return 1041;
    }
}
