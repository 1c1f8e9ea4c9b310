package com.rallevel.autoui.manage.car;

import com.rallevel.autoui.manage.car.hw.hvac.HvacController;
import com.rallevel.autoui.manage.protocol.BaseProtocol;

/**
 * Hands out the air conditioner controller of the console that CarServiceManager hands out. The
 * controller keeps its state while the console stays the same and is built anew when the
 * protocol is reloaded; null while there is no console.
 */
public class CarStateManager {

    private static final CarStateManager INSTANCE = new CarStateManager();

    private HvacController controller;

    private CarStateManager() {
    }

    public static CarStateManager getInstance() {
        return INSTANCE;
    }

    public synchronized Object getController() {
        BaseProtocol console = CarServiceManager.getInstance().getConsole();
        if (console == null) {
            return null;
        }
        if (controller == null || controller.getConsole() != console) {
            controller = new HvacController(console);
        }
        return controller;
    }
}
