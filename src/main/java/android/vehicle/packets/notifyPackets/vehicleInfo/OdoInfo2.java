/*
 * Notify packet bound to id 31, adding no fields or methods.
 */
package android.vehicle.packets.notifyPackets.vehicleInfo;

import android.vehicle.annotation.PacketId;
import android.vehicle.packets.NotifyPacket;

@PacketId(31)
public class OdoInfo2 extends NotifyPacket { 
    
}
