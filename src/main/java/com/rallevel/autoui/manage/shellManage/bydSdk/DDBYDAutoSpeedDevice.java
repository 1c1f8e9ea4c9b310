package com.rallevel.autoui.manage.shellManage.bydSdk;

import android.content.Context;

public class DDBYDAutoSpeedDevice extends DDBYDAutoDevice {

    public DDBYDAutoSpeedDevice(Context context) {
        super(context);
    }

    @Override
    public int getDevicetype() {
        return 1013;
    }
}
