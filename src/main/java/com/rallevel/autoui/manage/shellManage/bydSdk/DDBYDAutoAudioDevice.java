package com.rallevel.autoui.manage.shellManage.bydSdk;

import android.content.Context;

public class DDBYDAutoAudioDevice extends DDBYDAutoDevice {

    public DDBYDAutoAudioDevice(Context context) {
        super(context);
    }

    @Override
    public int getDevicetype() {
        return 1002;
    }
}
