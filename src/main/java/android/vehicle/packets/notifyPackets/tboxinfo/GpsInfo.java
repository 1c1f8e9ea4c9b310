/*
 * Empty notify packet registered under packet id 507; NotifyPacket supplies everything.
 */
package android.vehicle.packets.notifyPackets.tboxinfo;

import android.vehicle.annotation.PacketId;
import android.vehicle.packets.NotifyPacket;

@PacketId(507)
public class GpsInfo extends NotifyPacket{
    
}
