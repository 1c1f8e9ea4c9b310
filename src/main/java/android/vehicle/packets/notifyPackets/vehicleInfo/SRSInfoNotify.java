/*
 * Notify packet bound to id 17, with no members of its own.
 */
package android.vehicle.packets.notifyPackets.vehicleInfo;

import android.vehicle.annotation.PacketId;
import android.vehicle.packets.NotifyPacket;

@PacketId(17)
public class SRSInfoNotify extends NotifyPacket {

}
