/*
 * Declares an empty NotifyPacket subclass tagged with packet id 402.
 */
package android.vehicle.packets.notifyPackets.vehiclePower;

import android.vehicle.annotation.PacketId;
import android.vehicle.packets.NotifyPacket;

@PacketId(402)
public class MpuPowerOff extends NotifyPacket {
}
