package com.rallevel.autoui.manage.shellManage.bydSdk;

import android.content.Context;

public class DDBYDAutoSettingDevice extends DDBYDAutoDevice {

    public DDBYDAutoSettingDevice(Context context) {
        super(context);
    }

    @Override
    public int getDevicetype() {
        return 1023;
    }
}
