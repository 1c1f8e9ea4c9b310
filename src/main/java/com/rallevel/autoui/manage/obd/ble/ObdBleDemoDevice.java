/*
 * A session with a fixed Bluetooth address: it passes 14 and the listener to ObdDeviceSession, and
 * getAddress always returns the same constant.
 */
package com.rallevel.autoui.manage.obd.ble;

import android.content.Context;

import com.rallevel.autoui.manage.obd.ProtocolListener;
import com.rallevel.autoui.manage.obd.session.ObdDeviceSession;

public class ObdBleDemoDevice extends ObdDeviceSession {

    public ObdBleDemoDevice(Context mContext, ProtocolListener protocolListener) {
        super(mContext, 14, protocolListener);
    }



    @Override
    protected String getAddress() {
        return "AA:BB:CC:12:22:33";
    }
}
