/*
 * Turns raw device events into a typed callback. Only ADAS_AVH_STATE events whose value is 0, 1, 2
 * or 3 reach onAvhState; every other event is dropped.
 */
package com.rallevel.autoui.manage.console.impl.byd.api;

import android.hardware.IBYDAutoEvent;
import android.hardware.bydauto.BYDAutoFeatureIds;

public class AdasListener implements BydListener {

    /**
     * Empty hook for subclasses; it only ever receives 0 to 3.
     */
    public void onAvhState(int type) {

    }

    /**
     * Final, so subclasses cannot skip the filtering. For example, value 4 is ignored, and
     * exceptions from the event or the hook are printed, not rethrown.
     */
    public final void onDataChanged(IBYDAutoEvent ev) {
        try {
            int eventType = ev.getEventType();
            int value = ev.getValue();
            String tag = "byd!!!!!!!!!" + eventType + "  " + value;

            if(eventType == BYDAutoFeatureIds.ADAS_AVH_STATE) {
                if(value == 0 || value == 1 || value == 2 || value == 3) {
                    onAvhState(value);
                }
            }

        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
}
