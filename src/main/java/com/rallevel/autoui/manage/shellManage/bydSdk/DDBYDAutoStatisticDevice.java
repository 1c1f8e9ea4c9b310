package com.rallevel.autoui.manage.shellManage.bydSdk;

import android.content.Context;

public class DDBYDAutoStatisticDevice extends DDBYDAutoDevice {

    public DDBYDAutoStatisticDevice(Context context) {
        super(context);
    }

    @Override
    public int getDevicetype() {
        return 1014;
    }
}
