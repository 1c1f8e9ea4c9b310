package com.rallevel.autoui.manage.car;

import com.rallevel.autoui.launcher.widget.option.PipDpiOption;
import com.rallevel.autoui.manage.nav.NavEngineManager;
import com.rallevel.autoui.manage.protocol.BaseProtocol;
import com.rallevel.autoui.manage.protocol.CarProtocolManager;
import com.rallevel.autoui.repertory.sp.PendantSharedPreUtil;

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

    /** The pip's full-layout setting. */
    public boolean isFullScreen() {
        return PendantSharedPreUtil.getBoolean(PendantSharedPreUtil.SDATA_PIP_FULL_LAYOUT_, false);
    }

    /** True while the navigation engine is guiding (its state is 1). */
    public boolean getNavState() {
        return NavEngineManager.getInstance().getNavType() == 1;
    }

    public PipDpiOption getPipOption() {
        return PipDpiOption.current();
    }

    /** Phone state as the Bluetooth protocol last reported it. */
    public boolean isPhoneConnected() {
        return CarProtocolManager.getInstance().isBtConnected();
    }

    public int getSignalLevel() {
        return CarProtocolManager.getInstance().getState();
    }

    public String getPhoneNumber() {
        return CarProtocolManager.getInstance().getBtAddress();
    }
}
