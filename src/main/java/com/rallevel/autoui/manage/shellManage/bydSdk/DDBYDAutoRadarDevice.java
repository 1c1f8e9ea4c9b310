package com.rallevel.autoui.manage.shellManage.bydSdk;

import android.content.Context;

public class DDBYDAutoRadarDevice extends DDBYDAutoDevice {

    public DDBYDAutoRadarDevice(Context context) {
        super(context);
    }

    @Override
    public int getDevicetype() {
        return 1025;
    }
}
