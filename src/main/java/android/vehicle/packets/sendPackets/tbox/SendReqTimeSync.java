/*
 * SendPacket subclass with packet id 0x2842 and no members of its own.
 */
package android.vehicle.packets.sendPackets.tbox;

import android.vehicle.annotation.PacketId;
import android.vehicle.packets.SendPacket;

@PacketId(value = 0x2842)
public class SendReqTimeSync extends SendPacket {
}
