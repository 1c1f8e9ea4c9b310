/*
 * SendPacket subclass with packet id 0x2715 and no members of its own.
 */
package android.vehicle.packets.sendPackets.show;

import android.vehicle.annotation.PacketId;
import android.vehicle.packets.SendPacket;

@PacketId(value = 0x2715)
public class SendSetVirtualBlBrightness extends SendPacket {
}
