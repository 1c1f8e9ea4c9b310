/*
 * Notify packet bound to id 303, adding no fields or methods.
 */
package android.vehicle.packets.notifyPackets.vehicleConfig;

import android.vehicle.annotation.PacketId;
import android.vehicle.packets.NotifyPacket;

@PacketId(303)
public class ConfigReset extends NotifyPacket{
    
}
