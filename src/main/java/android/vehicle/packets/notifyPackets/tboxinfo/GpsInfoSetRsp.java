/*
 * Notify packet bound to id 511, with an empty class body.
 */
package android.vehicle.packets.notifyPackets.tboxinfo;

import android.vehicle.annotation.PacketId;
import android.vehicle.packets.NotifyPacket;

@PacketId(511)
public class GpsInfoSetRsp extends NotifyPacket {
    
}
