package com.rallevel.autoui.manage.shellManage.bydSdk;

import android.content.Context;

public class DDBYDAutoLocationDevice extends DDBYDAutoDevice {

    public DDBYDAutoLocationDevice(Context context) {
        super(context);
    }

    @Override
    public int getDevicetype() {
        return 1017;
    }
}
