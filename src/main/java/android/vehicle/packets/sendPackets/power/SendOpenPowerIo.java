/*
 * Declares an empty SendPacket subclass tagged with packet id 10104.
 */
package android.vehicle.packets.sendPackets.power;

import android.vehicle.annotation.PacketId;
import android.vehicle.packets.SendPacket;

@PacketId(10104)
public class SendOpenPowerIo extends SendPacket {
}
