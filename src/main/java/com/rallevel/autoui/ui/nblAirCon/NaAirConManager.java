package com.rallevel.autoui.ui.nblAirCon;

/**
 * Reaches the running air-conditioning popup service from its item views; the service registers
 * itself while it exists.
 */
public class NaAirConManager {
    private static final NaAirConManager INSTANCE = new NaAirConManager();

    private NaPopupService service;

    public static NaAirConManager getInstance() {
        return INSTANCE;
    }

    void setService(NaPopupService service) {
        this.service = service;
    }

    /** Hides the popup if the service is running and showing it. */
    public void hide() {
        NaPopupService current = service;
        if (current != null) {
            current.hide();
        }
    }
}
