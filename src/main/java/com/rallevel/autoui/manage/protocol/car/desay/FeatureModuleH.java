/*
 * Protocol module in which every member does nothing. The five media overrides are empty, each
 * has… check returns false, and the toggle and on… hooks have no body. The constructor only passes
 * the context and listener to the base constructor, so using this module yields no features and no
 * side effects.
 */
package com.rallevel.autoui.manage.protocol.car.desay;

import android.content.Context;

import com.rallevel.autoui.manage.protocol.BaseProtocol;
import com.rallevel.autoui.manage.protocol.ProtocolListener;

public class FeatureModuleH extends BaseProtocol {

    public FeatureModuleH(Context context, ProtocolListener listener) {
        super(context, listener);
    }

    @Override
    public void play() {
    }

    @Override
    public void stop() {
    }

    @Override
    public void pause() {
    }

    @Override
    public void toggleShuffle() {
    }

    @Override
    public void toggleRepeat() {
    }

    /**
     * Each capability check below returns a constant false whatever the car state, matching the
     * empty toggles.
     */
    public boolean hasSeatHeating() {
        return false;
    }

    public boolean hasSeatVentilation() {
        return false;
    }

    public boolean hasRearSeatHeating() {
        return false;
    }

    public boolean hasRearSeatVentilation() {
        return false;
    }

    public boolean hasMassageSeat() {
        return false;
    }

    public boolean hasSteeringHeating() {
        return false;
    }

    public boolean hasWindowHeating() {
        return false;
    }

    public boolean hasAirPurifier() {
        return false;
    }

    public boolean hasSeatBeltAlarm() {
        return false;
    }

    public boolean hasTemperatureSync() {
        return false;
    }

    public boolean hasHeater() {
        return false;
    }

    /**
     * The control toggles (car control cells, controls 1 to 11). Like the capability checks above,
     * they have no feature to act on in this protocol, so they leave every state unchanged.
     */
    public void toggleAirPurifier() {
    }

    public void toggleTemperatureSync() {
    }

    public void toggleSteeringHeating() {
    }

    public void toggleRearSeatVentilation() {
    }

    public void toggleSeatVentilation() {
    }

    public void toggleRearSeatHeating() {
    }

    public void toggleSeatHeating() {
    }

    public void toggleSeatBeltAlarm() {
    }

    public void toggleWindowHeating() {
    }

    public void toggleHeater() {
    }

    /**
     * The update and reset hooks below have no body, so calling them in any order changes nothing.
     */
    public void onSeatDataUpdate() {
    }

    public void onSeatStateReset() {
    }

    public void onRearSeatUpdate() {
    }

    public void onRearSeatReset() {
    }

    public void onMassageUpdate() {
    }

    public void onSteeringUpdate() {
    }

    public void onWindowUpdate() {
    }

    public void onAirPurifierUpdate() {
    }

    public void onSeatBeltAlarmUpdate() {
    }

    public void onTemperatureSyncUpdate() {
    }
}
