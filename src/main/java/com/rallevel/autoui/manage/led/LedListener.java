/*
 * Callback told when an LED protocol's opened state actually changes.
 */
package com.rallevel.autoui.manage.led;

public interface LedListener {

    void onStateChanged(boolean opened);

}
