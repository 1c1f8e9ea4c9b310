/*
 * Empty NotifyPacket subclass tagged with packet id 401.
 */
package android.vehicle.packets.notifyPackets.vehicleInfo;

import android.vehicle.annotation.PacketId;
import android.vehicle.packets.NotifyPacket;

@PacketId(401)
public class MpuPowerOn extends NotifyPacket{
    
}
