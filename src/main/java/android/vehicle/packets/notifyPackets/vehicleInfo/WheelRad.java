/*
 * Empty notify packet registered under packet id 41; NotifyPacket supplies all behavior.
 */
package android.vehicle.packets.notifyPackets.vehicleInfo;

import android.vehicle.annotation.PacketId;
import android.vehicle.packets.NotifyPacket;

@PacketId(41)
public class WheelRad extends NotifyPacket{
	
}
