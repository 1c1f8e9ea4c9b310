package com.rallevel.autoui.manage.shellManage.bydSdk;

import android.content.Context;

public class DDBYDAutoOtaDevice extends DDBYDAutoDevice {

    public DDBYDAutoOtaDevice(Context context) {
        super(context);
    }

    @Override
    public int getDevicetype() {
        return 1032;
    }
}
