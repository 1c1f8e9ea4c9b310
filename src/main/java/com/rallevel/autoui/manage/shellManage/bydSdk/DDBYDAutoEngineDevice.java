package com.rallevel.autoui.manage.shellManage.bydSdk;

import android.content.Context;

public class DDBYDAutoEngineDevice extends DDBYDAutoDevice {

    public DDBYDAutoEngineDevice(Context context) {
        super(context);
    }

    @Override
    public int getDevicetype() {
        return 1012;
    }
}
