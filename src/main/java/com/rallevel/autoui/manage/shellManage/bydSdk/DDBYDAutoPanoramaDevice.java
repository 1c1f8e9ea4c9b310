package com.rallevel.autoui.manage.shellManage.bydSdk;

import android.content.Context;

public class DDBYDAutoPanoramaDevice extends DDBYDAutoDevice {

    public DDBYDAutoPanoramaDevice(Context context) {
        super(context);
    }

    @Override
    public int getDevicetype() {
        return 1031;
    }
}
