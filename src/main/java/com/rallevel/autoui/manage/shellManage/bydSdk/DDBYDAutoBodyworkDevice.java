package com.rallevel.autoui.manage.shellManage.bydSdk;

import android.content.Context;

public class DDBYDAutoBodyworkDevice extends DDBYDAutoDevice {

    public DDBYDAutoBodyworkDevice(Context context) {
        super(context);
    }

    @Override
    public int getDevicetype() {
        return 1001;
    }
}
