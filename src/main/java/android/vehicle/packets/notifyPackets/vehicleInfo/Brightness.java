/*
 * Notify packet bound to id 20, declaring nothing beyond NotifyPacket.
 */
package android.vehicle.packets.notifyPackets.vehicleInfo;

import android.vehicle.annotation.PacketId;
import android.vehicle.packets.NotifyPacket;

@PacketId(20)
public class Brightness extends NotifyPacket{
    
}
