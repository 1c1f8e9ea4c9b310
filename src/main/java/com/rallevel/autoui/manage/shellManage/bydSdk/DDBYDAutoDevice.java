package com.rallevel.autoui.manage.shellManage.bydSdk;

import android.content.Context;
import android.hardware.bydauto.AbsBYDAutoDevice;

/**
 * Base of the devices that BydDataPoller reads. Each subclass names its device type, which is also
 * the group code the poller uses for it.
 */
public abstract class DDBYDAutoDevice extends AbsBYDAutoDevice {

    public DDBYDAutoDevice(Context context) {
        super(context);
    }

    // Re-declared here so BydDeviceCalls, in this package, may call it.
    @Override
    protected float[] getDoubleArray(int deviceType, int[] featureIds) {
        return super.getDoubleArray(deviceType, featureIds);
    }
}
