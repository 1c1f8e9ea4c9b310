package com.rallevel.autoui.manage.protocol;

/**
 * Callbacks through which a protocol reports car state to CarProtocolManager.
 */
public interface ProtocolListener {

    void onConnectedChanged(boolean on);

    void onBtChanged(boolean on, String tag);

    void onScreenChanged(boolean on);

    void onLampChanged(boolean on);

    void onAirChanged(boolean on);

    void onBrakeChanged(boolean on);

    void onTirePressure(Float fl, Integer s, Float fr, Integer t,
                        Float rl, Integer u, Float rr, Integer v);

    void onCarStatus(Integer o, Integer p,
                     Integer q, Integer r, Double s);

    void onVolumeChanged(int i);
}
