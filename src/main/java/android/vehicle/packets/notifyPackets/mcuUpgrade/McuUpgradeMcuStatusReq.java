/*
 * Notify packet bound to id 124, adding no fields or methods to NotifyPacket.
 */
package android.vehicle.packets.notifyPackets.mcuUpgrade;

import android.vehicle.annotation.PacketId;
import android.vehicle.packets.NotifyPacket;

@PacketId(124)
public class McuUpgradeMcuStatusReq extends NotifyPacket{
    
}
