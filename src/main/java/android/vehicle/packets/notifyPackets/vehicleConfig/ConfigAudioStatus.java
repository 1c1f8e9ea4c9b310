/*
 * Empty notify packet registered under packet id 205; everything is inherited.
 */
package android.vehicle.packets.notifyPackets.vehicleConfig;

import android.vehicle.annotation.PacketId;
import android.vehicle.packets.NotifyPacket;

@PacketId(205)
public class ConfigAudioStatus extends NotifyPacket{
    
}
