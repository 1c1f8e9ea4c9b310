/*
 * Binder stub that relays each style-mode change from the remote map, as an int, to the
 * StyleModeListener in styleModeListener.
 */
package com.tencent.wecarnavi.sdk.impl;

import com.tencent.wecarnavi.sdk.bean.map.IStyleModeChangedListener;
import com.tencent.wecarnavi.sdk.listener.StyleModeListener;

public class StyleModeChangedListenerImpl extends IStyleModeChangedListener.Stub {

    /**
     * Public and may be null. Changes that arrive while it is null are dropped.
     */
    public StyleModeListener styleModeListener;

    @Override
    public void onStyleModeChanged(int styleMode) {
        if (styleModeListener != null) {
            styleModeListener.onStyleModeChanged(styleMode);
        }
    }
}
