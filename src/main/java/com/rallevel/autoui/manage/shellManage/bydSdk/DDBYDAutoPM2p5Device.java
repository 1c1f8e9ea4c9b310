package com.rallevel.autoui.manage.shellManage.bydSdk;

import android.content.Context;

public class DDBYDAutoPM2p5Device extends DDBYDAutoDevice {

    public DDBYDAutoPM2p5Device(Context context) {
        super(context);
    }

    @Override
    public int getDevicetype() {
        return 1008;
    }
}
