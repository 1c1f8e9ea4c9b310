/*
 * Empty notify packet whose id is written in hex as 0x1B, which is decimal 27.
 */
package android.vehicle.packets.notifyPackets.tboxinfo;

import android.vehicle.annotation.PacketId;
import android.vehicle.packets.NotifyPacket;

@PacketId(0x1B)
public class ParkingLamp extends NotifyPacket {
	
}
