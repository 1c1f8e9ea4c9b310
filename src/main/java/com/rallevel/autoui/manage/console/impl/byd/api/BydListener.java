/*
 * Gives no-op defaults for the event-value and error callbacks, so the listeners here only need to
 * override onDataChanged.
 */
package com.rallevel.autoui.manage.console.impl.byd.api;

import android.hardware.IBYDAutoListener;
import android.hardware.bydauto.BYDAutoEventValue;

public interface BydListener extends IBYDAutoListener {
    @Override
    default void onDataEventChanged(int deviceType, BYDAutoEventValue eventValue) {
    }

    @Override
    default void onError(int errorCode, String errorText) {
    }
}
