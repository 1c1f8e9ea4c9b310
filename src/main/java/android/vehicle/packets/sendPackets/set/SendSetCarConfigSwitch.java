/*
 * SendPacket subclass with packet id 0x27e1 and no members of its own.
 */
package android.vehicle.packets.sendPackets.set;

import android.vehicle.annotation.PacketId;
import android.vehicle.packets.SendPacket;

@PacketId(value = 0x27e1)
public class SendSetCarConfigSwitch extends SendPacket {
}
