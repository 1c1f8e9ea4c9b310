/*
 * Notify packet with id 0; its instance initializer calls initDefaults, which has an empty body,
 * on each construction.
 */
package android.vehicle.packets.notifyPackets.vehicleInfo;

import android.vehicle.annotation.PacketId;
import android.vehicle.packets.NotifyPacket;

@PacketId(0)
public class HvacStatus extends NotifyPacket {
	{
		initDefaults();
	}

	public void initDefaults() {
	}
}
