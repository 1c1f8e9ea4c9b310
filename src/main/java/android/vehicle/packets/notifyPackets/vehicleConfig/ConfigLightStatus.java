/*
 * Empty notify packet registered under packet id 204; NotifyPacket supplies all behavior.
 */
package android.vehicle.packets.notifyPackets.vehicleConfig;

import android.vehicle.annotation.PacketId;
import android.vehicle.packets.NotifyPacket;

@PacketId(204)
public class ConfigLightStatus extends NotifyPacket {
    
}
