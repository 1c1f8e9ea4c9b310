package com.rallevel.autoui.manage.shellManage.bydSdk;

import android.content.Context;

public class DDBYDAutoInstrumentDevice extends DDBYDAutoDevice {

    public DDBYDAutoInstrumentDevice(Context context) {
        super(context);
    }

    @Override
    public int getDevicetype() {
        return 1007;
    }
}
