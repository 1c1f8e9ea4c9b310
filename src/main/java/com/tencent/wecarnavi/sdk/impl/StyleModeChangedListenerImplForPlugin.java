/*
 * Relays style-mode changes from the remote map to styleModeListener. Its body matches
 * StyleModeChangedListenerImpl, but it is a separate stub class with its own field.
 */
package com.tencent.wecarnavi.sdk.impl;

import com.tencent.wecarnavi.sdk.bean.map.IStyleModeChangedListener;
import com.tencent.wecarnavi.sdk.listener.StyleModeListener;

public class StyleModeChangedListenerImplForPlugin extends IStyleModeChangedListener.Stub {

    /**
     * Set by the user of this stub. Changes that arrive while it is null are dropped.
     */
    public StyleModeListener styleModeListener;

    @Override
    public void onStyleModeChanged(int styleMode) {
        if (styleModeListener != null) {
            styleModeListener.onStyleModeChanged(styleMode);
        }
    }
}
