/*
 * Fuel packet with id 12 that holds a raw percentage and a volume in tenths, and hands out the
 * volume as a float.
 */
package android.vehicle.packets.notifyPackets.vehicleInfo;

import android.vehicle.annotation.PacketId;
import android.vehicle.packets.NotifyPacket;

@PacketId(12)
public class FuelInfo extends NotifyPacket {

	/**
	 * Returned as stored by getFuelPercent, with no scaling; it defaults to 0.
	 */
	int fuelPercent;
	/**
	 * The value is stored in tenths of a unit, so 455 reads back as 45.5.
	 */
	int fuelLiters=0;

	public int getFuelPercent() {
		return fuelPercent;
	}

	public float getFuelLiters() {
		// The cast to float comes before the division, which keeps the fraction; integer division
		// would turn 455 into 45.
		return (float) fuelLiters / 10;
	}

}
