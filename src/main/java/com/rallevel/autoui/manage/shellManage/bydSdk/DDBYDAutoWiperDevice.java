package com.rallevel.autoui.manage.shellManage.bydSdk;

import android.content.Context;

public class DDBYDAutoWiperDevice extends DDBYDAutoDevice {

    public DDBYDAutoWiperDevice(Context context) {
        super(context);
    }

    @Override
    public int getDevicetype() {
        return 1046;
    }
}
