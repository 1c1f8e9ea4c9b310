/*
 * MobileLink calls this with true when the device status is 1, and with false otherwise.
 */
package com.rallevel.autoui.manage.myPhone.relay;

public interface StateListener {
    void onStateChanged(boolean state);
}
