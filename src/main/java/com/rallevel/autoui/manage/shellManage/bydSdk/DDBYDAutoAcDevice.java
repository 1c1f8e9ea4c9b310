package com.rallevel.autoui.manage.shellManage.bydSdk;

import android.content.Context;

public class DDBYDAutoAcDevice extends DDBYDAutoDevice {

    public DDBYDAutoAcDevice(Context context) {
        super(context);
    }

    @Override
    public int getDevicetype() {
        return 1000;
    }
}
