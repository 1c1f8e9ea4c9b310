package com.rallevel.autoui.ui.activity.launcher.carinfo.presenter;

import com.rallevel.autoui.ui.activity.launcher.minimalism.cards.BaseInfoCard;
import com.rallevel.autoui.ui.activity.launcher.minimalism.cards.extra.SlotEventBase;

/**
 * Feeds the car card's slots: each slot is registered by id and receives the car data events
 * while the card is attached.
 */
public class CarPresenter extends SlotEventBase {

    public void addSlot(BaseInfoCard slot) {
        register(slot);
    }

    public void clearSlots() {
        clear();
    }

    public void onAttach() {
        start();
    }

    public void onDetach() {
        stop();
    }

    /** Slot texts are replayed so the views redraw with the new corners. */
    public void onRadiusChanged() {
        refresh();
    }
}
