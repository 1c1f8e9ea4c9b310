package com.rallevel.autoui.manage.shellManage.bydSdk;

import android.content.Context;

public class DDBYDAutoTyreDevice extends DDBYDAutoDevice {

    public DDBYDAutoTyreDevice(Context context) {
        super(context);
    }

    @Override
    public int getDevicetype() {
        return 1016;
    }
}
