/*
 * Empty notify packet registered under packet id 32; NotifyPacket supplies everything.
 */
package android.vehicle.packets.notifyPackets.vehicleInfo;

import android.vehicle.annotation.PacketId;
import android.vehicle.packets.NotifyPacket;

@PacketId(32)
public class FuelInfo2 extends NotifyPacket{
    
}
