/*
 * Voltage packet with id 19 that stores tenths as an int and returns the value as a float.
 */
package android.vehicle.packets.notifyPackets.vehicleInfo;

import android.vehicle.annotation.PacketId;
import android.vehicle.packets.NotifyPacket;

@PacketId(19)
public class VoltageInfo extends NotifyPacket {
	
	/**
	 * This default gives 12.0 from getVoltage until the field changes.
	 */
	int voltageTenths = 120;
	
	public float getVoltage(){
		// The float cast keeps the fraction, so 125 becomes 12.5 rather than 12.
		return ((float)voltageTenths) / 10;
	}
}
