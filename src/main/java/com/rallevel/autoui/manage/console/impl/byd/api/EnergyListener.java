/*
 * Routes energy events to one of three empty hooks that subclasses override; onDataChanged is
 * final and ignores other event types.
 */
package com.rallevel.autoui.manage.console.impl.byd.api;

import android.hardware.IBYDAutoEvent;
import android.hardware.bydauto.BYDAutoFeatureIds;

public class EnergyListener implements BydListener {
    @Override
    public final void onDataChanged(IBYDAutoEvent event) {
        try {
            // Each branch returns after its hook, so an event reaches at most one hook.
            // Exceptions, including any thrown by a hook, are printed and dropped.
            if (event.getEventType() == BYDAutoFeatureIds.ENERGY_STATE) {
                onEnergyStateChanged(event.getValue());
                return;
            }
            if (event.getEventType() == BYDAutoFeatureIds.ENERGY_MODE_INSTRUMENT) {
                onEnergyModeChanged(event.getValue());
                return;
            }
            if (event.getEventType() == BYDAutoFeatureIds.ENERGY_POWER_GENERATION_VALUE) {
                onPowerGenerationChanged(event.getValue());
                return;
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }

    public void onPowerGenerationChanged(int i) {
    }

    public void onEnergyModeChanged(int i) {
    }

    public void onEnergyStateChanged(int i) {
    }
}
