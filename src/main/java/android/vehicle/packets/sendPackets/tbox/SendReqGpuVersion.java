/*
 * SendPacket subclass with packet id 0x283e and no members of its own.
 */
package android.vehicle.packets.sendPackets.tbox;

import android.vehicle.annotation.PacketId;
import android.vehicle.packets.SendPacket;

@PacketId(value = 0x283e)
public class SendReqGpuVersion extends SendPacket {

}
