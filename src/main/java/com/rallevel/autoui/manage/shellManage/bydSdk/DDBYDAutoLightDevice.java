package com.rallevel.autoui.manage.shellManage.bydSdk;

import android.content.Context;

public class DDBYDAutoLightDevice extends DDBYDAutoDevice {

    public DDBYDAutoLightDevice(Context context) {
        super(context);
    }

    @Override
    public int getDevicetype() {
        return 1004;
    }
}
