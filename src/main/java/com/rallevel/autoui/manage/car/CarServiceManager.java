package com.rallevel.autoui.manage.car;

import com.rallevel.autoui.manage.protocol.BaseProtocol;
import com.rallevel.autoui.manage.protocol.CarProtocolManager;

/**
 * Hands out the car console in use. The console is the one CarProtocolManager picked from the
 * device type and the stored mark (BYD, DuduOS, FYT and the others under manage/console/impl), so
 * it changes when the protocol is reloaded; callers test its kind with instanceof. The car API,
 * control API and car service are that same console under the names the callers use. Null until
 * CarProtocolManager.init has run.
 */
public class CarServiceManager {

    private static final CarServiceManager INSTANCE = new CarServiceManager();

    private CarServiceManager() {
    }

    public static CarServiceManager getInstance() {
        return INSTANCE;
    }

    public BaseProtocol getConsole() {
        return CarProtocolManager.getInstance().getProtocol();
    }

    public BaseProtocol getCarApi() {
        return getConsole();
    }

    public BaseProtocol getControlApi() {
        return getConsole();
    }

    public BaseProtocol getCurrent() {
        return getConsole();
    }

    public BaseProtocol getCarService() {
        return getConsole();
    }
}
