/*
 * Empty notify packet registered under packet id 7; all behavior is inherited.
 */
package android.vehicle.packets.notifyPackets.vehicleInfo;

import android.vehicle.annotation.PacketId;
import android.vehicle.packets.NotifyPacket;

@PacketId(7)
public class DoorStatusNotify extends NotifyPacket {
    
}
