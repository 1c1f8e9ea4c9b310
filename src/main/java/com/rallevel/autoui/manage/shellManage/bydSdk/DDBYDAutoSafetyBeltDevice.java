package com.rallevel.autoui.manage.shellManage.bydSdk;

import android.content.Context;

public class DDBYDAutoSafetyBeltDevice extends DDBYDAutoDevice {

    public DDBYDAutoSafetyBeltDevice(Context context) {
        super(context);
    }

    @Override
    public int getDevicetype() {
        return 1042;
    }
}
