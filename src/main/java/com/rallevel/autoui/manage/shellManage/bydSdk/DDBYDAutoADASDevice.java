/*
 * Device subclass whose getType and getDevicetype both return the fixed code 1038; the constructor
 * only passes the context to the parent.
 */
package com.rallevel.autoui.manage.shellManage.bydSdk;

import android.content.Context;

public class DDBYDAutoADASDevice extends DDBYDAutoDevice {

    public DDBYDAutoADASDevice(Context context) {
        super(context);
    }

    public int getType() {
        return 1038;
    }

    @Override
    public int getDevicetype() {
        return 1038;
    }
}
