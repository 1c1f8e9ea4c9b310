package com.rallevel.autoui.manage.phone;

/**
 * Air conditioner and seat controls that a protocol offers through getTrackInfo; null where the
 * protocol has none.
 */
public interface AirConDevice {
    void syncState();

    void syncAirTemperature();

    void switchWindMode();

    void getAcWindMode();

    void getSeatControl();

    void handleSeatHeat();

    void apply();

    void load();
}
