/*
 * Deprecated notify packet with id 301; every construction runs the initDefaults hook, whose body
 * is empty.
 */
package android.vehicle.packets.notifyPackets.vehicleConfig;

import android.vehicle.annotation.PacketId;
import android.vehicle.packets.NotifyPacket;

@Deprecated
@PacketId(301)
public class AutoLockStatusRes extends NotifyPacket {
    {
        initDefaults();
    }

    public void initDefaults() {
    }
}
