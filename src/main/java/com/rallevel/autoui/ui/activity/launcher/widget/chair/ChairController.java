package com.rallevel.autoui.ui.activity.launcher.widget.chair;

import android.os.Handler;
import android.os.Looper;

import com.rallevel.autoui.manage.byd.command.BydConsoleService;
import com.rallevel.autoui.manage.car.CarServiceManager;
import com.rallevel.autoui.manage.console.impl.byd.api.BodyEventListener;
import com.rallevel.autoui.manage.console.impl.byd.api.BodyFeatureDevice;
import com.rallevel.autoui.manage.protocol.BaseProtocol;
import com.rallevel.autoui.manage.protocol.car.byd.cache.SeatHeatingState;

import java.util.ArrayList;
import java.util.List;

/**
 * Seat heating (temp) and ventilation (mode) for up to four seats: areas 1..4 are seat one
 * (driver), seat two (passenger), seat three (rear left) and seat four (rear right). States come
 * from the body device as codes in SeatHeatingState (11/12 heating, 21/22 ventilation); button
 * presses go to the console as its numbered seat operations.
 */
public abstract class ChairController {

    private final ChairStateListener listener;
    private final int seatCount;
    private final SeatHeatingState state = new SeatHeatingState();
    private final List<ChairButtonItem> buttons = new ArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private final BodyEventListener bodyListener = new BodyEventListener() {
        @Override
        public void onSeatHeatingChanged(int area, int value) {
            onSeatLevel(area, true, value);
        }

        @Override
        public void onSeatVentilatingChanged(int area, int value) {
            onSeatLevel(area, false, value);
        }
    };

    protected ChairController(ChairStateListener listener, int seatCount) {
        this.listener = listener;
        this.seatCount = seatCount;
        updateConfig();
    }

    public boolean hasSeatOne() { return hasSeatMode(1) || hasSeatTemp(1); }
    public boolean hasSeatTwo() { return hasSeatMode(2) || hasSeatTemp(2); }
    public boolean hasSeatThree() { return hasSeatMode(3) || hasSeatTemp(3); }
    public boolean hasSeatFour() { return hasSeatMode(4) || hasSeatTemp(4); }
    public boolean hasSeatOneMode() { return hasSeatMode(1); }
    public boolean hasSeatTwoMode() { return hasSeatMode(2); }
    public boolean hasSeatThreeMode() { return hasSeatMode(3); }
    public boolean hasSeatFourMode() { return hasSeatMode(4); }
    public boolean hasSeatOneTemp() { return hasSeatTemp(1); }
    public boolean hasSeatTwoTemp() { return hasSeatTemp(2); }
    public boolean hasSeatThreeTemp() { return hasSeatTemp(3); }
    public boolean hasSeatFourTemp() { return hasSeatTemp(4); }

    /** Whether the seat panel shows in full (no negative bottom margin). */
    public boolean isExpanded() {
        return false;
    }

    private boolean hasSeatMode(int area) {
        if (area > seatCount) return false;
        return area == 1 ? state.hasDriverVentilating : area == 2 ? state.hasPassengerVentilating : state.hasRearVentilating;
    }

    private boolean hasSeatTemp(int area) {
        if (area > seatCount) return false;
        return area == 1 ? state.hasDriverHeating : area == 2 ? state.hasPassengerHeating : state.hasRearHeating;
    }

    /**
     * Re-reads which seats have heating and ventilation; true when that changed.
     */
    public boolean updateConfig() {
        BodyFeatureDevice device = BodyFeatureDevice.getInstance();
        boolean driverHeating = device.getSeatHeating(1) != null;
        boolean passengerHeating = device.getSeatHeating(2) != null;
        boolean rearHeating = device.getSeatHeating(3) != null || device.getSeatHeating(4) != null;
        boolean driverVentilating = device.getSeatVentilating(1) != null;
        boolean passengerVentilating = device.getSeatVentilating(2) != null;
        boolean rearVentilating = device.getSeatVentilating(3) != null || device.getSeatVentilating(4) != null;
        boolean changed = driverHeating != state.hasDriverHeating || passengerHeating != state.hasPassengerHeating
                || rearHeating != state.hasRearHeating || driverVentilating != state.hasDriverVentilating
                || passengerVentilating != state.hasPassengerVentilating || rearVentilating != state.hasRearVentilating;
        state.hasDriverHeating = driverHeating;
        state.hasPassengerHeating = passengerHeating;
        state.hasRearHeating = rearHeating;
        state.hasDriverVentilating = driverVentilating;
        state.hasPassengerVentilating = passengerVentilating;
        state.hasRearVentilating = rearVentilating;
        return changed;
    }

    public void addButton(ChairButtonItem item) {
        buttons.add(item);
        item.view.setOnClickListener(v -> onButtonClick(item.id));
    }

    public void onAttach() {
        BodyFeatureDevice.getInstance().addListener(bodyListener);
        onShow();
    }

    public void onDetach() {
        BodyFeatureDevice.getInstance().removeListener(bodyListener);
    }

    /** Reads every seat's current levels and hands all of them to the listener. */
    public void onShow() {
        BodyFeatureDevice device = BodyFeatureDevice.getInstance();
        for (int area = 1; area <= seatCount; area++) {
            Integer heating = device.getSeatHeating(area);
            if (heating != null) updateState(area, true, heating);
            Integer ventilating = device.getSeatVentilating(area);
            if (ventilating != null) updateState(area, false, ventilating);
            dispatch(area);
        }
    }

    private void onSeatLevel(int area, boolean isHeating, int level) {
        if (area > seatCount) return;
        if (updateState(area, isHeating, level)) {
            dispatch(area);
        }
    }

    private boolean updateState(int area, boolean isHeating, int level) {
        switch (area) {
            case 1: return state.updateFrontLeftSeat(isHeating, level);
            case 2: return state.updateFrontRightSeat(isHeating, level);
            case 3: return state.updateBackLeftSeat(isHeating, level);
            case 4: return state.updateBackRightSeat(isHeating, level);
            default: return false;
        }
    }

    private int code(int area) {
        switch (area) {
            case 1: return state.flSeat;
            case 2: return state.frSeat;
            case 3: return state.blSeat;
            default: return state.brSeat;
        }
    }

    private void dispatch(int area) {
        int code = code(area);
        int mode = code > 20 ? code - 20 : 0;
        int temp = code > 10 && code < 20 ? code - 10 : 0;
        mainHandler.post(() -> {
            switch (area) {
                case 1: listener.updateSeatOne(mode, temp); break;
                case 2: listener.updateSeatTwo(mode, temp); break;
                case 3: listener.updateSeatThree(mode, temp); break;
                case 4: listener.updateSeatFour(mode, temp); break;
            }
        });
    }

    /**
     * Steps the pressed function off → low → high → off. The console's seat operations for an
     * area start at 28 + 5 * (area - 1): +0 all off, +1 heating high, +2 ventilation high,
     * +3 heating low, +4 ventilation low.
     */
    private void onButtonClick(int id) {
        int pair = (id + 1) / 2;
        int area = pair == 1 ? 2 : pair == 2 ? 1 : pair == 3 ? 4 : 3;
        if (area > seatCount) return;
        boolean mode = id % 2 == 1;
        int code = code(area);
        int level = mode ? (code > 20 ? code - 20 : 0) : (code > 10 && code < 20 ? code - 10 : 0);
        int base = 28 + 5 * (area - 1);
        int operation;
        if (level == 1) {
            operation = base + (mode ? 2 : 1);
        } else if (level == 2) {
            operation = base;
        } else {
            operation = base + (mode ? 4 : 3);
        }
        BaseProtocol console = CarServiceManager.getInstance().getConsole();
        if (console instanceof BydConsoleService) {
            ((BydConsoleService) console).sendCommand(operation);
        }
    }
}
