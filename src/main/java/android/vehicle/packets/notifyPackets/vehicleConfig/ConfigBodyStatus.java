/*
 * Notify packet bound to id 206, declaring no members of its own.
 */
package android.vehicle.packets.notifyPackets.vehicleConfig;

import android.vehicle.annotation.PacketId;
import android.vehicle.packets.NotifyPacket;

@PacketId(206)
public class ConfigBodyStatus extends NotifyPacket{
    
}
