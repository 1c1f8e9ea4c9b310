/*
 * Routes wiper events to three hooks: area state (area 0 for front, 1 for rear), relay state, and
 * front wiper level.
 */
package com.rallevel.autoui.manage.console.impl.byd.api;

import android.hardware.IBYDAutoEvent;
import android.hardware.bydauto.BYDAutoFeatureIds;

public class WiperListener implements BydListener {
    @Override
    public final void onDataChanged(IBYDAutoEvent iBYDAutoEvent) {
        try {
            int type = iBYDAutoEvent.getEventType();
            if (type == BYDAutoFeatureIds.WIPER_AREA_FRONT_STATE) {
                onWiperAreaStateChanged(0, iBYDAutoEvent.getValue());
            } else if (type == BYDAutoFeatureIds.WIPER_AREA_REAR_STATE) {
                onWiperAreaStateChanged(1, iBYDAutoEvent.getValue());
            } else if (type == BYDAutoFeatureIds.WIPER_RELAY_STATE) {
                int state = iBYDAutoEvent.getValue();
                // Only relay states 0, 1 and 2 are forwarded; 3 is dropped.
                if (state == 1 || state == 2 || state == 0) {
                    onWiperRelayStateChanged(state);
                }
            } else if (type == BYDAutoFeatureIds.WIPER_FRONT_WIPER_LEVEL) {
                // Unlike the relay state, the level is passed through without a range check.
                onFrontWiperLevelChanged(iBYDAutoEvent.getValue());
            }

        } catch (Throwable t) {
            t.printStackTrace();
        }
    }


    public void onFrontWiperLevelChanged(int level) {

    }

    public void onWiperRelayStateChanged(int state) {

    }

    public void onWiperAreaStateChanged(int area, int state) {

    }

}
