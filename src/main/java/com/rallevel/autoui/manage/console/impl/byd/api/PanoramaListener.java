/*
 * Filters panorama events into two callbacks. Output-state values 0 through 11 go to
 * onOutputState, work-state values 0 or 1 go to onWorkState, and all other events are dropped.
 */
package com.rallevel.autoui.manage.console.impl.byd.api;

import android.hardware.IBYDAutoEvent;
import android.hardware.bydauto.BYDAutoFeatureIds;

public class PanoramaListener implements BydListener {

    /**
     * Empty hooks for subclasses; they only receive values that passed the range checks below.
     */
    public void onOutputState(int type) {

    }

    public void onWorkState(int type) {

    }

    /**
     * Final, so the filter always applies. For example, an output state of 12 or a work state of 2
     * gives no callback. Exceptions are printed and swallowed.
     */
    public final void onDataChanged(IBYDAutoEvent ev) {
        try {
            if (ev.getEventType() == BYDAutoFeatureIds.PANORAMA_OUTPUT_STATE) {
                if (ev.getValue() >= 0 && ev.getValue() <= 11) {
                    onOutputState(ev.getValue());
                }
            } else if (ev.getEventType() == BYDAutoFeatureIds.PANORAMA_WORK_STATE) {
                if (ev.getValue() == 0 || ev.getValue() == 1) {
                    onWorkState(ev.getValue());
                }
            }

        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
}
