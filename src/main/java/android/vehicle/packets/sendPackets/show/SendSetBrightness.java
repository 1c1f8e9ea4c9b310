/*
 * SendPacket subclass with packet id 0x2711 and no members of its own.
 */
package android.vehicle.packets.sendPackets.show;

import android.vehicle.annotation.PacketId;
import android.vehicle.packets.SendPacket;

@PacketId(value = 0x2711)
public class SendSetBrightness extends SendPacket {
}
