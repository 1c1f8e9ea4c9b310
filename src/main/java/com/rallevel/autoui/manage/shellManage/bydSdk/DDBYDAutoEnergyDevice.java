package com.rallevel.autoui.manage.shellManage.bydSdk;

import android.content.Context;

public class DDBYDAutoEnergyDevice extends DDBYDAutoDevice {

    public DDBYDAutoEnergyDevice(Context context) {
        super(context);
    }

    @Override
    public int getDevicetype() {
        return 1006;
    }
}
