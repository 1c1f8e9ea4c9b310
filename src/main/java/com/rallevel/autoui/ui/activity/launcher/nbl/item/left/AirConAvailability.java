package com.rallevel.autoui.ui.activity.launcher.nbl.item.left;

import com.rallevel.autoui.common.DeviceInfo;
import com.rallevel.autoui.manage.protocol.CarProtocolManager;

/**
 * Which items (air, chair, car info) the NBL left column and the air-con popup show on this
 * device. A variant is picked by device type; it is ready once it can reach the car.
 */
public abstract class AirConAvailability {

    public abstract String getTag();

    public boolean hasAir() {
        return DeviceInfo.isFullAirDevice() || DeviceInfo.isStandardAirDevice()
                || DeviceInfo.isSharedAirDevice() || DeviceInfo.isSharedAirLegacyDevice();
    }

    public boolean hasChair() {
        return DeviceInfo.supportsBasicChair() || DeviceInfo.supportsExtendedChair();
    }

    public boolean hasInfo() {
        return true;
    }

    /** The car can be reached, so the items show live values. */
    public boolean isReady() {
        return CarProtocolManager.getInstance().getTrackInfo() != null;
    }

    public boolean isLeftAllowed() {
        return hasAir() || hasChair() || hasInfo();
    }

    public boolean isAvailable() {
        return isReady() && isLeftAllowed();
    }

    /** The air item leads the column. */
    public boolean isActive() {
        return isReady() && hasAir();
    }
}
